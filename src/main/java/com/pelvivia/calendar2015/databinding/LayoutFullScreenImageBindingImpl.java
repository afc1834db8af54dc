/*
 * Drives a full-screen image view from a FullScreenImageItemViewModel. BindingUtil.visibility
 * receives the model's observable loading flag for the progress bar. A PhotoView loads the model's
 * original URL with its callback, and taps on the PhotoView reach the model's onToggleClick.
 * Setting the model, or a change in the loading flag, marks a dirty bit and requests a rebind;
 * executeBindings applies only the parts whose bits are set. The bits are 0x1 for loading, 0x2 for
 * the view model and 0x4 for a full invalidation.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutFullScreenImageBindingImpl extends LayoutFullScreenImageBinding implements com.pelvivia.calendar2015.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The photo view and progress bar are found by id into slots 1 and 2, so only the root's
        // tag is cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.photoView, 1);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.progressBar, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.github.chrisbanes.photoview.PhotoView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public LayoutFullScreenImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutFullScreenImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches the loading ObservableBoolean.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.github.chrisbanes.photoview.PhotoView) bindings[1];
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 1);
        // Comes after the listener is created, since the first pass attaches it to the photo view.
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
        // Id 1 is the view model variable; other ids return false.
        if (1 == variableId) {
            setViewModel((com.pelvivia.calendar2015.viewmodel.FullScreenImageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelvivia.calendar2015.viewmodel.FullScreenImageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only slot 0 is registered, so any other slot returns false.
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // A whole-value change (BR._all) of the loading flag sets bit 0x1 and returns true, so a
        // rebind follows.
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
        com.pelvivia.calendar2015.viewmodel.FullScreenImageItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;

        // Any dirty bit refreshes the progress bar; with no model or no loading field, the
        // visibility call receives false.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelIsLoading = viewModel.isLoading();
            }
            // Re-registering each pass moves the listener to the current model's loading field, or
            // removes it when there is none.
            updateRegistration(0, viewModelIsLoading);
            com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.visibility(this.mboundView2, viewModelIsLoading != null && viewModelIsLoading.get());
        }
        // The image reloads only when the model changed or everything was invalidated. A loading
        // change sets only 0x1, and 0x1 & 0x6 is zero, so toggling the progress bar never reloads
        // the image. A null model skips the call.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            com.pelvivia.calendar2015.viewmodel.binding.PhotoViewBinding.loadImage(this.mboundView1, viewModel.getOriginalUrl(), viewModel.getCallBack());
        }
        // The listener never changes, so it is attached only on a full invalidation such as the
        // first pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at tap time; a tap while no model is set does nothing.
        com.pelvivia.calendar2015.viewmodel.FullScreenImageItemViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Source 1, the photo view listener, is the only source created.
        switch(sourceId) {
            case 1: {
                viewModel.onToggleClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelIsLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
