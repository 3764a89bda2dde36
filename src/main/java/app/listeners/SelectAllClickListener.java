/*
 * Toggles selection of all parsed sites. When every site is already selected it clears the
 * selection, otherwise it selects them all, then refreshes the import button and the list.
 */
package app.listeners;

import android.view.View;

import com.zensatia.now.activity.CopyActivity;

public final class SelectAllClickListener implements View.OnClickListener {
    public final CopyActivity activity;

    @Override
    public final void onClick(View view) {
        // Equal sizes are taken to mean everything is selected: with 3 sites and 3 selected, a
        // click clears the selection; with 3 and 2, it selects all.
        if (activity.siteList.size() == activity.selectedSites.size()) {
            activity.selectedSites.clear();
        } else {
            activity.selectedSites.clear();
            activity.selectedSites.addAll(activity.siteList);
        }
        activity.updateImportButton();
        activity.siteAdapter.notifyDataSetChanged();
    }

    public SelectAllClickListener(CopyActivity activity) {
        this.activity = activity;
    }
}
