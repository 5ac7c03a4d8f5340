/*
 * Shows one month page of the calendar: it fetches a month picture, writes the month title and
 * fills a list with that month's holidays read from a bundled JSON asset. onCreate reads the month
 * index from the arguments. onCreateView then uses that index to pick the picture, to index the
 * month-name resource array and to choose the JSON key it passes to loadHolidays. The previous and
 * next buttons move the shared static pager by one page, and the rate button opens the app's store
 * listing.
 */
package app.calendar.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.adapter.HolidayAdapter;
import app.calendar.data.HolidayItem;
import app.calendar.databinding.CalendarItemBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galdavio.argentinacalendar.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CalendarMonthFragment extends Fragment {

    /**
     * Zero-based month, from 0 for the first month to 11 for the last. It indexes both the picture
     * switch and the month-name array.
     */
    public int monthIndex;
    /**
     * Static, so every month page shares one pager. The navigation buttons read it, so it must be
     * assigned before either button is clicked.
     */
    public static CalendarPagerFragment calendarPager;
    /**
     * Set in onCreateView and used by loadHolidays and updateApp, so those methods only work after
     * the view has been created.
     */
    public Context context;
    public HolidayAdapter adapter;
    public ArrayList<HolidayItem> holidays = new ArrayList<>();
    public CalendarItemBinding binding;

    /**
     * Reads the whole asset into a string and looks up monthName as a top-level key whose value is
     * an array of holiday objects, then binds those holidays to recyclerView. If the key is absent
     * or its array is empty, the list is hidden instead.
     */
    public final void loadHolidays(String monthName, RecyclerView recyclerView) {
        try {
            String json = null;
            try {
                InputStream is = context.getAssets().open("calendar_holidays_2023.json");
                // available() is taken as the full length of the asset, so one read is expected to
                // fill the buffer with the whole file.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // Each key of the top-level object is a month name, matched exactly against monthName.
            JSONObject obj = new JSONObject(json);
            if (obj.has(monthName)) {
                JSONArray m_jArry = obj.getJSONArray(monthName);
                if (m_jArry.length() != 0) {
                    // A fresh list is made on each call, so holidays only ever holds the entries
                    // of the requested month.
                    holidays = new ArrayList<HolidayItem>();
                    HolidayItem hi;
                    for (int i = 0; i < m_jArry.length(); i++) {
                        hi = new HolidayItem();
                        JSONObject jo_inside = m_jArry.getJSONObject(i);
                        // title, color, date and day are required, and a missing one throws
                        // JSONException, which abandons the whole month and leaves the list view
                        // as it was. imageUri is optional, and optString gives an empty string
                        // when it is absent.
                        hi.setContent(jo_inside.getString("title"));
                        hi.setImageUri(jo_inside.optString("imageUri"));
                        hi.setBackgroundColor(jo_inside.getString("color"));
                        hi.setDate(jo_inside.getString("date"));
                        hi.setDayOfMonth(jo_inside.getString("day"));
                        // Every item loaded from the asset gets the id 0.
                        hi.setId(0);
                        holidays.add(hi);
                    }

                    adapter = new HolidayAdapter(context, holidays);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setVisibility(View.VISIBLE);
                    // Returns early so the hiding step below only runs when nothing was bound.
                    return;
                }
            }
            // no entries for this month: hide the list
            recyclerView.setVisibility(View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // The month index arrives under the "param1" key. Without arguments, monthIndex stays
            // 0, the first month.
            monthIndex = args.getInt("param1");
            int splID = args.getInt("param2");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View calenderView = inflater.inflate(R.layout.fragment_calendar_item, container, false);
        binding = DataBindingUtil.bind(calenderView);
        context = getContext();
        binding.rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateApp();
            }
        });
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves the shared pager one page forward with a smooth scroll. The previous
                // button below does the same one page back.
                int current = calendarPager.pager.getCurrentItem();
                calendarPager.pager.setCurrentItem(current + 1, true);
            }
        });
        binding.previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = calendarPager.pager.getCurrentItem();
                calendarPager.pager.setCurrentItem(current - 1, true);
            }
        });

        // Each index from 0 to 11 picks its own picture address, and any other index leaves the
        // string empty.
        String imageUrl = "";
        switch (monthIndex) {
            case 0:
                imageUrl = "https://cdn.calendar.example/thumbnails/1664957686699.png";
                break;
            case 1:
                imageUrl = "https://cdn.calendar.example/thumbnails/1664957708233.png";
                break;
            case 2:
                imageUrl = "https://cdn.calendar.example/thumbnails/1664957750739.png";
                break;
            case 3:
                imageUrl = "https://cdn.calendar.example/thumbnails/1664957768611.png";
                break;
            case 4:
                imageUrl = "https://cdn.calendar.example/thumbnails/1658478203897.png";
                break;
            case 5:
                imageUrl = "https://cdn.calendar.example/thumbnails/1664957787317.png";
                break;
            case 6:
                imageUrl = "https://cdn.calendar.example/thumbnails/1664957805735.png";
                break;
            case 7:
                imageUrl = "https://cdn.calendar.example/thumbnails/1664957823644.png";
                break;
            case 8:
                imageUrl = "https://cdn.calendar.example/thumbnails/1664957857495.png";
                break;
            case 9:
                imageUrl = "https://cdn.calendar.example/thumbnails/1664957896238.png";
                break;
            case 10:
                imageUrl = "https://cdn.calendar.example/thumbnails/1664957916260.png";
                break;
            case 11:
                imageUrl = "https://cdn.calendar.example/thumbnails/1664957936575.png";
                break;
        }
        // Disk caching is turned off, so the picture is fetched again instead of being read from
        // the disk cache. The placeholder is shown while the picture loads and also when loading
        // fails.
        Glide.with(context).load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .into(binding.monthImage);
        // The title is the month name at monthIndex in the resource array, then a space, then the
        // year string. For example, index 2 gives the third name in the array.
        binding.monthTitle.setText(context.getResources().getStringArray(R.array.month_names)[monthIndex] + " " + context.getResources().getString(R.string.calendar_year));

        try {
            // The JSON key is the first space-separated word of the month name, and a name with no
            // space is used whole. The catch retries with the full, unsplit name only if the first
            // attempt throws something that loadHolidays does not catch itself.
            loadHolidays(context.getResources().getStringArray(R.array.month_names)[monthIndex].split(" ")[0], binding.holidayList);
        } catch (Exception e) {
            e.printStackTrace();
            loadHolidays(context.getResources().getStringArray(R.array.month_names)[monthIndex], binding.holidayList);
        }

        return binding.getRoot();


    }


    public void updateApp() {
        try {
            // Tries the store app's market: address first. If no activity can handle it, the catch
            // falls back to the web page of the same listing.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

}
