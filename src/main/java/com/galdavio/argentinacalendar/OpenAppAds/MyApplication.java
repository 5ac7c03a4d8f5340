/*
 * Initializes the Mobile Ads SDK when the process starts. It then creates the app open manager,
 * which wires itself into the lifecycle, and registers a further activity lifecycle handler.
 */
package com.galdavio.argentinacalendar.OpenAppAds;

import android.app.Application;

import app.ads.core.helpers.ActivityLifecycleHandler;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Extension of Application class. Shows app open ads if available.
 */
public class MyApplication extends Application {



    @Override
    public void onCreate() {
        super.onCreate();
        // The completion listener is empty, so nothing waits for initialization before the manager
        // is created.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        new AppOpenManager(this);
        this.registerActivityLifecycleCallbacks(new ActivityLifecycleHandler(this));
    }





}
