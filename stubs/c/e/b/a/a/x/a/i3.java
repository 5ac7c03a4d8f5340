// Ads SDK stand-in (no ad server): orientation parcel under its short name.
package c.e.b.a.a.x.a;

public class i3 {
  public final int orientation;

  public i3(int orientation) {
    this.orientation = orientation;
  }
}
