/*
 * Main-screen click handler that starts FloatingService with ARG_CLOSE_FLOATING set to false, but
 * only once overlay permission is granted.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.zensatia.now.activity.MainActivity;
import com.zensatia.now.service.FloatingService;

public final class StartFloatingClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        // The floating window is an overlay: without the user's permission adding it fails, so
        // the button opens the permission's settings screen instead.
        if (!Settings.canDrawOverlays(activity)) {
            // The package: URI opens the overlay settings page for this app itself rather than the
            // list of all apps.
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
            return;
        }
        Intent intent = new Intent(activity, FloatingService.class);
        intent.putExtra("ARG_CLOSE_FLOATING", false);
        // From API 26 the service must be started with startForegroundService, and it then has to
        // call startForeground within a few seconds or the system stops it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(intent);
        } else {
            activity.startService(intent);
        }
    }

    public StartFloatingClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
