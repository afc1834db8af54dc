/*
 * Binds the theme menu dialog: a LinearLayout root with four text-view rows that show or hide from
 * three ObservableInt visibility values on ThemeDialogMenuViewModel and forward clicks to its
 * onApply, onCreate, onEdit and onDelete. setViewModel and the three observable change handlers
 * each set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes and clears the
 * flags under the lock, re-reads only the observables whose bits are set, and re-registers
 * listeners on them. Clicks arrive through four OnClickListener wrappers that call back into
 * _internalCallbackOnClick with a source id.
 */
package com.pelvivia.calendar2015.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pelvivia.calendar2015.R;

public class DialogThemeMenuBindingImpl extends DialogThemeMenuBinding implements com.pelvivia.calendar2015.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id lookups: all five views are located by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * Slot 0 is the root; slots 1 to 4 are the apply, create, edit and delete rows, in that order.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView1;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView2;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView3;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView4;

    /**
     * Each listener wraps this object with a source id; the pairing is set in the constructor, not
     * by the numbers in the field names.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    /**
     * Bit layout: 0x1 mVisibleApply, 0x2 mVisibleEdit, 0x4 mVisibleDelete, 0x8 the view model
     * itself, 0x10 everything; starting at -1 marks all as dirty.
     */
    private long mDirtyFlags = -1L;

    public DialogThemeMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogThemeMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per ObservableInt, with local ids 0, 1 and 2 as used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Source ids: mCallback14 is 1 (onApply, row 1), mCallback15 is 2 (onCreate, row 2),
        // mCallback16 is 3 (onEdit, row 3), mCallback13 is 4 (onDelete, row 4).
        mCallback16 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 4);
        mCallback15 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the "all" bit; it alone triggers the one-time listener, icon and theme
                // setup in executeBindings.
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.pelvivia.calendar2015.viewmodel.ThemeDialogMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelvivia.calendar2015.viewmodel.ThemeDialogMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Setting 0x8 re-reads all three observables on the next pass, since 0x8 lies in each of
        // the masks 0x19, 0x1a and 0x1c.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Property id 1 is the viewModel variable id, the same one setVariable checks.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 apply, 1 edit, 2
        // delete.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMVisibleApply((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMVisibleEdit((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelMVisibleDelete((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMVisibleApply(ObservableInt ViewModelMVisibleApply, int fieldId) {
        // Field id 0 means the ObservableInt's value changed; the returned true lets a rebind be
        // scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVisibleEdit(ObservableInt ViewModelMVisibleEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVisibleDelete(ObservableInt ViewModelMVisibleDelete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches a click by the source id the wrapper was built with; an unknown id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.pelvivia.calendar2015.viewmodel.ThemeDialogMenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model set, a click is silently dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onApply();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelvivia.calendar2015.viewmodel.ThemeDialogMenuViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCreate();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelvivia.calendar2015.viewmodel.ThemeDialogMenuViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEdit();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelvivia.calendar2015.viewmodel.ThemeDialogMenuViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDelete();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.mVisibleApply.get()
        int viewModelMVisibleApplyJavaLangObjectNull = 0;
        androidx.databinding.ObservableInt viewModelMVisibleApply = null;
        // viewModel.mVisibleEdit.get()
        int viewModelMVisibleEditJavaLangObjectNull = 0;
        androidx.databinding.ObservableInt viewModelMVisibleEdit = null;
        // viewModel
        com.pelvivia.calendar2015.viewmodel.ThemeDialogMenuViewModel viewModel = mViewModel;
        // viewModel.mVisibleDelete.get()
        int viewModelMVisibleDeleteJavaLangObjectNull = 0;
        androidx.databinding.ObservableInt viewModelMVisibleDelete = null;

        // 0x1f covers all five bits; the block is skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x10 | 0x08 | 0x01: apply visibility is re-read on full invalidation, a new
            // view model, or an apply change. Example: flags 0x2 give 0x2 & 0x19 = 0, so only the
            // edit row is touched.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelMVisibleApply = viewModel.mVisibleApply;
                }
                // Moves the listener for local id 0 onto the current observable, or removes it
                // when null, so later changes reach onChangeViewModelMVisibleApply.
                updateRegistration(0, viewModelMVisibleApply);

                if (viewModelMVisibleApply != null) {
                    // read viewModel.mVisibleApply.get()
                    viewModelMVisibleApplyJavaLangObjectNull = viewModelMVisibleApply.get();
                }
            }
            // 0x1a is 0x10 | 0x08 | 0x02, the edit row's mask.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelMVisibleEdit = viewModel.mVisibleEdit;
                }
                updateRegistration(1, viewModelMVisibleEdit);

                if (viewModelMVisibleEdit != null) {
                    // read viewModel.mVisibleEdit.get()
                    viewModelMVisibleEditJavaLangObjectNull = viewModelMVisibleEdit.get();
                }
            }
            // 0x1c is 0x10 | 0x08 | 0x04, the delete row's mask.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelMVisibleDelete = viewModel.mVisibleDelete;
                }
                updateRegistration(2, viewModelMVisibleDelete);

                if (viewModelMVisibleDelete != null) {
                    // read viewModel.mVisibleDelete.get()
                    viewModelMVisibleDeleteJavaLangObjectNull = viewModelMVisibleDelete.get();
                }
            }
        }
        // Runs only on full invalidation: themes the root, attaches click listeners, sets each
        // row's left icon and text color, none of which depends on the view model.
        if ((dirtyFlags & 0x10L) != 0) {
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeBackground(this.mboundView0, null);
            this.mboundView1.setOnClickListener(mCallback14);
            com.pelvivia.calendar2015.viewmodel.binding.TextViewBindingUtil.setDrawableLeft(this.mboundView1, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_check_black_24dp));
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView1, null);
            this.mboundView2.setOnClickListener(mCallback15);
            com.pelvivia.calendar2015.viewmodel.binding.TextViewBindingUtil.setDrawableLeft(this.mboundView2, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_add_black_24dp));
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView2, null);
            this.mboundView3.setOnClickListener(mCallback16);
            com.pelvivia.calendar2015.viewmodel.binding.TextViewBindingUtil.setDrawableLeft(this.mboundView3, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_edit_black_24dp));
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView3, null);
            this.mboundView4.setOnClickListener(mCallback13);
            com.pelvivia.calendar2015.viewmodel.binding.TextViewBindingUtil.setDrawableLeft(this.mboundView4, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_delete_black_24dp));
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView4, null);
        }
        // Visibility is applied with the same masks used to read it, so a row's value is set only
        // when it was just computed; the create row has no visibility binding.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView1.setVisibility(viewModelMVisibleApplyJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView3.setVisibility(viewModelMVisibleEditJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView4.setVisibility(viewModelMVisibleDeleteJavaLangObjectNull);
        }
    }
}
