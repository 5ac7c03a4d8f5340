/*
 * Looks up the six views of a month page once, at construction, and exposes them as fields so
 * callers never search the view tree. Subclasses only pass the root through. findViewById gives
 * null for any id the inflated layout lacks.
 */
package app.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.core.databinding.LayoutBinding;

import com.galdavio.argentinacalendar.R;

/**
 * The views of fragment_calendar_item.
 */
public abstract class CalendarItemBinding extends LayoutBinding {
    public final View rateButton, nextButton, previousButton;
    public final ImageView monthImage;
    public final TextView monthTitle;
    public final RecyclerView holidayList;

    protected CalendarItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        rateButton = root.findViewById(R.id.rateButton);
        nextButton = root.findViewById(R.id.nextButton);
        previousButton = root.findViewById(R.id.previousButton);
        monthImage = root.findViewById(R.id.monthImage);
        monthTitle = root.findViewById(R.id.monthTitle);
        holidayList = root.findViewById(R.id.holidayList);
    }
}
