/*
 * UI-thread step after a failed parse, scheduled by ParseFailureAction. It hides the loading view
 * and updates the bottom bar as ParseDoneAction does, then puts the parse_error message on the
 * input field.
 */
package app.listeners;

import com.zensatia.now.R;
import com.zensatia.now.activity.CopyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParseErrorAction extends Lambda implements Function1 {
    public static final ParseErrorAction INSTANCE = new ParseErrorAction();

    @Override
    public Object invoke(Object o) {
        CopyActivity activity = (CopyActivity) o;
        activity.getBinding().loadingView.hide();
        activity.updateBottomBar(true);
        activity.getBinding().siteInputText.setError(activity.getString(R.string.parse_error));
        return Unit.INSTANCE;
    }

    public ParseErrorAction() {
        super(1);
    }
}
