package app.sites

import android.content.Context
import android.text.TextUtils

import app.prefs.TaskExecutor
import app.prefs.getPreference

import com.zensatia.now.R

import org.json.JSONArray
import org.json.JSONObject

import unnamed.DefaultErrorHandler

/**
 * The saved sites: those the floating window shows (selectedList) and the others (disabledList).
 * Changes are made to the lists, then saved in the background by bump().
 */
class SiteSelectionState {

    companion object {

        /**
         * Appends the sites of a text to list. The text is one JSON array of objects with a name
         * and a url; any other text throws, and then nothing is appended.
         */
        fun analyze(text: String, list: MutableList<SiteInfo>) {
            val array = JSONArray(text)
            val sites = ArrayList<SiteInfo>()
            for (i in 0 until array.length()) {
                val site = array.getJSONObject(i)
                sites.add(SiteInfo(site.getString("name"), site.getString("url")))
            }
            list.addAll(sites)
        }

        fun serialize(list: List<SiteInfo>): String {
            val array = JSONArray()
            for (site in list) {
                array.put(JSONObject().put("name", site.name).put("url", site.url))
            }
            return array.toString()
        }

        fun defaultInfo(context: Context): String = context.getString(R.string.default_sites)

        /**
         * The saved text of the selected sites, or the default list while nothing is saved.
         */
        fun snapShot(context: Context): String {
            val saved = context.getPreference("SITE_INFO", "")
            return if (TextUtils.isEmpty(saved)) defaultInfo(context) else saved
        }

    }

    @JvmField
    var context: Context? = null

    @JvmField
    val selectedList = ArrayList<SiteInfo>()

    @JvmField
    val disabledList = ArrayList<SiteInfo>()

    /**
     * Scratch list of SaveSitesAction.
     */
    @JvmField
    val infoList = ArrayList<SiteInfo>()

    /**
     * True from the start of a save until SaveSitesAction has written both lists.
     */
    @JvmField
    var dataDirty = false

    /**
     * Set by a bump() during a save, so that StopSyncAction saves once more.
     */
    @JvmField
    var isSyncing = false

    /**
     * Hears true when a save starts and false when it ends.
     */
    @JvmField
    var loadingCallback: ((Boolean) -> Unit)? = null

    fun attach(context: Context) {
        this.context = context.applicationContext
        selectedList.clear()
        analyze(snapShot(context), selectedList)
        disabledList.clear()
        val disabled = context.getPreference("DISABLE_INFO", "")
        if (!TextUtils.isEmpty(disabled)) {
            analyze(disabled, disabledList)
        }
    }

    fun bump() {
        if (dataDirty) {
            isSyncing = true
            return
        }
        dataDirty = true
        loadingCallback?.invoke(true)
        TaskExecutor.runAsync(TaskExecutor.Task(this, DefaultErrorHandler.INSTANCE, SaveSitesAction.INSTANCE))
    }

    fun destroy() {
        loadingCallback = null
    }

    fun selectedCount(): Int = selectedList.size

    fun getSelected(index: Int): SiteInfo = selectedList[index]

    fun getUnselected(index: Int): SiteInfo = disabledList[index]

}
