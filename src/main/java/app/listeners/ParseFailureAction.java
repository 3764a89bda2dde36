/*
 * Failure handler for the background parse task built in ParseClickListener. It ignores the value
 * it receives and posts ParseErrorAction to the UI thread for its activity, because view changes
 * must run on the main thread.
 */
package app.listeners;

import app.prefs.TaskExecutor;

import com.zensatia.now.activity.CopyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.DefaultErrorHandler;

public final class ParseFailureAction extends Lambda implements Function1 {
    public final CopyActivity activity;

    @Override
    public Object invoke(Object o) {
        TaskExecutor.Task task = new TaskExecutor.Task<>(activity, DefaultErrorHandler.INSTANCE, ParseErrorAction.INSTANCE);
        TaskExecutor.runOnUi(task);
        return Unit.INSTANCE;
    }

    public ParseFailureAction(CopyActivity activity) {
        super(1);
        this.activity = activity;
    }
}
