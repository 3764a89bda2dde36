package app.swipe;

/**
 * Implemented by view holders that provide their own swipe directions.
 *
 */
public interface SwipeFlagsProvider {

  /**
   * Returns the directions in which this item may be swiped.
   * @return The swipe directions.
   */
  DirectionInfo getSwipeFlags();
}
