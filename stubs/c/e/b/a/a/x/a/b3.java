// Ads SDK stand-in (no ad server): request converter under its short name.
package c.e.b.a.a.x.a;

import android.content.Context;

public class b3 {
  public static final b3 a = new b3();

  public q1 a(Context context, q1 request) {
    return request;
  }
}
