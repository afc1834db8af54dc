/*
 * Binds a metal-price marketing section to a MarketingViewModel. It shows silver, platinum and
 * gold prices, a date, a unit spinner, a progress bar and a "more" icon. Seven observable fields
 * of the view model, plus the view model itself and a full-refresh request, each own one bit of
 * mDirtyFlags. onFieldChange and setViewModel set these bits, and executeBindings takes them all
 * at once. It rereads only the fields whose masks match and applies only the matching view
 * updates. Clicks on the icon go through mCallback27 to _internalCallbackOnClick, which forwards
 * them to the current view model.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivia.calendar2015.generated.callback.OnClickListener;

public class LayoutMarketingMetalBindingImpl extends LayoutMarketingMetalBinding implements com.pelvivia.calendar2015.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables stay null, so mapBindings gets no included layouts and no extra id list,
     * and the views reach the bindings array by index alone.
     */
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
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shown only while the load state is LOADING and the visibility state is not HIDE, as worked
     * out in executeBindings.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    /**
     * This row and the other containers and divider lines listed at the end of executeBindings are
     * visible only when the visibility state equals SHOW; a null state hides them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView11;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView15;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView16;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView19;
    /**
     * Gets both the current metal unit and the select listener from the view model, each on its
     * own dirty mask.
     */
    @NonNull
    private final com.pelvivia.calendar2015.widget.MetalUnitSpinner mboundView20;
    /**
     * Content block, shown together with textviewMore: visible on SUCCESS, and also visible while
     * not succeeded if the visibility state is HIDE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView4;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView7;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    private final View.OnClickListener mCallback27;

    /**
     * The 21 slots match the view indices 0 to 20 that the private constructor casts out of the
     * array.
     */
    public LayoutMarketingMetalBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutMarketingMetalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the count of observable local fields, ids 0 to 6 in onFieldChange;
        // bindings[2] is the ImageView the parent keeps as textviewMore.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's mapping tag is cleared here; mboundView0 gets the section tag again on the
        // first full binding pass.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (com.pelvivia.calendar2015.widget.MetalUnitSpinner) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.textviewMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        // Runs last, so the first binding pass is scheduled only after every view field and
        // mCallback27 exist; it also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only 0x100 remains, and every per-field mask in
                // executeBindings contains 0x100, so a full pass refreshes every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is still waiting for executeBindings, including derived bits
            // never stored here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and changes nothing, and a
        // value that is not a MarketingViewModel fails the cast.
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
            // Every per-field mask includes 0x80, so a new view model makes each field be reread
            // and re-registered against it, and the listener for the spinner is re-fetched.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration, 0 silver through 6 unit, and
        // selects which bit, 0x1 through 0x40, is set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSilverPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPlatinumPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGoldPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMetalLoadingState((androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.marketing.MarketLoadingState>) object, fieldId);
            case 4 :
                return onChangeViewModelMetalDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMetalVisibilityState((androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.marketing.MarketVisibilityState>) object, fieldId);
            case 6 :
                return onChangeViewModelMetalUnit((androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.marketing.MetalUnit>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSilverPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelSilverPrice, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false, leaves the flags alone
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlatinumPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPlatinumPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoldPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelGoldPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMetalLoadingState(androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.marketing.MarketLoadingState> ViewModelMetalLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMetalDate(androidx.databinding.ObservableField<java.lang.String> ViewModelMetalDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMetalVisibilityState(androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.marketing.MarketVisibilityState> ViewModelMetalVisibilityState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMetalUnit(androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.marketing.MetalUnit> ViewModelMetalUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or an observable is null: texts bind to null,
        // booleans stay false, and the spinner gets a null unit and listener.
        java.lang.String viewModelPlatinumPriceGet = null;
        boolean viewModelMetalVisibilityStateGetIsShow = false;
        com.pelvivia.calendar2015.viewmodel.MarketingViewModel viewModel = mViewModel;
        java.lang.String viewModelSilverPriceGet = null;
        java.lang.String viewModelGoldPriceGet = null;
        java.lang.String viewModelMetalDateGet = null;
        boolean viewModelMetalLoadingStateEqualsSUCCESS = false;
        com.pelvivia.calendar2015.model.marketing.MarketVisibilityState viewModelMetalVisibilityStateGet = null;
        com.pelvivia.calendar2015.model.marketing.MetalUnit viewModelMetalUnitGet = null;
        boolean viewModelMetalLoadingStateEqualsLOADING = false;
        boolean viewModelMetalLoadingStateNotFAIL = false;
        androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.marketing.MarketLoadingState> viewModelMetalLoadingState = null;
        com.pelvivia.calendar2015.listener.OnActionListener viewModelOnMetalSelectListener = null;
        com.pelvivia.calendar2015.model.marketing.MarketLoadingState viewModelMetalLoadingStateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSilverPrice = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlatinumPrice = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoldPrice = null;
        java.lang.String tag26 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMetalDate = null;
        androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.marketing.MarketVisibilityState> viewModelMetalVisibilityState = null;
        androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.marketing.MetalUnit> viewModelMetalUnit = null;
        boolean progressVisible = false;
        boolean contentVisible = false;

        // 0x1ff covers the nine stored bits; the higher bits 0x200 to 0x1000 are only added to the
        // local copy below.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the silver bit plus view model replaced plus full refresh; the next masks
            // follow the same pattern for platinum 0x182, gold 0x184, date 0x190, visibility 0x1a0
            // and unit 0x1c0.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.silverPrice
                    viewModelSilverPrice = viewModel.getSilverPrice();
                }
                // Runs even when the view model is null, so field 0 is then registered against
                // null and later silver changes stop arriving.
                updateRegistration(0, viewModelSilverPrice);


                if (viewModelSilverPrice != null) {
                    // read viewModel.silverPrice.get()
                    viewModelSilverPriceGet = viewModelSilverPrice.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.platinumPrice
                    viewModelPlatinumPrice = viewModel.getPlatinumPrice();
                }
                updateRegistration(1, viewModelPlatinumPrice);


                if (viewModelPlatinumPrice != null) {
                    // read viewModel.platinumPrice.get()
                    viewModelPlatinumPriceGet = viewModelPlatinumPrice.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.goldPrice
                    viewModelGoldPrice = viewModel.getGoldPrice();
                }
                updateRegistration(2, viewModelGoldPrice);


                if (viewModelGoldPrice != null) {
                    // read viewModel.goldPrice.get()
                    viewModelGoldPriceGet = viewModelGoldPrice.get();
                }
            }
            // The listener is a plain value, not an observable, so nothing is registered and it is
            // reread only on a new view model or a full refresh.
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onMetalSelectListener
                    viewModelOnMetalSelectListener = viewModel.getOnMetalSelectListener();
                }
            }
            // 0x1a8 joins the load state bit with the visibility bit, because the progress and
            // content flags below depend on both fields.
            if ((dirtyFlags & 0x1a8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.metalLoadingState
                    viewModelMetalLoadingState = viewModel.getMetalLoadingState();
                }
                updateRegistration(3, viewModelMetalLoadingState);


                if (viewModelMetalLoadingState != null) {
                    // read viewModel.metalLoadingState.get()
                    viewModelMetalLoadingStateGet = viewModelMetalLoadingState.get();
                }


                // read viewModel.metalLoadingState.get() != com.pelvivia.calendar2015.model.marketing.MarketLoadingState.FAIL
                viewModelMetalLoadingStateNotFAIL = (dirtyFlags & 0x188L) != 0 && (viewModelMetalLoadingStateGet) != (com.pelvivia.calendar2015.model.marketing.MarketLoadingState.FAIL);
                // read viewModel.metalLoadingState.get() == com.pelvivia.calendar2015.model.marketing.MarketLoadingState.LOADING
                viewModelMetalLoadingStateEqualsLOADING = (viewModelMetalLoadingStateGet) == (com.pelvivia.calendar2015.model.marketing.MarketLoadingState.LOADING);
                // read viewModel.metalLoadingState.get() == com.pelvivia.calendar2015.model.marketing.MarketLoadingState.SUCCESS
                viewModelMetalLoadingStateEqualsSUCCESS = (viewModelMetalLoadingStateGet) == (com.pelvivia.calendar2015.model.marketing.MarketLoadingState.SUCCESS);


                // Records the LOADING result as a local bit, 0x400 if loading else 0x200; for
                // example LOADING sets 0x400 and then 0x800 below, since it is not SUCCESS.
                if((dirtyFlags & 0x1a8L) != 0) {
                    if(viewModelMetalLoadingStateEqualsLOADING) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Records the SUCCESS result the same way, 0x1000 if succeeded else 0x800; both
                // tests come from the same get(), so a null state gives 0x200 and 0x800.
                if((dirtyFlags & 0x1a8L) != 0) {
                    if(viewModelMetalLoadingStateEqualsSUCCESS) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // The date is only text, so it needs no derived bits.
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.metalDate
                    viewModelMetalDate = viewModel.getMetalDate();
                }
                updateRegistration(4, viewModelMetalDate);


                if (viewModelMetalDate != null) {
                    // read viewModel.metalDate.get()
                    viewModelMetalDateGet = viewModelMetalDate.get();
                }
            }
            // A null visibility state compares unequal to SHOW, so all rows guarded by it are
            // hidden.
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.metalVisibilityState
                    viewModelMetalVisibilityState = viewModel.getMetalVisibilityState();
                }
                updateRegistration(5, viewModelMetalVisibilityState);


                if (viewModelMetalVisibilityState != null) {
                    // read viewModel.metalVisibilityState.get()
                    viewModelMetalVisibilityStateGet = viewModelMetalVisibilityState.get();
                }


                // read viewModel.metalVisibilityState.get() == com.pelvivia.calendar2015.model.marketing.MarketVisibilityState.SHOW
                viewModelMetalVisibilityStateGetIsShow = (viewModelMetalVisibilityStateGet) == (com.pelvivia.calendar2015.model.marketing.MarketVisibilityState.SHOW);
            }
            // The unit is passed to the spinner as read, without comparison.
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.metalUnit
                    viewModelMetalUnit = viewModel.getMetalUnit();
                }
                updateRegistration(6, viewModelMetalUnit);


                if (viewModelMetalUnit != null) {
                    // read viewModel.metalUnit.get()
                    viewModelMetalUnitGet = viewModelMetalUnit.get();
                }
            }
        }

        // The bits 0x400 and 0x800 only exist after the load-state block ran. If only the load
        // state changed, the visibility block was skipped, so the visibility state is read and
        // registered again here. Example: LOADING with SHOW gives progress true and content false.
        // SUCCESS with HIDE sets neither bit, so this block is skipped.
        if ((dirtyFlags & 0xc00L) != 0) {

            if (viewModel != null) {
                // read viewModel.metalVisibilityState
                viewModelMetalVisibilityState = viewModel.getMetalVisibilityState();
            }
            updateRegistration(5, viewModelMetalVisibilityState);


            if (viewModelMetalVisibilityState != null) {
                // read viewModel.metalVisibilityState.get()
                viewModelMetalVisibilityStateGet = viewModelMetalVisibilityState.get();
            }


            // not successful yet: the content still shows when the section is hidden
            contentVisible = (dirtyFlags & 0x800L) != 0 && (viewModelMetalVisibilityStateGet) == (com.pelvivia.calendar2015.model.marketing.MarketVisibilityState.HIDE);
            // loading: the progress bar shows unless the section is hidden
            progressVisible = (dirtyFlags & 0x400L) != 0 && (viewModelMetalVisibilityStateGet) != (com.pelvivia.calendar2015.model.marketing.MarketVisibilityState.HIDE);
        }

        // Final pass over the two flags: leaving LOADING forces progress off, and SUCCESS forces
        // content on whatever the visibility state; for SUCCESS with HIDE this gives content true
        // and progress false.
        if ((dirtyFlags & 0x1a8L) != 0) {
            if (!viewModelMetalLoadingStateEqualsLOADING) {
                progressVisible = false;
            }
            if (viewModelMetalLoadingStateEqualsSUCCESS) {
                contentVisible = true;
            }
        }
        else {
            // Both are reset when neither state changed, but the block that applies them uses the
            // same 0x1a8 mask and is skipped too.
            contentVisible = false;
            progressVisible = false;
        }
        // Only invalidateAll sets 0x100, so this block runs just on a full refresh. It puts back
        // the section tag on the root and applies theme colours and backgrounds. It sets the fixed
        // labels, attaches the click listener and loads the icon drawable.
        if ((dirtyFlags & 0x100L) != 0) {


            // read MarketingViewTag.Metal.getTag()
            tag26 = com.pelvivia.calendar2015.model.marketing.MarketingViewTag.Metal.getTag();

            // The root was cleared of its mapping tag in the constructor; the tag value comes from
            // MarketingViewTag.Metal.
            this.mboundView0.setTag(tag26);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.backgroundSelect(this.mboundView0, false, false);
            // Label text comes from MyLocal keyed by an integer resource value, not a string
            // resource, so each label depends on what that integer maps to.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(mboundView11.getResources().getInteger(com.pelvivia.calendar2015.R.integer.silver)));
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView11, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView12, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeLineBackground(this.mboundView13, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(mboundView15.getResources().getInteger(com.pelvivia.calendar2015.R.integer.platinum)));
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView15, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView16, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeLineBackground(this.mboundView17, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(mboundView19.getResources().getInteger(com.pelvivia.calendar2015.R.integer.choose_unit)));
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView19, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.backgroundCardRoundCorner(this.mboundView20, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(mboundView4.getResources().getInteger(com.pelvivia.calendar2015.R.integer.metal_rate)));
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView4, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView5, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(mboundView7.getResources().getInteger(com.pelvivia.calendar2015.R.integer.gold)));
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView7, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView8, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeLineBackground(this.mboundView9, null);

            // mCallback27 was built with source id 1 and calls back into _internalCallbackOnClick.
            this.textviewMore.setOnClickListener(mCallback27);
            com.pelvivia.calendar2015.viewmodel.binding.ImageBindingUtil.themeSrc(this.textviewMore, androidx.appcompat.content.res.AppCompatResources.getDrawable(textviewMore.getContext(), com.pelvivia.calendar2015.R.drawable.ic_more_vert_black_24dp));
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The whole section stays visible for any state but FAIL, including a null state,
            // since null is not FAIL.
            com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.visibility(this.mboundView0, viewModelMetalLoadingStateNotFAIL);
        }
        // Progress bar, content block and more icon are updated together from the two flags
        // settled above.
        if ((dirtyFlags & 0x1a8L) != 0) {

            com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.visibility(this.mboundView1, progressVisible);
            com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.visibility(this.mboundView3, contentVisible);
            com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.visibility(this.textviewMore, contentVisible);
        }
        // One boolean drives all eight rows, containers and divider views, so they show or hide as
        // a group.
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.visibility(this.mboundView10, viewModelMetalVisibilityStateGetIsShow);
            com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.visibility(this.mboundView13, viewModelMetalVisibilityStateGetIsShow);
            com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.visibility(this.mboundView14, viewModelMetalVisibilityStateGetIsShow);
            com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.visibility(this.mboundView17, viewModelMetalVisibilityStateGetIsShow);
            com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.visibility(this.mboundView18, viewModelMetalVisibilityStateGetIsShow);
            com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.visibility(this.mboundView5, viewModelMetalVisibilityStateGetIsShow);
            com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.visibility(this.mboundView6, viewModelMetalVisibilityStateGetIsShow);
            com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.visibility(this.mboundView9, viewModelMetalVisibilityStateGetIsShow);
        }
        // The price texts are refreshed only when their own bit, the view model bit or the
        // full-refresh bit is set; null prices clear the text.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelSilverPriceGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelPlatinumPriceGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Passes the unit as read, so a null unit or a null view model reaches the spinner as
            // null.
            this.mboundView20.setCurrentValue(viewModelMetalUnitGet);
        }
        // A new view model replaces the spinner listener, and a null view model sets it to null.
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView20.setOnMetalSelectListener(viewModelOnMetalSelectListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMetalDateGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelGoldPriceGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.pelvivia.calendar2015.viewmodel.MarketingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked here; a click that arrives while no view model is set is
        // dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onMetalMoreClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.silverPrice
        flag 1 (0x2L): viewModel.platinumPrice
        flag 2 (0x4L): viewModel.goldPrice
        flag 3 (0x8L): viewModel.metalLoadingState
        flag 4 (0x10L): viewModel.metalDate
        flag 5 (0x20L): viewModel.metalVisibilityState
        flag 6 (0x40L): viewModel.metalUnit
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.metalLoadingState.get() != LOADING
        flag 10 (0x400L): viewModel.metalLoadingState.get() == LOADING
        flag 11 (0x800L): viewModel.metalLoadingState.get() != SUCCESS
        flag 12 (0x1000L): viewModel.metalLoadingState.get() == SUCCESS
    flag mapping end*/
}
