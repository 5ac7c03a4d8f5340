/*
 * Binding for the drawer body layout, with no fields and only the shared base behaviour without
 * variables.
 */
package app.calendar.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DrawerBodyBinding extends LayoutBinding {

    public DrawerBodyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
