/*
 * Shows a list of SiteInfo entries that the user toggles, with buttons acting on the selection and
 * a card whose content appears only when the list has entries. siteList supplies the rows and
 * selectedSites the chosen ones; the adapter asks selectedSites for each row's state, and its
 * click lambda toggles membership, refreshes the import button and redraws that row.
 * updateBottomBar redraws the whole list, raises or flattens the card and shows or fades its
 * content, then refreshes the import button. The binding is inflated through reflection on first
 * access, and the share menu item copies the saved "SITE_INFO" text, or a default, to the
 * clipboard.
 */
package com.zensatia.now.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.text.TextUtils
import android.view.InflateException
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.listeners.EdgeToEdgeActivity
import app.listeners.FillTextClickListener
import app.listeners.HideProgressAction
import app.listeners.ImportClickListener
import app.listeners.InsetsListener
import app.listeners.ParseClickListener
import app.listeners.SelectAllClickListener
import app.listeners.ShowProgressAction
import app.prefs.AnimatorEndListener
import app.prefs.getPreference
import app.sites.SiteInfo
import app.sites.SiteSelectionState
import app.sitelist.SiteAdapter
import app.viewbinding.ActivityCopyBinding

import com.zensatia.now.R

class CopyActivity: EdgeToEdgeActivity() {

    companion object {

        const val DEFAULT_INDEX = 0

    }

    /**
     * Rows passed to siteAdapter; after changing it, call updateBottomBar so the list, card and
     * import button follow.
     */
    @JvmField
    val siteList = ArrayList<SiteInfo>()
    /**
     * Membership uses SiteInfo equality; a non-empty list makes the import button visible.
     */
    @JvmField
    val selectedSites = ArrayList<SiteInfo>()

    fun updateImportButton() {
        binding.importBtn.visibility = if (selectedSites.isEmpty()) {
            // INVISIBLE keeps the button's layout space, so hiding it does not shift other views.
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }

    @JvmField
    val selectionState = SiteSelectionState()

    /**
     * The first lambda marks a row selected when selectedSites contains it; the second toggles:
     * tapping index 2 once adds siteList[2], tapping it again removes it.
     */
    @JvmField
    val siteAdapter: SiteAdapter = SiteAdapter(siteList, { site ->
        selectedSites.contains(site)
    }, { index ->
        val item = siteList[index]
        // remove returns true only if the item was present, so a false result means the tap is a
        // selection.
        val wasSelected = selectedSites.remove(item)
        if (!wasSelected) {
            selectedSites.add(item)
        }
        updateImportButton()
        // Only the tapped row is rebound, not the whole list.
        siteAdapter.notifyItemChanged(index)
    })

    /**
     * Inflated once by ViewBindingInflater on first access, which is setContentView in onCreate;
     * later reads reuse the same binding.
     */
    val binding: ActivityCopyBinding by lazy(ViewBindingInflater(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        makeImmersive()

        binding.coordinatorLayout.also {
            it.fitsSystemWindows = true
            it.setOnApplyWindowInsetsListener(InsetsListener(this))
        }

        binding.defaultBtn.setOnClickListener(FillTextClickListener(this))
        // Called without animation so the initial card state is set instantly rather than animated
        // on launch.
        updateBottomBar(false)

        binding.parseBtn.setOnClickListener(ParseClickListener(this))
        binding.selectAllBtn.setOnClickListener(SelectAllClickListener(this))

        binding.importBtn.setOnClickListener(ImportClickListener(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )
        binding.recyclerView.adapter = siteAdapter
        siteAdapter.notifyDataSetChanged()
        // True shows the loading view and false hides it.
        selectionState.loadingCallback = { saving: Boolean ->
            if (saving) {
                binding.loadingView.show()
            } else {
                binding.loadingView.hide()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.shareItem) {
            // A missing key and a saved empty string both fall back to
            // SiteSelectionState.defaultInfo.
            val site = getPreference("SITE_INFO", "")
                .let {
                    if (TextUtils.isEmpty(it)) {
                        SiteSelectionState.defaultInfo(this)
                    } else {
                        it
                    }
                }
            val clipboard: ClipboardManager =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("siteInfo", site)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, R.string.copy_done, Toast.LENGTH_SHORT).show()
            return true
        }
        if (item.itemId == android.R.id.home) {
            // Routing the up arrow through the back dispatcher lets any registered back callbacks
            // handle it like the back button.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_import, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the selection state after the activity's own teardown.
        selectionState.destroy()
    }

    override fun onSystemInsets(left: Int, top: Int, right: Int, bottom: Int) {
        // Side and top insets pad the app bar so the toolbar clears the status bar; its bottom
        // stays 0 because the bottom inset goes to the coordinator below.
        binding.appBarLayout.setPadding(left, top, right, 0)
        binding.coordinatorLayout.setPadding(0, 0, 0, bottom)
    }

    /**
     * Without animation values are set at once; with it they animate. Elevation is the
     * cardElevation dimension in pixels, so 4dp at density 2 gives translationZ 8.
     */
    fun updateBottomBar(animate: Boolean) {
        siteAdapter.notifyDataSetChanged()
        if (!animate) {
            if (siteList.isEmpty()) {
                binding.cardRoot.translationZ = 0.0f
                binding.cardContentGroup.visibility = View.INVISIBLE
            } else {
                val cardStackSpacing = resources.getDimensionPixelSize(R.dimen.cardElevation)
                binding.cardRoot.translationZ = 1.0f * cardStackSpacing
                binding.cardContentGroup.visibility = View.VISIBLE
            }
        } else {
            val listener = AnimatorEndListener()
            val viewPropertyAnimator: ViewPropertyAnimator
            if (siteList.isEmpty()) {
                val rootAnimator = binding.cardRoot.animate()
                // Cancelling first stops any still-running animation, such as one in the opposite
                // direction, from competing with the new target.
                rootAnimator.cancel()
                rootAnimator.translationZ(0.0f)
                rootAnimator.start()

                viewPropertyAnimator = binding.cardContentGroup.animate()
                viewPropertyAnimator.cancel()
                viewPropertyAnimator.alpha(0.0f)
                // Only the content animator gets the listener, carrying the hide action when
                // fading out and the show action when fading in.
                listener.hideAction = HideProgressAction(this, listener)
            } else {
                val rootAnimator = binding.cardRoot.animate()
                rootAnimator.cancel()
                val cardStackSpacing = resources.getDimensionPixelSize(R.dimen.cardElevation)
                rootAnimator.translationZ(1.0f * cardStackSpacing)
                rootAnimator.start()

                viewPropertyAnimator = binding.cardContentGroup.animate()
                viewPropertyAnimator.cancel()
                viewPropertyAnimator.alpha(1.0f)
                listener.showAction = ShowProgressAction(this, listener)
            }
            viewPropertyAnimator.setListener(listener)
            viewPropertyAnimator.start()
        }
        // Runs in both paths so the import button always matches selectedSites.
        updateImportButton()
    }

}

/**
 * Supplies the lazy binding by calling ActivityCopyBinding's static inflate(LayoutInflater)
 * through reflection, with a null receiver because the method is static. getMethod throws if no
 * such method exists, and any result that is not an ActivityCopyBinding, null included, raises
 * InflateException instead of a bad cast.
 */
class ViewBindingInflater(private val activity: Activity) : () -> ActivityCopyBinding {

    override fun invoke(): ActivityCopyBinding {
        val layoutInflater = activity.layoutInflater
        // 通过反射调用绑定类的静态inflate方法
        val result = ActivityCopyBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater)
        if (result !is ActivityCopyBinding) {
            throw InflateException("Cant inflate ViewBinding " + ActivityCopyBinding::class.java.name)
        }
        return result
    }

}
