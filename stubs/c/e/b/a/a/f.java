// Ads SDK stand-in (no ad server): AdRequest under its short name.
package c.e.b.a.a;

import c.e.b.a.a.x.a.q1;

public class f {
  /** the request parcel */
  public final q1 a = new q1();

  public f(a_2 builder) {
  }

  /** AdRequest.Builder */
  public static class a_2 {
  }
}
