// Ads SDK stand-in (no ad server): InterstitialAdLoadCallback.
package com.google.android.gms.ads.interstitial;

import c.e.b.a.a.m;

public abstract class InterstitialAdLoadCallback {
  public abstract void onAdLoaded(InterstitialAd ad);

  /** LoadAdError is c.e.b.a.a.m */
  public abstract void onAdFailedToLoad(m loadAdError);
}
