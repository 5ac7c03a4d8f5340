// Stand-in for androidx.lifecycle.GeneratedAdapter under its short name; the real library calls callMethods.
package b.q;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public interface f extends GeneratedAdapter {
  /** callMethods */
  void a(k source, g.a_2 event, boolean onAny, p logger);

  @Override
  default void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    a(source::getLifecycle, g.a_2.valueOf(event.name()), onAny, logger == null ? null : new p());
  }
}
