/*
 * Stores a switch's checked state under the "NET_DELAY" preference through SharedPrefsKt each time
 * it changes, so the setting persists for the main activity.
 */
package app.listeners;

import android.widget.CompoundButton;

import app.prefs.SharedPrefsKt;

import com.zensatia.now.activity.MainActivity;

public final class NetDelayCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SharedPrefsKt.savePreference(activity, "NET_DELAY", isChecked);
    }

    public NetDelayCheckListener(MainActivity activity) {
        this.activity = activity;
    }
}
