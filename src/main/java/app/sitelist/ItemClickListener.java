package app.sitelist;

import android.view.View;

/**
 * Click listener that passes its SiteViewHolder to the holder's onClick function on each click.
 */
public final class ItemClickListener
    implements View.OnClickListener {
  public ItemClickListener(SiteViewHolder owner) {
    this.owner = owner;
  }

    @Override
    public final void onClick(View view) {
        this.owner.onClick.invoke(this.owner);
    }

    public final SiteViewHolder owner;
}
