/*
 * Holds an inflated web-site item binding and forwards clicks on its root view, through
 * HolderClickListener, to the onClick function with this holder as the argument.
 */
package app.sitelist;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.ItemWebSiteBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(ItemWebSiteBinding binding, Function1 onClick) {
        super(binding.rootView);
        this.binding = binding;
        this.onClick = onClick;

        binding.rootView.setOnClickListener(new HolderClickListener(this));
    }

    public final ItemWebSiteBinding binding;

    public final Function1<ItemViewHolder, Unit> onClick;
}
