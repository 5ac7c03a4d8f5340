/*
 * One Robolectric test drives AppOpenManager through background and foreground cycles of
 * MainActivity. The manager is found among the application's registered activity lifecycle
 * callbacks, after ProcessLifecycleOwnerInitializer is set up so that process start events reach
 * it. The test writes OPEN_ADS_COUNTER directly into the openads preference file. After each
 * foreground return it checks whether the held AppOpenAd received a show callback, what the
 * counter reads, and whether a fresh ad replaced the old one.
 */
package com.galdavio.argentinacalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import org.robolectric.RuntimeEnvironment;

import app.ads.core.helpers.AppOpenAdCallback;
import app.ads.core.helpers.OpenAdsCounter;

import com.galdavio.argentinacalendar.Activities.MainActivity;
import com.galdavio.argentinacalendar.OpenAppAds.AppOpenManager;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** App-open ads through the process lifecycle; one test, as the process has one ProcessLifecycleOwner. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    Application app = RuntimeEnvironment.getApplication();
    ActivityController<MainActivity> main;

    /**
     * The process lifecycle reports background only after a short delay, so waiting one second
     * before restarting makes the return a real foreground start for the manager.
     */
    void toBackgroundAndBack() {
        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.restart().resume();
    }

    void setCounter(int count) {
        // commit writes synchronously, so the manager reads the new count on the next start.
        app.getSharedPreferences(app.getPackageName() + "_openads.xml", 0).edit().putInt("OPEN_ADS_COUNTER", count).commit();
    }

    @Test
    public void appOpenAdFollowsCounterAndAge() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // Reads the Application's private callback list through reflection.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        AppOpenManager manager = (AppOpenManager) callbacks.stream().filter(c -> c instanceof AppOpenManager).findFirst().get();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Keeps the first loaded ad so the test can check later whether it was shown.
        AppOpenAd ad = manager.appAd;

        // a held-back start counts up and shows nothing
        setCounter(-2);
        // Starting from -2, a foreground return moves the count to -1 and leaves the ad without a
        // callback.
        toBackgroundAndBack();
        assertEquals(-1, OpenAdsCounter.getCount(app));
        assertNull(ad.callback);

        // a foreground start shows the ad, clears the counter and loads the next ad
        setCounter(3);
        toBackgroundAndBack();
        assertTrue(ad.callback instanceof AppOpenAdCallback);
        // isAdShowing is back to false by the time the start returns.
        assertFalse(AppOpenManager.isAdShowing);
        assertEquals(0, OpenAdsCounter.getCount(app));
        // The idle lets the reload finish, so appAd is now a different instance.
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAd nextAd = manager.appAd;
        assertNotSame(ad, nextAd);

        // an ad loaded four hours ago is not shown; a new one is loaded instead
        manager.loadTime -= 4 * 3600000L;
        toBackgroundAndBack();
        assertNull(nextAd.callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(nextAd, manager.appAd);
        // The newly loaded ad has not been shown, so it has no callback.
        assertSame(null, manager.appAd.callback);
    }
}
