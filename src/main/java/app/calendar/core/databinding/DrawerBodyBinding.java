package app.calendar.core.databinding;

import android.view.View;

import b.k.c_2;

public class DrawerBodyBinding extends LayoutBinding {

    public DrawerBodyBinding(c_2 bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
