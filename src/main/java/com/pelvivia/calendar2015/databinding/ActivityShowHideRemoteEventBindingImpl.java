/*
 * Binds the remote-event screen. The constructor maps six slots, creates two click callbacks that
 * route back into this binding, and invalidates. On a full pass executeBindings attaches those
 * callbacks to the two action texts and themes the root, the actions, the toolbar and its title. A
 * click is dispatched by its source id to the current view model and does nothing while that model
 * is null. setViewModel, invalidateAll and executeBindings share the dirty-flag word under a lock
 * on this binding.
 */
package com.pelvivia.calendar2015.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivia.calendar2015.generated.callback.OnClickListener;

public class ActivityShowHideRemoteEventBindingImpl extends ActivityShowHideRemoteEventBinding implements com.pelvivia.calendar2015.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only the list, which has no binding expressions, is found
        // by id, in slot 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallbackCancel;
    @Nullable
    private final android.view.View.OnClickListener mCallbackConfirm;

    public ActivityShowHideRemoteEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityShowHideRemoteEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.pelvivia.calendar2015.widget.MyTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbarHeader.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackCancel = new OnClickListener(this, 1);
        mCallbackConfirm = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 drives every setter in executeBindings; bit 0x1 is the viewModel bit.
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.pelvivia.calendar2015.viewmodel.ShowHideRemoteEventVM) variable);
        }
        else {
            // Any other variable id is rejected by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvivia.calendar2015.viewmodel.ShowHideRemoteEventVM ViewModel) {
        // Storing the model is what the click handlers need, because they read mViewModel when
        // clicked. Bit 0x1 and the rebind only schedule a pass, and that pass sets nothing unless
        // bit 0x2 is also set.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on property id 1, the viewModel variable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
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
        // Only a full invalidation reaches these setters. A view-model change alone leaves
        // listeners and theming as they were, which works because the listeners look the model up
        // at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeBackground(this.mboundView0, null);
            // The cancel callback goes on the slot-3 text and the confirm callback on the slot-4
            // text.
            this.mboundView3.setOnClickListener(mCallbackCancel);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView3, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.backgroundSelect(this.mboundView3, false, true);
            this.mboundView4.setOnClickListener(mCallbackConfirm);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeButton(this.mboundView4, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeBackgroundIndicator(this.toolbarHeader, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextToolBarColor(this.toolbarTitle, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // For example, tapping the slot-3 text fires source id 1 and calls onConfirmClick(false),
        // while tapping the slot-4 text fires id 2 and calls onConfirmClick(true).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ViewModel
                com.pelvivia.calendar2015.viewmodel.ShowHideRemoteEventVM viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click is dropped.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onConfirmClick(false);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                com.pelvivia.calendar2015.viewmodel.ShowHideRemoteEventVM viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onConfirmClick(true);
                }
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
