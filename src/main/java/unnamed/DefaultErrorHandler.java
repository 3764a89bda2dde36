package unnamed;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared instance that logs the Throwable it is given and does nothing else.
 */
public final class DefaultErrorHandler extends Lambda implements Function1 {
    public static final DefaultErrorHandler INSTANCE = new DefaultErrorHandler();

    @Override
    public Object invoke(Object o) {
        Throwable throwable = (Throwable) o;
        Log.e("DefaultErrorHandler", "Task failed", throwable);
        return Unit.INSTANCE;
    }

    public DefaultErrorHandler() {
        super(1);
    }
}
