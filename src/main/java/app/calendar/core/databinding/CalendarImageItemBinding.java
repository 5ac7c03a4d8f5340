package app.calendar.core.databinding;

import android.view.View;

import b.k.c_2;

public class CalendarImageItemBinding extends LayoutBinding {

    public CalendarImageItemBinding(c_2 bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
