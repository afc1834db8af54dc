/*
 * Binds the reminder list screen. The first pass attaches the add button's click listener and
 * themes the button, root, toolbar and title, and a click forwards to the view model's
 * onAddReminderClick. No view model values are observed, so onFieldChange never marks anything and
 * setViewModel only stores the reference for later clicks. Pending work is kept in mDirtyFlags,
 * which executeBindings reads and clears under synchronized(this).
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityReminderManagementBindingImpl extends ActivityReminderManagementBinding implements com.pelvivia.calendar2015.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. app_bar and recyclerView carry no binding tags, so they
        // are found by id at slots 4 and 5 of the 6-slot array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.app_bar, 4);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Bit 0x1 marks a new view model and 0x2 the full setup pass. The start value -1 is replaced
     * by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // Callbacks
    private final android.view.View.OnClickListener mCallback44;

    public ActivityReminderManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityReminderManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. Slot 0 is the root CoordinatorLayout, and slots 1, 2 and 3 are
        // the toolbar, its title and the add button.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.pelvivia.calendar2015.widget.MyTextView) bindings[2]
            );
        this.fab.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarHeader.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 1);
        // Leaves only 0x2 set, so the first pass installs the click listener and theming.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setViewModel((com.pelvivia.calendar2015.viewmodel.ReminderManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, which starts a pass, but executeBindings acts only on 0x2, so the views do not
     * change. The new view model takes effect from the next click.
     */
    public void setViewModel(@Nullable com.pelvivia.calendar2015.viewmodel.ReminderManagementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Nothing is registered for observation, so no change ever marks a bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.fab.setOnClickListener(mCallback44);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeFab(this.fab, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeBackground(this.mboundView0, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeBackgroundIndicator(this.toolbarHeader, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextToolBarColor(this.toolbarTitle, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.pelvivia.calendar2015.viewmodel.ReminderManagementViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, because 1 is the only callback id. The view model is read at
        // click time, and a click does nothing while it is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onAddReminderClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
