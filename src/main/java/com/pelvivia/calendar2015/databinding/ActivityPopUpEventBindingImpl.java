/*
 * Binds the pop-up event screen. The constructor maps six slots into the base class fields: the
 * root container, the included toolbar and four views found by id. On a full invalidation,
 * executeBindings applies the theme background to the container, and on every pass it then runs
 * the included toolbar binding. Dirty state is the single mDirtyFlags value, guarded by
 * synchronized(this).
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivia.calendar2015.R;
import com.pelvivia.calendar2015.viewmodel.PopUpEventViewModel;

public class ActivityPopUpEventBindingImpl extends ActivityPopUpEventBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutControl, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.layoutProgressBar, 5);
    }

    public ActivityPopUpEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots follow the static tables: 0 root container, 1 included toolbar, 2 layoutControl, 3
     * imageView, 4 textView, 5 layoutProgressBar. The leading 1 is the observable-slot count that
     * onFieldChange case 0 serves.
     */
    private ActivityPopUpEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.pelvivia.calendar2015.databinding.LayoutToolbarBinding) bindings[1]
            , (com.pelvivia.calendar2015.widget.MyTextView) bindings[4]
            );
        this.container.setTag(null);
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, the only bit executeBindings tests for its own views; the toolbar
                // binding is invalidated as well.
                mDirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((PopUpEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model only; it sets no dirty bit and requests no rebind, and executeBindings does
     * not read mViewModel.
     */
    public void setViewModel(@Nullable PopUpEventViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.pelvivia.calendar2015.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Records bit 0x1 for a whole-value change of slot 0; executeBindings tests only 0x4, so the
     * toolbar's views are updated through executeBindingsOn.
     */
    private boolean onChangeLayoutToolbar(com.pelvivia.calendar2015.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
        // The theme background is applied only after invalidateAll, while the toolbar binding
        // below runs on every pass.
        if ((dirtyFlags & 0x4L) != 0) {
                com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeBackground(this.container, null);
        }
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
