package app.listeners;

import android.content.Context;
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
        Context context = activity;
        // The floating window is an overlay: without the user's permission adding it fails, so
        // the button opens the permission's settings screen instead.
        if (!Settings.canDrawOverlays(context)) {
            context.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName())));
            return;
        }
        Intent intent = new Intent(context, FloatingService.class);
        intent.putExtra("ARG_CLOSE_FLOATING", false);
        // API 26+ uses startForegroundService, which obliges the service to call startForeground
        // promptly. Older releases use startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public StartFloatingClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
