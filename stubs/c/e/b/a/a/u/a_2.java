// Ads SDK stand-in (no ad server): AppOpenAd under its short name; show reports shown, then dismissed.
package c.e.b.a.a.u;

import android.app.Activity;

import c.e.b.a.a.m;

import com.google.android.gms.ads.FullScreenContentCallback;

public class a_2 {
  public FullScreenContentCallback callback;

  /** setFullScreenContentCallback */
  public void a(FullScreenContentCallback callback) {
    this.callback = callback;
  }

  /** show */
  public void b(Activity activity) {
    callback.onAdShowedFullScreenContent();
    callback.onAdDismissedFullScreenContent();
  }

  /** AppOpenAdLoadCallback */
  public abstract static class a_3 {
    /** onAdLoaded */
    public abstract void b(Object ad);

    /** onAdFailedToLoad */
    public abstract void a(m loadAdError);
  }
}
