/*
 * Shows a snack bar message from a ViewAllEventViewModel on the RecyclerView that forms the whole
 * layout. setViewModel and whole-value changes of the model's observable message each set a dirty
 * bit and request a rebind. executeBindings then reads the message field, re-registers a listener
 * on it in local slot 0 and passes its current text to BindingUtil.showSnackBar. The bits are 0x1
 * for the message, 0x2 for the view model and 0x4 for a full invalidation.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentViewAllEventBindingImpl extends FragmentViewAllEventBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentViewAllEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot suffices because the RecyclerView is itself the root, found at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentViewAllEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observable snack bar message.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Variable id 1 is the view model; any other id changes nothing and returns false.
        if (1 == variableId) {
            setViewModel((com.pelvivia.calendar2015.viewmodel.ViewAllEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelvivia.calendar2015.viewmodel.ViewAllEventViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the view model property changed before the rebind
        // is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot returns false.
                return onChangeViewModelMSnackBarMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMSnackBarMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMSnackBarMessage, int fieldId) {
        // Only a whole-value change (BR._all) marks the message dirty; other property ids return
        // false and trigger no rebind.
        if (fieldId == com.pelvivia.calendar2015.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.pelvivia.calendar2015.viewmodel.ViewAllEventViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMSnackBarMessage = null;

        // Mask 0x7 covers all three bits, so any change reruns this block; for example, a new view
        // model sets 0x2, and 0x2 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelMSnackBarMessage = viewModel.getMSnackBarMessage();
            }
            // Registering null when no model is set drops the listener on any earlier message
            // field, so an old model's message can no longer trigger rebinds.
            updateRegistration(0, viewModelMSnackBarMessage);
            // Null is passed when there is no view model or no message field.
            com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.showSnackBar(this.recyclerView, viewModelMSnackBarMessage != null ? viewModelMSnackBarMessage.get() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelMSnackBarMessage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
