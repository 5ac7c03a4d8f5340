/*
 * Reads the date and time pickers of a dialog the activity built and combines them into one
 * Calendar with zero seconds. It formats that with the given pattern, stores and shows the text on
 * the activity, then closes the dialog.
 */
package app.calendar.core.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.galdavio.argentinacalendar.Activities.NewCountdownActivity;
import com.galdavio.argentinacalendar.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The OK button of the date dialog: writes the picked date and time into selectedDate.
 */
public class DateSetListener implements View.OnClickListener {
    public final NewCountdownActivity activity;
    public final View dialogView;
    public final SimpleDateFormat format;
    public final AlertDialog dialog;

    public DateSetListener(NewCountdownActivity activity, View dialogView, SimpleDateFormat format, AlertDialog dialog) {
        this.activity = activity;
        this.dialogView = dialogView;
        this.format = format;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        DatePicker datePicker = dialogView.findViewById(R.id.date_picker);
        TimePicker timePicker = dialogView.findViewById(R.id.time_picker);
        Calendar calendar = Calendar.getInstance();
        // DatePicker months are zero based, like Calendar's month field, so they pass straight
        // through. This set call leaves the current milliseconds in place.
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                timePicker.getHour(), timePicker.getMinute(), 0);
        activity.selectedDate = format.format(calendar.getTime());
        // The text shown is the same string that was stored.
        activity.selectDateText.setText(activity.selectedDate);
        dialog.dismiss();
    }
}
