/*
 * Binds a date dialog: a toolbar with back arrow and title, a status bar, and an included
 * list_item_date layout that shares the same view model. The title is read as a plain value, while
 * the theme is an observable. A theme change restyles the back arrow, toolbar, background and
 * title. A new view model also reaches the included binding and the title. The child binding is
 * invalidated, checked for pending work and executed together with this one, so both stay in step.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivia.calendar2015.R;

public class TemplateDateDialogBindingImpl extends TemplateDateDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots, with the included list_item_date layout placed inside the root (index 0)
        // and stored at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_date"},
            new int[] {4},
            new int[] {R.layout.list_item_date});
        sViewsWithIds = new android.util.SparseIntArray();
        // The status bar and its text are found by their ids at slots 5 and 6 and are not bound
        // here.
        sViewsWithIds.put(R.id.statusBar, 5);
        sViewsWithIds.put(R.id.statusBarText, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.pelvivia.calendar2015.databinding.ListItemDateBinding mboundView01;

    public TemplateDateDialogBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 toolbar, 2 back arrow, 3 title, 4 included binding, 5 status bar, 6
        // status bar text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TemplateDateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable is watched: slot 0 holds viewModel.mTheme.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.pelvivia.calendar2015.widget.MyTextView) bindings[6]
            , (com.pelvivia.calendar2015.widget.MyTextView) bindings[3]
            );
        this.bottomSheetBack.setTag(null);
        this.bottomSheetToolbar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.pelvivia.calendar2015.databinding.ListItemDateBinding) bindings[4];
        // Registers the included binding as a child so it follows this binding's lifecycle.
        setContainedBinding(this.mboundView01);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child gets its own full rebind so the included row is redrawn along with this one.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting only in the included layout still counts as pending.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // 0x2 hits both the 0x7 theme mask and the 0x6 mask, so a new view model restyles,
            // resets the title and is handed to the child.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMTheme((androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.ThemeProperty>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMTheme(androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.ThemeProperty> ViewModelMTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // fieldId 0 means the theme observable's whole value changed.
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
        java.lang.String viewModelTitle = null;
        com.pelvivia.calendar2015.model.ThemeProperty mThemeGet = null;
        androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.ThemeProperty> ViewModelMTheme = null;
        com.pelvivia.calendar2015.viewmodel.ListItemDateInfoViewModel ViewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // 0x6 is view model 0x2 plus full 0x4; the title is a plain read, so a change to it
            // shows only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x6L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.title
                    viewModelTitle = ViewModel.getTitle();
                }
            }

                // The theme is reread on every pass with any bit set, since 0x7 covers all three
                // bits.
                if (ViewModel != null) {
                    // read viewModel.mTheme
                    ViewModelMTheme = ViewModel.getMTheme();
                }
                // Registering the current observable, or null, moves the watch from a replaced
                // view model's theme to the new one.
                updateRegistration(0, ViewModelMTheme);


                if (ViewModelMTheme != null) {
                    // read viewModel.mTheme.get()
                    mThemeGet = ViewModelMTheme.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // mThemeGet is null when there is no view model or no theme yet, and is passed on as
            // null.
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeBackArrow(this.bottomSheetBack, mThemeGet);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeBackgroundIndicator(this.bottomSheetToolbar, mThemeGet);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeBackground(this.mboundView0, mThemeGet);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextToolBarColor(this.toolbarTitle, mThemeGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A theme change alone sets 0x1, which misses 0x6, so the child's view model and the
            // title are left as they are.
            this.mboundView01.setViewModel(ViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, viewModelTitle);
        }
        // Runs the included binding's pending work on every pass, after its view model may have
        // just been set above.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mTheme
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
