/*
 * Shows one list made of the selected sites, then a single header row, then the remaining sites
 * from SiteSelectionState. Position selectedCount is the header, view type 1. Positions before it
 * map to getSelected(position), and positions after it map to getUnselected(position -
 * selectedCount - 1). onCreateViewHolder inflates a header or a site binding by reflection and
 * stretches it to full width. Clicks on site rows resolve the holder's current position the same
 * way and report the SiteInfo and the position to onItemClick.
 */
package app.sitelist;

import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.sites.SiteInfo;
import app.sites.SiteSelectionState;
import app.viewbinding.ItemSiteIntervalBinding;
import app.viewbinding.ItemWebSiteBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MixedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final SiteSelectionState dataSource;

    public final Function2<SiteInfo, Integer, Unit> onItemClick;

    @Override
    public int getItemCount() {
        // One row per selected site, one per disabledList entry, plus the header; e.g. 2 selected
        // and 3 disabled give 6 rows, with the header at position 2.
        return this.dataSource.selectedCount() + this.dataSource.disabledList.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header holders have nothing to bind.
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder h = (ItemViewHolder) holder;
            SiteInfo info;
            if (position < this.dataSource.selectedCount()) {
                info = this.dataSource.getSelected(position);
            } else {
                // The header is skipped: with 2 selected, position 3 maps to unselected index 0.
                info = this.dataSource.getUnselected(position - this.dataSource.selectedCount() - 1);
            }

            // The icon view gets the site name as its text, the same as the title.
            h.binding.iconView.setText(info.name);
            h.binding.titleView.setText(info.name);
            h.binding.urlView.setText(info.url);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int
        itemType) {
        ViewBinding binding;
          View view;
        if (itemType == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            Object inflated;
            try {
                // Calls the binding's static inflate(LayoutInflater) by reflection; any failure is
                // rethrown unchecked, and a result of another type raises InflateException.
                inflated = ItemSiteIntervalBinding.class.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (Exception e) {
                throw sneakyThrow(e);
            }
            if (!(inflated instanceof ItemSiteIntervalBinding)) {
                throw new InflateException("Cant inflate ViewBinding " + ItemSiteIntervalBinding.class.getName());
            }
            binding = (ViewBinding) inflated;
            view = binding.getRoot();
            ViewGroup.LayoutParams lp;
            // When the inflated root has no layout params, defaults are created so that the width
            // can still be forced to MATCH_PARENT.
            if ((lp = view.getLayoutParams()) == null) {
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(lp);

            return new HeaderViewHolder((ItemSiteIntervalBinding) binding);
        } else {
              final class MixedClickFunction
                      extends Lambda implements Function1 {
                  MixedClickFunction() {
                      super(1);
                  }

                  @Override
                  public Object invoke(Object item) {
                      ItemViewHolder h = (ItemViewHolder) item;
                      // The position is read at click time, so it reflects moves made since the
                      // row was bound.
                      int pos = h.getAdapterPosition();
                      // A click that resolves to the header position reports nothing.
                      if (getItemViewType(pos) != 1) {
                          SiteInfo info;
                          if (pos < dataSource.selectedCount()) {
                              info = dataSource.getSelected(pos);
                          } else {
                              info = dataSource.getUnselected(pos - dataSource.selectedCount() - 1);
                          }

                          onItemClick.invoke(info, pos);
                      }

                      return Unit.INSTANCE;
                  }
              }

           final MixedClickFunction clickFunction = new MixedClickFunction();
              LayoutInflater inflater = LayoutInflater.from(parent.getContext());
              Object inflated;
              try {
                  inflated = ItemWebSiteBinding.class.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
              } catch (Exception e) {
                  throw sneakyThrow(e);
              }
              if (!(inflated instanceof ItemWebSiteBinding)) {
                  throw new InflateException("Cant inflate ViewBinding " + ItemWebSiteBinding.class.getName());
              }
              binding = (ViewBinding) inflated;
              view = binding.getRoot();
              ViewGroup.LayoutParams lp;
              if ((lp = view.getLayoutParams()) == null) {
                  lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
              }

              lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
              view.setLayoutParams(lp);
            return new ItemViewHolder((ItemWebSiteBinding) binding, clickFunction);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position equal to selectedCount is the header; with none selected, it is the
        // first row.
        if (position == this.dataSource.selectedCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    public MixedAdapter(SiteSelectionState
                                data, Function2<? super SiteInfo, ? super Integer, Unit> onItemClick) {
        this.dataSource = data;
        this.onItemClick = (Function2<SiteInfo, Integer, Unit>) onItemClick;
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The return type exists only so callers can write throw sneakyThrow(e) and satisfy the
        // compiler's flow checks; the method itself never returns.
        throw (T) thrown;
    }
}
