/*
 * Binds a gasoline and diesel price card to a MarketingViewModel. Five observable fields of the
 * view model (gas, gasDate, gasLoadingState, diesel, gasVisibilityState) are watched through
 * registration slots 0 to 4, and each change ORs a bit into mDirtyFlags. requestRebind later runs
 * executeBindings, which takes and clears those bits under the object lock, re-reads only the
 * fields whose bits are set, and pushes text, theming and visibility to the views. A full
 * invalidation (bit 0x40) also applies the fixed labels, theming and the click listener on
 * textviewMore, whose clicks reach _internalCallbackOnClick and then the view model.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvivia.calendar2015.R;
import com.pelvivia.calendar2015.model.marketing.MarketLoadingState;
import com.pelvivia.calendar2015.model.marketing.MarketVisibilityState;
import com.pelvivia.calendar2015.model.marketing.MarketingViewTag;
import com.pelvivia.calendar2015.viewmodel.MarketingViewModel;
import com.pelvivia.calendar2015.viewmodel.binding.BindingUtil;
import com.pelvivia.calendar2015.viewmodel.binding.ImageBindingUtil;
import com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil;
import com.pelvivia.local.MyLocal;

/**
 * Also serves as the click target for mCallback47, so view clicks come back into this class before
 * reaching the view model.
 */
public class LayoutMarketingGasolineBindingImpl extends LayoutMarketingGasolineBinding implements com.pelvivia.calendar2015.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView4;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    /**
     * Single click listener, source id 1, attached to textviewMore on full invalidation.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Pending-change bits, read and written only under synchronized(this); the bit meanings are
     * listed in the flag mapping at the end. Bits 0x80 to 0x400 are only ever set on the local
     * copy inside executeBindings, never here.
     */
    private long mDirtyFlags = -1L;

    public LayoutMarketingGasolineBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings collects the layout's 15 views into an array indexed by their layout
        // position; there are no included layouts and no views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                15, sIncludes, sViewsWithIds));
    }

    private LayoutMarketingGasolineBindingImpl(final DataBindingComponent bindingComponent,
        final View root, final Object[] bindings) {
        // 5 is the number of observable slots (0 to 4) used with updateRegistration; bindings[2]
        // becomes the inherited textviewMore field.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[2]
                );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing each tag removes the marker used to locate the view; the root gets a real tag
        // later, in executeBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.textviewMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 1);
        // Starting with a full invalidation makes the first pass apply every binding, including
        // the static labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every field mask tested in executeBindings contains
                // 0x40, so this one bit already forces a rebind of everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 (the view model) is known; any other id returns false and changes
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
            // Bit 0x20 is part of every field mask, so a new view model makes all five fields be
            // read again and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, so slot 2 is always
        // gasLoadingState; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGas((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGasDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGasLoadingState((androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.marketing.MarketLoadingState>) object, fieldId);
            case 3 :
                return onChangeViewModelDiesel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelGasVisibilityState((androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.marketing.MarketVisibilityState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGas(androidx.databinding.ObservableField<java.lang.String> ViewModelGas, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its whole value is set; any other id
        // is ignored and returns false so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGasDate(androidx.databinding.ObservableField<java.lang.String> ViewModelGasDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGasLoadingState(androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.marketing.MarketLoadingState> ViewModelGasLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiesel(androidx.databinding.ObservableField<java.lang.String> ViewModelDiesel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGasVisibilityState(androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.marketing.MarketVisibilityState> ViewModelGasVisibilityState, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving while views are being
            // updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MarketingViewModel viewModel = mViewModel;
        // The tag is only computed on full invalidation; the null otherwise is never applied,
        // because the root tag is set under the same 0x40 test.
        String tagGasoline = (dirtyFlags & 0x40L) != 0 ? MarketingViewTag.Gasoline.getTag() : null;
        String viewModelGasGet = null;
        String viewModelGasDateGet = null;
        String viewModelDieselGet = null;
        boolean gasLoadingStateNotFail = false;
        boolean gasLoadingStateIsLoading = false;
        boolean gasLoadingStateIsSuccess = false;
        boolean gasVisibilityStateIsShow = false;
        boolean progressVisible = false;
        boolean contentVisible = false;
        MarketVisibilityState viewModelGasVisibilityStateGet = null;
        ObservableField<MarketVisibilityState> viewModelGasVisibilityState = null;

        // 0x7f covers the seven input bits (five fields, the view model, full invalidation).
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> viewModelGas = null;
                if (viewModel != null) {
                    // read viewModel.gas
                    viewModelGas = viewModel.getGas();
                }
                // Registering null, as when viewModel is null, drops the earlier listener in slot
                // 0, so a replaced view model can no longer mark this binding dirty.
                updateRegistration(0, viewModelGas);
                if (viewModelGas != null) {
                    // read viewModel.gas.get()
                    viewModelGasGet = viewModelGas.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> viewModelGasDate = null;
                if (viewModel != null) {
                    // read viewModel.gasDate
                    viewModelGasDate = viewModel.getGasDate();
                }
                updateRegistration(1, viewModelGasDate);
                if (viewModelGasDate != null) {
                    // read viewModel.gasDate.get()
                    viewModelGasDateGet = viewModelGasDate.get();
                }
            }
            if ((dirtyFlags & 0x74L) != 0) {
                ObservableField<MarketLoadingState> viewModelGasLoadingState = null;
                if (viewModel != null) {
                    // read viewModel.gasLoadingState
                    viewModelGasLoadingState = viewModel.getGasLoadingState();
                }
                updateRegistration(2, viewModelGasLoadingState);
                MarketLoadingState viewModelGasLoadingStateGet = null;
                if (viewModelGasLoadingState != null) {
                    // read viewModel.gasLoadingState.get()
                    viewModelGasLoadingStateGet = viewModelGasLoadingState.get();
                }
                // A null state, for example with no view model, is not FAIL, so the card stays
                // visible.
                gasLoadingStateNotFail = (dirtyFlags & 0x64L) != 0 && viewModelGasLoadingStateGet != MarketLoadingState.FAIL;
                gasLoadingStateIsLoading = viewModelGasLoadingStateGet == MarketLoadingState.LOADING;
                gasLoadingStateIsSuccess = viewModelGasLoadingStateGet == MarketLoadingState.SUCCESS;
                // The derived bits are added only to the local copy and pick which branch below
                // runs: LOADING sets 0x400 and 0x80, SUCCESS sets 0x200 and 0x100, FAIL or null
                // sets 0x200 and 0x80.
                if (gasLoadingStateIsLoading) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
                if (gasLoadingStateIsSuccess) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> viewModelDiesel = null;
                if (viewModel != null) {
                    // read viewModel.diesel
                    viewModelDiesel = viewModel.getDiesel();
                }
                updateRegistration(3, viewModelDiesel);
                if (viewModelDiesel != null) {
                    // read viewModel.diesel.get()
                    viewModelDieselGet = viewModelDiesel.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.gasVisibilityState
                    viewModelGasVisibilityState = viewModel.getGasVisibilityState();
                }
                updateRegistration(4, viewModelGasVisibilityState);
                if (viewModelGasVisibilityState != null) {
                    // read viewModel.gasVisibilityState.get()
                    viewModelGasVisibilityStateGet = viewModelGasVisibilityState.get();
                }
                // A null view model or null state gives false, hiding the date views.
                gasVisibilityStateIsShow = viewModelGasVisibilityStateGet == MarketVisibilityState.SHOW;
            }
        }
        // the visibility state is only needed while loading or when not successful
        if ((dirtyFlags & 0x480L) != 0) {
            // Reached when loading or not successful; the visibility field is read here as well,
            // so these two cases see its current value even when only the loading state changed.
            if (viewModel != null) {
                viewModelGasVisibilityState = viewModel.getGasVisibilityState();
            }
            updateRegistration(4, viewModelGasVisibilityState);
            if (viewModelGasVisibilityState != null) {
                viewModelGasVisibilityStateGet = viewModelGasVisibilityState.get();
            }
            // Example: LOADING with SHOW sets 0x400, and SHOW is not HIDE, so progress is true;
            // 0x80 is also set but SHOW is not HIDE, so content is false.
            progressVisible = (dirtyFlags & 0x400L) != 0 && viewModelGasVisibilityStateGet != MarketVisibilityState.HIDE;
            contentVisible = (dirtyFlags & 0x80L) != 0 && viewModelGasVisibilityStateGet == MarketVisibilityState.HIDE;
        }
        // progress: loading and not hidden; content: success, or hidden
        if ((dirtyFlags & 0x74L) != 0) {
            // On SUCCESS neither 0x400 nor 0x80 is set, so the block above is skipped and content
            // visibility comes only from here; a state other than LOADING always clears progress,
            // e.g. FAIL with HIDE ends with progress false and content true.
            if (gasLoadingStateIsSuccess) {
                contentVisible = true;
            }
            if (!gasLoadingStateIsLoading) {
                progressVisible = false;
            }
        } else {
            progressVisible = false;
            contentVisible = false;
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Fixed setup that does not depend on any observable, so it runs only on full
            // invalidation.
            this.mboundView0.setTag(tagGasoline);
            ThemeUtil.backgroundSelect(this.mboundView0, false, false);
            ThemeUtil.themeTextFirstColor(this.mboundView10, null);
            ThemeUtil.backgroundCardRoundCorner(this.mboundView11, true);
            // Label text comes from MyLocal, keyed by an integer resource value rather than a
            // string resource.
            TextViewBindingAdapter.setText(this.mboundView12,
                    MyLocal.instance(getRoot().getContext())
                    .getText(this.mboundView12.getResources().getInteger(R.integer.diesel)));
            ThemeUtil.themeTextFirstColor(this.mboundView12, null);
            ThemeUtil.themeLineBackground(this.mboundView13, null);
            ThemeUtil.themeTextFirstColor(this.mboundView14, null);
            TextViewBindingAdapter.setText(this.mboundView4,
                    MyLocal.instance(getRoot().getContext())
                    .getText(this.mboundView4.getResources().getInteger(R.integer.gas_title)));
            ThemeUtil.themeTextFirstColor(this.mboundView4, null);
            ThemeUtil.themeTextFirstColor(this.mboundView5, null);
            ThemeUtil.backgroundCardRoundCorner(this.mboundView7, false);
            TextViewBindingAdapter.setText(this.mboundView8,
                    MyLocal.instance(getRoot().getContext())
                    .getText(this.mboundView8.getResources().getInteger(R.integer.gasoline)));
            ThemeUtil.themeTextFirstColor(this.mboundView8, null);
            ThemeUtil.themeLineBackground(this.mboundView9, null);
            // The listener is attached once per full invalidation; clicks go through mCallback47
            // to _internalCallbackOnClick.
            this.textviewMore.setOnClickListener(mCallback47);
            ImageBindingUtil.themeSrc(this.textviewMore,
                    AppCompatResources.getDrawable(this.textviewMore.getContext(), R.drawable.ic_more_vert_black_24dp));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Hides the whole card when the loading state is FAIL; any other state, including
            // null, shows it.
            BindingUtil.visibility(this.mboundView0, gasLoadingStateNotFail);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            // The progress bar follows progressVisible, while the content container and the more
            // button share contentVisible.
            BindingUtil.visibility(this.mboundView1, progressVisible);
            BindingUtil.visibility(this.mboundView3, contentVisible);
            BindingUtil.visibility(this.textviewMore, contentVisible);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // A null value, e.g. when there is no view model, is passed through as is.
            TextViewBindingAdapter.setText(this.mboundView10, viewModelGasGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, viewModelDieselGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelGasDateGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Both views show only for SHOW; HIDE, any other value or null hides them.
            BindingUtil.visibility(this.mboundView5, gasVisibilityStateIsShow);
            BindingUtil.visibility(this.mboundView6, gasVisibilityStateIsShow);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.pelvivia.calendar2015.viewmodel.MarketingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Uses a local copy of mViewModel so the null check and the call see the same object;
        // sourceId is not checked because only one callback, id 1, exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onGasMoreClick(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.gas
        flag 1 (0x2L): viewModel.gasDate
        flag 2 (0x4L): viewModel.gasLoadingState
        flag 3 (0x8L): viewModel.diesel
        flag 4 (0x10L): viewModel.gasVisibilityState
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.gasLoadingState.get() != SUCCESS
        flag 8 (0x100L): viewModel.gasLoadingState.get() == SUCCESS
        flag 9 (0x200L): viewModel.gasLoadingState.get() != LOADING
        flag 10 (0x400L): viewModel.gasLoadingState.get() == LOADING
       flag mapping end*/
    //end
}
