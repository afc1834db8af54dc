/*
 * Binds a calendar day cell to a CalendarItemViewModel. The root is styled through
 * BindingUtil.setIsToday. The first text shows the day with an event dot, and the second shows the
 * first-line text passed to setBuddha; both take the model's color and alpha. The left-indicator
 * and event ObservableBooleans are observed as local fields 0 and 1, and they and setViewModel set
 * bits in one dirty mask that executeBindings takes and clears before redrawing. A click on the
 * root calls the model's onClick.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemCalendarBindingImpl extends ListItemCalendarBinding implements com.pelvivia.calendar2015.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is textview_day and slot 2 textview_khmer_day; slot 0 is the root.
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.textview_day, 1);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.textview_khmer_day, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView1;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView2;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ListItemCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields, matching the two cases in onFieldChange and the ids 0 and 1
        // used with updateRegistration.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[1];
        this.mboundView2 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 1);
        // The first pass is scheduled after mCallback1 exists, since that pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the listener flag; executeBindings tests 0xf, which contains 0x8, so the
                // model-driven views are redrawn too.
                mDirtyFlags = 0x8L;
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
        // Id 1 is the viewModel variable, the same id as notifyPropertyChanged(1).
        if (1 == variableId) {
            setViewModel((com.pelvivia.calendar2015.viewmodel.CalendarItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelvivia.calendar2015.viewmodel.CalendarItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies within 0xf, so a new model re-reads both observables and every value; it
            // leaves 0x8 alone, so the click listener is not set again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Cases match the updateRegistration ids: 0 left indicator, 1 event.
                return onChangeViewModelMIsShowLeftIndicator((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMIsShowEvent((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMIsShowLeftIndicator(androidx.databinding.ObservableBoolean ViewModelMIsShowLeftIndicator, int fieldId) {
        // Only whole-object (BR._all) notifications mark a bit; other ids return false and request
        // no rebind.
        if (fieldId == com.pelvivia.calendar2015.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIsShowEvent(androidx.databinding.ObservableBoolean ViewModelMIsShowEvent, int fieldId) {
        if (fieldId == com.pelvivia.calendar2015.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock lets a change arriving mid-pass set a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvivia.calendar2015.viewmodel.CalendarItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelMIsShowLeftIndicator = null;
        androidx.databinding.ObservableBoolean viewModelMIsShowEvent = null;
        boolean viewModelMIsShowLeftIndicatorGet = false;
        boolean viewModelMIsShowEventGet = false;

        // Any of bits 0 to 3 triggers the full redraw of the model-driven views.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                viewModelMIsShowLeftIndicator = viewModel.mIsShowLeftIndicator;
                viewModelMIsShowEvent = viewModel.mIsShowEvent;
            }
            // Registering here moves listeners to the current model's observables; with no model
            // null is passed and observing stops.
            updateRegistration(0, viewModelMIsShowLeftIndicator);
            updateRegistration(1, viewModelMIsShowEvent);
            // A missing observable reads as false; for example, with no model both flags stay
            // false.
            if (viewModelMIsShowLeftIndicator != null) {
                viewModelMIsShowLeftIndicatorGet = viewModelMIsShowLeftIndicator.get();
            }
            if (viewModelMIsShowEvent != null) {
                viewModelMIsShowEventGet = viewModelMIsShowEvent.get();
            }
            // The direct field reads need a model, so with none set these views keep their earlier
            // content.
            if (viewModel != null) {
                com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.setIsToday(this.mboundView0, viewModel.mHighLight, viewModelMIsShowLeftIndicatorGet, viewModel.mIsSunday, viewModel.getMTheme(), viewModel.getMDirection());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModel.getDay());
                // Both texts take the same mColor and mAlpha.
                this.mboundView1.setTextColor(viewModel.mColor);
                this.mboundView1.setAlpha(viewModel.mAlpha);
                com.pelvivia.calendar2015.viewmodel.binding.TextViewBindingUtil.showEventDot(this.mboundView1, viewModelMIsShowEventGet, viewModel.mColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModel.getFirstLineText());
                this.mboundView2.setTextColor(viewModel.mColor);
                this.mboundView2.setAlpha(viewModel.mAlpha);
                com.pelvivia.calendar2015.viewmodel.binding.TextViewBindingUtil.setBuddha(this.mboundView2, viewModel.mIsVisibleBuddha);
            }
        }
        // Set only by invalidateAll, so the click listener is attached on the first pass and after
        // full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.pelvivia.calendar2015.viewmodel.CalendarItemViewModel viewModel = mViewModel;
        // Clicks before a model is set are dropped.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // sourceId 1 is the id given to mCallback1.
                viewModel.onClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelMIsShowLeftIndicator
        flag 1 (0x2L): viewModelMIsShowEvent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
