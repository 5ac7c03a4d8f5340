/*
 * Shows a red spinner while deciding how to leave the splash screen. When the device is online it
 * asks for an interstitial ad and hands the result to AdLoadedListener; when offline it posts
 * SplashDelayRunnable two seconds later. goToMain is the shared exit: it opens MainActivity once,
 * guarded by goneToMain, and clears the static ad reference.
 */
package com.galdavio.argentinacalendar.Activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.calendar.core.listeners.AdLoadedListener;
import app.calendar.core.listeners.SplashDelayRunnable;

import com.galdavio.argentinacalendar.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class SplashActivity extends AppCompatActivity {
    public ProgressBar progressBar;
    public boolean goneToMain = false;
    /**
     * Static, so it outlives this activity instance; goToMain and onDestroy both set it back to
     * null.
     */
    public static InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        progressBar = findViewById(R.id.progress);
        LinearLayout linearLayout = findViewById(R.id.llProgress);
        // MULTIPLY tints the indeterminate spinner drawable red.
        progressBar.getIndeterminateDrawable()
                .setColorFilter(Color.parseColor("#ff0000"), PorterDuff.Mode.MULTIPLY );

        // Check if an internet connection is detected
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, and that counts as offline.
        boolean connected = netInfo != null && netInfo.isConnected();

        if(connected) {
            // Build an ad request.
            AdRequest.Builder builder = new AdRequest.Builder();

            AdRequest adRequest = builder.build();

            // Load an interstitial ad.
            InterstitialAd.load(this,
                    getResources().getString(R.string.INTERSTITIAL_ID),
                    adRequest,
                    new AdLoadedListener(this));

        } else{
            Handler handler = new Handler();
            SplashDelayRunnable splashDelayRunnable = new SplashDelayRunnable(this, handler);
            // 2000 ms, a two-second pause before the runnable fires.
            handler.postDelayed(splashDelayRunnable, 2000);
        }
    }

    /**
     * A second call finds goneToMain already true and only clears the ad, so MainActivity never
     * starts twice.
     */
    public static void goToMain(SplashActivity activity){
        interstitialAd = null;
        if(!activity.goneToMain){
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
        activity.goneToMain = true;
    }

    @Override
    public void onBackPressed() {
        // Back is disabled on the splash screen
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        interstitialAd = null;
    }
}
