// Ads SDK stand-in (no ad server): flags under their short name; off, so the SDK works on the calling thread.
package c.e.b.a.e.a;

import android.content.Context;

public class a0 {
  public static final f0 g = new f0(false);
  public static final f0 h = new f0(false);

  /** initializes the flags */
  public static void a(Context context) {
  }

  /** reads a flag */
  public Object a(f0 flag) {
    return flag.c();
  }
}
