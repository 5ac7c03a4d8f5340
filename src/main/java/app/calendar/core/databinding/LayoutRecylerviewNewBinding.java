package app.calendar.core.databinding;

import android.view.View;

import b.k.c_2;

public class LayoutRecylerviewNewBinding extends LayoutBinding {

    public LayoutRecylerviewNewBinding(c_2 bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
