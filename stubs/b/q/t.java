// Stand-in for androidx.lifecycle.ProcessLifecycleOwner under its short name; hands on to the real one.
package b.q;

import androidx.lifecycle.ProcessLifecycleOwner;

public class t {
  /** get() */
  public static final t j = new t();

  /** getLifecycle() */
  public final g g_2 = new g(ProcessLifecycleOwner.get().getLifecycle());
}
