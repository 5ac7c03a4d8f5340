// Ads SDK stand-in (no ad server): initialization task under its short name; the same task as v1.
package c.e.b.a.a.x.a;

import android.content.Context;

import c.e.b.a.a.w.c_2;

public class w1 extends v1 {

  public w1(z1 settingManager, Context context, c_2 listener) {
    super(settingManager, context, listener);
  }
}
