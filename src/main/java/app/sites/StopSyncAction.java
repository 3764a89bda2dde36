/*
 * UI-thread step that ends a save started by SaveSitesAction. It passes false to any loading
 * callback, then clears isSyncing and calls bump, but only when a sync was marked running.
 */
package app.sites;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StopSyncAction extends Lambda implements Function1 {
    public static final StopSyncAction INSTANCE = new StopSyncAction();

    @Override
    public Object invoke(Object o) {
        SiteSelectionState state = (SiteSelectionState) o;
        Function1 onSyncDone = state.loadingCallback;
        if (onSyncDone != null) {
            onSyncDone.invoke(Boolean.FALSE);
        }
        // The check avoids an extra bump when nothing has changed.
        if (state.isSyncing) {
            state.isSyncing = false;
            state.bump();
        }
        return Unit.INSTANCE;
    }

    public StopSyncAction() {
        super(1);
    }
}
