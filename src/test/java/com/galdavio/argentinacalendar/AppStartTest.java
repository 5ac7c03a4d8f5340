/*
 * Robolectric tests of the launch path from SplashActivity to MainActivity, online and offline.
 * Online, the splash holds an interstitial in a static field and starts MainActivity, which shows
 * that ad once; a later goToMain call from the splash must start nothing. Offline, with no active
 * network, the splash hands over only after two seconds, and a back press in the meantime does not
 * finish it. The online test then draws the main window into a bitmap and writes a PNG to the
 * "screenshot" system property path, or to target/main-activity.png.
 */
package com.galdavio.argentinacalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;


import app.calendar.ui.CalendarPagerFragment;

import com.galdavio.argentinacalendar.Activities.MainActivity;
import com.galdavio.argentinacalendar.Activities.SplashActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app as its launcher does; the online start saves a screenshot of the main screen (README). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void onlineSplashKeepsTheAdForMainOnce() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The idle lets the splash finish its start work and send the intent for MainActivity.
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAd ad = SplashActivity.interstitialAd;
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Building MainActivity from the splash's own intent reproduces the handover.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ad.shown);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("HOME") instanceof CalendarPagerFragment);
        // A second goToMain after the handover starts nothing, so the ad reaches MainActivity only
        // once.
        SplashActivity.goToMain(splash);
        assertNull(shadowOf(splash).getNextStartedActivity());

        View root = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and native graphics mode gives real
        // pixels to encode.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(System.getProperty("screenshot", "target/main-activity.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void offlineSplashWaitsTwoSecondsAndIgnoresBack() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        SplashActivity splash = controller.get();
        // No network is set before setup, so the check made during launch sees the device as
        // offline.
        shadowOf(splash.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        long start = SystemClock.uptimeMillis();
        controller.setup();
        splash.onBackPressed();
        // Advances to 1 ms before two seconds after start, e.g. if setup and the back press took
        // 30 ms, the looper idles 1969 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 1999 - SystemClock.uptimeMillis()));
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Another 100 ms crosses the two-second mark, and MainActivity starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
