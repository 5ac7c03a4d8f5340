/*
 * Fetches an app open ad, keeps it for up to four hours, and shows it when the app's process
 * returns to the foreground on the main activity. The constructor subscribes the manager to both
 * per-activity callbacks and the process-wide lifecycle. The activity callbacks keep
 * currentActivity up to date, and onStart reads it. When the counter read through OpenAdsCounter
 * is negative, onStart only increments a stored counter. Otherwise it either shows the held ad or
 * asks loadAd for a new one.
 */
package com.galdavio.argentinacalendar.OpenAppAds;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.core.helpers.AppOpenAdCallback;
import app.ads.core.helpers.OpenAdsCounter;

import com.galdavio.argentinacalendar.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

@SuppressWarnings("ALL")
/**
 * Loads app open ads and shows them when the main activity comes to the foreground.
 */

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Holds the last loaded ad; it stays null until the first successful load, and loadAd replaces
     * it when it is stale.
     */
    public AppOpenAd appAd = null;
    public long loadTime = 0;
    /**
     * Static, so every manager instance reads the same flag before showing an ad.
     */
    public static boolean isAdShowing = false;

    public Activity currentActivity;
    public final MyApplication myApplication;

    /**
     * Creating an instance is enough to start it working, because it registers itself with the
     * application and with ProcessLifecycleOwner.
     */
    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        if (isAdAvailable()) {
            return;
        }
        // Loading is asynchronous, so appAd and loadTime are set later in onAdLoaded. A failed
        // load only logs, which leaves any stale ad in place.
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback(){
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appAd = ad;
                loadTime = (new Date()).getTime();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("AppOpenManager", loadAdError.toString());
            }
        };
        AdRequest request = new AdRequest.Builder().build();
        String adUnitId = myApplication.getResources().getString(R.string.APP_OPEN_ID);
        AppOpenAd.load(myApplication, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    public boolean isAdAvailable() {
        // With loadTime starting at 0 and appAd null, nothing counts as available until a load
        // succeeds.
        return appAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * Checks whether the ad was loaded less than the given number of hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        // For 4 hours the limit is 3,600,000 × 4 = 14,400,000 ms. An ad loaded 5 hours ago gives
        // 18,000,000, which is not below the limit, so it counts as expired.
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Shows the ad on the main activity once the counter allows it, otherwise counts the start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Example: a stored count of -2 takes the else branch and writes -1 under
        // OPEN_ADS_COUNTER.
        if (OpenAdsCounter.getCount(currentActivity) >= 0) {
            // Any other activity coming to the foreground neither shows an ad nor clears the
            // stored preferences.
            if (currentActivity.getLocalClassName().contains("Activities.MainActivity")) {
                    if (!isAdShowing && isAdAvailable()) {
                        Log.d("AppOpenManager", "Will show ad.");
                        AppOpenAdCallback fullScreenContentCallback =
                                new AppOpenAdCallback(this);
                        // The callback is attached before show so that the ad's full-screen events
                        // reach AppOpenAdCallback with this manager.
                        appAd.setFullScreenContentCallback(fullScreenContentCallback);
                        appAd.show(currentActivity);

                    } else {
                        Log.d("AppOpenManager", "Can not show ad.");
                        loadAd();
                    }
                    // This runs after both branches, so the preferences file is cleared whether an
                    // ad was shown or only a reload was requested.
                    SharedPreferences sharedPreferences = currentActivity.getSharedPreferences(currentActivity.getPackageName() + "_openads.xml", currentActivity.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.clear();
                    edit.commit();

            }
        } else {
            int counter = OpenAdsCounter.getCount(currentActivity) + 1;
            SharedPreferences sharedPreferences = currentActivity.getSharedPreferences(currentActivity.getPackageName() + "_openads.xml", currentActivity.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putInt("OPEN_ADS_COUNTER", counter);
            edit.commit();
        }
        Log.d("AppOpenManager", "onStart");

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }
    
    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {



    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the reference for any destroyed activity, not only the current one; the next
        // start or resume sets it again.
        currentActivity = null;

    }
}
