// Ads SDK stand-in (no ad server): LoadAdError.
package com.google.android.gms.ads;

public class LoadAdError {
}
