/*
 * Binds the theme button layout, which has no variables or observed fields; its one binding fills
 * buttonStartFilter with text looked up through MyLocal. The constructor maps three views, clears
 * the tags of the tag-found ones and calls invalidateAll, and executeBindings then sets the text
 * once per full rebind.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivia.calendar2015.R;

public class LayoutThemeButtonBindingImpl extends LayoutThemeButtonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // fab has only an id, so it is placed by id into slot 2, while the root and the button
        // come from binding tags.
        sViewsWithIds.put(R.id.fab, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutThemeButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutThemeButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            );
        this.buttonStartFilter.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Every id is reported as set, although no variable is stored.
        boolean variableSet = true;
            return variableSet;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvivia.local.MyLocal my = null;

        // The label key is the integer resource start_filter, read from the button's resources and
        // passed to the MyLocal instance for the root's context; whatever text that lookup returns
        // goes into buttonStartFilter.
        if ((dirtyFlags & 0x1L) != 0) {


                // read com.pelvivia.local.MyLocal.instance(getRoot().getContext())
                my = com.pelvivia.local.MyLocal.instance(getRoot().getContext());
                // read my.getText(buttonStartFilter.getResources().getInteger(R.integer.start_filter))
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonStartFilter, my.getText(this.buttonStartFilter.getResources().getInteger(R.integer.start_filter)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
