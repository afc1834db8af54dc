/*
 * Binds the full-screen layout. The static slot map and the constructor pull the pager, the
 * control row and two image views out of the inflated tree, and two click callbacks route back
 * through _internalCallbackOnClick to whatever view model is current. A 64-bit dirty mask, guarded
 * by synchronizing on the binding, records pending work: setViewModel and invalidateAll set bits
 * and request a rebind. executeBindings then snapshots and clears the mask and acts on bit 0x2
 * alone, which attaches the click listeners.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFullScreenBindingImpl extends ActivityFullScreenBinding implements com.pelvivia.calendar2015.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the casts in the private constructor. Slot 0 is the root,
        // so mapBindings is given 5 slots.
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.viewPager, 1);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.layoutControl, 2);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.imageViewBack, 3);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.imageViewShare, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public ActivityFullScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFullScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 2);
        // Marks the binding dirty so the first rebind attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so 0x2, the bit executeBindings tests, is set and
                // any pending 0x1 is dropped.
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
        // Only variable id 1 is accepted. Any other id returns false so the caller knows nothing
        // was set. A value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.pelvivia.calendar2015.viewmodel.FullScreenImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelvivia.calendar2015.viewmodel.FullScreenImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, because the click handling reads
            // mViewModel at click time rather than at bind time.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 1, the same id setVariable accepts, before a rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so every change
        // reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the mask under the lock means a bit set during this
        // pass is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when 0x2 is set, which happens at construction and after
        // invalidateAll. A call to setViewModel alone sets only 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read once into a local. With no model set the click is ignored; for
        // example, tapping share before setViewModel does nothing.
        com.pelvivia.calendar2015.viewmodel.FullScreenImageViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Any source id other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                viewModel.onBackClick();
                break;
            }
            case 2: {
                viewModel.onShareClick();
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
