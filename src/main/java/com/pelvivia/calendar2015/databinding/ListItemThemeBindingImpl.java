/*
 * Binds one theme choice in a list: a preview bitmap, a name, a selection mark whose visibility
 * comes straight from an int, and a click on the whole row that calls the view model's onClick.
 * The three values are observables read directly from the view model's fields mIsSelected, mName
 * and mBitmap. Each change sets its own bit in mDirtyFlags. executeBindings then refreshes only
 * the views tied to the set bits, and re-registers each observable so a replaced view model is
 * watched instead of the old one.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivia.calendar2015.R;

public class ListItemThemeBindingImpl extends ListItemThemeBinding implements com.pelvivia.calendar2015.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The card is found by its id and stored in slot 4 so the base class can expose it; no
        // value is bound to it.
        sViewsWithIds.put(R.id.cardView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ListItemThemeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root row, 1 preview image, 2 selection mark, 3 name text, 4 card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observables are watched: slot 0 mIsSelected, slot 1 mName, slot 2 mBitmap.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every mask below, so a full rebind refreshes all views, sets
                // the listener and applies the text colour.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; other ids return false and are ignored.
        if (1 == variableId) {
            setViewModel((com.pelvivia.calendar2015.viewmodel.ListItemThemeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.pelvivia.calendar2015.viewmodel.ListItemThemeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in the 0x19, 0x1a and 0x1c masks, so a new view model refreshes selection,
            // name and image but not the listener or the text colour.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMIsSelected((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMIsSelected(androidx.databinding.ObservableInt ViewModelMIsSelected, int fieldId) {
        // fieldId 0 means the observable's whole value changed; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMName(androidx.databinding.ObservableField<java.lang.String> ViewModelMName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelMBitmap, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock so changes made while views are being set
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt ViewModelMIsSelected = null;
        int viewModelMIsSelectedGet = 0;
        android.graphics.Bitmap ViewModelMBitmapGet = null;
        java.lang.String ViewModelMNameGet = null;
        com.pelvivia.calendar2015.viewmodel.ListItemThemeViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelMBitmap = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelMName = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is selection 0x1 plus view model 0x8 plus full 0x10; a change to mIsSelected
            // alone sets 0x1, so only this read and the visibility update below run.
            if ((dirtyFlags & 0x19L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.mIsSelected
                    ViewModelMIsSelected = ViewModel.mIsSelected;
                }
                // Registering the current observable, or null, moves the watch from a replaced
                // view model to the new one.
                updateRegistration(0, ViewModelMIsSelected);

                if (ViewModelMIsSelected != null) {
                    // read viewModel.mIsSelected.get()
                    viewModelMIsSelectedGet = ViewModelMIsSelected.get();
                }
            }
            // 0x1a is name 0x2 plus view model plus full.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (ViewModel != null) {
                    // read viewModel.mName
                    ViewModelMName = ViewModel.mName;
                }
                updateRegistration(1, ViewModelMName);

                if (ViewModelMName != null) {
                    // read viewModel.mName.get()
                    ViewModelMNameGet = ViewModelMName.get();
                }
            }
            // 0x1c is bitmap 0x4 plus view model plus full.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (ViewModel != null) {
                    // read viewModel.mBitmap
                    ViewModelMBitmap = ViewModel.mBitmap;
                }
                updateRegistration(2, ViewModelMBitmap);

                if (ViewModelMBitmap != null) {
                    // read viewModel.mBitmap.get()
                    ViewModelMBitmapGet = ViewModelMBitmap.get();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null bitmap is passed on to ImageBindingUtil when there is no view model or no
            // bitmap yet.
            com.pelvivia.calendar2015.viewmodel.binding.ImageBindingUtil.setImage(this.imageView, ViewModelMBitmapGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback14);
            // Styled only on a full rebind, with a null theme, so the colour does not follow view
            // model changes.
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView3, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // mIsSelected holds the visibility value itself
            this.mboundView2.setVisibility(viewModelMIsSelectedGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewModelMNameGet);
        }
    }
    /**
     * sourceId is not checked since the row has one click source; a click with no view model set
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.pelvivia.calendar2015.viewmodel.ListItemThemeViewModel ViewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            ViewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mIsSelected
        flag 1 (0x2L): viewModel.mName
        flag 2 (0x4L): viewModel.mBitmap
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
