// Ads SDK stand-in (no ad server): LoadAdError under its short name.
package c.e.b.a.a;

public class m {
  public final String message;

  public m(String message) {
    this.message = message;
  }

  @Override
  public String toString() {
    return message;
  }
}
