// Ads SDK stand-in (no ad server): client factory under its short name.
package c.e.b.a.a.x.a;

public class m {
}
