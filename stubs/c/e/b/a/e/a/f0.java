// Ads SDK stand-in (no ad server): a flag under its short name; all off.
package c.e.b.a.e.a;

public class f0 {
  public static final f0 a = new f0(false);
  public static final f0 b = new f0(false);
  public static final f0 d = new f0(false);

  public final Object value;

  public f0(Object value) {
    this.value = value;
  }

  public Object c() {
    return value;
  }
}
