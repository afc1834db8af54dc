/*
 * Binds the marketing layout, which nests five child bindings: a toolbar and an error panel
 * included into the root, and gasoline, money and metal panels included into the container. Dirty
 * bits 0x1 to 0x10 record a full change in each child, 0x20 records the view model and 0x40 a full
 * refresh. invalidateAll sets 0x40 and invalidates every child. executeBindings themes the root
 * background on 0x40, pushes the view model into four children on 0x20 or 0x40, and then runs each
 * child's pending bindings, so the children rebind inside the parent's pass.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMarketingBindingImpl extends ActivityMarketingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root, 1 the container, 2 to 6 the five included bindings
        // and 7 the refresh layout. Includes listed under slot 0 are placed in the root, and those
        // under slot 1 in the container.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_marketing_error"},
            new int[] {2, 3},
            new int[] {com.pelvivia.calendar2015.R.layout.layout_toolbar, com.pelvivia.calendar2015.R.layout.layout_marketing_error});
        sIncludes.setIncludes(1, 
            new String[] {"layout_marketing_gasoline", "layout_marketing_money", "layout_marketing_metal"},
            new int[] {4, 5, 6},
            new int[] {com.pelvivia.calendar2015.R.layout.layout_marketing_gasoline, com.pelvivia.calendar2015.R.layout.layout_marketing_money, com.pelvivia.calendar2015.R.layout.layout_marketing_metal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.swiperefresh, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.pelvivia.calendar2015.databinding.LayoutMarketingGasolineBinding mboundView4;

    public ActivityMarketingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMarketingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed as local field count equals the five child ids, 0 to 4, that onFieldChange
        // switches on.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[1]
            , (com.pelvivia.calendar2015.databinding.LayoutMarketingErrorBinding) bindings[3]
            , (com.pelvivia.calendar2015.databinding.LayoutToolbarBinding) bindings[2]
            , (com.pelvivia.calendar2015.databinding.LayoutMarketingMetalBinding) bindings[6]
            , (com.pelvivia.calendar2015.databinding.LayoutMarketingMoneyBinding) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.container.setTag(null);
        // The gasoline panel has no field in the base type, so it is kept here and otherwise
        // handled like the other children.
        this.mboundView4 = (com.pelvivia.calendar2015.databinding.LayoutMarketingGasolineBinding) bindings[4];
        // Each child is registered as contained by this binding before the first invalidateAll
        // runs.
        setContainedBinding(this.layoutToolbar);
        setContainedBinding(this.errorContainer);
        setContainedBinding(this.mboundView4);
        setContainedBinding(this.moneyExchange);
        setContainedBinding(this.metal);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, and any pending bits are replaced. Each child is then
                // invalidated so that it fully rebinds as well.
                mDirtyFlags = 0x40L;
        }
        layoutToolbar.invalidateAll();
        errorContainer.invalidateAll();
        mboundView4.invalidateAll();
        moneyExchange.invalidateAll();
        metal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending if it or any child has pending work. The first child
        // found pending returns true.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (errorContainer.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (moneyExchange.hasPendingBindings()) {
            return true;
        }
        if (metal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false, and a value of the wrong
        // type throws at the cast.
        if (1 == variableId) {
            setViewModel((com.pelvivia.calendar2015.viewmodel.MarketingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelvivia.calendar2015.viewmodel.MarketingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes the next pass forward the new model to the error, gasoline, money and
            // metal children. The toolbar does not receive it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 4 stand for the toolbar, error, gasoline, money and metal children. Any other
        // id reports false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.pelvivia.calendar2015.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeErrorContainer((com.pelvivia.calendar2015.databinding.LayoutMarketingErrorBinding) object, fieldId);
            case 2 :
                return onChangeMboundView4((com.pelvivia.calendar2015.databinding.LayoutMarketingGasolineBinding) object, fieldId);
            case 3 :
                return onChangeMoneyExchange((com.pelvivia.calendar2015.databinding.LayoutMarketingMoneyBinding) object, fieldId);
            case 4 :
                return onChangeMetal((com.pelvivia.calendar2015.databinding.LayoutMarketingMetalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.pelvivia.calendar2015.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
        // Only a full change (BR._all) in the toolbar sets bit 0x1 and returns true. A change to
        // one named property reports false. The four handlers below follow the same rule with bits
        // 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == com.pelvivia.calendar2015.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorContainer(com.pelvivia.calendar2015.databinding.LayoutMarketingErrorBinding ErrorContainer, int fieldId) {
        if (fieldId == com.pelvivia.calendar2015.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView4(com.pelvivia.calendar2015.databinding.LayoutMarketingGasolineBinding MboundView4, int fieldId) {
        if (fieldId == com.pelvivia.calendar2015.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoneyExchange(com.pelvivia.calendar2015.databinding.LayoutMarketingMoneyBinding MoneyExchange, int fieldId) {
        if (fieldId == com.pelvivia.calendar2015.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMetal(com.pelvivia.calendar2015.databinding.LayoutMarketingMetalBinding Metal, int fieldId) {
        if (fieldId == com.pelvivia.calendar2015.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        // The field is read once so that every child receives the same model in this pass, even if
        // it is null.
        com.pelvivia.calendar2015.viewmodel.MarketingViewModel viewModel = mViewModel;

        // Bit 0x40 alone themes the root background.
        if ((dirtyFlags & 0x40L) != 0) {
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeBackground(this.mboundView0, true);
        }
        // 0x60 is 0x20 | 0x40. After setViewModel only 0x20 is set, and 0x20 & 0x60 is nonzero, so
        // the model is forwarded. After invalidateAll, 0x40 triggers the same step.
        if ((dirtyFlags & 0x60L) != 0) {
            this.errorContainer.setViewModel(viewModel);
            this.mboundView4.setViewModel(viewModel);
            this.moneyExchange.setViewModel(viewModel);
            this.metal.setViewModel(viewModel);
        }
        // These calls run unconditionally, so each child applies its own pending bindings in this
        // pass even when none of this binding's bits were set. The child bits 0x1 to 0x10 are not
        // tested here.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(errorContainer);
        executeBindingsOn(mboundView4);
        executeBindingsOn(moneyExchange);
        executeBindingsOn(metal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): errorContainer
        flag 2 (0x4L): mboundView4
        flag 3 (0x8L): moneyExchange
        flag 4 (0x10L): metal
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
