/*
 * Binds an InstantViewModel's title, date and description, each an ObservableField of String, to
 * three MyTextViews inside a LinearLayout row. Setting the model, or any of its three fields
 * changing, sets a bit in mDirtyFlags and leads to a rebind. executeBindings then takes and clears
 * the bits under the lock and pushes the current strings into the views. Each pass re-points the
 * observer registrations at the fields of the current model, so a replaced model's fields stop
 * driving the row. Theme colours are reapplied only on a full invalidation, which the constructor
 * triggers once.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemInstantHeaderBindingImpl extends ListItemInstantHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the array that mapBindings fills. Slot 0 is the
        // root, so the three text views take slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.textViewTitle, 1);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.textViewDate, 2);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.textViewSubTitle, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView1;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView2;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView3;

    public ListItemInstantHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemInstantHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable fields are tracked: title, date and description. executeBindings
        // registers them as ids 0, 1 and 2.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[1];
        this.mboundView2 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[2];
        this.mboundView3 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings fills the texts and applies the
        // theme colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 is set, yet the texts are tested with mask 0x1f and the theme with
                // 0x10, so this single bit refreshes both groups.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set before the first pass, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts. Any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            // An object that is not an InstantViewModel throws ClassCastException here.
            setViewModel((com.pelvivia.calendar2015.viewmodel.InstantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelvivia.calendar2015.viewmodel.InstantViewModel ViewModel) {
        // The model is written before the flag, so the next executeBindings reads the new
        // reference.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 falls inside the 0x1f text mask but not the 0x10 theme mask. The texts are
            // rebound from the new model while the theme colours stay as they are.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that variable 1 changed, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument passed to updateRegistration in executeBindings.
        // Unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a whole-object notification marks the title dirty; any other fieldId returns false.
        // The date and description handlers below follow the same rule with bits 1 and 2.
        if (fieldId == com.pelvivia.calendar2015.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == com.pelvivia.calendar2015.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == com.pelvivia.calendar2015.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local, so the whole pass uses one reference.
        com.pelvivia.calendar2015.viewmodel.InstantViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDesc = null;

        // Example: after setViewModel the flags are 0x8. 0x8 & 0x1f is nonzero, so this block
        // runs; 0x8 & 0x10 is zero, so the theme block below is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {
            // With a null model all three stay null: the registrations are dropped and each view
            // is given null text.
            if (viewModel != null) {
                viewModelTitle = viewModel.getTitle();
                viewModelDate = viewModel.getDate();
                viewModelDesc = viewModel.getDesc();
            }
            // Re-registering moves the listener onto the fields of the current model.
            // Notifications from them reach onFieldChange with these ids.
            updateRegistration(0, viewModelTitle);
            updateRegistration(1, viewModelDate);
            updateRegistration(2, viewModelDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle != null ? viewModelTitle.get() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDate != null ? viewModelDate.get() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDesc != null ? viewModelDesc.get() : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The theme helpers receive null as their second argument and run only on a full
            // invalidation.
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView1, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextSecondColor(this.mboundView2, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView3, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelTitle
        flag 1 (0x2L): viewModelDate
        flag 2 (0x4L): viewModelDesc
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
