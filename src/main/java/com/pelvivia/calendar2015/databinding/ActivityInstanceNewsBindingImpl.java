/*
 * Binds a screen made of a root LinearLayout, an included toolbar binding and a RecyclerView whose
 * state follows the view model's isLoading and errorMessage observables. setViewModel, or a change
 * reported through onFieldChange, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits, re-reads the observables and subscribes to them again, then
 * passes the results to RecyclerViewBindingUtil.loadingVM. The toolbar is a contained binding, so
 * invalidation, pending-work checks and execution are all forwarded to it.
 */
package com.pelvivia.calendar2015.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivia.calendar2015.BR;
import com.pelvivia.calendar2015.viewmodel.AbsLoadingViewModel;

public class ActivityInstanceNewsBindingImpl extends ActivityInstanceNewsBinding {

    /**
     * Declares that the root view at index 0 includes layout_toolbar, whose binding goes into slot
     * 2; the object is sized for the three binding slots that mapBindings also fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.pelvivia.calendar2015.R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInstanceNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 2 holds the included toolbar binding and slot 1 the RecyclerView. The 3 passed to super
     * is the number of observed local fields, matching ids 0 to 2 in onFieldChange.
     */
    private ActivityInstanceNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.pelvivia.calendar2015.databinding.LayoutToolbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Attaches the toolbar binding as a child of this binding, so it is executed as part of
        // this binding's passes.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 on its own passes both 0x1d checks and the 0x10
                // check, so no other bit is needed.
                mDirtyFlags = 0x10L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending work for this binding too.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id is ignored and reported back as false.
        if (1 == variableId) {
            setViewModel((com.pelvivia.calendar2015.viewmodel.InstantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelvivia.calendar2015.viewmodel.InstantViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is inside the 0x1d mask, so a new view model re-reads both observables. The
            // background block guarded by 0x10 is not rerun.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((com.pelvivia.calendar2015.databinding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        // Only a whole-object change marks the message dirty. Notifications for any other property
        // id return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.pelvivia.calendar2015.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 lies outside 0x1d, so a toolbar change only reaches
                    // executeBindingsOn(layoutToolbar) at the end of the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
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
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        java.lang.String viewModelErrorMessageGet = null;
        boolean strIsEmptyViewModelErrorMessageGet = false;
        boolean viewModelIsLoadingGet = false;
        AbsLoadingViewModel viewModel = mViewModel;

        // Example: an errorMessage change sets 0x1, and 0x1 & 0x1d is non-zero, so both
        // observables are read again. The mask covers 0x1, 0x4, 0x8 and 0x10.
        if ((dirtyFlags & 0x1dL) != 0) {



                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registering on every pass moves the listeners to the current view model's
                // observables. With a null view model both registrations get null, so isLoading
                // stays false and the has-error value is false.
                updateRegistration(0, viewModelErrorMessage);
                updateRegistration(2, viewModelIsLoading);


                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.get()
                    viewModelErrorMessageGet = viewModelErrorMessage.get();
                }


                // read !TextUtils.isEmpty(viewModel.errorMessage.get())
                strIsEmptyViewModelErrorMessageGet = !TextUtils.isEmpty(viewModelErrorMessageGet);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only when 0x10 is set, that is after invalidateAll, and never for view model or
            // observable changes.
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeBackground(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Example: isLoading true and errorMessage "Timeout" pass loading true and has-error
            // true. A null or empty message passes has-error false.
            com.pelvivia.calendar2015.viewmodel.binding.RecyclerViewBindingUtil.loadingVM(this.recyclerView, viewModel, viewModelIsLoadingGet, strIsEmptyViewModelErrorMessageGet, false);
        }
        // The toolbar binding executes last on every pass, whether or not any of this binding's
        // bits were set.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorMessage
        flag 1 (0x2L): layoutToolbar
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
