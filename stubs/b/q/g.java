// Stand-in for androidx.lifecycle.Lifecycle under its short name; hands on to the real one.
package b.q;

import androidx.lifecycle.Lifecycle;

public class g {
  /** Lifecycle.Event */
  public enum a_2 { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

  public final Lifecycle lifecycle;

  public g(Lifecycle lifecycle) {
    this.lifecycle = lifecycle;
  }

  /** addObserver */
  public void a(j observer) {
    lifecycle.addObserver(observer);
  }
}
