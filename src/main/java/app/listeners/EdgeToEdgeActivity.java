/*
 * Base activity that lets its content draw behind transparent status and navigation bars.
 * makeImmersive sets up the window, and subclasses override onSystemInsets to receive the bar
 * sizes, which InsetsListener passes in.
 */
package app.listeners;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class EdgeToEdgeActivity extends AppCompatActivity {

    public final void makeImmersive() {
        // The translucent flags must be off, because bar colours set through setStatusBarColor and
        // setNavigationBarColor only take effect when the window draws the bar backgrounds itself.
        getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        );
        int uiVisibilityFlags;
        // From API 26 the navigation bar is also asked for dark icons so they stay visible over
        // light content; older levels get only the layout flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            uiVisibilityFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        } else {
            uiVisibilityFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        getWindow().getDecorView().setSystemUiVisibility(uiVisibilityFlags);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
    }

    /**
     * Empty by default, so subclasses that ignore insets need not override it.
     */
    public void onSystemInsets(int left, int top, int right, int bottom) {

    }

}
