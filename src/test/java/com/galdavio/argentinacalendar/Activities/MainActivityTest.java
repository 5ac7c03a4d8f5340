/*
 * Robolectric tests of MainActivity's bottom menu, navigation drawer, share and rate actions, and
 * of the daily reminder set from Settings. Every click goes through idle, which advances the
 * looper, forces the drawer's scroll step and drains again, because drawer animations here advance
 * only through computeScroll. The reminder test follows the time picker into AppPreferences and
 * into a daily repeating alarm aimed at AlarmReceiver. The last test calls the receiver directly
 * and checks that its notification opens SplashActivity.
 */
package com.galdavio.argentinacalendar.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;

import app.calendar.core.prefs.AppPreferences;
import app.calendar.core.receiver.AlarmReceiver;
import app.calendar.ui.CalendarPagerFragment;
import app.calendar.ui.EventsFragment;
import app.calendar.ui.HistoryFragment;
import app.calendar.ui.SettingsFragment;

import com.galdavio.argentinacalendar.R;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/** The main screen: bottom menu, drawer, share, rate and the daily reminder. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity main;

    @Before
    public void open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    void idle() {
        // Advancing one second lets timed work such as the drawer's slide reach its end before the
        // forced frame step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // no frames are drawn here: run the drawer's frame step once its slide time is over
        main.drawerLayout.computeScroll();
        // Runs anything the frame step posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void click(int id) {
        main.findViewById(id).performClick();
        idle();
    }

    @Test
    public void bottomButtonsShowTheirFragmentAndTitle() {
        // Parallel arrays: index i pairs a button with its fragment tag, fragment class and title
        // string; Home comes last so the final check sees Home as the active item.
        int[] buttons = {R.id.btnVacations, R.id.btnHistory, R.id.btnSettings, R.id.btnHome};
        String[] tags = {"Events", "History", "SETTINGS", "HOME"};
        Class<?>[] fragments = {EventsFragment.class, HistoryFragment.class, SettingsFragment.class, CalendarPagerFragment.class};
        int[] titles = {R.string.events, R.string.history, R.string.settings, R.string.home};
        for (int i = 0; i < 4; i++) {
            click(buttons[i]);
            assertTrue(fragments[i].isInstance(main.getSupportFragmentManager().findFragmentByTag(tags[i])));
            assertEquals(main.getString(titles[i]), main.activityTitle.getText().toString());
        }
        // The last click was Home, so the highlighted menu text must be the home label.
        assertEquals(main.homeLabel, main.activeMenuText);
    }

    @Test
    public void drawerOpensAndBackClosesItThenLeaves() {
        // The hamburger icon opens the drawer at START; the first back press only closes it, and
        // the second finishes the activity.
        click(R.id.ivHamberg);
        assertTrue(main.drawerLayout.isDrawerOpen(Gravity.START));
        main.onBackPressed();
        idle();
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void shareSendsTheAppTextAndRateFallsBackToTheWeb() {
        click(R.id.share);
        // Share starts a chooser whose wrapped send intent's text begins with the app name.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(main.getString(R.string.app_name)));

        click(R.id.rate);
        // With nothing registered, the market: link is started directly.
        assertEquals("market://details?id=" + main.getPackageName(),
                shadowOf(main).getNextStartedActivity().getDataString());

        // no store app: only a browser takes the link
        String web = "http://play.google.com/store/apps/details?id=" + main.getPackageName();
        // A fake browser activity is registered only for the http store link.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With activity checks on, startActivity throws for an intent no activity resolves, so the
        // market link fails and the rate action falls back to the web link.
        shadowOf(main.getApplication()).checkActivities(true);
        click(R.id.rate);
        assertEquals(web, shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void chosenReminderTimeIsStoredAndScheduledDaily() {
        click(R.id.btnSettings);
        // The reminder row opens a TimePickerDialog; choosing 7:05 and pressing the positive
        // button must store "7:05" under NOTIFY_TIME, with the minutes zero-padded and the hour
        // not.
        click(R.id.tvReminderTime);
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(7, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("7:05", new AppPreferences(main).sharedPreferences.getString("NOTIFY_TIME", null));

        // Expected trigger is today at 07:05:00, or tomorrow if that time has already passed, e.g.
        // a run at 09:00 expects tomorrow at 07:05.
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, 7);
        next.set(Calendar.MINUTE, 5);
        next.set(Calendar.SECOND, 0);
        if (next.getTimeInMillis() < System.currentTimeMillis()) next.add(Calendar.DATE, 1);
        ShadowAlarmManager alarms = shadowOf(main.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The 1000 ms tolerance covers the milliseconds left in next and the gap between
        // scheduling and this computation.
        assertEquals(next.getTimeInMillis(), alarm.getTriggerAtMs(), 1000);
        // The alarm repeats every day, and its pending intent targets AlarmReceiver.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void receiverPostsTheReminder() {
        // Calling onReceive directly must post exactly one notification, and tapping it starts
        // SplashActivity.
        new AlarmReceiver().onReceive(main, new Intent(main, AlarmReceiver.class));
        NotificationManager manager = main.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(manager).size());
        Intent tap = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
    }
}
