/*
 * Hosts the month pager. It inflates the layout, attaches a CalendarPagerAdapter built from the
 * child fragment manager and this fragment, and then opens on the current month.
 */
package app.calendar.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.calendar.adapter.CalendarPagerAdapter;

import com.galdavio.argentinacalendar.R;

import java.util.ArrayList;
import java.util.Calendar;

public class CalendarPagerFragment extends Fragment {
    /**
     * Public so that month pages can move it; assigned in onCreateView.
     */
    public ViewPager pager;
    ArrayList<String> langlist =new ArrayList<>();
    public CalendarPagerFragment(){}


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_calendar,container,false);
        pager = view.findViewById(R.id.viewPager);
        CalendarPagerAdapter pagerAdapter = new CalendarPagerAdapter(getChildFragmentManager(),this);
        pager.setAdapter(pagerAdapter);

        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so January selects page 0 and December page 11.
        int currentMonth = calendar.get(Calendar.MONTH);
        pager.setCurrentItem(currentMonth,true);
        return view;
    }
}
