// Ads SDK stand-in (no ad server): AppOpenAd; a load delivers an ad on the main thread, show reports shown, then dismissed.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
  public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

  public FullScreenContentCallback callback;

  public static void load(Context context, String adUnitId, AdRequest request, int orientation,
      AppOpenAdLoadCallback callback) {
    // Always succeeds and ignores every argument but callback; the real SDK requests an ad and can
    // report a load failure.
    new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new AppOpenAd()));
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    this.callback = callback;
  }

  public void show(Activity activity) {
    callback.onAdShowedFullScreenContent();
    callback.onAdDismissedFullScreenContent();
  }

  public abstract static class AppOpenAdLoadCallback {
    public abstract void onAdLoaded(AppOpenAd ad);

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);
  }
}
