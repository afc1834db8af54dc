/*
 * Binds an EventViewModel to a calendar row: a day block with two texts, an event name and an hour
 * text, with colours, visibility and theme taken from the model. The model's values come from
 * plain getters and are not observed, so the row refreshes only when setViewModel is called or the
 * binding is fully invalidated. The constructor maps six views, creates the click callback and
 * invalidates. executeBindings copies and clears mDirtyFlags under the lock, rebinds all content
 * when a model is present, and attaches the click listener on a full invalidation. A click on the
 * root is routed to the model's onClick.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemListCalendarBindingImpl extends ListItemListCalendarBinding implements com.pelvivia.calendar2015.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The views with these ids take slots 1 to 5 in this order; slot 0 is the root.
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.layoutDay, 1);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.textViewDay, 2);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.textViewWeekDay, 3);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.textView, 4);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.textViewTime, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView2;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView3;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView4;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView5;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ListItemListCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemListCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: nothing here calls updateRegistration, so changes made inside the
        // model are not seen.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView2 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[2];
        this.mboundView3 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[3];
        this.mboundView4 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[4];
        this.mboundView5 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone marks a full refresh. It matches both the content mask 0x3 and the
                // listener mask 0x2.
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
        // Variable id 1 is the model. Any other id leaves the state untouched and returns false.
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
            // Bit 0 triggers the content block (mask 0x3) but not the listener block (mask 0x2).
            // The listener needs no reattaching because the click handler reads mViewModel when it
            // fires.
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

        // Example: setViewModel leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so with a model
        // present every view below is refreshed. With a null model the block is skipped and the
        // views keep what they showed before.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            this.mboundView1.setVisibility(viewModel.getMVisibleDay());
            com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.setIsTodayEvent(this.mboundView1, viewModel.getMBg());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModel.getMDay());
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView2, viewModel.getMTheme());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModel.getMDate());
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView3, viewModel.getMTheme());
            com.pelvivia.calendar2015.viewmodel.binding.TextViewBindingUtil.text(this.mboundView4, viewModel.getMName(), viewModel.getMIsComplete());
            this.mboundView4.setTextColor(viewModel.getMColor());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModel.getMHour());
            this.mboundView5.setTextColor(viewModel.getMColor());
            this.mboundView5.setVisibility(viewModel.getMVisibleHour());
        }
        // The listener is attached only on a full invalidation, which the constructor causes, so
        // it is set on the first pass whether or not a model exists.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model at click time, so a model set after the listener was attached still
        // receives the click. With no model set, the click is ignored.
        com.pelvivia.calendar2015.viewmodel.EventViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            // Matches the id given to mCallback1; other source ids do nothing.
            case 1: {
                viewModel.onClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
