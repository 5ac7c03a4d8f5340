// Ads SDK stand-in (no ad server): initialization listener under its short name; completes the setting manager.
package c.e.b.a.a.x.a;

import java.util.ArrayList;

import c.e.b.a.a.w.b_2;
import c.e.b.a.a.w.c_2;

public class y1 {
  public final z1 settingManager;

  public y1(z1 settingManager) {
    this.settingManager = settingManager;
  }

  public void a() {
    ArrayList<c_2> listeners;
    synchronized (settingManager.a) {
      settingManager.c_4 = false;
      settingManager.d = true;
      listeners = new ArrayList<>(settingManager.b);
      settingManager.b.clear();
    }
    for (c_2 listener : listeners) {
      listener.a(new b_2());
    }
  }
}
