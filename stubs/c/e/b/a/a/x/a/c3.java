// Ads SDK stand-in (no ad server): AdSizeParcel under its short name.
package c.e.b.a.a.x.a;

public class c3 {
  public final String format;

  public c3(String format, int height, int heightPixels, boolean isInterstitial, int width, int widthPixels,
      c3[] supportedSizes, boolean... flags) {
    this.format = format;
  }
}
