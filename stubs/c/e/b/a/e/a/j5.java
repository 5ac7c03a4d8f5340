// Ads SDK stand-in (no ad server): logging under its short name.
package c.e.b.a.e.a;

import android.util.Log;

public class j5 {
  public static void b(String message) {
    Log.d("Ads", message);
  }

  public static void f(String message, Throwable error) {
    Log.w("Ads", message, error);
  }

  public static void g(String message, Throwable error) {
    Log.e("Ads", message, error);
  }
}
