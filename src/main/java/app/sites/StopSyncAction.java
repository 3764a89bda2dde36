package app.sites;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless instance that ends a sync on a SiteSelectionState.
 */
public final class StopSyncAction extends Lambda implements Function1 {
    public static final StopSyncAction INSTANCE = new StopSyncAction();

    @Override
    public Object invoke(Object o) {
        SiteSelectionState p1 = (SiteSelectionState) o;
        // The callback always hears false when present. bump() runs only when the syncing flag
        // actually flips.
        Function1 onSyncDone = p1.loadingCallback;
        if (onSyncDone != null) {
            onSyncDone.invoke(Boolean.FALSE);
        }
        if (p1.isSyncing) {
            p1.isSyncing = false;
            p1.bump();
        }
        return Unit.INSTANCE;
    }

    public StopSyncAction() {
        super(1);
    }
}
