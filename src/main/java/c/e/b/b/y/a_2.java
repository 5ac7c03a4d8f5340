package c.e.b.b.y;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class a_2 {

  public a_2(SwipeDismissBehavior<?> swipeDismissBehavior) {
    // fractions bounded by 0 and 1
    swipeDismissBehavior.e_3 = SwipeDismissBehavior.C(0f, 0.1f, 1f);

    // Lower bound 0.6 of the 0 to 1 range, kept from going below 0 or above 1.
    swipeDismissBehavior.f = SwipeDismissBehavior.C(0f, 0.6f, 1f);

    swipeDismissBehavior.c_4 = 0;
  }
}
