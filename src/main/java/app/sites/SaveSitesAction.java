/*
 * Persists a SiteSelectionState. It serializes the selected list and then the disabled list, using
 * infoList as a scratch buffer, and stores them under SITE_INFO and DISABLE_INFO. It then clears
 * dataDirty and posts StopSyncAction to the UI thread to end the sync.
 */
package app.sites;

import android.content.Context;

import app.prefs.SharedPrefsKt;
import app.prefs.TaskExecutor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.DefaultErrorHandler;

public final class SaveSitesAction extends Lambda implements Function1 {
    public static final SaveSitesAction INSTANCE = new SaveSitesAction();

    @Override
    public Object invoke(Object o) {
        SiteSelectionState state = (SiteSelectionState) o;
        // infoList is emptied before and after each use, so it holds nothing once the save
        // finishes.
        state.infoList.clear();
        state.infoList.addAll(state.selectedList);
        String sitesText = SiteSelectionState.Companion.serialize(state.infoList);
        state.infoList.clear();
        Context context = state.context;
        // Each write is skipped when no context is attached; clearing dataDirty and posting
        // StopSyncAction happen either way.
        if (context != null) {
            SharedPrefsKt.savePreference(context, "SITE_INFO", sitesText);
        }
        state.infoList.clear();

        state.infoList.addAll(state.disabledList);
        String disabledText = SiteSelectionState.Companion.serialize(state.infoList);
        state.infoList.clear();
        Context disabledContext = state.context;
        if (disabledContext != null) {
            SharedPrefsKt.savePreference(disabledContext, "DISABLE_INFO", disabledText);
        }
        state.dataDirty = false;
        TaskExecutor.Task task = new TaskExecutor.Task<>(state, DefaultErrorHandler.INSTANCE, StopSyncAction.INSTANCE);
        TaskExecutor.runOnUi(task);
        return Unit.INSTANCE;
    }

    public SaveSitesAction() {
        super(1);
    }
}
