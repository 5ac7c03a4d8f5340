// Ads SDK stand-in (no ad server): client registry under its short name.
package c.e.b.a.a.x.a;

public class o {
  public static final o e = new o();

  public final m b = new m();
}
