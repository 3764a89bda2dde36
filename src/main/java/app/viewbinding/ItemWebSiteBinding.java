/*
 * Inflates the item_web_site layout and binds its ConstraintLayout root and three TextViews.
 * inflate looks up iconView, titleView and urlView in that order, builds the binding only if all
 * three exist, and otherwise throws a NullPointerException with the resource name of the first
 * missing id.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensatia.now.R;

public final class ItemWebSiteBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView iconView;
    public final TextView titleView;
    public final TextView urlView;

    public static ItemWebSiteBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.item_web_site, null, false);
        // i is set to each id before its lookup, so a missing titleView is reported as titleView
        // even though iconView was found.
        int i = R.id.iconView;
        TextView textView = inflate.findViewById(R.id.iconView);
        if (textView != null) {
            i = R.id.titleView;
            TextView textView2 = inflate.findViewById(R.id.titleView);
            if (textView2 != null) {
                i = R.id.urlView;
                TextView textView3 = inflate.findViewById(R.id.urlView);
                if (textView3 != null) {
                    // The three TextViews share a type, so this argument order is what ties each
                    // id to its field; swapping two would compile and bind the wrong views.
                    return new ItemWebSiteBinding((ConstraintLayout) inflate, textView, textView2, textView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public ItemWebSiteBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.iconView = textView;
        this.titleView = textView2;
        this.urlView = textView3;
    }
}
