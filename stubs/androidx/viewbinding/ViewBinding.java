// Stand-in for the androidx.viewbinding library's ViewBinding interface, which no registry here serves.
package androidx.viewbinding;

import android.view.View;

/**
 * A binding over an inflated layout.
 */
public interface ViewBinding {

    /**
     * Returns the root view of the inflated layout.
     */
    View getRoot();
}
