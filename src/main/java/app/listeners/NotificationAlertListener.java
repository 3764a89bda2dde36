/*
 * Dialog button handler that records in the main activity's private preferences that the
 * notification alert was acknowledged, then closes the dialog.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.prefs.SharedPrefsKt;

import com.zensatia.now.activity.MainActivity;

public final class NotificationAlertListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The preference file is named after MainActivity's simple name, so any reader must open
        // that same name to see the flag.
        SharedPreferences sharedPreferences = activity.getSharedPreferences(MainActivity.class.getSimpleName(), Context.MODE_PRIVATE);
        SharedPrefsKt.writePreference(sharedPreferences, "KEY_NOTIFICATION_ALERT", Boolean.TRUE);
        dialog.dismiss();
    }

    public NotificationAlertListener(MainActivity activity) {
        this.activity = activity;
    }
}
