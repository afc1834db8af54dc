/*
 * Shows loading, error and retry states from an AbsLoadingViewModel. Three observables on the
 * model are watched in local slots 0, 1 and 2: the loading flag, the error message and its color.
 * A change to any of them, or a new model, sets a dirty bit and requests a rebind. executeBindings
 * then recomputes the booleans passed to BindingUtil.visibility for the root, progress bar,
 * message and retry button together; the button's text, theme and listener are applied only on a
 * full invalidation. Bits: 0x1 loading, 0x2 message, 0x4 color, 0x8 view model, 0x10 full
 * invalidation.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutLoadingErrorBindingImpl extends LayoutLoadingErrorBinding implements com.pelvivia.calendar2015.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The progress bar, message text and retry button are found by id into slots 1 to 3, so
        // only the root's tag is cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.progressBar, 1);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.textView, 2);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.button_try_again, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView2;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView3;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public LayoutLoadingErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutLoadingErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observable watched on the view model.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView2 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[2];
        this.mboundView3 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 1);
        // Comes after the callback is created because the first pass attaches it to the retry
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, the one bit whose block also reapplies the button's text, theme
                // and listener; the 0x1f mask still refreshes the state block.
                mDirtyFlags = 0x10L;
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
        // Id 1 is the view model; any other id is left unset and returns false.
        if (1 == variableId) {
            setViewModel((com.pelvivia.calendar2015.viewmodel.AbsLoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelvivia.calendar2015.viewmodel.AbsLoadingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot passed to updateRegistration in executeBindings: 0 loading, 1
        // message, 2 color.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorMessageColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only a whole-value change counts; the three handlers differ only in the bit they set.
        if (fieldId == com.pelvivia.calendar2015.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == com.pelvivia.calendar2015.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessageColor(androidx.databinding.ObservableInt ViewModelErrorMessageColor, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvivia.calendar2015.viewmodel.AbsLoadingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        androidx.databinding.ObservableInt viewModelErrorMessageColor = null;
        boolean viewModelIsLoadingGet = false;
        java.lang.String viewModelErrorMessageGet = null;
        int viewModelErrorMessageColorGet = 0;
        boolean errorVisible = false;

        // Mask 0x1f spans all five bits, so any change reruns the whole state block.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModel != null) {
                viewModelIsLoading = viewModel.isLoading();
                viewModelErrorMessage = viewModel.getErrorMessage();
                viewModelErrorMessageColor = viewModel.getErrorMessageColor();
            }
            // Re-registering keeps the listeners on the current model's observables; a null
            // argument, as when no model is set, removes the listener in that slot.
            updateRegistration(0, viewModelIsLoading);
            updateRegistration(1, viewModelErrorMessage);
            updateRegistration(2, viewModelErrorMessageColor);
            // A missing observable leaves the defaults above: not loading, a null message and
            // color 0, which as an ARGB value is fully transparent.
            if (viewModelIsLoading != null) {
                viewModelIsLoadingGet = viewModelIsLoading.get();
            }
            if (viewModelErrorMessage != null) {
                viewModelErrorMessageGet = viewModelErrorMessage.get();
            }
            if (viewModelErrorMessageColor != null) {
                viewModelErrorMessageColorGet = viewModelErrorMessageColor.get();
            }
            // An error counts only when not loading and the message is neither null nor empty. For
            // example, loading false with message "Failed" gives true, while loading true with the
            // same message gives false.
            errorVisible = !viewModelIsLoadingGet && !android.text.TextUtils.isEmpty(viewModelErrorMessageGet);

            // The root gets true while either state applies; with loading false and an empty
            // message, all four visibility calls receive false.
            com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.visibility(this.mboundView0, viewModelIsLoadingGet || errorVisible);
            com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.visibility(this.mboundView1, viewModelIsLoadingGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelErrorMessageGet);
            // The color is applied even while the message's visibility is false, so it is already
            // in place when an error is shown.
            this.mboundView2.setTextColor(viewModelErrorMessageColorGet);
            com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.visibility(this.mboundView2, errorVisible);
            com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.visibility(this.mboundView3, errorVisible);
        }
        // Only a full invalidation, such as the first pass, sets this bit, so this setup runs
        // again only after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            // The label is MyLocal's text for the integer stored in the refresh resource, looked
            // up with the root's context.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mboundView3.getResources().getInteger(com.pelvivia.calendar2015.R.integer.refresh)));
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeButton(this.mboundView3, null);
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at tap time, so a replaced model receives the call and a tap with no
        // model does nothing.
        com.pelvivia.calendar2015.viewmodel.AbsLoadingViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                viewModel.onRetryClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelIsLoading
        flag 1 (0x2L): viewModelErrorMessage
        flag 2 (0x4L): viewModelErrorMessageColor
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
