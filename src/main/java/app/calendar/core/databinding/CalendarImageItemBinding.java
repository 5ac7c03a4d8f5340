/*
 * Binding for the image cell layout; it adds nothing to the shared base behaviour without
 * variables.
 */
package app.calendar.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CalendarImageItemBinding extends LayoutBinding {

    public CalendarImageItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
