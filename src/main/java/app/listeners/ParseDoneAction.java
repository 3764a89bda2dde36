package app.listeners;

import com.zensatia.now.activity.CopyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParseDoneAction extends Lambda implements Function1 {
    public static final ParseDoneAction INSTANCE = new ParseDoneAction();

    @Override
    public Object invoke(Object o) {
        CopyActivity p1 = (CopyActivity) o;
        // Success end of a parse: siteList was already filled before this was posted.
        p1.getBinding().loadingView.hide();
        p1.updateBottomBar(true);
        return Unit.INSTANCE;
    }

    public ParseDoneAction() {
        super(1);
    }
}
