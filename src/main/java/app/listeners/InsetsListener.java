/*
 * Passes the system bar insets applied to a view on to the owning EdgeToEdgeActivity's
 * onSystemInsets as left, top, right and bottom pixel sizes. It then returns them as consumed, so
 * child views do not apply them again.
 */
package app.listeners;

import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final EdgeToEdgeActivity owner;

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        WindowInsets result;
        // From API 30 the systemBars type selects just the status and navigation bars; older
        // levels fall back to the system-window getters and their consume call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Insets systemInsets = insets.getInsets(WindowInsets.Type.systemBars());
            owner.onSystemInsets(
                    systemInsets.left,
                    systemInsets.top,
                    systemInsets.right,
                    systemInsets.bottom
            );
            result = WindowInsets.CONSUMED;
        } else {
            owner.onSystemInsets(
                    insets.getSystemWindowInsetLeft(),
                    insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(),
                    insets.getSystemWindowInsetBottom()
            );
            result = insets.consumeSystemWindowInsets();
        }
        return result;
    }

    public InsetsListener(EdgeToEdgeActivity owner) {
        this.owner = owner;
    }
}
