/*
 * Binds one calendar-event row to an EventViewModel: a LinearLayout root, textView for the name,
 * and a second text view for the hour. setViewModel and invalidateAll only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes those bits, clears them, and pushes the view
 * model's values into the views. The root's click listener is attached on the invalidateAll pass
 * and routes through _internalCallbackOnClick to the view model's onClick.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivia.calendar2015.viewmodel.EventViewModel;

public class ListItemCalendarEventBindingImpl extends ListItemCalendarEventBinding implements com.pelvivia.calendar2015.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView2;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback38;

    // callback functions
    @Override
    public final void _internalCallbackOnClick(int CallbackId, android.view.View callbackArg_0) {
        // Copies mViewModel into a local so the null check and the onClick call see the same
        // object even if setViewModel runs in between; a click with no view model set does
        // nothing, and CallbackId goes unchecked because the root listener, id 1, is the only one.
        final EventViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClick();
        }
    }

    public ListItemCalendarEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three bound views into an array indexed 0 to 2, which the
        // private constructor unpacks; bindings[1] goes to the superclass as textView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemCalendarEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelvivia.calendar2015.widget.MyTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's layout tag is cleared once mapBindings has found it, and setRootTag
        // then links this binding to its root view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 1);
        // Sets the initial flag so the first executeBindings attaches the listener and pushes
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is assigned rather than ORed; it alone selects both branches of
                // executeBindings, because the value mask 0x3 includes it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is stored, as the view model; any other id returns false and changes
        // nothing.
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
            // Bit 0x1 lies inside mask 0x3 but not 0x2, so a new view model makes the next pass
            // re-read every value without re-attaching the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, since the local field count passed up is 0, so
        // every change notification returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setViewModel during binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMHour = null;
        int viewModelMColor = 0;
        com.pelvivia.calendar2015.viewmodel.EventViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMVisibleHour = 0;
        boolean viewModelMIsComplete = false;
        java.lang.String viewModelMName = null;
        com.pelvivia.calendar2015.model.ThemeProperty viewModelMTheme = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the views get the defaults above: null texts, color 0,
                // visibility 0 (View.VISIBLE) and isComplete false.
                if (viewModel != null) {
                    // read viewModel.mHour
                    viewModelMHour = viewModel.getMHour();
                    // read viewModel.mColor
                    viewModelMColor = viewModel.getMColor();
                    // read viewModel.mTheme
                    viewModelMTheme = viewModel.getMTheme();
                    // read viewModel.mVisibleHour
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMVisibleHour = viewModel.getMVisibleHour();
                    // read viewModel.mIsComplete
                    viewModelMIsComplete = viewModel.getMIsComplete();
                    // read viewModel.mName
                    viewModelMName = viewModel.getMName();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeStrokeCorner(this.mboundView0, viewModelMTheme);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMHour);
            this.mboundView2.setTextColor(viewModelMColor);
            // The visibility comes straight from getMVisibleHour, so that value must be one of the
            // View visibility constants.
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMVisibleHour);
            this.textView.setTextColor(viewModelMColor);
            com.pelvivia.calendar2015.viewmodel.binding.TextViewBindingUtil.text(this.textView, viewModelMName, viewModelMIsComplete);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
