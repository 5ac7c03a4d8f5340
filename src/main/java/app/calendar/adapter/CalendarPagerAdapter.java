/*
 * Builds a fresh month fragment each time the pager asks for a page, for a pager of fixed size.
 * Before any page can be requested, it hands the pager fragment to every month fragment through a
 * static field.
 */
package app.calendar.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.calendar.ui.CalendarMonthFragment;
import app.calendar.ui.CalendarPagerFragment;

/**
 * Twelve month pages in calendar order; page i gets "param1" = i.
 */
public class CalendarPagerAdapter extends FragmentPagerAdapter {

    public CalendarPagerAdapter(FragmentManager fragmentManager, CalendarPagerFragment calendarPager) {
        // With this behaviour only the page on screen is resumed; the pages kept beside it stay
        // started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The field is static, so it is shared by all month fragments and replaced by the next
        // adapter built. It is set here, before the pager can call getItem for any page.
        CalendarMonthFragment.calendarPager = calendarPager;
    }

    @Override
    public Fragment getItem(int position) {
        CalendarMonthFragment fragment = new CalendarMonthFragment();
        Bundle args = new Bundle();
        args.putInt("param1", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return 12;
    }
}
