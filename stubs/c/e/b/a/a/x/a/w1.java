// Ads SDK stand-in (no ad server): initialization task under its short name.
package c.e.b.a.a.x.a;

import android.content.Context;

import c.e.b.a.a.w.c_2;

public class w1 implements Runnable {
  public final z1 settingManager;
  public final Context context;

  public w1(z1 settingManager, Context context, c_2 listener) {
    this.settingManager = settingManager;
    this.context = context;
  }

  @Override
  public void run() {
    settingManager.d(context);
  }
}
