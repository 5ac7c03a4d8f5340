/*
 * Keeps the activity's selected colour in step with the colour spinner.
 */
package app.calendar.core.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.galdavio.argentinacalendar.Activities.NewCountdownActivity;

/**
 * The colour spinner: position i selects colorCode[i].
 */
public class ColorSelectedListener implements AdapterView.OnItemSelectedListener {
    public final NewCountdownActivity activity;

    public ColorSelectedListener(NewCountdownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Spinner positions must match colorCode one to one. A spinner with more entries than the
        // array would index past its end and throw.
        activity.selectedColor = activity.colorCode[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
