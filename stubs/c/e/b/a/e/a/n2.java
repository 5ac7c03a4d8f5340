// Ads SDK stand-in (no ad server): adapter creator under its short name.
package c.e.b.a.e.a;

public class n2 {
}
