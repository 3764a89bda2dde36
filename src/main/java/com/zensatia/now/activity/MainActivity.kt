package com.zensatia.now.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.listeners.DismissDialogListener
import app.listeners.EdgeToEdgeActivity
import app.listeners.InsetsListener
import app.listeners.NetDelayCheckListener
import app.listeners.NotificationAlertListener
import app.listeners.RefreshMainAction
import app.listeners.StartFloatingClickListener
import app.prefs.TaskExecutor
import app.prefs.getPreference
import app.prefs.readPreference
import app.sitelist.DelayedRunnable
import app.sitelist.MixedAdapter
import app.sitelist.SiteEditDialog
import app.sites.SiteInfo
import app.sites.SiteSelectionState
import app.swipe.SwipeCallback
import app.viewbinding.ActivityMainBinding

import com.zensatia.now.R

import unnamed.DefaultErrorHandler

class MainActivity: EdgeToEdgeActivity() {

    private val selectionState = SiteSelectionState()

    @JvmField
    val mainAdapter = MixedAdapter(selectionState) { site, index ->
        editDialog.index = index
        editDialog.nameInput.setText(site.name)
        editDialog.urlInput.setText(site.url)
        binding.dialogIconView.text = site.name
        binding.dialogRoot.post(DelayedRunnable(editDialog))
    }

    /**
     * Drags reorder the rows and swipes delete a site; both are saved.
     */
    val swipeCallback = SwipeCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN,
        ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
    )

    val binding: ActivityMainBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    private val editDialog by lazy { SiteEditDialog(binding) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        makeImmersive()

        binding.coordinatorLayout.also {
            it.fitsSystemWindows = true
            it.setOnApplyWindowInsetsListener(InsetsListener(this))
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = mainAdapter
        swipeCallback.moveListener = { _, viewHolder, target ->
            moveRow(viewHolder.adapterPosition, target.adapterPosition)
            true
        }
        swipeCallback.swipeListener = { viewHolder, _ ->
            removeRow(viewHolder.adapterPosition)
        }
        ItemTouchHelper(swipeCallback).attachToRecyclerView(binding.recyclerView)

        editDialog.onSubmit = { name, url, index ->
            val site = SiteInfo(name, url)
            val selectedCount = selectionState.selectedCount()
            if (index < selectedCount) {
                selectionState.selectedList[index] = site
            } else {
                selectionState.disabledList[index - selectedCount - 1] = site
            }
            mainAdapter.notifyItemChanged(index)
            selectionState.bump()
        }

        binding.netDelaySwitch.isChecked = getPreference("NET_DELAY", false)
        binding.netDelaySwitch.setOnCheckedChangeListener(NetDelayCheckListener(this))
        binding.startBtn.setOnClickListener(StartFloatingClickListener(this))

        val alertPreferences = getSharedPreferences(MainActivity::class.java.simpleName, MODE_PRIVATE)
        if (!readPreference(alertPreferences, "KEY_NOTIFICATION_ALERT", false)) {
            AlertDialog.Builder(this)
                .setMessage(R.string.notification_alert)
                .setPositiveButton(R.string.alert_ok, DismissDialogListener.INSTANCE)
                .setNegativeButton(R.string.alert_never, NotificationAlertListener(this))
                .show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Sites imported on the copy screen are read back on return.
        selectionState.attach(this)
        TaskExecutor.runOnUi(TaskExecutor.Task(this, DefaultErrorHandler.INSTANCE, RefreshMainAction.INSTANCE))
    }

    /**
     * Moves a row within [selected sites, header, unselected sites]; the sites above the header
     * are then the selected ones.
     */
    private fun moveRow(from: Int, to: Int) {
        val rows = ArrayList<SiteInfo?>(selectionState.selectedList)
        rows.add(null)
        rows.addAll(selectionState.disabledList)
        rows.add(to, rows.removeAt(from))
        val header = rows.indexOf(null)
        selectionState.selectedList.clear()
        selectionState.selectedList.addAll(rows.subList(0, header).filterNotNull())
        selectionState.disabledList.clear()
        selectionState.disabledList.addAll(rows.subList(header + 1, rows.size).filterNotNull())
        mainAdapter.notifyItemMoved(from, to)
        selectionState.bump()
    }

    private fun removeRow(position: Int) {
        val selectedCount = selectionState.selectedCount()
        if (position < selectedCount) {
            selectionState.selectedList.removeAt(position)
        } else {
            selectionState.disabledList.removeAt(position - selectedCount - 1)
        }
        mainAdapter.notifyItemRemoved(position)
        selectionState.bump()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.copyItem) {
            startActivity(Intent(this, CopyActivity::class.java))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        selectionState.destroy()
    }

    override fun onSystemInsets(left: Int, top: Int, right: Int, bottom: Int) {
        binding.appBarLayout.setPadding(left, top, right, 0)
        binding.coordinatorLayout.setPadding(0, 0, 0, bottom)
    }

}
