/*
 * UI-thread step that ends a successful parse. ParseTextAction schedules it with runOnUi, and it
 * hides the loading view and updates the bottom bar with true.
 */
package app.listeners;

import com.zensatia.now.activity.CopyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParseDoneAction extends Lambda implements Function1 {
    public static final ParseDoneAction INSTANCE = new ParseDoneAction();

    @Override
    public Object invoke(Object o) {
        CopyActivity activity = (CopyActivity) o;
        activity.getBinding().loadingView.hide();
        activity.updateBottomBar(true);
        return Unit.INSTANCE;
    }

    public ParseDoneAction() {
        super(1);
    }
}
