// Ads SDK stand-in (no ad server): ad manager under its short name; a load delivers an app-open ad on the main thread.
package c.e.b.a.a.x.a;

import android.os.Handler;
import android.os.Looper;

import c.e.b.a.a.u.a_2;
import c.e.b.a.e.a.e;

public class h0 {
  public e listener;

  /** setOrientation */
  public void A0(i3 orientation) {
  }

  /** setAppOpenAdListener */
  public void D(e listener) {
    this.listener = listener;
  }

  /** loadAd */
  public boolean B0(q1 request) {
    new Handler(Looper.getMainLooper()).post(() -> listener.a(new a_2()));
    return true;
  }
}
