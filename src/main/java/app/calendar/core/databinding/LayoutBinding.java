/*
 * A base for bindings with no observable fields and no variables. Every field change and variable
 * set is refused, binding does nothing, and nothing ever becomes pending. The constructor declares
 * zero local fields and tags the root view with this binding.
 */
package app.calendar.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * What the generated bindings of this app share: layouts with views only, no variables.
 */
public abstract class LayoutBinding extends ViewDataBinding {

    protected LayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
