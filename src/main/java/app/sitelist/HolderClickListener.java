package app.sitelist;

import android.view.View;

/**
 * Click listener that passes its ItemViewHolder to the holder's onClick function on each click.
 */
public final class HolderClickListener
    implements View.OnClickListener {
  public HolderClickListener(ItemViewHolder owner) {
    this.owner = owner;
  }

    @Override
    public final void onClick(View view) {
        this.owner.onClick.invoke(this.owner);
    }

    public final ItemViewHolder owner;
}
