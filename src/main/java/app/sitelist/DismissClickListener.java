/*
 * Click listener that dismisses the SiteEditDialog it was built with on every click of its view.
 */
package app.sitelist;

import android.view.View;

public final class DismissClickListener
    implements View.OnClickListener {
    public DismissClickListener(SiteEditDialog owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onClick(
      View view) {
        this.owner.dismiss();
    }
    
    public final SiteEditDialog owner;
}
