// Stand-in for androidx.lifecycle.MethodCallsLogger under its short name: the methods called so far.
package b.q;

import java.util.HashMap;
import java.util.Map;

public class p {
  public final Map<String, Integer> a = new HashMap<>();
}
