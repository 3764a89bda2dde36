/*
 * Describes a set of list-item movement directions as six booleans and precomputes the matching
 * ItemTouchHelper bit mask in flags. Three shared constants cover vertical-only, horizontal-only
 * and no movement. Equality, hashing and the text form use only the booleans, since flags follows
 * from them.
 */
package app.swipe;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * Represents the directions in which a list item can be dragged or swiped.
 *
 */
public final class DirectionInfo {

  public static final DirectionInfo UP_DOWN = new DirectionInfo(true, true, false, false,
      false, false);

  /**
   * Sets all four horizontal bits, both the absolute left and right and the layout-relative start
   * and end.
   */
  public static final DirectionInfo SIDES = new DirectionInfo(false, false, true, true,
      true, true);

  public static final DirectionInfo NONE = new DirectionInfo(false, false, false, false,
      false, false);

  public final boolean up;
  public final boolean down;
  public final boolean left;
  public final boolean right;
  public final boolean start;
  public final boolean end;

  /**
   * OR of the ItemTouchHelper bits for each true direction; UP_DOWN gives UP|DOWN, and NONE gives
   * 0.
   */
  public final int flags;

  public DirectionInfo() {
    this(false, false, false, false, false, false);
  }

  public DirectionInfo(
      boolean up, boolean down, boolean left, boolean right, boolean start, boolean end) {
    this.up = up;
    this.down = down;
    this.left = left;
    this.right = right;
    this.start = start;
    this.end = end;

    int f = 0;
    f = down ? f | ItemTouchHelper.DOWN : f;
    f = up ? f | ItemTouchHelper.UP : f;
    f = left ? f | ItemTouchHelper.LEFT : f;
    f = right ? f | ItemTouchHelper.RIGHT : f;
    f = start ? f | ItemTouchHelper.START : f;
    f = end ? f | ItemTouchHelper.END : f;
    this.flags = f;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other instanceof DirectionInfo) {
      DirectionInfo that = (DirectionInfo) other;
      return (this.up == that.up) && (this.down == that.down) && (
          this.left == that.left) && (this.right == that.right) && (
          this.start == that.start) && (this.end == that.end);
    }
    return false;
  }

  /**
   * Returns a hash code value for the object.
   */
  @Override
  public int hashCode() {
    // Folds the six booleans as base-31 digits in field order, so a value with only up true hashes
    // to 31^5, which is 28629151.
    return (((((((((((0 * 31 + (this.up ? 1 : 0)) * 31 + (this.down
        ? 1
        : 0)) * 31 + (this.left ? 1 : 0)) * 31) + (this.right ? 1 : 0)) * 31
        + (this.start ? 1 : 0)) * 31) + (this.end ? 1 : 0)))));
  }

  /**
   * Returns a string representation of the object.
   */
  @Override
  public String toString() {
    return "DirectionInfo(up=" + this.up + ", down=" + this.down + ", left="
        + this.left + ", right=" + this.right + ", start=" + this.start + ", end="
        + this.end + ')';
  }
}
