/*
 * Robolectric tests that drive MainActivity against preferences seeded before every test, with
 * sites A and B selected and C disabled. Each test starts the activity through launch(), which
 * waits until every adapter row is laid out, so holder() and title() can look rows up by position.
 * Outcomes are checked through adapter view types, bound views and started intents. Saved state is
 * checked by re-reading it with SiteSelectionState until it matches. Preferences written during a
 * test carry over to a second launch in the same test.
 */
package com.zensatia.now

import android.content.Context
import android.content.DialogInterface
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ItemTouchHelper
import org.robolectric.RuntimeEnvironment
import app.prefs.getPreference
import app.prefs.savePreference
import app.sitelist.ItemViewHolder
import app.sites.SiteInfo
import app.sites.SiteSelectionState
import com.zensatia.now.activity.CopyActivity
import com.zensatia.now.activity.MainActivity
import com.zensatia.now.service.FloatingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private val a = SiteInfo("A", "https://a.example")
    private val b = SiteInfo("B", "https://b.example")
    private val c = SiteInfo("C", "https://c.example")

    @Before
    fun saveSites() {
        // Both lists are stored under their keys before each test, so every test sees the same
        // starting layout.
        context.savePreference("SITE_INFO", SiteSelectionState.serialize(listOf(a, b)))
        context.savePreference("DISABLE_INFO", SiteSelectionState.serialize(listOf(c)))
    }

    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // findViewHolderForAdapterPosition returns null for a row not yet laid out, and the !! in
        // holder() would then throw, so this waits until there is one child per item.
        waitFor { activity.binding.recyclerView.childCount == activity.mainAdapter.itemCount }
        return activity
    }

    private fun holder(activity: MainActivity, row: Int) =
        activity.binding.recyclerView.findViewHolderForAdapterPosition(row)!!

    private fun title(activity: MainActivity, row: Int) =
        (holder(activity, row) as ItemViewHolder).binding.titleView.text.toString()

    private fun waitForSaved(selected: List<SiteInfo>, unselected: List<SiteInfo>) {
        val reread = SiteSelectionState()
        waitFor {
            // Attaching again on every poll reloads from preferences, so asynchronous writes
            // become visible. List equality makes order matter.
            reread.attach(context)
            reread.selectedList == selected && reread.disabledList == unselected
        }
    }

    @Test
    fun listsSelectedThenHeaderThenUnselected() {
        val activity = launch()
        assertEquals(4, activity.mainAdapter.itemCount)
        // Type 0 is a site row and type 1 is the header. Rows 0 and 1 are A and B, row 2 is the
        // header and row 3 is C.
        assertEquals(listOf(0, 0, 1, 0), (0..3).map { activity.mainAdapter.getItemViewType(it) })
        assertEquals(listOf("A", "B"), listOf(title(activity, 0), title(activity, 1)))
        assertEquals("C", title(activity, 3))
    }

    @Test
    fun dragAcrossHeaderUnselectsSite() {
        val activity = launch()
        val recyclerView = activity.binding.recyclerView
        // Moving A from row 0 onto the header's row pushes the header up to row 1. B stays
        // selected, and A goes to the head of the disabled list before C.
        assertTrue(activity.swipeCallback.onMove(recyclerView, holder(activity, 0), holder(activity, 2)))
        assertEquals(1, activity.mainAdapter.getItemViewType(1))
        waitForSaved(listOf(b), listOf(a, c))

        // Dragging the header up past B unselects it as well.
        assertTrue(activity.swipeCallback.onMove(recyclerView, holder(activity, 1), holder(activity, 0)))
        // The header is now at row 1 with B above it. Moving the header to row 0 leaves B first in
        // the disabled list and none selected.
        waitForSaved(listOf(), listOf(b, a, c))
    }

    @Test
    fun swipeDeletesSite() {
        val activity = launch()
        // Both swipe directions delete. LEFT on row 3 removes C, and RIGHT on row 0 removes A.
        // That leaves only B and the header, which is two children.
        activity.swipeCallback.onSwiped(holder(activity, 3), ItemTouchHelper.LEFT)
        waitForSaved(listOf(a, b), listOf())
        activity.swipeCallback.onSwiped(holder(activity, 0), ItemTouchHelper.RIGHT)
        waitForSaved(listOf(b), listOf())
        waitFor { activity.binding.recyclerView.childCount == 2 }
    }

    @Test
    fun tapEditsSite() {
        val activity = launch()
        holder(activity, 3).itemView.performClick()
        waitFor { activity.binding.dialogRoot.visibility == View.VISIBLE }
        assertEquals("C", activity.binding.titleInputText.text.toString())
        assertEquals("https://c.example", activity.binding.urlInputText.text.toString())
        activity.binding.titleInputText.setText("Changed")
        // Cancel throws away the typed title, so row 3 still reads C.
        activity.binding.cancelBtn.performClick()
        assertEquals(View.GONE, activity.binding.dialogRoot.visibility)
        assertEquals("C", title(activity, 3))

        holder(activity, 1).itemView.performClick()
        waitFor { activity.binding.dialogRoot.visibility == View.VISIBLE }
        activity.binding.dialogBackground.performClick()
        assertEquals(View.GONE, activity.binding.dialogRoot.visibility)

        holder(activity, 1).itemView.performClick()
        waitFor { activity.binding.dialogRoot.visibility == View.VISIBLE }
        assertEquals("B", activity.binding.dialogIconView.text.toString())
        activity.binding.titleInputText.setText("B2")
        activity.binding.urlInputText.setText("https://b2.example")
        activity.binding.submitBtn.performClick()
        assertEquals(View.GONE, activity.binding.dialogRoot.visibility)
        waitFor { title(activity, 1) == "B2" }
        // The edited site keeps B's place in the selected list.
        waitForSaved(listOf(a, SiteInfo("B2", "https://b2.example")), listOf(c))
    }

    @Test
    fun netDelaySwitchIsStored() {
        val activity = launch()
        assertFalse(activity.binding.netDelaySwitch.isChecked)
        activity.binding.netDelaySwitch.performClick()
        assertTrue(context.getPreference("NET_DELAY", false))
        // A fresh launch reads NET_DELAY back, so its switch starts checked.
        assertTrue(launch().binding.netDelaySwitch.isChecked)
    }

    @Test
    fun startButtonStartsFloatingWindow() {
        val activity = launch()
        // Without the overlay permission the window can't be added: the button asks for it first.
        activity.binding.startBtn.performClick()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).nextStartedActivity.action)
        assertNull(shadowOf(activity.application).nextStartedService)

        ShadowSettings.setCanDrawOverlays(true)
        activity.binding.startBtn.performClick()
        val intent = shadowOf(activity.application).nextStartedService
        assertEquals(FloatingService::class.java.name, intent.component!!.className)
        // The default passed here is true, so the assertion passes only if the extra is present
        // and false.
        assertFalse(intent.getBooleanExtra("ARG_CLOSE_FLOATING", true))
    }

    @Test
    fun notificationAlertUntilDismissedForGood() {
        launch()
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(alert.isShowing)
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor { !alert.isShowing }
        launch()
        // The negative button dismisses the alert for good, so the second launch shows no new
        // dialog and the count stays at the first one.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun menuOpensCopyScreen() {
        val activity = launch()
        shadowOf(activity).clickMenuItem(R.id.copyItem)
        assertEquals(CopyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
