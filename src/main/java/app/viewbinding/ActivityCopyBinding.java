/*
 * Inflates the activity_copy layout and exposes its views as public final fields, so an activity
 * can reach them without repeated lookups. The static inflate method builds the view tree with no
 * parent and looks up each required id in a fixed nested order. It passes the found views to the
 * constructor only when every lookup succeeds; otherwise it throws rather than return a partial
 * binding. Callers call inflate first, then getRoot to get the CoordinatorLayout to display.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zensatia.now.R;

public final class ActivityCopyBinding implements ViewBinding {
    /**
     * The inflated layout root returned by getRoot; it is the same object as coordinatorLayout,
     * since both come from the single cast in inflate.
     */
    public final CoordinatorLayout rootView;
    public final AppBarLayout appBarLayout;
    public final LinearLayout cardContentGroup;
    public final MaterialCardView cardRoot;
    public final MaterialButton defaultBtn;
    public final TextView importBtn;
    public final ContentLoadingProgressBar loadingView;
    public final MaterialButton parseBtn;
    public final RecyclerView recyclerView;
    /**
     * Refers to the same CoordinatorLayout as rootView, not to a nested view.
     */
    public final CoordinatorLayout coordinatorLayout;
    public final ImageView selectAllBtn;
    public final TextInputEditText siteInputText;
    public final MaterialToolbar toolbar;

    public static ActivityCopyBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root view
        // unattached, so the caller decides where to place it, typically by handing getRoot to
        // setContentView.
        View inflate = layoutInflater.inflate(R.layout.activity_copy, null, false);
        // Each id is written to i just before its lookup, and the nesting stops at the first null,
        // so later ids are never searched once one is missing.
        int i = R.id.appBarLayout;
        AppBarLayout appBarLayout = inflate.findViewById(R.id.appBarLayout);
        if (appBarLayout != null) {
            i = R.id.cardContentGroup;
            LinearLayout linearLayout = inflate.findViewById(R.id.cardContentGroup);
            if (linearLayout != null) {
                i = R.id.cardRoot;
                MaterialCardView materialCardView = inflate.findViewById(R.id.cardRoot);
                if (materialCardView != null) {
                    i = R.id.defaultBtn;
                    MaterialButton materialButton = inflate.findViewById(R.id.defaultBtn);
                    if (materialButton != null) {
                        i = R.id.importBtn;
                        TextView textView = inflate.findViewById(R.id.importBtn);
                        if (textView != null) {
                            i = R.id.loadingView;
                            ContentLoadingProgressBar contentLoadingProgressBar = inflate.findViewById(R.id.loadingView);
                            if (contentLoadingProgressBar != null) {
                                i = R.id.parseBtn;
                                MaterialButton materialButton2 = inflate.findViewById(R.id.parseBtn);
                                if (materialButton2 != null) {
                                    i = R.id.recyclerView;
                                    RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);
                                    if (recyclerView != null) {
                                        // The root is cast rather than looked up by id; if the
                                        // layout's root is not a CoordinatorLayout this throws
                                        // ClassCastException, not the NullPointerException below.
                                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                                        i = R.id.selectAllBtn;
                                        ImageView imageView = inflate.findViewById(R.id.selectAllBtn);
                                        if (imageView != null) {
                                            i = R.id.siteInputLayout;
                                            // A missing siteInputLayout fails inflate like any
                                            // other view, but the binding keeps no field for it;
                                            // code reaches the input only through siteInputText.
                                            TextInputLayout textInputLayout = inflate.findViewById(R.id.siteInputLayout);
                                            if (textInputLayout != null) {
                                                i = R.id.siteInputText;
                                                TextInputEditText textInputEditText = inflate.findViewById(R.id.siteInputText);
                                                if (textInputEditText != null) {
                                                    i = R.id.toolbar;
                                                    MaterialToolbar materialToolbar = inflate.findViewById(R.id.toolbar);
                                                    if (materialToolbar != null) {
                                                        // coordinatorLayout is passed twice, filling both
                                                        // rootView and the coordinatorLayout field; argument
                                                        // order must match the constructor exactly, because
                                                        // the two MaterialButtons would still compile if
                                                        // swapped but bind the wrong views.
                                                        return new ActivityCopyBinding(coordinatorLayout, appBarLayout, linearLayout, materialCardView, materialButton, textView, contentLoadingProgressBar, materialButton2, recyclerView, coordinatorLayout, imageView, textInputLayout, textInputEditText, materialToolbar);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the first view that was not found
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Returns the root captured at inflation, the same view on every call.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Assigns each argument to its field; the TextInputLayout argument is accepted but not kept.
     * No null checks happen here, so a binding built directly rather than through inflate can hold
     * null fields.
     */
    public ActivityCopyBinding(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, LinearLayout linearLayout, MaterialCardView materialCardView, MaterialButton materialButton, TextView textView, ContentLoadingProgressBar contentLoadingProgressBar, MaterialButton materialButton2, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout2, ImageView imageView, TextInputLayout textInputLayout, TextInputEditText textInputEditText, MaterialToolbar materialToolbar) {
        this.rootView = coordinatorLayout;
        this.appBarLayout = appBarLayout;
        this.cardContentGroup = linearLayout;
        this.cardRoot = materialCardView;
        this.defaultBtn = materialButton;
        this.importBtn = textView;
        this.loadingView = contentLoadingProgressBar;
        this.parseBtn = materialButton2;
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout2;
        this.selectAllBtn = imageView;
        this.siteInputText = textInputEditText;
        this.toolbar = materialToolbar;
    }
}
