// Ads SDK stand-in (no ad server): flag reader registry under its short name.
package c.e.b.a.a.x.a;

import c.e.b.a.e.a.a0;

public class p {
  public static final p d = new p();

  public final a0 c = new a0();
}
