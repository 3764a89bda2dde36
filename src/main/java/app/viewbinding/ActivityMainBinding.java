/*
 * Inflates the activity_main layout and exposes its views as public final fields for an activity
 * to use. The static inflate method looks up each required id in a fixed nested order and builds
 * the binding only when every lookup succeeds. The first null ends the chain with a
 * NullPointerException naming that id, so a binding never holds a missing view. getRoot then
 * returns the CoordinatorLayout root for the activity to display.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zensatia.now.R;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * The inflated root returned by getRoot; it is the same object as coordinatorLayout, since
     * both come from the single cast in inflate.
     */
    public final CoordinatorLayout rootView;
    public final AppBarLayout appBarLayout;
    public final MaterialButton cancelBtn;
    /**
     * Held as a plain View because inflate looks it up with no narrower type, so any view class
     * placed under that id in the layout is accepted.
     */
    public final View dialogBackground;
    public final MaterialCardView dialogContent;
    public final TextView dialogIconView;
    public final FrameLayout dialogRoot;
    public final SwitchMaterial netDelaySwitch;
    public final RecyclerView recyclerView;
    /**
     * Refers to the same CoordinatorLayout as rootView, not to a nested view.
     */
    public final CoordinatorLayout coordinatorLayout;
    public final ExtendedFloatingActionButton startBtn;
    public final MaterialButton submitBtn;
    public final TextInputEditText titleInputText;
    public final MaterialToolbar toolbar;
    public final TextInputEditText urlInputText;

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the layout's own root unattached, leaving
        // placement to the caller, typically setContentView with getRoot.
        View inflate = layoutInflater.inflate(R.layout.activity_main, null, false);
        // Each id is written to i just before its lookup, and the nesting stops at the first null,
        // so ids after a missing one are never searched.
        int i = R.id.appBarLayout;
        AppBarLayout appBarLayout = inflate.findViewById(R.id.appBarLayout);
        if (appBarLayout != null) {
            i = R.id.cancelBtn;
            MaterialButton materialButton = inflate.findViewById(R.id.cancelBtn);
            if (materialButton != null) {
                // collapsingToolbarLayout must exist for inflate to succeed, yet the binding keeps
                // no field for it; the same holds for titleInputLayout and urlInputLayout further
                // down.
                i = R.id.collapsingToolbarLayout;
                CollapsingToolbarLayout collapsingToolbarLayout = inflate.findViewById(R.id.collapsingToolbarLayout);
                if (collapsingToolbarLayout != null) {
                    i = R.id.dialogBackground;
                    // Assigned to a plain View, so unlike the other lookups this one cannot fail
                    // on type, only on absence.
                    View findViewById = inflate.findViewById(R.id.dialogBackground);
                    if (findViewById != null) {
                        i = R.id.dialogContent;
                        MaterialCardView materialCardView = inflate.findViewById(R.id.dialogContent);
                        if (materialCardView != null) {
                            i = R.id.dialogIconView;
                            TextView textView = inflate.findViewById(R.id.dialogIconView);
                            if (textView != null) {
                                i = R.id.dialogRoot;
                                FrameLayout frameLayout = inflate.findViewById(R.id.dialogRoot);
                                if (frameLayout != null) {
                                    i = R.id.netDelaySwitch;
                                    SwitchMaterial switchMaterial = inflate.findViewById(R.id.netDelaySwitch);
                                    if (switchMaterial != null) {
                                        i = R.id.recyclerView;
                                        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);
                                        if (recyclerView != null) {
                                            // The root is cast rather than looked up; a root of
                                            // another type throws ClassCastException instead of
                                            // the NullPointerException below.
                                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                                            i = R.id.startBtn;
                                            ExtendedFloatingActionButton extendedFloatingActionButton = inflate.findViewById(R.id.startBtn);
                                            if (extendedFloatingActionButton != null) {
                                                i = R.id.submitBtn;
                                                MaterialButton materialButton2 = inflate.findViewById(R.id.submitBtn);
                                                if (materialButton2 != null) {
                                                    i = R.id.titleInputLayout;
                                                    TextInputLayout titleInputLayout = inflate.findViewById(R.id.titleInputLayout);
                                                    if (titleInputLayout != null) {
                                                        i = R.id.titleInputText;
                                                        TextInputEditText textInputEditText = inflate.findViewById(R.id.titleInputText);
                                                        if (textInputEditText != null) {
                                                            i = R.id.toolbar;
                                                            MaterialToolbar materialToolbar = inflate.findViewById(R.id.toolbar);
                                                            if (materialToolbar != null) {
                                                                i = R.id.urlInputLayout;
                                                                TextInputLayout urlInputLayout = inflate.findViewById(R.id.urlInputLayout);
                                                                if (urlInputLayout != null) {
                                                                    i = R.id.urlInputText;
                                                                    TextInputEditText textInputEditText2 = inflate.findViewById(R.id.urlInputText);
                                                                    if (textInputEditText2 != null) {
                                                                        // Argument order must match the constructor exactly:
                                                                        // neighbouring parameters share types (two
                                                                        // MaterialButtons, two TextInputLayouts, two
                                                                        // TextInputEditTexts), so a swap would compile but
                                                                        // bind, for example, the title input to
                                                                        // urlInputText. coordinatorLayout is passed twice to
                                                                        // fill both rootView and coordinatorLayout.
                                                                        return new ActivityMainBinding(coordinatorLayout, appBarLayout, materialButton, collapsingToolbarLayout, findViewById, materialCardView, textView, frameLayout, switchMaterial, recyclerView, coordinatorLayout, extendedFloatingActionButton, materialButton2, titleInputLayout, textInputEditText, materialToolbar, urlInputLayout, textInputEditText2);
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
     * Stores 15 of its 18 arguments; the CollapsingToolbarLayout and both TextInputLayouts are
     * accepted but not kept. No null checks happen here, so a binding built directly rather than
     * through inflate can hold null fields.
     */
    public ActivityMainBinding(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, MaterialButton materialButton, CollapsingToolbarLayout collapsingToolbarLayout, View view, MaterialCardView materialCardView, TextView textView, FrameLayout frameLayout, SwitchMaterial switchMaterial, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout2, ExtendedFloatingActionButton extendedFloatingActionButton, MaterialButton materialButton2, TextInputLayout titleInputLayout, TextInputEditText textInputEditText, MaterialToolbar materialToolbar, TextInputLayout urlInputLayout, TextInputEditText textInputEditText2) {
        this.rootView = coordinatorLayout;
        this.appBarLayout = appBarLayout;
        this.cancelBtn = materialButton;
        this.dialogBackground = view;
        this.dialogContent = materialCardView;
        this.dialogIconView = textView;
        this.dialogRoot = frameLayout;
        this.netDelaySwitch = switchMaterial;
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout2;
        this.startBtn = extendedFloatingActionButton;
        this.submitBtn = materialButton2;
        this.titleInputText = textInputEditText;
        this.toolbar = materialToolbar;
        this.urlInputText = textInputEditText2;
    }
}
