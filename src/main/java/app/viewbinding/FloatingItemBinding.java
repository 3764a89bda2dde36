/*
 * Inflates the floating_item layout, a LinearLayout root holding two TextViews, and exposes all
 * three as fields. inflate checks iconView then timeView and throws, naming the first one missing,
 * before any binding is built.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zensatia.now.R;

public final class FloatingItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView iconView;
    public final TextView timeView;

    public static FloatingItemBinding inflate(LayoutInflater layoutInflater) {
        // The root comes back unattached because no parent is given; the later cast to
        // LinearLayout throws ClassCastException if the layout root is another type.
        View inflate = layoutInflater.inflate(R.layout.floating_item, null, false);
        int i = R.id.iconView;
        TextView textView = inflate.findViewById(R.id.iconView);
        if (textView != null) {
            i = R.id.timeView;
            TextView textView2 = inflate.findViewById(R.id.timeView);
            if (textView2 != null) {
                // Both TextViews share a type, so this argument order alone ties iconView and
                // timeView to the right fields.
                return new FloatingItemBinding((LinearLayout) inflate, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public FloatingItemBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.iconView = textView;
        this.timeView = textView2;
    }
}
