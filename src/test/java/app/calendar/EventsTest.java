/*
 * Robolectric tests of the Events and History tabs, which are backed by CountdownDatabase and
 * HistoryDatabase. Rows are inserted straight into SQLite through add. A tab is opened by clicking
 * its bottom button and fetched by fragment tag. Rows are removed by driving the SwipeActionHelper
 * that is installed as the list's touch listener. The tests check that countdowns dated in the
 * past move to history when the Events tab loads or the activity resumes, that the empty views
 * follow the row count, and that share asks for storage permission before sending a chooser with a
 * stream.
 */
package app.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.data.CountdownDatabase;
import app.calendar.data.HistoryDatabase;
import app.calendar.data.HolidayItem;
import app.calendar.ui.EventsFragment;
import app.calendar.ui.HistoryFragment;
import app.calendar.util.SwipeActionHelper;

import com.galdavio.argentinacalendar.Activities.MainActivity;
import com.galdavio.argentinacalendar.R;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The Events and History tabs: expiry into history, empty views, swipe buttons. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    /**
     * Dates in the text form stored in future_date: PAST is long over and FUTURE is far ahead, so
     * one row always expires and the other does not.
     */
    static final String PAST = "2000-01-01 10:00:00 AM", FUTURE = "2099-01-01 10:00:00 AM";
    /**
     * Kept so tests can pause and resume the activity, and a resume runs the expiry pass.
     */
    ActivityController<MainActivity> controller;
    MainActivity main;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    /**
     * Inserts directly into the helper's table, bypassing the form; HistoryDatabase is also
     * accepted here, so it is a CountdownDatabase subtype with the same columns.
     */
    void add(CountdownDatabase db, String title, String date) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("color", "#000000");
        values.put("future_date", date);
        db.getWritableDatabase().insert(db.table, null, values);
    }

    <T> T open(int button, String tag) {
        main.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (T) main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    void press(RecyclerView list, int pos, int button) {
        press(list, pos, button, false);
    }

    /** Swipes row pos and presses its button (0 delete, 1 share); with resume, the screen resumes in between. */
    void press(RecyclerView list, int pos, int button, boolean resume) {
        // The list's touch listener is the swipe helper, so the test reaches its buttons without
        // synthesizing touch gestures; onSwiped on the row at pos reveals them.
        SwipeActionHelper helper = (SwipeActionHelper) shadowOf(list).getOnTouchListener();
        helper.onSwiped(list.findViewHolderForAdapterPosition(pos), ItemTouchHelper.LEFT);
        // Resuming between the swipe and the click lets the screen rebuild its list first.
        if (resume) controller.pause().resume();
        // The button's listener receives the position directly, as a click on the revealed button
        // would deliver it.
        helper.buttons.get(button).listener.onClick(pos);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String titles(ArrayList<HolidayItem> items) {
        StringBuilder text = new StringBuilder();
        // Each content is followed by ';', so order and count compare as one string, e.g. two rows
        // give "Old;Later old;".
        for (HolidayItem item : items) text.append(item.getContent()).append(';');
        return text.toString();
    }

    @Test
    public void pastCountdownsMoveToHistoryOnce() {
        add(new CountdownDatabase(main), "Old", PAST);
        // Opening Events moves the past row out, leaving the empty view showing.
        EventsFragment events = open(R.id.btnVacations, "Events");
        assertEquals(View.VISIBLE, events.emptyView.getVisibility());
        add(new CountdownDatabase(main), "New", FUTURE);
        // Reopening after a future row is added shows only that row.
        events = open(R.id.btnVacations, "Events");
        assertEquals(View.GONE, events.emptyView.getVisibility());
        assertEquals("New;", titles(events.upcoming));
        assertEquals(1, events.recyclerView.getAdapter().getItemCount());
        // This row is added after the tab has loaded; two pause and resume cycles must move it
        // exactly once, so history ends with each old title a single time.
        add(new CountdownDatabase(main), "Later old", PAST);
        controller.pause().resume();
        controller.pause().resume();
        assertEquals("Old;Later old;", titles(new HistoryDatabase(main).getHistory()));
        assertEquals("New;", titles(new CountdownDatabase(main).getCountdowns()));
    }

    @Test
    public void swipeDeleteRemovesTheRowAndEmptyViewsFollow() {
        EventsFragment events = open(R.id.btnVacations, "Events");
        assertEquals(View.VISIBLE, events.emptyView.getVisibility());
        add(new CountdownDatabase(main), "First", FUTURE);
        add(new CountdownDatabase(main), "Second", FUTURE);
        events = open(R.id.btnVacations, "Events");
        // the resume rebuilds the list, so the swiped row has no position left and nothing is deleted
        press(events.recyclerView, 1, 0, true);
        assertEquals("First;Second;", titles(new CountdownDatabase(main).getCountdowns()));
        // Without a resume in between, the swipe deletes position 1 and shows the deleted toast.
        press(events.recyclerView, 1, 0);
        assertEquals("First;", titles(new CountdownDatabase(main).getCountdowns()));
        assertEquals(main.getString(R.string.evet_deleted), ShadowToast.getTextOfLatestToast());
        // Deleting the last row brings the empty view back.
        press(events.recyclerView, 0, 0);
        assertEquals(View.VISIBLE, events.emptyView.getVisibility());

        // History rows are inserted directly with past dates and are removed by the same swipe
        // flow.
        HistoryDatabase history = new HistoryDatabase(main);
        add(history, "H1", PAST);
        add(history, "H2", PAST);
        HistoryFragment past = open(R.id.btnHistory, "History");
        assertEquals(View.GONE, past.emptyView.getVisibility());
        // As in Events, the resume in between leaves both rows in place.
        press(past.recyclerView, 1, 0, true);
        assertEquals("H1;H2;", titles(history.getHistory()));
        press(past.recyclerView, 0, 0);
        assertEquals("H2;", titles(history.getHistory()));
        press(past.recyclerView, 0, 0);
        assertEquals(View.VISIBLE, past.emptyView.getVisibility());
    }

    @Test
    public void shareAsksForStorageThenSharesTheCardAsImage() {
        add(new CountdownDatabase(main), "Trip", FUTURE);
        EventsFragment events = open(R.id.btnVacations, "Events");
        // Before storage permissions are granted, share requests them with request code 1.
        press(events.recyclerView, 0, 1);
        assertEquals(1, shadowOf(main).getLastRequestedPermission().requestCode);

        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Once both permissions are granted, share starts a chooser whose wrapped send intent
        // carries an EXTRA_STREAM.
        press(events.recyclerView, 0, 1);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
