/*
 * Lists the sites in items, one row per entry, and highlights the rows whose SiteInfo the
 * isSelected function accepts. Each holder gets a SiteClickFunction that reports the holder's
 * adapter position to onSiteClick, so the caller decides what a click changes. A highlight changes
 * only when its row is bound again.
 */
package app.sitelist;

import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.sites.SiteInfo;
import app.viewbinding.ItemWebSiteBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SiteAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference, not copied, so changes the caller makes to the list appear once the
     * adapter is notified.
     */
    public final ArrayList<SiteInfo> items;

    public final Function1<SiteInfo, Boolean> isSelected;

    public final Function1<Integer, Unit> onSiteClick;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        SiteViewHolder viewHolder = (SiteViewHolder) holder;
        SiteInfo info = this.items.get(pos);
        // The background color is chosen on every bind, so a recycled holder never keeps an old
        // highlight.
        boolean isSelected = this.isSelected.invoke(info).booleanValue();
        viewHolder.binding.iconView.setText(info.name);
        viewHolder.binding.titleView.setText(info.name);
        viewHolder.binding.urlView.setText(info.url);
        viewHolder.itemView.setBackgroundColor(isSelected ?
                viewHolder.selectedColor : viewHolder.normalColor);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        // Each holder gets a new click function bound to this adapter.
        SiteClickFunction clickFunction = new SiteClickFunction(this);
          LayoutInflater inflater = LayoutInflater.from(parent.getContext());
          Object inflated;
          try {
              // Reflective inflate(LayoutInflater) call; any failure is rethrown unchecked, and a
              // result of another type raises InflateException.
              inflated = ItemWebSiteBinding.class.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
          } catch (Exception e) {
              throw sneakyThrow(e);
          }
          if (!(inflated instanceof ItemWebSiteBinding)) {
              throw new InflateException("Cant inflate ViewBinding " + ItemWebSiteBinding.class.getName());
          }
          ViewBinding binding = (ViewBinding) inflated;
          View view = binding.getRoot();
           ViewGroup.LayoutParams lp;
           if ((lp = view.getLayoutParams()) == null) {
               lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
           }

          // Forces full-width rows whatever width the layout itself declares.
          lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
          view.setLayoutParams(lp);

          return new SiteViewHolder((ItemWebSiteBinding) binding, clickFunction);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public SiteAdapter(ArrayList<SiteInfo> initData, Function1<? super SiteInfo, Boolean> isSelected,
            Function1<? super Integer, Unit> onSiteClick) {
        this.items = initData;
        this.isSelected = (Function1<SiteInfo, Boolean>) isSelected;
        this.onSiteClick = (Function1<Integer, Unit>) onSiteClick;
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
