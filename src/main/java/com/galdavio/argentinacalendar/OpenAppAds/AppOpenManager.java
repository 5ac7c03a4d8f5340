package com.galdavio.argentinacalendar.OpenAppAds;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.core.AdConfig;
import app.ads.core.helpers.AppOpenAdCallback;
import app.ads.core.helpers.OpenAdsCounter;

import c.e.b.a.a.f;
import c.e.b.a.a.m;
import c.e.b.a.a.u.a_2;
import c.e.b.a.a.u.b_2;
import c.e.b.a.a.x.a.b3;
import c.e.b.a.a.x.a.c3;
import c.e.b.a.a.x.a.h0;
import c.e.b.a.a.x.a.i3;
import c.e.b.a.a.x.a.o;
import c.e.b.a.a.x.a.p;
import c.e.b.a.a.x.a.q1;
import c.e.b.a.e.a.a0;
import c.e.b.a.e.a.e;
import c.e.b.a.e.a.f0;
import c.e.b.a.e.a.f5;
import c.e.b.a.e.a.j5;
import c.e.b.a.e.a.n2;

import com.galdavio.argentinacalendar.R;

import java.util.Date;
import java.util.Objects;

@SuppressWarnings("ALL")
/**
 * Loads app open ads and shows them when the main activity comes to the foreground.
 */

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public a_2.a_3 loadCallback;
    public a_2 appAd = null;
    public long loadTime = 0;
    /**
     * Static, so every instance reads the same flag; onStart shows nothing while it is true.
     */
    public static boolean isAdShowing = false;

    /**
     * Set by onActivityStarted and onActivityResumed and cleared on destroy; onStart dereferences
     * it without a null check.
     */
    public Activity currentActivity;
    public final MyApplication myApplication;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        // The constructor registers this object itself, so callers need not keep the reference.
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Does nothing while the held ad is under four hours old, so repeated starts don't stack
     * requests.
     */
    public void loadAd() {
        if (isAdAvailable()) {
            return;
        }
        loadCallback = new a_2.a_3(){
            @Override
            public void b(Object ad) {
                appAd = (a_2) ad;
                // This load time feeds the four-hour freshness check in isAdAvailable.
                loadTime = (new Date()).getTime();
            }

            @Override
            public void a(m loadAdError) {
                // A failed load only logs; any earlier ad and load time stay as they were.
                Log.i("AppOpenManager", loadAdError.toString());
            }
        };
        f request = new f(new f.a_2());
        Application context = myApplication;
        String adUnitId = context.getResources().getString(R.string.APP_OPEN_ID);
        a_2.a_3 callback = loadCallback;
        b.s.a_2.g(context, "Context cannot be null.");
        b.s.a_2.g(adUnitId, "adUnitId cannot be null.");
        b.s.a_2.g(request, "AdRequest cannot be null.");
        b.s.a_2.f("#008 Must be called on the main UI thread.");
        a0.a(context);
        // Load on a background executor when the flags allow it
        if ((Boolean) f0.d.c() && (Boolean) p.d.c.a(a0.h)) {
            f5.b.execute(new b_2(context, adUnitId, request, 1, callback));
            return;
        }
        q1 requestParcel = request.a;
        n2 adapterCreator = new n2();
        b3 requestConverter = b3.a;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            c3 adSize = new c3("interstitial_mb", 0, 0, false, 0, 0, null, false, false, false, false, true, false, false,
                    false);
            c.e.b.a.a.x.a.m clientFactory = o.e.b;
            Objects.requireNonNull(clientFactory);
            h0 adManager = (h0) new c.e.b.a.a.x.a.f(clientFactory, context, adSize, adUnitId, adapterCreator).d(context, false);
            i3 orientation = new i3(1);
            // The factory call may yield null, in which case no request is sent and no error is
            // raised.
            if (adManager != null) {
                adManager.A0(orientation);
                adManager.D(new e(callback, adUnitId));
                adManager.B0(requestConverter.a(context, requestParcel));
            }
        } catch (RemoteException ex) {
            j5.g("#007 Could not call remote method.", ex);
        }
    }

    public boolean isAdAvailable() {
        return appAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * Checks whether the ad was loaded less than the given number of hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // While loadTime is still 0, the difference is the whole epoch time, so the check is
        // false.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        // For 4 hours the limit is 4 * 3,600,000 = 14,400,000 ms; an ad exactly that old counts as
        // expired.
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Shows the ad on the main activity once the counter allows it, otherwise counts the start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // A negative count skips showing and stores count + 1 under OPEN_ADS_COUNTER, e.g. -2
        // becomes -1.
        if (OpenAdsCounter.getCount(currentActivity) >= 0) {
            // Only starts of the main activity show an ad or reset the counter.
            if (currentActivity.getLocalClassName().contains("Activities.MainActivity")) {
                int value = AdConfig.state;
                    if (!isAdShowing && isAdAvailable()) {
                        Log.d("AppOpenManager", "Will show ad.");
                        AppOpenAdCallback fullScreenContentCallback =
                                new AppOpenAdCallback(this);
                        appAd.a(fullScreenContentCallback);
                        appAd.b(currentActivity);

                    } else {
                        Log.d("AppOpenManager", "Can not show ad.");
                        // With no fresh ad held, a new one is requested for a later start.
                        loadAd();
                    }
                    SharedPreferences sharedPreferences = currentActivity.getSharedPreferences(currentActivity.getPackageName() + "_openads.xml", currentActivity.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    // Clearing the file drops OPEN_ADS_COUNTER whether or not an ad was shown.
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
        // Cleared on any activity's destroy, not only the current one's.
        currentActivity = null;

    }
}
