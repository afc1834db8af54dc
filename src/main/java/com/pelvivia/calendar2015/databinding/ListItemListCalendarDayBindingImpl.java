/*
 * Binds an EventViewModel to a day row: a LinearLayout root whose background follows the model's
 * theme, and two MyTextViews that show the model's day and date in the theme's text colour. Values
 * come from plain getters and nothing is observed, so the row changes only after setViewModel or a
 * full invalidation. Both set a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits under the lock and applies everything in one block.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemListCalendarDayBindingImpl extends ListItemListCalendarDayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two texts take slots 1 and 2; slot 0 of the three-slot array is the root.
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.textViewDay, 1);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.textViewWeekDay, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView1;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView2;

    public ListItemListCalendarDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemListCalendarDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[1];
        this.mboundView2 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full refresh. It lies inside the 0x3 mask, so the first pass binds
                // the model if one has been set by then.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 sets the model. Other ids return false and change nothing.
        if (1 == variableId) {
            setViewModel((com.pelvivia.calendar2015.viewmodel.EventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelvivia.calendar2015.viewmodel.EventViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 also lies inside 0x3. There is no second block, so both flags lead to the same
            // work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvivia.calendar2015.viewmodel.EventViewModel viewModel = mViewModel;

        // Example: right after construction with no model the flags are 0x2. The mask matches but
        // viewModel is null, so the block is skipped with the flags already cleared, and nothing
        // is drawn until setViewModel raises bit 0.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // The background and both text colours all take getMTheme, so one theme value styles
            // the whole row.
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeBackground(this.mboundView0, viewModel.getMTheme());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModel.getMDay());
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView1, viewModel.getMTheme());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModel.getMDate());
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView2, viewModel.getMTheme());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
