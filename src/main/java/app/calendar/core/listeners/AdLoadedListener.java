package app.calendar.core.listeners;

import com.galdavio.argentinacalendar.Activities.SplashActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Leaves the splash once the interstitial has loaded or failed; a loaded ad is kept for
 * MainActivity to show.
 */
public class AdLoadedListener extends InterstitialAdLoadCallback {
    /**
     * Held until the load result arrives. Either outcome calls goToMain once.
     */
    public final SplashActivity activity;

    public AdLoadedListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // goToMain clears the kept ad, so it is kept after leaving
        SplashActivity.goToMain(activity);
        SplashActivity.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // On failure no ad is stored here, so interstitialAd stays as goToMain left it.
        SplashActivity.goToMain(activity);
    }
}
