// Ads SDK stand-in (no ad server): OnInitializationCompleteListener under its short name.
package c.e.b.a.a.w;

public interface c_2 {
  void a(b_2 initializationStatus);
}
