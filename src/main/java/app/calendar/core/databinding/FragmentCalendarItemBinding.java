/*
 * Passes construction up to the calendar item binding, which looks up the views of the month page.
 * This class adds no views or fields of its own.
 */
package app.calendar.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.calendar.databinding.CalendarItemBinding;

/**
 * The binding that the mapper creates for fragment_calendar_item.
 */
public class FragmentCalendarItemBinding extends CalendarItemBinding {

    public FragmentCalendarItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
