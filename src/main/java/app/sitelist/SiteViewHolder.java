/*
 * Holds a web-site item binding plus the selected and normal background colors, resolved once from
 * the app's color resources when the holder is created, for SiteAdapter to choose between when
 * binding. Clicks on the root view pass this holder to onClick through ItemClickListener.
 */
package app.sitelist;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.ItemWebSiteBinding;

import com.zensatia.now.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SiteViewHolder extends RecyclerView.ViewHolder {

    public final Function1<SiteViewHolder, Unit> onClick;

    public final int selectedColor;

    public final int normalColor;

    public final ItemWebSiteBinding binding;

    public SiteViewHolder(ItemWebSiteBinding binding, Function1 onClick) {
        super(binding.rootView);
        this.binding = binding;
        this.onClick = onClick;
        this.selectedColor = ContextCompat.getColor(binding.rootView.getContext(),
                R.color.siteSelected);
        this.normalColor = ContextCompat.getColor(binding.rootView.getContext(),
                R.color.cardBackground);
        binding.rootView.setOnClickListener(new ItemClickListener(this));
    }
}
