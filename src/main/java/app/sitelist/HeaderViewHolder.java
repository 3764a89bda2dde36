/*
 * View holder for the row that MixedAdapter places between selected and other sites; it may be
 * dragged up or down but never swiped, and SwipeCallback reads this through the two flag-provider
 * interfaces.
 */
package app.sitelist;

import androidx.recyclerview.widget.RecyclerView;

import app.swipe.DirectionInfo;
import app.swipe.DragFlagsProvider;
import app.swipe.SwipeFlagsProvider;
import app.viewbinding.ItemSiteIntervalBinding;

public final class HeaderViewHolder extends RecyclerView.ViewHolder implements
        SwipeFlagsProvider, DragFlagsProvider {

    @Override
    public DirectionInfo getDragFlags() {
        return DirectionInfo.UP_DOWN;
    }

    @Override
    public DirectionInfo getSwipeFlags() {
        return DirectionInfo.NONE;
    }

    public HeaderViewHolder(ItemSiteIntervalBinding
                                binding) {
      super(binding.rootView);
    }
}
