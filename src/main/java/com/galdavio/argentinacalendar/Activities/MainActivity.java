/*
 * Hosts the app's single screen: a content frame that holds one of four fragments at a time, a
 * bottom menu that swaps them, and a start-side navigation drawer with rate, share, more-apps and
 * privacy-policy links. onCreate must run first, since it finds every view, creates the
 * preferences and loads the home fragment, which the click handlers and scheduleNotification then
 * use. The highlighted menu item is kept in activeMenuIcon and activeMenuText, which setActiveMenu
 * writes and disableMenuHighlight reads on each tab change. As a ScheduleListener it also sets a
 * daily alarm from the stored notification time.
 */
package com.galdavio.argentinacalendar.Activities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.calendar.core.listener.ScheduleListener;
import app.calendar.core.prefs.AppPreferences;
import app.calendar.core.receiver.AlarmReceiver;
import app.calendar.ui.CalendarPagerFragment;
import app.calendar.ui.EventsFragment;
import app.calendar.ui.HistoryFragment;
import app.calendar.ui.SettingsFragment;

import com.galdavio.argentinacalendar.R;

import java.util.Calendar;
import java.util.Date;

public class MainActivity extends AppCompatActivity implements ScheduleListener, View.OnClickListener {

  public FragmentManager fragmentManager;
  public DrawerLayout drawerLayout;
  public ImageView rateIcon, shareIcon, hamburgerIcon;
  public LinearLayout rateNav, shareNav, moreAppsNav, privacyPolicyNav;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);

    // hand this activity to the interstitial kept by SplashActivity
    try {
      // Any exception from showing the ad is caught and printed, so a failed ad does not stop the
      // setup below.
      if (SplashActivity.interstitialAd != null) SplashActivity.interstitialAd.show(this);
    } catch (Exception e) {
      e.printStackTrace();
    }

    // INIT app
    preferences = new AppPreferences(this);
    // These fields are declared below onCreate but must be assigned here before setActiveMenu or
    // any click handler touches them.
    homeLabel = findViewById(R.id.tvHome);
    vacationLabel = findViewById(R.id.tvVacation);
    historyLabel = findViewById(R.id.tvHistory);
    settingsLabel = findViewById(R.id.tvSettings);
    activityTitle = findViewById(R.id.tvActivityTitle);
    homeIcon = findViewById(R.id.imghome);
    vacationIcon = findViewById(R.id.imgVacation);
    historyIcon = findViewById(R.id.imgHistory);
    settingsIcon = findViewById(R.id.imgSettings);
    drawerLayout = findViewById(R.id.drawer_layout);
    hamburgerIcon = findViewById(R.id.ivHamberg);
    rateIcon = findViewById(R.id.rate);
    shareIcon = findViewById(R.id.share);

    // IDS of the nav panel
    rateNav = findViewById(R.id.llRateNav);
    shareNav = findViewById(R.id.llShareNav);
    moreAppsNav = findViewById(R.id.llMoreAppsNav);
    privacyPolicyNav = findViewById(R.id.llPrivacyPolicy);

    fragmentManager = getSupportFragmentManager();
    CalendarPagerFragment calendarPagerFragment = new CalendarPagerFragment();
    FragmentTransaction ft = fragmentManager.beginTransaction();
    ft.replace(R.id.frameLayoutFragment, calendarPagerFragment, "HOME");
    ft.commit();
    // set menu active
    setActiveMenu(homeIcon, homeLabel);
    // Nothing was highlighted before, so no disableMenuHighlight call is needed; the home item set
    // just above becomes the active item that the first tab change will reset.
    activityTitle.setText(getResources().getString(R.string.home));

    hamburgerIcon.setOnClickListener(this);
    rateIcon.setOnClickListener(this);
    shareIcon.setOnClickListener(this);
    rateNav.setOnClickListener(this);
    shareNav.setOnClickListener(this);
    moreAppsNav.setOnClickListener(this);
    privacyPolicyNav.setOnClickListener(this);
  }

  public TextView homeLabel, vacationLabel, historyLabel, settingsLabel, activityTitle, activeMenuText;
  public ImageView homeIcon, vacationIcon, historyIcon, settingsIcon, activeMenuIcon;
  public AppPreferences preferences;

  /**
   * Called with the tapped bottom-menu view; each recognised id replaces the frame's fragment with
   * a new instance, clears the old highlight, highlights the new item, then shakes and retitles
   * the header. Ids not listed match no case and change nothing, and tapping the current tab still
   * builds a fresh fragment.
   */
  public void ClickBottomMenu(View view) {
    switch (view.getId()) {
      case R.id.btnHome:
        // handle menu home click
        CalendarPagerFragment calendarPagerFragment = new CalendarPagerFragment();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.frameLayoutFragment, calendarPagerFragment, "HOME");
        ft.commit();
        // set menu active
        disableMenuHighlight();
        // The old item must be cleared before this call, since setActiveMenu overwrites the fields
        // that disableMenuHighlight reads.
        setActiveMenu(homeIcon, homeLabel);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
        activityTitle.startAnimation(animation);
        activityTitle.setText(getResources().getString(R.string.home));
        break;
      case R.id.btnVacations:
        // handle menu vacation click
        EventsFragment eventsFragment = new EventsFragment();
        FragmentTransaction ft1 = fragmentManager.beginTransaction();
        ft1.replace(R.id.frameLayoutFragment, eventsFragment, "Events");
        ft1.commit();
        // set menu active
        disableMenuHighlight();
        setActiveMenu(vacationIcon, vacationLabel);
        animation = AnimationUtils.loadAnimation(this, R.anim.shake);
        activityTitle.startAnimation(animation);
        activityTitle.setText(getResources().getString(R.string.events));
        break;
      case R.id.btnHistory:
        // handle menu history click
        HistoryFragment historyFragment = new HistoryFragment();
        FragmentTransaction ft2 = fragmentManager.beginTransaction();
        ft2.replace(R.id.frameLayoutFragment, historyFragment, "History");
        ft2.commit();
        disableMenuHighlight();
        // set menu active
        setActiveMenu(historyIcon, historyLabel);
        animation = AnimationUtils.loadAnimation(this, R.anim.shake);
        activityTitle.startAnimation(animation);
        activityTitle.setText(getResources().getString(R.string.history));
        break;
      case R.id.btnSettings:
        // handle menu settings click
        SettingsFragment settingsFragment = new SettingsFragment();
        FragmentTransaction ft3 = fragmentManager.beginTransaction();
        ft3.replace(R.id.frameLayoutFragment, settingsFragment, "SETTINGS");
        ft3.commit();
        // set menu active
        disableMenuHighlight();
        setActiveMenu(settingsIcon, settingsLabel);
        animation = AnimationUtils.loadAnimation(this, R.anim.shake);
        activityTitle.startAnimation(animation);
        activityTitle.setText(getResources().getString(R.string.settings));
        break;
    }
  }

  /**
   * Records the pair as the active item so the next disableMenuHighlight can reset it, then tints
   * both with the active colours.
   */
  public void setActiveMenu(ImageView icon, TextView text) {
    activeMenuIcon = icon;
    activeMenuText = text;
    // enable menu
    icon.setImageTintList(getResources().getColorStateList(R.color.colorMenuIconActive));
    text.setTextColor(getResources().getColorStateList(R.color.colorMenuTextActive));
  }

  /**
   * Reverts the item recorded by setActiveMenu; if none has been recorded yet, the null fields
   * throw and the empty catch turns the call into a no-op.
   */
  public void disableMenuHighlight() {
    try {
      // set disable
      activeMenuIcon.setImageTintList(getResources().getColorStateList(R.color.colorMenuIconDisable));
      activeMenuText.setTextColor(getResources().getColor(R.color.colorMenuIconDisable));
    } catch (Exception e) {
    }
  }

  @Override
  public void scheduleNotification() {
    // The stored time is hour and minute joined by a colon; with the default "9:00" the split
    // gives ["9", "00"], so the alarm is set for 09:00:00. A value without a colon leaves one
    // element, and the log line throws on index 1.
    String[] timeSplit = preferences.sharedPreferences.getString("NOTIFY_TIME", "9:00").split(":");
    Log.i("NOTIFY TIME", timeSplit[0] + ":" + timeSplit[1]);

    // set notification schedule
    Calendar c = Calendar.getInstance();
    c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timeSplit[0]));
    c.set(Calendar.MINUTE, Integer.parseInt(timeSplit[1]));
    c.set(Calendar.SECOND, 0);

    // time already passed today, start tomorrow
    if (c.getTime().compareTo(new Date()) < 0) {
      c.add(Calendar.DATE, 1);
    }

    Intent intent = new Intent(getApplicationContext(), AlarmReceiver.class);
    // Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on every call, so
    // AlarmManager replaces the earlier alarm instead of adding a second one.
    PendingIntent pendingIntent = PendingIntent.getBroadcast(
        getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

    AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
    if (alarmManager != null) {
      // RTC_WAKEUP wakes the device at the wall-clock time, and the alarm then repeats every
      // INTERVAL_DAY.
      alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
          c.getTimeInMillis(),
          AlarmManager.INTERVAL_DAY,
          pendingIntent);
    }
  }

  @Override
  public void onBackPressed() {

    // An open drawer consumes the back press; only when it is closed does the exit handling run.
    if (drawerLayout.isDrawerOpen(Gravity.START)) {
      drawerLayout.closeDrawer(Gravity.START);
    } else {
      AppExitHelper.handleBackPressed(this);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
  }


  @Override
  public void onClick(View view) {
    // The share and rate drawer rows have no break: they close the drawer and fall through into
    // the share or rate case, so the header icons and the drawer rows run the same action.
    switch (view.getId()) {
      case R.id.ivHamberg:
        drawerLayout.openDrawer(Gravity.START, true);
        break;
      case R.id.llShareNav:
        drawerLayout.closeDrawer(Gravity.START);
      case R.id.share:
        shareApp();
        break;
      case R.id.llRateNav:
        drawerLayout.closeDrawer(Gravity.START);
      case R.id.rate:
        rateApp();
        break;
      case R.id.llMoreAppsNav:
        drawerLayout.closeDrawer(Gravity.START);
        // If no app handles the market: scheme, startActivity throws ActivityNotFoundException and
        // the same search opens as a web address instead.
        try {
          startActivity(new Intent(Intent.ACTION_VIEW,
              Uri.parse("market://search?q=pub:SampleStudio")));
        } catch (android.content.ActivityNotFoundException anfe) {
          startActivity(new Intent(Intent.ACTION_VIEW,
              Uri.parse("http://play.google.com/store/search?q=pub:SampleStudio")));
        }
        break;
      case R.id.llPrivacyPolicy:
        drawerLayout.closeDrawer(Gravity.START);
        // The address comes from a string resource; unlike the store links, this call has no
        // fallback or catch.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy))));
        break;
    }
  }

  /**
   * Open app rate page
   */
  public final void rateApp() {
    // Tries the store app first through the market: scheme with this package's name, and falls
    // back to the web listing when no activity can handle it.
    try {
      startActivity(new Intent(Intent.ACTION_VIEW,
          Uri.parse("market://details?id=" + getPackageName())));
    } catch (ActivityNotFoundException anfe) {
      startActivity(new Intent(Intent.ACTION_VIEW,
          Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
    }
  }

  /**
   * Share app
   */
  public final void shareApp() {
    // Sends the app name and its store web link as plain text through a chooser; any exception is
    // swallowed, so a failure shows nothing.
    try {
      Intent i = new Intent(Intent.ACTION_SEND);
      i.setType("text/plain");
      String extraText = getString(R.string.app_name) + " " + "\n" +
          "https://play.google.com/store/apps/details?id=" + getPackageName();
      i.putExtra(Intent.EXTRA_TEXT, extraText);
      startActivity(Intent.createChooser(i, "Share via"));
    } catch (Exception e) {
    }
  }
}
