/*
 * Binds the payment screen's views to a PaymentViewModel. The constructor maps the inflated layout
 * into fields and creates eight click listeners. Changes to the model's observable properties
 * reach onFieldChange, which sets bits in mDirtyFlags, and executeBindings later consumes those
 * bits to update only the affected views. Every read and write of mDirtyFlags happens under
 * synchronized(this). A full invalidation (bit 0x80) applies the fixed labels, theming and
 * listeners, while setViewModel (bit 0x40) makes every model-dependent group recompute. Clicks
 * come back through _internalCallbackOnClick, which routes each listener id to a model action.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivia.calendar2015.R;
import com.pelvivia.calendar2015.viewmodel.PaymentViewModel;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding implements com.pelvivia.calendar2015.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one include under the root (slot 0): layout_loading_error, whose binding lands
     * in slot 24 of the 26-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to slots; only the toolbar header is found this way,
     * into slot 25, and it is handed to the base class constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[]{"layout_loading_error"}, new int[]{24}, new int[]{R.layout.layout_loading_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_header, 25);
    }

    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * Binding of the included loading/error layout; it gets the same view model and is
     * invalidated, checked for pending work and executed together with this binding.
     */
    @NonNull
    private final com.pelvivia.calendar2015.databinding.LayoutLoadingErrorBinding mboundView01;
    /**
     * ScrollView holding the payment content; its visibility is the one binding driven by the
     * loading and error-message state.
     */
    private final android.widget.ScrollView mboundView1;
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView10;
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView11;
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView12;
    private final android.widget.TableRow mboundView13;
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView14;
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView15;
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView16;
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView17;
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView18;
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView19;
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView2;
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView20;
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView21;
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView22;
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView23;
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView3;
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView6;
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView7;
    private final android.widget.TableLayout mboundView8;
    private final android.widget.TableRow mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback22;

    /**
     * mapBindings walks the root view once and fills the 26 slots, which the private constructor
     * then casts into fields.
     */
    public ActivityPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    /**
     * The 6 passed to the base class is the number of observable slots, matching the registration
     * ids 0 to 5 used by updateRegistration and onFieldChange. Each setTag(null) clears the tag
     * used to locate the view once it is held in a field, and setRootTag stores this binding on
     * the root view.
     */
    private ActivityPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (androidx.appcompat.widget.Toolbar) bindings[25]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.pelvivia.calendar2015.databinding.LayoutLoadingErrorBinding) bindings[24];
        // Links the included binding to this one as its child.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TableRow) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TableLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TableRow) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback23 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 5);
        // Each listener is built with this binding and a source id, and _internalCallbackOnClick
        // switches on that id; executeBindings attaches id 1 to mboundView6, 2 to mboundView7, 3
        // to mboundView9, 4 to mboundView13, 5 to mboundView17, 6 to mboundView19, 7 to
        // mboundView22 and 8 to mboundView23.
        this.mCallback19 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 1);
        this.mCallback24 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 6);
        this.mCallback25 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 7);
        this.mCallback21 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 3);
        this.mCallback20 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 2);
        this.mCallback26 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 8);
        this.mCallback22 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 4);
        // Runs last because it touches mboundView01 and requests a rebind, so every field must
        // already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: any pending bits can be dropped because 0x80 belongs to
            // every group mask in executeBindings (0xc0, 0xe1, 0xc2, 0xc4, 0xc8, 0xd0), so all
            // groups recompute anyway.
            mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, so its views are also reapplied on the next
        // pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding has any dirty bit or the included binding has
            // pending bindings; either one is enough for true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the view model, the same id that setViewModel notifies; any other id
        // returns false so the caller knows this layout does not take it.
        if (1 == variableId) {
            setViewModel((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x40 is part of every group mask, so the next executeBindings re-reads every property
     * and re-registers every observable of the new model. With a null model each read falls back
     * to null or false.
     */
    public void setViewModel(@Nullable PaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings; the model is only applied to views then, not inside this
        // setter.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 isLoading, 1
        // plansPrice, 2 purchaseCompleteHint, 3 shouldShowPlans, 4 isUserHasPurchase, 5
        // errorMessage. A true result reports that a dirty bit was set, and unknown slots return
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelPlansPrice((androidx.databinding.ObservableField<java.util.List<com.android.billingclient.api.ProductDetails>>) object, fieldId);
            case 2:
                return onChangeViewModelPurchaseCompleteHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelShouldShowPlans((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelIsUserHasPurchase((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // fieldId 0 is the whole-value change reported by an ObservableBoolean or ObservableField;
        // other ids are ignored. Bit 0x1 falls only in mask 0xe1, so only the ScrollView
        // visibility is recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPlansPrice(androidx.databinding.ObservableField<java.util.List<com.android.billingclient.api.ProductDetails>> ViewModelPlansPrice, int fieldId) {
        // Bit 0x2 falls only in mask 0xc2, so only the monthly and yearly price texts are rebound.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPurchaseCompleteHint(androidx.databinding.ObservableField<java.lang.String> ViewModelPurchaseCompleteHint, int fieldId) {
        // Bit 0x4 falls only in mask 0xc4, which sets the text of mboundView4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShouldShowPlans(androidx.databinding.ObservableBoolean ViewModelShouldShowPlans, int fieldId) {
        // Bit 0x8 falls only in mask 0xc8, which recomputes the three plan-visibility bindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsUserHasPurchase(androidx.databinding.ObservableBoolean ViewModelIsUserHasPurchase, int fieldId) {
        // Bit 0x10 falls only in mask 0xd0, which sets the visibility of mboundView4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        // Bit 0x20 lies inside mask 0xe1, so a message change first re-reads isLoading; the
        // message itself is read only when that pass produces the not-loading bit 0x200.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits that are kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHint = null;
        java.lang.String viewModelContactHint = null;
        boolean viewModelErrorMessageEmpty = false;
        boolean viewModelIsLoad = false;
        java.util.List<com.android.billingclient.api.ProductDetails> viewModelPlansPriceGet = null;
        androidx.databinding.ObservableBoolean viewModelShouldShowPlans = null;
        boolean viewModelIsUserHasPurchaseGet = false;
        java.lang.String viewModelPurchaseCompleteHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        PaymentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPurchaseCompleteHint = null;
        androidx.databinding.ObservableField<java.util.List<com.android.billingclient.api.ProductDetails>> viewModelPlansPrice = null;
        boolean viewModelShouldShowPlansNot = false;
        java.lang.String viewModelErrorMessageGet = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadNot = false;
        androidx.databinding.ObservableBoolean viewModelIsUserHasPurchase = null;
        boolean viewModelShouldShowPlansGet = false;

        // 0xff covers every bit that a change, setViewModel or invalidateAll can set; bits 0x100
        // and 0x200 are only set locally below.
        if ((dirtyFlags & 0xffL) != 0) {

            // hint and contactHint are plain getters with no registration, so they refresh only
            // when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.getHint();
                    // read viewModel.contactHint
                    viewModelContactHint = viewModel.getContactHint();
                }
            }
            if ((dirtyFlags & 0xe1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Attaches slot 0 to the current isLoading observable so its changes reach
                    // onFieldChange case 0; passing null, as with a null model, detaches the slot.
                    updateRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoad = viewModelIsLoading.get();
                    }


                    // read !viewModel.isLoading.get()
                    viewModelIsLoadNot = !viewModelIsLoad;

                // The loading result becomes one of two local bits: 0x200 (not loading) lets the
                // error message be read below, while 0x100 leaves it unread.
                if((dirtyFlags & 0xe1L) != 0) {
                    if(viewModelIsLoadNot) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.plansPrice
                    viewModelPlansPrice = viewModel.getPlansPrice();
                }
                // Same registration pattern for slot 1; a null list is passed on to planPrice as
                // it is.
                updateRegistration(1, viewModelPlansPrice);


                if (viewModelPlansPrice != null) {
                    // read viewModel.plansPrice.get()
                    viewModelPlansPriceGet = viewModelPlansPrice.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.purchaseCompleteHint
                    viewModelPurchaseCompleteHint = viewModel.getPurchaseCompleteHint();
                }
                // Slot 2 follows purchaseCompleteHint so a new hint text marks bit 0x4.
                updateRegistration(2, viewModelPurchaseCompleteHint);


                if (viewModelPurchaseCompleteHint != null) {
                    // read viewModel.purchaseCompleteHint.get()
                    viewModelPurchaseCompleteHintGet = viewModelPurchaseCompleteHint.get();
                }
            }
            // One shouldShowPlans read gives both the value and its negation, so the see-plans row
            // and the plan table below receive opposite booleans.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.shouldShowPlans
                    viewModelShouldShowPlans = viewModel.getShouldShowPlans();
                }
                updateRegistration(3, viewModelShouldShowPlans);


                if (viewModelShouldShowPlans != null) {
                    // read viewModel.shouldShowPlans.get()
                    viewModelShouldShowPlansGet = viewModelShouldShowPlans.get();
                }


                // read !viewModel.shouldShowPlans.get()
                viewModelShouldShowPlansNot = !viewModelShouldShowPlansGet;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isUserHasPurchase
                    viewModelIsUserHasPurchase = viewModel.isUserHasPurchase();
                }
                // Slot 4 follows isUserHasPurchase; without a model the value stays false.
                updateRegistration(4, viewModelIsUserHasPurchase);


                if (viewModelIsUserHasPurchase != null) {
                    // read viewModel.isUserHasPurchase.get()
                    viewModelIsUserHasPurchaseGet = viewModelIsUserHasPurchase.get();
                }
            }
        }
        // Reached only when isLoading read false in this pass, so while loading the error message
        // is not read at all.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                // read viewModel.errorMessage
                viewModelErrorMessage = viewModel.getErrorMessage();
            }
            // Slot 5 follows errorMessage, so later message changes set bit 0x20 and re-enter the
            // loading group above.
            updateRegistration(5, viewModelErrorMessage);


            if (viewModelErrorMessage != null) {
                // read viewModel.errorMessage.get()
                viewModelErrorMessageGet = viewModelErrorMessage.get();
            }


            // read TextUtils.isEmpty(viewModel.errorMessage.get())
            viewModelErrorMessageEmpty = android.text.TextUtils.isEmpty(viewModelErrorMessageGet);
        }
        // the content is visible only while not loading and without an error message
        if ((dirtyFlags & 0xe1L) == 0 || !viewModelIsLoadNot) {
            // Loading, or a pass where the loading group was not recomputed, forces false here
            // whatever message was read.
            viewModelErrorMessageEmpty = false;
        }
        // Bit 0x80 comes only from invalidateAll, so these fixed labels, theme calls and listeners
        // are applied on the first pass and on each full invalidation, not on model changes. Each
        // label passes an integer resource's value to MyLocal.instance(...).getText.
        if ((dirtyFlags & 0x80L) != 0) {
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeBackground(this.mboundView0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mboundView10.getResources().getInteger(R.integer.one_month)));
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView10, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView11, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mboundView12.getResources().getInteger(R.integer.no_ads)));
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView12, null);
            // Listeners are attached only here; they read the model at click time, so replacing
            // the model needs no reattachment.
            this.mboundView13.setOnClickListener(mCallback22);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.backgroundSelect(this.mboundView13, false, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mboundView14.getResources().getInteger(R.integer.one_year)));
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView14, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView15, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mboundView16.getResources().getInteger(R.integer.no_ads)));
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView16, null);
            this.mboundView17.setOnClickListener(mCallback23);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mboundView17.getResources().getInteger(R.integer.privacy_policy)));
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView18, null);
            this.mboundView19.setOnClickListener(mCallback24);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mboundView19.getResources().getInteger(R.integer.terms_conditions)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mboundView2.getResources().getInteger(R.integer.supporting_us)));
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView2, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView20, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView21, null);
            this.mboundView22.setOnClickListener(mCallback25);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mboundView22.getResources().getInteger(R.integer.email)));
            com.pelvivia.calendar2015.viewmodel.binding.TextViewBindingUtil.setDrawableLeft(this.mboundView22, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView22.getContext(), R.drawable.ic_baseline_email_24));
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView22, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.backgroundSelect(this.mboundView22, false, true);
            this.mboundView23.setOnClickListener(mCallback26);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mboundView23.getResources().getInteger(R.integer.facebook)));
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView23, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.backgroundSelect(this.mboundView23, false, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mboundView3.getResources().getInteger(R.integer.plan_hint)));
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView3, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView4, null);
            this.mboundView6.setOnClickListener(mCallback19);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mboundView6.getResources().getInteger(R.integer.see_plans)));
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView6, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.backgroundSelect(this.mboundView6, false, true);
            this.mboundView7.setOnClickListener(mCallback20);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mboundView7.getResources().getInteger(R.integer.see_purchase)));
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView7, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.backgroundSelect(this.mboundView7, false, true);
            this.mboundView9.setOnClickListener(mCallback21);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.backgroundSelect(this.mboundView9, false, true);
        }
        // The included binding gets the same model; its own bindings run at the end through
        // executeBindingsOn.
        if ((dirtyFlags & 0xc0L) != 0) {

                this.mboundView01.setViewModel(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelContactHint);
        }
        // Example: isLoading false with errorMessage null makes TextUtils.isEmpty true, so true is
        // passed; isLoading true gives viewModelIsLoadNot false, so false is passed.
        if ((dirtyFlags & 0xe1L) != 0) {

                com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.visibility(this.mboundView1, viewModelErrorMessageEmpty);
        }
        // The same product list goes to both price texts, which differ only by the MONTHLY or
        // YEARLY argument.
        if ((dirtyFlags & 0xc2L) != 0) {

                com.pelvivia.calendar2015.viewmodel.binding.TextViewBindingUtil.planPrice(this.mboundView11, viewModelPlansPriceGet, com.pelvivia.calendar2015.helper.billing.MySKU.MONTHLY);
            com.pelvivia.calendar2015.viewmodel.binding.TextViewBindingUtil.planPrice(this.mboundView15, viewModelPlansPriceGet, com.pelvivia.calendar2015.helper.billing.MySKU.YEARLY);
        }
        // Example: shouldShowPlans true passes true for mboundView20 and the TableLayout
        // mboundView8 and false for the LinearLayout mboundView5; false swaps them.
        if ((dirtyFlags & 0xc8L) != 0) {

                com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.visibility(this.mboundView20, viewModelShouldShowPlansGet);
            com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.visibility(this.mboundView5, viewModelShouldShowPlansNot);
            com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.visibility(this.mboundView8, viewModelShouldShowPlansGet);
        }
        // mboundView4 takes its text from purchaseCompleteHint here and its visibility from
        // isUserHasPurchase below; separate bits let either update alone.
        if ((dirtyFlags & 0xc4L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPurchaseCompleteHintGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.visibility(this.mboundView4, viewModelIsUserHasPurchaseGet);
        }
        // Runs the included binding's pending work after this binding's views are set, including
        // the model handed to it above.
        executeBindingsOn(mboundView01);
    }

    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        PaymentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read when the click happens, not when the listener was attached, and with
        // no model the click does nothing. Ids map to 1 onShowPlanClick, 2
        // onCancelPurchasingClick, 3 MONTHLY and 4 YEARLY plan selection, 5 and 6 onTermClick with
        // true and false, 7 onEmailClick, 8 onFacebookClick.
        switch(sourceId) {
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onTermClick(true);
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onShowPlanClick();
                }
                break;
            }
            case 6: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onTermClick(false);
                }
                break;
            }
            case 7: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEmailClick();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPlanSelect(com.pelvivia.calendar2015.helper.billing.MySKU.MONTHLY);
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCancelPurchasingClick();
                }
                break;
            }
            case 8: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onFacebookClick();
                }
                break;
            }
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPlanSelect(com.pelvivia.calendar2015.helper.billing.MySKU.YEARLY);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.plansPrice
        flag 2 (0x4L): viewModel.purchaseCompleteHint
        flag 3 (0x8L): viewModel.shouldShowPlans
        flag 4 (0x10L): viewModel.isUserHasPurchase
        flag 5 (0x20L): viewModel.errorMessage
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): viewModel.isLoading.get() is true
        flag 9 (0x200L): viewModel.isLoading.get() is false
    flag mapping end*/
}
