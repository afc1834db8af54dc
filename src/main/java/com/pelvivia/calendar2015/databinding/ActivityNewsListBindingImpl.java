/*
 * Binds the news list screen, a root LinearLayout holding a RecyclerView and an included toolbar,
 * to a NewsViewModel. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits, reads errorMessage and isLoading
 * from the view model, and pushes the loading and error state into the RecyclerView. The listeners
 * registered during executeBindings are what route later errorMessage and isLoading changes back
 * through onFieldChange. The included toolbar's binding is invalidated and executed together with
 * this one.
 */
package com.pelvivia.calendar2015.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelvivia.calendar2015.R;
import com.pelvivia.calendar2015.viewmodel.NewsViewModel;

public class ActivityNewsListBindingImpl extends ActivityNewsListBinding {

    /**
     * Describes the toolbar include: layout slot 0 embeds layout_toolbar, and its binding lands at
     * bindings index 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and returns an array where index 0 is the root
        // LinearLayout, 1 is the RecyclerView and 2 is the toolbar binding; the private
        // constructor's casts rely on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.pelvivia.calendar2015.databinding.LayoutToolbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Links the toolbar's binding to this one so that its pending work and changes are seen by
        // this binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first pass applies the theme background and the list
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and is assigned, not OR-ed; because it is inside
                // the 0x1d mask, the next pass runs both the theme background and the view-model
                // bindings.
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
        // Pending work in the included toolbar also counts, so a clean parent with a dirty toolbar
        // still reports true.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            // A value that is not a NewsViewModel throws ClassCastException here.
            setViewModel((NewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(NewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Property id 1 is the same viewModel id checked in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow the updateRegistration calls in executeBindings: 0 is
        // errorMessage and 2 is isLoading, while 1 is the toolbar binding.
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
        // Only fieldId 0, meaning the whole observable changed, marks the binding dirty; any other
        // id returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.pelvivia.calendar2015.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorMessageGet = null;
        boolean viewModelIsLoadingGet = false;
        boolean isErrorNotNull = false;
        com.pelvivia.calendar2015.viewmodel.AbsLoadingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;

        // The mask 0x1d covers errorMessage (0x1), isLoading (0x4), viewModel (0x8) and full
        // refresh (0x10) but not the toolbar (0x2), so a change to the toolbar alone skips this
        // block.
        if ((dirtyFlags & 0x1dL) != 0) {


                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registering with null, when no view model is set, drops any earlier listener in
                // that slot, so the observables of a replaced view model no longer trigger
                // rebinds.
                updateRegistration(0, viewModelErrorMessage);
                updateRegistration(2, viewModelIsLoading);


if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.get()
                        viewModelErrorMessageGet = viewModelErrorMessage.get();
                }
                if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                }


                // read !TextUtils.isEmpty(viewModel.errorMessage.get())
                isErrorNotNull = !TextUtils.isEmpty(viewModelErrorMessageGet);
        }
        // The theme background is applied only on a full refresh, not when the view model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeBackground(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            com.pelvivia.calendar2015.viewmodel.binding.RecyclerViewBindingUtil.loadingVM(this.recyclerView, viewModel, viewModelIsLoadingGet, isErrorNotNull, false);
        }
        // The toolbar rebinds in the same pass, after this binding's own views.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorMessage
        flag 1 (0x2L): layoutToolbar
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
    flag mapping end*/
}
