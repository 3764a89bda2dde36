package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.zensatia.now.R;
import com.zensatia.now.activity.CopyActivity;

public final class ImportClickListener implements View.OnClickListener {
    public final CopyActivity activity;

    @Override
    public final void onClick(View v) {
        // An empty selection does nothing and shows no toast.
        if (activity.selectedSites.isEmpty()) {
            return;
        }
        // The selection state is attached to this activity before its list is changed and bump() is
        // called.
        activity.selectionState.attach(activity);
        activity.selectionState.selectedList.addAll(activity.selectedSites);
        activity.selectionState.bump();
        // The toast appears only after the selection has been appended.
        Toast.makeText(activity, R.string.import_done, Toast.LENGTH_SHORT)
                .show();
    }

    public ImportClickListener(CopyActivity activity) {
        this.activity = activity;
    }
}
