// Ads SDK stand-in (no ad server): background app-open load under its short name; delivers an ad on the main thread.
package c.e.b.a.a.u;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.e.b.a.a.f;

public class b_2 implements Runnable {
  public final a_2.a_3 callback;

  public b_2(Context context, String adUnitId, f request, int orientation, a_2.a_3 callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    new Handler(Looper.getMainLooper()).post(() -> callback.b(new a_2()));
  }
}
