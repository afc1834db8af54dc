/*
 * Binds the marketing error layout to a MarketingViewModel. The root LinearLayout's visibility
 * comes from whether the gas, money and metal loading states all equal FAIL. The try-again button
 * gets localized text, button theming and a click listener that calls onRefresh(true). The three
 * ObservableFields are registered as local fields 0 to 2, and their notifications and setViewModel
 * set bits in one shared dirty mask. executeBindings takes and clears that mask under the lock,
 * then rebinds only the groups whose bits are set.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutMarketingErrorBindingImpl extends LayoutMarketingErrorBinding implements com.pelvivia.calendar2015.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings fills; slot 0 is the root, so
        // textView lands in slot 1 and button_try_again in slot 2.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.textView, 1);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.button_try_again, 2);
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

    public LayoutMarketingErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into 3 slots (the root plus the two id-mapped views) and
        // hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMarketingErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 given to the base is the count of observable local fields (gas, money, metal),
        // matching the cases in onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[1];
        this.mboundView2 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first pass sees every view and the click callback already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but executeBindings tests 0x1f, which contains it (0x10 &
                // 0x1f = 0x10), so the visibility is recomputed as well as the constant text and
                // theming.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the flag is cleared only inside
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable, the same id sent to notifyPropertyChanged; any other id
        // returns false so the caller learns it does not belong to this layout.
        if (1 == variableId) {
            setViewModel((com.pelvivia.calendar2015.viewmodel.MarketingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelvivia.calendar2015.viewmodel.MarketingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies inside 0x1f, so a new model makes executeBindings re-read and
            // re-register all three loading-state fields; it is outside 0x10, so the text and
            // listener are not reapplied.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots given to updateRegistration: 0 gas, 1 money, 2 metal, each
        // setting its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGasLoadingState((androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.marketing.MarketLoadingState>) object, fieldId);
            case 1 :
                return onChangeViewModelMoneyLoadingState((androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.marketing.MarketLoadingState>) object, fieldId);
            case 2 :
                return onChangeViewModelMetalLoadingState((androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.marketing.MarketLoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGasLoadingState(androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.marketing.MarketLoadingState> ViewModelGasLoadingState, int fieldId) {
        // Only whole-object notifications (BR._all, what ObservableField sends on set) mark the
        // bit; other ids return false and request no rebind.
        if (fieldId == com.pelvivia.calendar2015.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoneyLoadingState(androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.marketing.MarketLoadingState> ViewModelMoneyLoadingState, int fieldId) {
        if (fieldId == com.pelvivia.calendar2015.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMetalLoadingState(androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.marketing.MarketLoadingState> ViewModelMetalLoadingState, int fieldId) {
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
            // Taking and clearing the mask under the lock means a change arriving during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvivia.calendar2015.viewmodel.MarketingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.marketing.MarketLoadingState> viewModelGasLoadingState = null;
        androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.marketing.MarketLoadingState> viewModelMoneyLoadingState = null;
        androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.marketing.MarketLoadingState> viewModelMetalLoadingState = null;
        boolean allFail = false;

        // 0x1f covers bits 0 to 4, so a field change, a new model or invalidateAll all recompute
        // the visibility.
        if ((dirtyFlags & 0x1fL) != 0) {
            // With no model all three fields stay null, so the registrations below drop old
            // listeners and allFail ends up false.
            if (viewModel != null) {
                viewModelGasLoadingState = viewModel.getGasLoadingState();
                viewModelMoneyLoadingState = viewModel.getMoneyLoadingState();
                viewModelMetalLoadingState = viewModel.getMetalLoadingState();
            }
            // Re-registering keeps listeners only on the current model's fields; these slot
            // numbers must match onFieldChange.
            updateRegistration(0, viewModelGasLoadingState);
            updateRegistration(1, viewModelMoneyLoadingState);
            updateRegistration(2, viewModelMetalLoadingState);
            // Each field must be non-null and hold FAIL; for example gas FAIL and money FAIL with
            // metal in any other state gives false.
            allFail = viewModelGasLoadingState != null && viewModelGasLoadingState.get() == com.pelvivia.calendar2015.model.marketing.MarketLoadingState.FAIL
                    && viewModelMoneyLoadingState != null && viewModelMoneyLoadingState.get() == com.pelvivia.calendar2015.model.marketing.MarketLoadingState.FAIL
                    && viewModelMetalLoadingState != null && viewModelMetalLoadingState.get() == com.pelvivia.calendar2015.model.marketing.MarketLoadingState.FAIL;
            com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.visibility(this.mboundView0, allFail);
        }
        // Bit 0x10 is set only by invalidateAll, so text, theming and the click listener are
        // applied on the first pass and after full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView1, null);
            // The label comes from MyLocal, keyed by the integer resource refresh read through the
            // button's resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mboundView2.getResources().getInteger(com.pelvivia.calendar2015.R.integer.refresh)));
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeButton(this.mboundView2, null);
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.pelvivia.calendar2015.viewmodel.MarketingViewModel viewModel = mViewModel;
        // Clicks are dropped while no model is set.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // sourceId 1 is the id given to mCallback1 in the constructor.
                viewModel.onRefresh(true);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelGasLoadingState
        flag 1 (0x2L): viewModelMoneyLoadingState
        flag 2 (0x4L): viewModelMetalLoadingState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
