/*
 * Starts parsing the site input text. It shows the loading view, clears the old error and both
 * site lists, then runs ParseTextAction in the background with ParseFailureAction in the
 * error-handler slot.
 */
package app.listeners;

import android.view.View;

import app.prefs.TaskExecutor;

import com.zensatia.now.activity.CopyActivity;

public final class ParseClickListener implements View.OnClickListener {
    public final CopyActivity activity;

    @Override
    public final void onClick(View view) {
        activity.getBinding().loadingView.show();
        activity.getBinding().siteInputText.setError(null);
        // Both lists are emptied before the task starts, so results never mix with those of a
        // previous parse.
        activity.siteList.clear();
        activity.selectedSites.clear();
        ParseFailureAction failure = new ParseFailureAction(activity);
        TaskExecutor.Task task = new TaskExecutor.Task<>(activity, failure, ParseTextAction.INSTANCE);
        TaskExecutor.runAsync(task);
    }

    public ParseClickListener(CopyActivity activity) {
        this.activity = activity;
    }
}
