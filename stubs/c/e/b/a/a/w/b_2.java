// Ads SDK stand-in (no ad server): InitializationStatus under its short name.
package c.e.b.a.a.w;

public class b_2 {
}
