/*
 * Robolectric tests of the Home tab: setup starts MainActivity, drains the main looper and takes
 * the pager fragment registered under the "HOME" tag. The page helper moves the ViewPager to a
 * zero-based month index, then searches the pager's child fragments for the CalendarMonthFragment
 * with that monthIndex. Every assertion reads that page's view binding. Tests cover the page
 * count, the start page, the holiday lists for month indices 5 and 8, the next and previous
 * buttons, and a holiday file with a bad entry.
 */
package app.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.adapter.HolidayAdapter;
import app.calendar.ui.CalendarMonthFragment;
import app.calendar.ui.CalendarPagerFragment;

import com.galdavio.argentinacalendar.Activities.MainActivity;
import com.galdavio.argentinacalendar.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The Home tab: the month pager, its pages and their holiday lists. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
    /**
     * Pager fragment found in setup; its pager field is the ViewPager the tests move and read.
     */
    CalendarPagerFragment pager;

    @Before
    public void openHome() {
        // setup() runs create, start and resume, and the idle lets posted fragment transactions
        // commit so the "HOME" lookup finds the fragment.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        pager = (CalendarPagerFragment) main.getSupportFragmentManager().findFragmentByTag("HOME");
    }

    /**
     * Returns the attached page for a zero-based month, or null when no child fragment has that
     * index; the cast assumes every child fragment is a CalendarMonthFragment.
     */
    CalendarMonthFragment page(int month) {
        // Passing false switches pages without smooth scrolling, and the idle lets the adapter
        // attach the page before the search.
        pager.pager.setCurrentItem(month, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : pager.getChildFragmentManager().getFragments()) {
            if (((CalendarMonthFragment) fragment).monthIndex == month) {
                return (CalendarMonthFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void pagerHasTwelveMonthsAndOpensOnTheCurrentOne() {
        // Calendar.MONTH is zero-based, so January is 0, matching both the pager item and the
        // index into month_names.
        int month = Calendar.getInstance().get(Calendar.MONTH);
        assertEquals(12, pager.pager.getAdapter().getCount());
        assertEquals(month, pager.pager.getCurrentItem());
        String name = pager.getResources().getStringArray(R.array.month_names)[month];
        // The title must be the month name followed by " 2023", whatever the current year is.
        assertEquals(name + " 2023", page(month).binding.monthTitle.getText().toString());
    }

    @Test
    public void monthListsItsHolidaysInOrder() {
        // Month index 5 must show a visible list of three holidays.
        RecyclerView list = page(5).binding.holidayList;
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(3, list.getAdapter().getItemCount());
        String[] titles = {"Paso a la Inmortalidad del General Martín Miguel de Güemes", "Feriado con fines turísticos",
                "Paso a la Inmortalidad del General Manuel Belgrano"};
        for (int i = 0; i < 3; i++) {
            // Compares the adapter's items one by one, so the holidays must keep the order of the
            // source data.
            assertEquals(titles[i], ((HolidayAdapter) list.getAdapter()).items.get(i).getContent());
        }
        // Child 0 is the first bound row: its title view shows the first holiday and its day view
        // shows "17".
        assertEquals(titles[0], ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("17", ((TextView) list.getChildAt(0).findViewById(R.id.day)).getText().toString());
    }

    @Test
    public void monthWithoutHolidaysHidesTheList() {
        // Month index 8 has no holidays, so the list is GONE rather than shown empty.
        assertEquals(View.GONE, page(8).binding.holidayList.getVisibility());
    }

    @Test
    public void nextAndPreviousMoveThePager() {
        // Each press moves exactly one page: next from 5 gives 6, then previous from 6 and again
        // from 5 ends on 4.
        page(5).binding.nextButton.performClick();
        assertEquals(6, pager.pager.getCurrentItem());
        page(6).binding.previousButton.performClick();
        page(5).binding.previousButton.performClick();
        assertEquals(4, pager.pager.getCurrentItem());
    }

    @Test
    public void entryMissingARequiredKeyLeavesTheListAsItWas() throws Exception {
        // Builds a temporary zip laid out like an APK whose only asset is the 2023 holiday JSON,
        // with a single January entry that lacks a key the loader requires.
        File apk = File.createTempFile("assets", ".apk");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(apk))) {
            out.putNextEntry(new ZipEntry("assets/calendar_holidays_2023.json"));
            out.write("{\"January\": [{\"title\": \"No day\", \"color\": \"#000000\", \"date\": \"Sunday\"}]}".getBytes());
        }
        // AssetManager has no public constructor, so reflection creates one and adds the zip as
        // its asset path.
        AssetManager assets = AssetManager.class.newInstance();
        ReflectionHelpers.callInstanceMethod(assets, "addAssetPath", ClassParameter.from(String.class, apk.getPath()));
        CalendarMonthFragment page = page(0);
        // Replaces the page's context field with a wrapper, so loadHolidays reads assets from the
        // zip while every other call reaches the original context.
        page.context = new ContextWrapper(page.context) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
        RecyclerView list = page.binding.holidayList;
        RecyclerView.Adapter before = list.getAdapter();
        // The load fails on the bad entry; the list must stay visible and keep the same adapter
        // instance, so a failed load changes nothing.
        page.loadHolidays("January", list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertSame(before, list.getAdapter());
    }
}
