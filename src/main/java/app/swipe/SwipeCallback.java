/*
 * ItemTouchHelper callback that allows, for each holder, the intersection of the constructor's
 * drag and swipe masks with the holder's own DirectionInfo, or with ALL for holders that do not
 * provide one. moveListener decides whether a move happens. Finished swipes are translated into
 * the Direction enum and passed to swipeListener. Either listener may be null.
 */
package app.swipe;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SwipeCallback extends ItemTouchHelper.Callback {

  /**
   * Directions used for view holders that don't provide their own.
   */
  public static final DirectionInfo ALL = new DirectionInfo(true, true, true, true, true, true);

  /**
   * Mask ANDed with each holder's drag directions; both masks are public and can be changed after
   * construction.
   */
  public int dragFlags;

  public int swipeFlags;

  public Function2<? super RecyclerView.ViewHolder, ? super Direction, Unit> swipeListener;

  public Function3<? super RecyclerView, ? super RecyclerView.ViewHolder, ? super RecyclerView.ViewHolder, Boolean> moveListener;

  public SwipeCallback(int dragFlags, int swipeFlags) {
    this.dragFlags = dragFlags;
    this.swipeFlags = swipeFlags;
  }

  @Override
  public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    DirectionInfo dragFlag;
    if (viewHolder instanceof DragFlagsProvider) {
      dragFlag = ((DragFlagsProvider) viewHolder).getDragFlags();
    } else {
      dragFlag = ALL;
    }

    DirectionInfo swipeFlag;
    if (viewHolder instanceof SwipeFlagsProvider) {
      swipeFlag = ((SwipeFlagsProvider) viewHolder).getSwipeFlags();
    } else {
      swipeFlag = ALL;
    }

    // E.g. a header holder with UP_DOWN and dragFlags of UP alone may be dragged only up.
    int drag = dragFlag.flags & dragFlags;
    int swipe = swipeFlag.flags & swipeFlags;

    // Drag bits in the third byte, swipe bits in the second, both together as idle bits.
    return drag << 16 | (swipe << 8 | (swipe | drag));
  }

  @Override
  public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
    Function3<? super RecyclerView, ? super RecyclerView.ViewHolder, ? super RecyclerView.ViewHolder, Boolean> listener = moveListener;
    // A null listener or a null result counts as refusing the move.
    if (listener != null) {
      Boolean obj = listener.invoke(recyclerView, viewHolder, target);
      if (obj != null) {
        return obj;
      }
    }

    return false;
  }

  @Override
  public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    Direction dir;
    // Any value other than the six single-direction constants becomes UNKNOWN.
    switch (direction) {
      case ItemTouchHelper.LEFT:
        dir = Direction.LEFT;
        break;
      case ItemTouchHelper.RIGHT:
        dir = Direction.RIGHT;
        break;
      case ItemTouchHelper.START:
        dir = Direction.START;
        break;
      case ItemTouchHelper.END:
        dir = Direction.END;
        break;
      case ItemTouchHelper.UP:
        dir = Direction.UP;
        break;
      case ItemTouchHelper.DOWN:
        dir = Direction.DOWN;
        break;
      default:
        dir = Direction.UNKNOWN;
        break;
    }
    Function2<? super RecyclerView.ViewHolder, ? super Direction, Unit> listener = swipeListener;
    if (listener != null) {
      listener.invoke(viewHolder, dir);
    }
  }

  public enum Direction {
    UP,
    DOWN,
    LEFT,
    RIGHT,
    START,
    END,
    UNKNOWN;
  }
}
