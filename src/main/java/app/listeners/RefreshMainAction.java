package app.listeners;

import com.zensatia.now.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefreshMainAction extends Lambda implements Function1 {
    public static final RefreshMainAction INSTANCE = new RefreshMainAction();

    @Override
    public Object invoke(Object o) {
        // Only redraws the list. Data changes must be applied before this runs.
        MainActivity activity = (MainActivity) o;
        activity.mainAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    public RefreshMainAction() {
        super(1);
    }
}
