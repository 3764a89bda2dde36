/*
 * Background step of parsing. It reads the input field's text, lets SiteSelectionState's analyze
 * fill the activity's site list from it, then posts ParseDoneAction to the UI thread to hide the
 * loading view.
 */
package app.listeners;

import app.prefs.TaskExecutor;
import app.sites.SiteSelectionState;

import com.zensatia.now.activity.CopyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.DefaultErrorHandler;

public final class ParseTextAction extends Lambda implements Function1 {
    public static final ParseTextAction INSTANCE = new ParseTextAction();

    @Override
    public Object invoke(Object o) {
        CopyActivity activity = (CopyActivity) o;
        String text = String.valueOf(activity.getBinding().siteInputText.getText());
        // analyze writes into activity.siteList, which ParseClickListener emptied before this task
        // started.
        SiteSelectionState.Companion.analyze(text, activity.siteList);
        TaskExecutor.Task task = new TaskExecutor.Task<>(activity, DefaultErrorHandler.INSTANCE, ParseDoneAction.INSTANCE);
        TaskExecutor.runOnUi(task);
        return Unit.INSTANCE;
    }

    public ParseTextAction() {
        super(1);
    }
}
