// Ads SDK stand-in (no ad server): ad manager factory under its short name.
package c.e.b.a.a.x.a;

import android.content.Context;

import c.e.b.a.e.a.n2;

public class f {
  public f(m clientFactory, Context context, c3 adSize, String adUnitId, n2 adapterCreator) {
  }

  /** creates the ad manager */
  public h0 d(Context context, boolean remote) {
    return new h0();
  }
}
