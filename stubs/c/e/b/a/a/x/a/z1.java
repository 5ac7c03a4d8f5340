// Ads SDK stand-in (no ad server): MobileAdsSettingManager under its short name.
package c.e.b.a.a.x.a;

import android.content.Context;

import c.e.b.a.a.w.b_2;
import c.e.b.a.a.w.c_2;
import c.e.b.a.e.a.n2;

import java.util.ArrayList;

public class z1 {
  private static z1 instance;

  public final Object a = new Object();
  public final ArrayList<c_2> b = new ArrayList<>();
  public boolean c_4;
  public boolean d;
  public final Object e = new Object();
  public Remote f;
  /** request configuration */
  public final Object g = new Object();

  public static synchronized z1 b() {
    if (instance == null) {
      instance = new z1();
    }
    return instance;
  }

  /** the initialization status */
  public b_2 a() {
    return new b_2();
  }

  /** connects to the (here local) settings service */
  public void e(Context context) {
    if (f == null) {
      f = new Remote();
    }
  }

  /** initializes */
  public void d(Context context) {
    f.listener.a();
  }

  public static class Remote {
    public y1 listener;

    public void E(y1 listener) {
      this.listener = listener;
    }

    public void U(n2 adapterCreator) {
    }
  }
}
