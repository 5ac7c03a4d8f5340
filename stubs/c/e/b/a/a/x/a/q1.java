// Ads SDK stand-in (no ad server): ad request parcel under its short name.
package c.e.b.a.a.x.a;

public class q1 {
}
