/*
 * Inflates item_site_interval, a layout whose only bound view is its FrameLayout root, and wraps
 * that root so getRoot can return it.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zensatia.now.R;

import java.util.Objects;

public final class ItemSiteIntervalBinding implements ViewBinding {
    public final FrameLayout rootView;

    public static ItemSiteIntervalBinding inflate(LayoutInflater layoutInflater) {
        // requireNonNull throws an NPE labelled rootView if inflation yields null; a root that is
        // not a FrameLayout fails the cast instead.
        return new ItemSiteIntervalBinding((FrameLayout) Objects.requireNonNull(layoutInflater.inflate(R.layout.item_site_interval, null, false), "rootView"));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public ItemSiteIntervalBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }
}
