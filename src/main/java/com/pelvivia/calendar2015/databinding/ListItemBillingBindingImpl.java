/*
 * Binds the billing list item. The close image and container are passed to the base, while the
 * text view stays private and, on the first pass, gets localized text and the first theme text
 * color. Nothing is observed, so one dirty flag set by invalidateAll gates that work.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemBillingBindingImpl extends ListItemBillingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order is container 1, text 2, close 3; the super call casts slot 3 to close and
        // slot 1 to container, so the two must stay in step.
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.container, 1);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.textView, 2);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.close, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView2;

    public ListItemBillingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root FrameLayout plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemBillingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag, so the text is refreshed only when invalidateAll runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
        if ((dirtyFlags & 0x1L) != 0) {
            // Text is looked up in MyLocal with the integer from the menu_remove_ads resource.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mboundView2.getResources().getInteger(com.pelvivia.calendar2015.R.integer.menu_remove_ads)));
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView2, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
