package app.calendar.core.databinding;

import android.view.View;

import app.calendar.databinding.CalendarItemBinding;

import b.k.c_2;

/**
 * The binding that the mapper creates for fragment_calendar_item.
 */
public class FragmentCalendarItemBinding extends CalendarItemBinding {

    public FragmentCalendarItemBinding(c_2 bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
