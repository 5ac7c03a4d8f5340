// Ads SDK stand-in (no ad server): app-open load listener under its short name.
package c.e.b.a.e.a;

import c.e.b.a.a.u.a_2;

public class e {
  public final a_2.a_3 callback;

  public e(a_2.a_3 callback, String adUnitId) {
    this.callback = callback;
  }

  /** onAppOpenAdLoaded */
  public void a(a_2 ad) {
    callback.b(ad);
  }
}
