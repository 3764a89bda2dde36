package app.swipe;

/**
 * Implemented by view holders that provide their own drag directions.
 *
 */
public interface DragFlagsProvider {

  /**
   * Returns the directions in which this item may be dragged.
   * @return The drag directions.
   */
  public DirectionInfo getDragFlags();
}
