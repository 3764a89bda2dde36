/*
 * Click handler that fills the activity's site input field with the text SiteSelectionState's
 * snapShot returns for that activity, replacing whatever was typed.
 */
package app.listeners;

import android.view.View;

import app.sites.SiteSelectionState;

import com.zensatia.now.activity.CopyActivity;

public final class FillTextClickListener implements View.OnClickListener {
    public final CopyActivity activity;

    @Override
    public final void onClick(View view) {
        activity.getBinding().siteInputText.setText(SiteSelectionState.Companion.snapShot(activity));
    }

    public FillTextClickListener(CopyActivity activity) {
        this.activity = activity;
    }
}
