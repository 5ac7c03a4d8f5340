/*
 * Applies fixed settings to a passed SwipeDismissBehavior: fading runs from 10% to 60% of the
 * swipe, start-to-end only.
 */
package ui.behavior;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class BehaviorDelegate {

  public BehaviorDelegate(SwipeDismissBehavior<?> swipeDismissBehavior) {
    // fractions bounded by 0 and 1
    swipeDismissBehavior.setStartAlphaSwipeDistance(0.1f);

    swipeDismissBehavior.setEndAlphaSwipeDistance(0.6f);

    swipeDismissBehavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
  }
}
