/*
 * Binds one row of a show/hide list: the row's text and text colour come from two observables on
 * the view model, a checked or unchecked icon comes from a plain boolean, and a click anywhere on
 * the row calls the view model's onItemClick. Setters and observable callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose bits are set. Until a view model is given through setViewModel or
 * setVariable, the row shows null text, colour 0 and the unchecked icon.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivia.calendar2015.R;

public class ListItemShowHideEventBindingImpl extends ListItemShowHideEventBinding implements com.pelvivia.calendar2015.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The underline view is found by its id and stored in slot 3 so the base class can hold
        // it; nothing binds a value to it.
        sViewsWithIds.put(R.id.underline, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public ListItemShowHideEventBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 root row, 1 icon, 2 checkBox text, 3 underline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemShowHideEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables watched at once: slot 0 for viewModel.text and slot 1 for
        // viewModel.color.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 1);
        // Runs last because the first binding pass reads every view field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of adding to them; 0x8 alone matches every mask in
                // executeBindings, so all views are refreshed and the click listener is set again.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id returns false and is left unset.
        if (1 == variableId) {
            setViewModel((com.pelvivia.calendar2015.viewmodel.ListItemShowHideEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.pelvivia.calendar2015.viewmodel.ListItemShowHideEventViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 hits the text (0xd), icon (0xc) and colour (0xe) masks but not 0x8, so a new
            // view model refreshes the three values and leaves the listener alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is text, 1 is
        // colour.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // fieldId 0 means the observable's whole value changed; true tells the base class a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColor(androidx.databinding.ObservableInt ViewModelColor, int fieldId) {
        if (fieldId == 0) {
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
            // Taking and clearing the bits under the lock means a change arriving while views are
            // being set leaves fresh bits for its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelTextGet = null;
        android.graphics.drawable.Drawable viewModelCheckDrawable = null;
        com.pelvivia.calendar2015.viewmodel.ListItemShowHideEventViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelText = null;
        boolean viewModelCheck = false;
        androidx.databinding.ObservableInt ViewModelColor = null;
        int viewModelColorGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is text 0x1 plus view model 0x4 plus full 0x8; a text change alone sets 0x1, so
            // only this block and the setText below run.
            if ((dirtyFlags & 0xdL) != 0) {
                if (ViewModel != null) {
                    // read viewModel.text
                    ViewModelText = ViewModel.getText();
                }
                // Registering the current observable, or null, moves the watch off a replaced view
                // model's text onto the new one.
                updateRegistration(0, ViewModelText);

                if (ViewModelText != null) {
                    // read viewModel.text.get()
                    ViewModelTextGet = ViewModelText.get();
                }
            }
            // check is read directly, not observed, so a later change to it shows only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {
                if (ViewModel != null) {
                    // read viewModel.check
                    viewModelCheck = ViewModel.isCheck();
                }
                if(viewModelCheck) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                viewModelCheckDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(),
                        ((viewModelCheck) ? (R.drawable.ic_check_circle_black_24dp) : (R.drawable.ic_unchecked)));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (ViewModel != null) {
                    // read viewModel.color
                    ViewModelColor = ViewModel.getColor();
                }
                // Without a view model or colour observable the colour falls back to 0, which is
                // passed straight to setTextColor.
                updateRegistration(1, ViewModelColor);

                // read viewModel.color.get()
                viewModelColorGet = ViewModelColor != null ? ViewModelColor.get() : 0;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, ViewModelTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.checkBox.setTextColor(viewModelColorGet);
        }
        // Only a full rebind sets the listener, so it stays the same object for the life of the
        // binding.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelCheckDrawable);
        }
    }
    /**
     * sourceId is not checked because the row has one click source; a click before any view model
     * is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.pelvivia.calendar2015.viewmodel.ListItemShowHideEventViewModel ViewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            ViewModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.color
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): full rebind
        flag 4 (0x10L): viewModel.check ? ic_check_circle_black_24dp : ic_unchecked
        flag 5 (0x20L): viewModel.check ? ic_check_circle_black_24dp : ic_unchecked
    flag mapping end*/
}
