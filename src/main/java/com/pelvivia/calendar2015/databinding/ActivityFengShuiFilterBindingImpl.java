/*
 * Binds the Feng Shui filter screen: a root LinearLayout, an included toolbar, 14
 * AppCompatCheckBox options and a start-button TextView. mapBindings fills 17 slots, which the
 * constructor casts into one base field and 15 private fields. The dirty bits are 0x1 for a
 * toolbar change, 0x2 for a new view model and 0x4 for a full invalidation. Only 0x4 makes a pass
 * rewrite the labels. On such a pass, each label gets an integer from resources, MyLocal turns it
 * into text and TextViewBindingAdapter sets that text. Every pass then runs the toolbar's pending
 * bindings. setVariable accepts only id 1.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFengShuiFilterBindingImpl extends ActivityFengShuiFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the layout_toolbar include, so the 17 slots leave 2 to 15
        // for the checkboxes and 16 for the start text.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.pelvivia.calendar2015.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id names its slot. For example, R.id.babyHaircut maps to 2, which the constructor
        // casts to the AppCompatCheckBox in mboundView2; if a view's type changes in the layout,
        // its cast must change with it.
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.babyHaircut, 2);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.breakGround, 3);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.buildNewHouse, 4);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.businessTrading, 5);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.getOnNewJob, 6);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.grandOpenning, 7);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.movingBed, 8);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.prayForGoodLuck, 9);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.residenceRelocation, 10);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.shipMerchandise, 11);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.tearDownBuilding, 12);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.travel, 13);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.wedding, 14);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.repairHouse, 15);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.button_start_filter, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The option views stay private because only executeBindings writes to them, and only their
     * text.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView9;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;

    public ActivityFengShuiFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots must agree with the IncludedLayouts size and the highest id slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityFengShuiFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observed field 0 for the toolbar binding.
        super(bindingComponent, root, 1
            , (com.pelvivia.calendar2015.databinding.LayoutToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[2];
        this.mboundView3 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[3];
        this.mboundView4 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[4];
        this.mboundView5 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[5];
        this.mboundView6 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[6];
        this.mboundView7 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[7];
        this.mboundView8 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[8];
        this.mboundView9 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[9];
        this.mboundView10 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[10];
        this.mboundView11 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[11];
        this.mboundView12 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[12];
        this.mboundView13 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[13];
        this.mboundView14 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[14];
        this.mboundView15 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[15];
        this.mboundView16 = (android.widget.TextView) bindings[16];
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that gates the label writes, so every invalidateAll rewrites all
                // 15 labels on the next pass.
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
        // Bindings still pending in the toolbar count as pending for the whole screen.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is BR.viewModel. Other ids return false, and a value of another type fails the cast
        // with a ClassCastException.
        if (1 == variableId) {
            setViewModel((com.pelvivia.calendar2015.viewmodel.FengShuiFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelvivia.calendar2015.viewmodel.FengShuiFilterViewModel ViewModel) {
        // The model is stored first, then bit 0x2 is set under the lock. notifyPropertyChanged(1)
        // tells this binding's observers that viewModel changed, and requestRebind schedules a
        // pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.pelvivia.calendar2015.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.pelvivia.calendar2015.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; other field ids return false.
        if (fieldId == com.pelvivia.calendar2015.BR._all) {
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
            // The flags are copied and cleared under the lock, so a bit set during the pass
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x4 is tested, so a pass that follows only setViewModel (0x2) or only a toolbar
        // change (0x1) leaves the labels as they are. The constructor's invalidateAll leaves
        // exactly 0x4, so the first pass writes them all.
        if ((dirtyFlags & 0x4L) != 0) {
            // Each label follows the same chain. The view's resources give the option's integer,
            // MyLocal.instance for the root's context maps it through getText, and
            // TextViewBindingAdapter.setText applies the result. For example, slot 14 reads
            // R.integer.wedding and its text goes to mboundView14.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mboundView2.getResources().getInteger(com.pelvivia.calendar2015.R.integer.babyHaircut)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mboundView3.getResources().getInteger(com.pelvivia.calendar2015.R.integer.breakGround)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mboundView4.getResources().getInteger(com.pelvivia.calendar2015.R.integer.buildNewHouse)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mboundView5.getResources().getInteger(com.pelvivia.calendar2015.R.integer.businessTrading)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mboundView6.getResources().getInteger(com.pelvivia.calendar2015.R.integer.getOnNewJob)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mboundView7.getResources().getInteger(com.pelvivia.calendar2015.R.integer.grandOpenning)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mboundView8.getResources().getInteger(com.pelvivia.calendar2015.R.integer.movingBed)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mboundView9.getResources().getInteger(com.pelvivia.calendar2015.R.integer.prayForGoodLuck)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mboundView10.getResources().getInteger(com.pelvivia.calendar2015.R.integer.residenceRelocation)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mboundView11.getResources().getInteger(com.pelvivia.calendar2015.R.integer.shipMerchandise)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mboundView12.getResources().getInteger(com.pelvivia.calendar2015.R.integer.tearDownBuilding)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mboundView13.getResources().getInteger(com.pelvivia.calendar2015.R.integer.travel)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mboundView14.getResources().getInteger(com.pelvivia.calendar2015.R.integer.wedding)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mboundView15.getResources().getInteger(com.pelvivia.calendar2015.R.integer.repairHouse)));
            // The start button's text uses the same chain with R.integer.start_filter on
            // mboundView16.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mboundView16.getResources().getInteger(com.pelvivia.calendar2015.R.integer.start_filter)));
        }
        // The toolbar's bindings run after the labels on every pass, whatever bits were set.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
