/*
 * Binds a dated list item to a ListItemDateInfoViewModel whose background, theme and text are
 * ObservableFields. Five dirty bits track changes: one per field, one for a new view model, and
 * one set by invalidateAll. Field listeners set only their own bit, so executeBindings re-reads
 * and re-applies just the affected views. Click listeners on the root, imageViewMore and the text
 * view all funnel into _internalCallbackOnClick, which dispatches by callback id to the view
 * model.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivia.calendar2015.viewmodel.ListItemDateInfoViewModel;

public class ListItemDateBindingImpl extends ListItemDateBinding implements com.pelvivia.calendar2015.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView1;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView5;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback43;
    @NonNull
    private final android.view.View.OnClickListener mCallback41;
    @NonNull
    private final android.view.View.OnClickListener mCallback42;

    // callback functions
    @Override
    public final void _internalCallbackOnClick(int CallbackId, android.view.View callbackArg_0) {
        // Ids are fixed in the constructor: 1 is the root and 3 the lower text view, both calling
        // onItemClick, while 2 is imageViewMore and calls onMoreClick with the clicked view. Each
        // case reads mViewModel once into a local and skips the call when it is null.
        switch(CallbackId) {
            case 3: {
                // localize variables for thread safety
                final ListItemDateInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onItemClick()
                    viewModel.onItemClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                final ListItemDateInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onItemClick()
                    viewModel.onItemClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                final ListItemDateInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onMoreClick(callbackArg_0)
                    viewModel.onMoreClick(callbackArg_0);
                }
                break;
            }
        }
    }

    public ListItemDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views indexed 0 to 5; index 2 is passed up as imageViewMore and
        // the rest are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 3 matches registration ids 0, 1 and 2, used by updateRegistration
        // and onFieldChange for mBg, mTheme and mText.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            );
        this.imageViewMore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 3);
        mCallback41 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 1);
        mCallback42 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit that alone wires the listeners and the foreground effect; it
                // also lies in every value mask, so one invalidateAll refreshes everything.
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
        // Only variable id 1 is stored, as the view model; any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setViewModel((com.pelvivia.calendar2015.viewmodel.ListItemDateInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelvivia.calendar2015.viewmodel.ListItemDateInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in masks 0x19, 0x1a and 0x1c but not 0x10, so a new view model re-reads and
            // re-registers all three fields while leaving the listeners alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the id given to updateRegistration, so each registered
                // ObservableField reaches its own handler; unknown ids return false.
                return onChangeViewModelMBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelMTheme((androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.ThemeProperty>) object, fieldId);
            case 2 :
                return onChangeViewModelMText((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelMBg, int fieldId) {
        // ObservableField reports a new value with field id 0; any other id is ignored and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTheme(androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.ThemeProperty> ViewModelMTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMText(androidx.databinding.ObservableField<android.text.Spannable> ViewModelMText, int fieldId) {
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
            // Snapshotting and clearing the flags under the lock means a field change during this
            // pass sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelMBgGet = null;
        com.pelvivia.calendar2015.viewmodel.ListItemDateInfoViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelMBg = null;
        androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.ThemeProperty> viewModelMTheme = null;
        android.text.Spannable viewModelMTextGet = null;
        com.pelvivia.calendar2015.model.ThemeProperty viewModelMThemeGet = null;
        androidx.databinding.ObservableField<android.text.Spannable> viewModelMText = null;

        // 0x1f is the union of all five bits, so any pending change enters this read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is initial, view model or mBg. For example, an mTheme change sets only 0x2,
            // which skips this block and the 0x1c block and refreshes only themed views.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mBg
                        viewModelMBg = viewModel.getMBg();
                    }
                    // Registering under id 0 replaces any listener from an earlier pass; when the
                    // view model or its field is null, null is passed, dropping the registration.
                    updateRegistration(0, viewModelMBg);


                    if (viewModelMBg != null) {
                        // read viewModel.mBg.get()
                        viewModelMBgGet = viewModelMBg.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTheme
                        viewModelMTheme = viewModel.getMTheme();
                    }
                    updateRegistration(1, viewModelMTheme);


                    if (viewModelMTheme != null) {
                        // read viewModel.mTheme.get()
                        viewModelMThemeGet = viewModelMTheme.get();
                    }
            }
            // An mText change sets 0x4, and 0x4 & 0x1c is nonzero, so only the text is re-read and
            // only mboundView5 gets setText.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mText
                        viewModelMText = viewModel.getMText();
                    }
                    updateRegistration(2, viewModelMText);


                    if (viewModelMText != null) {
                        // read viewModel.mText.get()
                        viewModelMTextGet = viewModelMText.get();
                    }
            }
        }
        // Runs only after invalidateAll, wiring the three click listeners and calling
        // foregroundEffect on the root with true.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imageViewMore.setOnClickListener(mCallback42);
            this.mboundView0.setOnClickListener(mCallback41);
            com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.foregroundEffect(this.mboundView0, true);
            this.mboundView5.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The theme value may be null when the view model or its mTheme field is null; each
            // ThemeUtil call receives it unchanged.
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeMoreIcon(this.imageViewMore, viewModelMThemeGet);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeCardBackground(this.mboundView0, viewModelMThemeGet);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView1, viewModelMThemeGet);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeLineBackground(this.mboundView3, viewModelMThemeGet);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextSecondColor(this.mboundView5, viewModelMThemeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The drawable may be null for the same reasons and is passed through to the adapter
            // as is.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelMBgGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mBg
        flag 1 (0x2L): viewModel.mTheme
        flag 2 (0x4L): viewModel.mText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
