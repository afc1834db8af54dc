/*
 * Binds a header row that has no variables and no observables: it captures one MyTextView as
 * txtTitle and otherwise keeps only the dirty-flag bookkeeping the base class requires.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

public class ListItemHeadCalendarBindingImpl extends ListItemHeadCalendarBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // dirtyFlags
    private long mDirtyFlags = -1L;

    public ListItemHeadCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects a single tagged view into slot 0 of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemHeadCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is ever registered, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.pelvivia.calendar2015.widget.MyTextView) bindings[0]);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing the value, as there is no variable to
            // assign.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to write to views, a pass only clears the bit invalidateAll set, which
            // ends hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
