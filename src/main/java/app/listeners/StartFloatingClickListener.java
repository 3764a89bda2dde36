package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.zensatia.now.activity.MainActivity;
import com.zensatia.now.service.FloatingService;

public final class StartFloatingClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View p0) {
        Context context = activity;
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
