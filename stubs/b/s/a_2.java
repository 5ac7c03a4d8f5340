// Stand-in for the ads SDK's Preconditions under its short name; hands on to androidx's Preconditions.
package b.s;

import android.os.Looper;

import androidx.core.util.Preconditions;

public class a_2 {
  /** checkNotNull */
  public static <T> T g(T reference, Object errorMessage) {
    return Preconditions.checkNotNull(reference, errorMessage);
  }

  /** checkMainThread */
  public static void f(String errorMessage) {
    Preconditions.checkState(Looper.getMainLooper() == Looper.myLooper(), errorMessage);
  }
}
