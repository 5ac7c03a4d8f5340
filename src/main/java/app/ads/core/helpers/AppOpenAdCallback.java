package app.ads.core.helpers;

import com.galdavio.argentinacalendar.OpenAppAds.AppOpenManager;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * While the app-open ad shows, AppOpenManager.isAdShowing is set; once dismissed, the ad is
 * dropped and a new one loaded.
 */
public class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isAdShowing = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The shown ad is dropped and the flag cleared before loadAd runs, so the manager starts
        // the next load with no ad and not showing.
        manager.appAd = null;
        AppOpenManager.isAdShowing = false;
        manager.loadAd();
    }
}
