/*
 * When run, hands the stored splash activity to goToMain, the same exit the interstitial load
 * callbacks take.
 */
package app.calendar.core.listeners;

import android.os.Handler;

import com.galdavio.argentinacalendar.Activities.SplashActivity;

/**
 * Leaves the splash when the offline delay is over.
 */
public class SplashDelayRunnable implements Runnable {
    public final SplashActivity activity;
    public final Handler handler;

    public SplashDelayRunnable(SplashActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        SplashActivity.goToMain(activity);
    }
}
