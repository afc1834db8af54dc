/*
 * Binds the home layout. Fifteen ids map to slots 1 to 15, with the drawer as the root at slot 0.
 * The views are passed to the base class, and the three text labels are kept locally. The only
 * bind work runs when dirty bit 0x2 is set, at construction or after invalidateAll: it fills the
 * labels with text looked up through MyLocal and themes each of the four buttons. Setting the view
 * model marks bit 0x1 and notifies property 1, but no binding step here reads the model.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is an index into the bindings array. The 16 entries given to mapBindings
        // cover the root at 0 plus these 15.
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.container, 1);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.fabBGLayout, 2);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.fabLayout1, 3);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.fabText1, 4);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.fab1, 5);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.fabLayout2, 6);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.fabText2, 7);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.fab2, 8);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.fabLayout3, 9);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.fabText3, 10);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.fab3, 11);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.fabLayout, 12);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.fab, 13);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.navView, 14);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.recyclerViewMenu, 15);
    }
    // views
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView4;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView7;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView10;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The drawer at slot 0 is the root, and the 0 passed as local field count means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            );
        this.drawerLayout.setTag(null);
        // The fabText views have no public field. They are kept here only so that executeBindings
        // can set their text.
        this.mboundView4 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[4];
        this.mboundView7 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[7];
        this.mboundView10 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending bits with 0x2, the single bit executeBindings acts
                // on.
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
        // Only variable id 1 is accepted. Any other id returns false, and a value of the wrong
        // type throws at the cast.
        if (1 == variableId) {
            setViewModel((com.pelvivia.calendar2015.viewmodel.HomeActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelvivia.calendar2015.viewmodel.HomeActViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as dirty, but executeBindings tests only 0x2, so this
            // call alone updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that bits set during binding survive until the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the first bind and after each invalidateAll. For each label, an integer key is
        // read from resources (reminder, go_to_any_date or today) and passed to MyLocal.getText
        // using the root's context, and the result becomes the label text.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mboundView4.getResources().getInteger(com.pelvivia.calendar2015.R.integer.reminder)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mboundView7.getResources().getInteger(com.pelvivia.calendar2015.R.integer.go_to_any_date)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mboundView10.getResources().getInteger(com.pelvivia.calendar2015.R.integer.today)));
            // Each of the four buttons is themed the same way, with null as the second argument.
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeFab(this.fab, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeFab(this.fab1, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeFab(this.fab2, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeFab(this.fab3, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
