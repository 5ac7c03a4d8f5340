/*
 * Shows the stored reminder time, and a tap opens a 24-hour time picker started at that time. The
 * chosen time is saved, shown, and handed to the host activity for scheduling. The default 9:00 is
 * used both for display and for starting the picker when nothing is stored.
 */
package app.calendar.ui;

import android.app.TimePickerDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.calendar.core.listener.ScheduleListener;
import app.calendar.core.prefs.AppPreferences;

import com.galdavio.argentinacalendar.R;

/**
 * The daily reminder time: shown, and on a tap chosen, stored as "H:M" and scheduled.
 */
public class SettingsFragment extends Fragment {

    public TextView reminderTime;
    public SharedPreferences preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        preferences = new AppPreferences(getActivity()).sharedPreferences;
        reminderTime = view.findViewById(R.id.tvReminderTime);
        reminderTime.setText(preferences.getString("NOTIFY_TIME", "9:00"));
        reminderTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored string is split on the colon; "9:05" gives hour 9 and minute 5 once
                // parseInt drops the leading zero.
                String[] time = preferences.getString("NOTIFY_TIME", "9:00").split(":");
                new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(android.widget.TimePicker picker, int hour, int minute) {
                        setReminderTime(hour, minute);
                    }
                }, Integer.parseInt(time[0]), Integer.parseInt(time[1]), true).show();
            }
        });
        return view;
    }

    /**
     * The host activity must implement ScheduleListener. Otherwise the cast at the end throws
     * ClassCastException after the time has already been saved.
     */
    public void setReminderTime(int hour, int minute) {
        // Minutes are padded to two digits but hours are not, so 7 and 5 become "7:05".
        String time = hour + ":" + (minute < 10 ? "0" : "") + minute;
        preferences.edit().putString("NOTIFY_TIME", time).apply();
        reminderTime.setText(time);
        ((ScheduleListener) getActivity()).scheduleNotification();
    }
}
