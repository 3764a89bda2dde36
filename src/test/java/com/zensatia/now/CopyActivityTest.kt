package com.zensatia.now

import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import org.robolectric.RuntimeEnvironment
import app.prefs.getPreference
import app.prefs.savePreference
import app.sites.SiteInfo
import app.sites.SiteSelectionState
import com.zensatia.now.activity.CopyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CopyActivityTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private val twoSites = listOf(SiteInfo("First", "https://first.example"), SiteInfo("Second", "https://second.example"))

    private fun launch(): CopyActivity = Robolectric.buildActivity(CopyActivity::class.java).setup().get()

    /**
     * Parses text and waits for its rows, or for the error when rows is 0.
     */
    private fun parse(activity: CopyActivity, text: String, rows: Int) {
        activity.binding.siteInputText.setText(text)
        activity.binding.parseBtn.performClick()
        waitFor {
            if (rows == 0) {
                activity.binding.siteInputText.error != null
            } else {
                activity.binding.recyclerView.childCount == rows
            }
        }
    }

    private fun background(activity: CopyActivity, row: Int): Int? {
        val view = activity.binding.recyclerView.findViewHolderForAdapterPosition(row)?.itemView
        return (view?.background as? ColorDrawable)?.color
    }

    @Test
    fun defaultButtonFillsSavedText() {
        val activity = launch()
        activity.binding.defaultBtn.performClick()
        assertEquals(context.getString(R.string.default_sites), activity.binding.siteInputText.text.toString())

        context.savePreference("SITE_INFO", SiteSelectionState.serialize(twoSites))
        activity.binding.defaultBtn.performClick()
        assertEquals(SiteSelectionState.serialize(twoSites), activity.binding.siteInputText.text.toString())
    }

    @Test
    fun parseShowsRowsOrError() {
        val activity = launch()
        parse(activity, SiteSelectionState.serialize(twoSites), 2)
        assertEquals(2, activity.binding.recyclerView.childCount)
        assertEquals(View.VISIBLE, activity.binding.cardContentGroup.visibility)
        val raised = context.resources.getDimensionPixelSize(R.dimen.cardElevation).toFloat()
        waitFor { activity.binding.cardRoot.translationZ == raised }
        assertNull(activity.binding.siteInputText.error)

        for (text in listOf("not a list", "")) {
            parse(activity, text, 0)
            assertEquals(context.getString(R.string.parse_error), activity.binding.siteInputText.error.toString())
            assertEquals(0, activity.binding.recyclerView.childCount)
            waitFor { activity.binding.cardContentGroup.visibility == View.INVISIBLE }
            assertEquals(0f, activity.binding.cardRoot.translationZ)
        }
    }

    @Test
    fun rowsSelectAndSelectAllToggles() {
        val activity = launch()
        parse(activity, SiteSelectionState.serialize(twoSites), 2)
        val selected = ContextCompat.getColor(context, R.color.siteSelected)
        val normal = ContextCompat.getColor(context, R.color.cardBackground)
        assertEquals(View.INVISIBLE, activity.binding.importBtn.visibility)

        activity.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { background(activity, 1) == selected }
        assertEquals(normal, background(activity, 0))
        assertEquals(View.VISIBLE, activity.binding.importBtn.visibility)
        activity.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { background(activity, 1) == normal }
        assertEquals(View.INVISIBLE, activity.binding.importBtn.visibility)

        activity.binding.selectAllBtn.performClick()
        waitFor { background(activity, 0) == selected && background(activity, 1) == selected }
        assertEquals(twoSites, activity.selectedSites)
        activity.binding.selectAllBtn.performClick()
        waitFor { background(activity, 0) == normal && background(activity, 1) == normal }
        assertEquals(View.INVISIBLE, activity.binding.importBtn.visibility)
    }

    @Test
    fun importAppendsSelectedSites() {
        val earlier = SiteInfo("Earlier", "https://earlier.example")
        context.savePreference("SITE_INFO", SiteSelectionState.serialize(listOf(earlier)))
        val activity = launch()
        parse(activity, SiteSelectionState.serialize(twoSites), 2)
        activity.binding.selectAllBtn.performClick()
        activity.binding.importBtn.performClick()
        assertEquals(context.getString(R.string.import_done), ShadowToast.getTextOfLatestToast())

        val expected = listOf(earlier) + twoSites
        val reread = SiteSelectionState()
        waitFor {
            reread.attach(context)
            reread.selectedList == expected
        }
    }

    @Test
    fun shareCopiesSavedText() {
        val activity = launch()
        shadowOf(activity).clickMenuItem(R.id.shareItem)
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(context.getString(R.string.default_sites), clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(context.getString(R.string.copy_done), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun upArrowFinishes() {
        val activity = launch()
        assertFalse(activity.isFinishing)
        shadowOf(activity).clickMenuItem(android.R.id.home)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun textFormRoundTripsAndRejectsOtherText() {
        val sites = listOf(SiteInfo("He said \"now\", then \\left", "https://a.example/?q=\"x\""), SiteInfo("北京时间 ✓", "https://时间.example"))
        val read = ArrayList<SiteInfo>()
        SiteSelectionState.analyze(SiteSelectionState.serialize(sites), read)
        assertEquals(sites, read)

        for (text in listOf("not a list", "{\"name\":\"a\",\"url\":\"b\"}", "[{\"name\":\"a\"}]")) {
            try {
                SiteSelectionState.analyze(text, read)
                fail("accepted $text")
            } catch (expected: Exception) {
                assertEquals(sites, read)
            }
        }
    }

    @Test
    fun bumpDuringSaveSavesOnceMore() {
        val state = SiteSelectionState()
        state.attach(context)
        val heard = ArrayList<Boolean>()
        state.loadingCallback = { heard.add(it) }
        // The save waits for the preferences while this thread holds the lock they take.
        synchronized(Class.forName("android.app.ContextImpl")) {
            state.selectedList.add(twoSites[0])
            state.bump()
            state.selectedList.add(twoSites[1])
            state.bump()
            state.bump()
            assertTrue(state.dataDirty && state.isSyncing)
        }
        waitFor { heard.size == 4 }
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true, false, true, false), heard)
        assertFalse(state.dataDirty || state.isSyncing)
        val reread = SiteSelectionState()
        reread.attach(context)
        assertEquals(state.selectedList, reread.selectedList)
        assertTrue(context.getPreference("SITE_INFO", "").contains("Second"))
    }
}
