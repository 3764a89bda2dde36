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
        SiteSelectionState p1 = (SiteSelectionState) o;
        // infoList is a scratch buffer. It is filled, serialized and cleared for each key, so it
        // ends empty.
        p1.infoList.clear();
        p1.infoList.addAll(p1.selectedList);
        String sitesText = SiteSelectionState.Companion.serialize(p1.infoList);
        p1.infoList.clear();
        Context context = p1.context;
        // With no context nothing is written, yet dataDirty below is still cleared.
        if (context != null) {
            SharedPrefsKt.savePreference(context, "SITE_INFO", sitesText);
        }
        p1.infoList.clear();

        p1.infoList.addAll(p1.disabledList);
        String disabledText = SiteSelectionState.Companion.serialize(p1.infoList);
        p1.infoList.clear();
        Context disabledContext = p1.context;
        if (disabledContext != null) {
            SharedPrefsKt.savePreference(disabledContext, "DISABLE_INFO", disabledText);
        }
        p1.dataDirty = false;
        // Sync is ended through runOnUi only after both keys are handled.
        TaskExecutor.Task task = new TaskExecutor.Task<>(p1, DefaultErrorHandler.INSTANCE, StopSyncAction.INSTANCE);
        TaskExecutor.runOnUi(task);
        return Unit.INSTANCE;
    }

    public SaveSitesAction() {
        super(1);
    }
}
