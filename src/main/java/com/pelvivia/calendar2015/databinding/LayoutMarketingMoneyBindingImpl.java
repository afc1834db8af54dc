/*
 * Binds a MarketingViewModel to the money exchange card. It reads five observable fields (money
 * date, first rate, second rate, loading state and visibility state) and two rate-select
 * listeners, then pushes them into the date text, the two CurrencySpinner widgets and the
 * visibility of the root, the progress bar and the rows. Work happens in two steps: setViewModel,
 * invalidateAll or an observed field change sets bits in mDirtyFlags and requests a rebind, then
 * executeBindings takes and clears those bits and updates only the views whose bits are set.
 * Clicks on textviewMore come back through _internalCallbackOnClick to the view model.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivia.calendar2015.R;
import com.pelvivia.calendar2015.generated.callback.OnClickListener;
import com.pelvivia.calendar2015.viewmodel.binding.BindingUtil;

/**
 * The bits of mDirtyFlags are 0x1 date, 0x2 first rate, 0x4 loading state, 0x8 second rate, 0x10
 * visibility state, 0x20 view model and 0x40 full rebind; 0x80 to 0x400 exist only in the local
 * copy inside executeBindings.
 */
public class LayoutMarketingMoneyBindingImpl extends LayoutMarketingMoneyBinding implements com.pelvivia.calendar2015.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds every one of
        // the 11 views by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Progress bar, shown only while the state is LOADING and the visibility state is not HIDE.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    /**
     * Shows secondRate and reports picks to the view model's second-rate listener.
     */
    @NonNull
    private final com.pelvivia.calendar2015.widget.CurrencySpinner mboundView10;
    /**
     * Shown together with textviewMore whenever contentVisible is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView4;
    /**
     * Shown, like mboundView8, only when the visibility state equals SHOW.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Shows firstRate and reports picks to the first-rate listener.
     */
    @NonNull
    private final com.pelvivia.calendar2015.widget.CurrencySpinner mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    private final View.OnClickListener mCallback12;

    /**
     * The count 11 sizes the array of bound views, indices 0 to 10, that the private constructor
     * unpacks.
     */
    public LayoutMarketingMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed up is the number of observable slots, one for each field registered in
     * executeBindings (ids 0 to 4); the views at indices 6, 9 and 2 go to the base class and the
     * rest stay here.
     */
    private LayoutMarketingMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[2]
            );
        // Each bound view's tag is cleared once mapBindings has found it, which leaves the tag
        // free; executeBindings later stores the MarketingViewTag value on mboundView0.
        this.firstMoney.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.pelvivia.calendar2015.widget.CurrencySpinner) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.pelvivia.calendar2015.widget.CurrencySpinner) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.secondMoney.setTag(null);
        this.textviewMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        // Called last so that the first pass sees every view assigned and runs the one-time 0x40
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x40 alone is enough: every update block in
                // executeBindings also tests 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout takes; any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setViewModel((com.pelvivia.calendar2015.viewmodel.MarketingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvivia.calendar2015.viewmodel.MarketingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 makes every field be re-read and re-registered on the next pass, since each
            // observable is fetched from the view model; the field is stored first so that pass
            // reads the new one.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 date, 1 first rate, 2 loading
        // state, 3 second rate, 4 visibility state. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoneyDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstRate((androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.marketing.MarketingCurrency>) object, fieldId);
            case 2 :
                return onChangeViewModelMoneyLoadingState((androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.marketing.MarketLoadingState>) object, fieldId);
            case 3 :
                return onChangeViewModelSecondRate((androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.marketing.MarketingCurrency>) object, fieldId);
            case 4 :
                return onChangeViewModelMoneyVisibilityState((androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.marketing.MarketVisibilityState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMoneyDate(androidx.databinding.ObservableField<java.lang.String> ViewModelMoneyDate, int fieldId) {
        // Only fieldId 0, which an ObservableField reports when its value is set, marks the date
        // dirty; returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstRate(androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.marketing.MarketingCurrency> ViewModelFirstRate, int fieldId) {
        // Same rule as the date handler, for bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoneyLoadingState(androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.marketing.MarketLoadingState> ViewModelMoneyLoadingState, int fieldId) {
        // Same rule, for bit 0x4; the loading state feeds the root, progress and content
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondRate(androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.marketing.MarketingCurrency> ViewModelSecondRate, int fieldId) {
        // Same rule, setting 0x8 so that mboundView10 is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoneyVisibilityState(androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.marketing.MarketVisibilityState> ViewModelMoneyVisibilityState, int fieldId) {
        // Same rule, for bit 0x10, which also reruns the loading-state block because 0x74 includes
        // it.
        if (fieldId == 0) {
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
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that the whole pass uses one instance even if setViewModel runs meanwhile.
        com.pelvivia.calendar2015.viewmodel.MarketingViewModel viewModel = mViewModel;
        java.lang.String viewModelMoneyDateGet = null;
        com.pelvivia.calendar2015.model.marketing.MarketingCurrency viewModelFirstRateGet = null;
        com.pelvivia.calendar2015.model.marketing.MarketingCurrency viewModelSecondRateGet = null;
        boolean isViewModelMoneyLoadingStateGetValueLOADING = false;
        boolean isViewModelMoneyLoadingStateGetValueSUCCESS = false;
        boolean isViewModelMoneyLoadingStateGetValueNotFAIL = false;
        androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.marketing.MarketVisibilityState> viewModelMoneyVisibilityState = null;
        com.pelvivia.calendar2015.model.marketing.MarketVisibilityState viewModelMoneyVisibilityStateGetValue = null;
        boolean viewModelMoneyVisibilityStateGetValueSHOW = false;
        com.pelvivia.calendar2015.listener.OnActionListener<com.pelvivia.calendar2015.model.marketing.MarketingCurrency> viewModelFirstRateListener = null;
        com.pelvivia.calendar2015.listener.OnActionListener<com.pelvivia.calendar2015.model.marketing.MarketingCurrency> viewModelSecondRateListener = null;
        boolean progressVisible = false;
        boolean contentVisible = false;

        // 0x7f covers every input bit; this whole read phase is skipped when none is set.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelMoneyDate = null;
                if (viewModel != null) {
                    // read viewModel.moneyDate
                    viewModelMoneyDate = viewModel.getMoneyDate();
                }
                // Registering a null field drops the listener on the previous view model's field,
                // so an old view model stops triggering rebinds.
                updateRegistration(0, viewModelMoneyDate);

                if (viewModelMoneyDate != null) {
                    // read viewModel.moneyDate.get()
                    viewModelMoneyDateGet = viewModelMoneyDate.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.marketing.MarketingCurrency> viewModelFirstRate = null;
                if (viewModel != null) {
                    // read viewModel.firstRate
                    viewModelFirstRate = viewModel.getFirstRate();
                }
                updateRegistration(1, viewModelFirstRate);

                if (viewModelFirstRate != null) {
                    // read viewModel.firstRate.get()
                    viewModelFirstRateGet = viewModelFirstRate.get();
                }
            }
            // 0x74 includes the visibility bit 0x10, so a visibility change also recomputes the
            // loading booleans that are combined with it below.
            if ((dirtyFlags & 0x74L) != 0) {
                androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.marketing.MarketLoadingState> viewModelMoneyLoadingState = null;
                com.pelvivia.calendar2015.model.marketing.MarketLoadingState viewModelMoneyLoadingStateGetValue = null;
                if (viewModel != null) {
                    // read viewModel.moneyLoadingState
                    viewModelMoneyLoadingState = viewModel.getMoneyLoadingState();
                }
                updateRegistration(2, viewModelMoneyLoadingState);

                if (viewModelMoneyLoadingState != null) {
                    // read viewModel.moneyLoadingState.get()
                    viewModelMoneyLoadingStateGetValue = viewModelMoneyLoadingState.get();
                }
                // read viewModel.moneyLoadingState.get() == LOADING
                isViewModelMoneyLoadingStateGetValueLOADING = viewModelMoneyLoadingStateGetValue == com.pelvivia.calendar2015.model.marketing.MarketLoadingState.LOADING;
                // read viewModel.moneyLoadingState.get() == SUCCESS
                isViewModelMoneyLoadingStateGetValueSUCCESS = viewModelMoneyLoadingStateGetValue == com.pelvivia.calendar2015.model.marketing.MarketLoadingState.SUCCESS;
                // The outcome bits 0x100 or 0x80 (LOADING or not) and 0x400 or 0x200 (SUCCESS or
                // not) go only into the local copy, where they decide whether the 0x300 block runs
                // and what it computes.
                if (isViewModelMoneyLoadingStateGetValueLOADING) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                if (isViewModelMoneyLoadingStateGetValueSUCCESS) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // read viewModel.moneyLoadingState.get() != FAIL
                isViewModelMoneyLoadingStateGetValueNotFAIL = (dirtyFlags & 0x64L) != 0 && viewModelMoneyLoadingStateGetValue != com.pelvivia.calendar2015.model.marketing.MarketLoadingState.FAIL;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.marketing.MarketingCurrency> viewModelSecondRate = null;
                if (viewModel != null) {
                    // read viewModel.secondRate
                    viewModelSecondRate = viewModel.getSecondRate();
                }
                updateRegistration(3, viewModelSecondRate);

                if (viewModelSecondRate != null) {
                    // read viewModel.secondRate.get()
                    viewModelSecondRateGet = viewModelSecondRate.get();
                }
            }
            // SHOW is checked by equality, so a null visibility state gives false for the two
            // rows.
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.moneyVisibilityState
                    viewModelMoneyVisibilityState = viewModel.getMoneyVisibilityState();
                }
                updateRegistration(4, viewModelMoneyVisibilityState);

                if (viewModelMoneyVisibilityState != null) {
                    // read viewModel.moneyVisibilityState.get()
                    viewModelMoneyVisibilityStateGetValue = viewModelMoneyVisibilityState.get();
                }
                // read viewModel.moneyVisibilityState.get() == SHOW
                viewModelMoneyVisibilityStateGetValueSHOW = viewModelMoneyVisibilityStateGetValue == com.pelvivia.calendar2015.model.marketing.MarketVisibilityState.SHOW;
            }
            // The listeners depend only on the view model, so they are re-read on 0x60 alone and
            // not on any field change.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getOnSecondRateSelectListener()
                    viewModelSecondRateListener = viewModel.getOnSecondRateSelectListener();
                    // read viewModel.getOnFirstRateSelectListener()
                    viewModelFirstRateListener = viewModel.getOnFirstRateSelectListener();
                }
            }
        }
        // Runs when the state was LOADING (0x100) or not SUCCESS (0x200). Example: LOADING with
        // SHOW sets 0x100 and 0x200, giving contentVisible false and progressVisible true; SUCCESS
        // sets 0x80 and 0x400 and skips this block.
        if ((dirtyFlags & 0x300L) != 0) {
            if (viewModel != null) {
                // read viewModel.moneyVisibilityState
                viewModelMoneyVisibilityState = viewModel.getMoneyVisibilityState();
            }
            updateRegistration(4, viewModelMoneyVisibilityState);

            if (viewModelMoneyVisibilityState != null) {
                // read viewModel.moneyVisibilityState.get()
                viewModelMoneyVisibilityStateGetValue = viewModelMoneyVisibilityState.get();
            }
            // content shows when not loaded successfully only if the state is HIDE
            contentVisible = (dirtyFlags & 0x200L) != 0 && viewModelMoneyVisibilityStateGetValue == com.pelvivia.calendar2015.model.marketing.MarketVisibilityState.HIDE;
            // progress shows while loading unless the state is HIDE
            progressVisible = (dirtyFlags & 0x100L) != 0 && viewModelMoneyVisibilityStateGetValue != com.pelvivia.calendar2015.model.marketing.MarketVisibilityState.HIDE;
        }
        // The loading state then overrides: anything but LOADING forces progress off, and SUCCESS
        // forces content on. Example: FAIL with HIDE sets 0x80 and 0x200, so the block above gives
        // content true and progress false, and neither override changes them.
        if ((dirtyFlags & 0x74L) != 0) {
            if (!isViewModelMoneyLoadingStateGetValueLOADING) {
                progressVisible = false;
            }
            if (isViewModelMoneyLoadingStateGetValueSUCCESS) {
                contentVisible = true;
            }
        }
        else {
            // Without 0x74 these values are unused, since the views that take them are updated
            // only under 0x74.
            contentVisible = false;
            progressVisible = false;
        }

        // 0x40 comes only from invalidateAll, so the theming, the root tag, the click listener and
        // the icon are applied once per full rebind, not on each data change.
        if ((dirtyFlags & 0x40L) != 0) {

                com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.firstMoney, null);
                this.mboundView0.setTag(com.pelvivia.calendar2015.model.marketing.MarketingViewTag.MoneyExchange.getTag());
                com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.backgroundSelect(this.mboundView0, false, false);
                com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView4, null);
                com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.backgroundCardRoundCorner(this.mboundView5, false);
                com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.backgroundCardRoundCorner(this.mboundView8, false);
                com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.secondMoney, null);
            // mCallback12 is built around this binding with source id 1, which the click handler
            // below receives.
            this.textviewMore.setOnClickListener(mCallback12);
            // AppCompatResources loads the icon so that vector drawables also resolve on older
            // platform versions.
            android.graphics.drawable.Drawable textviewMoreAndroidAppCompatResourcesGetDrawableTextviewMoreGetContextRDrawableIcMoreVertBlack24dp = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.textviewMore.getContext(), R.drawable.ic_more_vert_black_24dp);
            com.pelvivia.calendar2015.viewmodel.binding.ImageBindingUtil.themeSrc(this.textviewMore, textviewMoreAndroidAppCompatResourcesGetDrawableTextviewMoreGetContextRDrawableIcMoreVertBlack24dp);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                // The root follows only the loading state: true for anything but FAIL.
                BindingUtil.visibility(this.mboundView0, isViewModelMoneyLoadingStateGetValueNotFAIL);
        }
        if ((dirtyFlags & 0x74L) != 0) {

                // mboundView3 and textviewMore share contentVisible, so the more button appears
                // only with the content row.
                BindingUtil.visibility(this.mboundView1, progressVisible);
                BindingUtil.visibility(this.mboundView3, contentVisible);
                BindingUtil.visibility(this.textviewMore, contentVisible);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                // mboundView10 takes the second rate and mboundView7 below takes the first; each
                // is pushed only when its own field or the view model changed.
                this.mboundView10.setCurrentValue(viewModelSecondRateGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // Null listeners are passed when no view model is bound.
                this.mboundView10.setOnRateSelectListener(viewModelSecondRateListener);
                this.mboundView7.setOnRateSelectListener(viewModelFirstRateListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMoneyDateGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                BindingUtil.visibility(this.mboundView5, viewModelMoneyVisibilityStateGetValueSHOW);
                BindingUtil.visibility(this.mboundView8, viewModelMoneyVisibilityStateGetValueSHOW);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                this.mboundView7.setCurrentValue(viewModelFirstRateGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pelvivia.calendar2015.viewmodel.MarketingViewModel viewModel = mViewModel;


        // mViewModel is copied to a local so that the check and the call see the same object;
        // without a view model the click is dropped, and sourceId is not checked because this
        // binding makes only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onMoneyMoreClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
