/*
 * Binding for the row layout that holidays and countdowns share; it relies entirely on the base
 * and has no fields.
 */
package app.calendar.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutRecylerviewNewBinding extends LayoutBinding {

    public LayoutRecylerviewNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
