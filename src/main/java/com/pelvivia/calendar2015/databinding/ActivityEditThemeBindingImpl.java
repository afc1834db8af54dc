/*
 * Binds an EditThemeViewModel to the theme-editing screen. The view tree is resolved into an array
 * once, and views without names are kept in fields. Observable model values (two alpha texts, two
 * alpha floats, the slider choice, the color-select flag and the visible-control flag) are pushed
 * into text, seek-bar, visibility, background and alpha setters. Observable changes arrive through
 * onFieldChange, which sets one bit in mDirtyFlags; setViewModel sets 0x100 and invalidateAll sets
 * 0x200. executeBindings takes and clears those bits under the lock and refreshes only the views
 * whose bits are set. Clicks on seven views go through shared listener objects that carry source
 * ids 1 to 7 into _internalCallbackOnClick, which forwards to the view model only when one is set.
 */
package com.pelvivia.calendar2015.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivia.calendar2015.BR;
import com.pelvivia.calendar2015.R;

/**
 * Implementing the Listener interface lets each shared click object call back into
 * _internalCallbackOnClick with its own source id, so one method serves all seven clickable views.
 */
public class ActivityEditThemeBindingImpl extends ActivityEditThemeBinding implements com.pelvivia.calendar2015.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have ids but no bound expressions. They are placed at fixed slots 28 to 31
     * of the bindings array, after the bound views at 0 to 27, which is why the constructor reads
     * them as bindings[28] through bindings[31].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its bindings-array index. For example, R.id.tablayout goes
        // to 31, the last slot of the 32 that mapBindings allocates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.renderViewPager, 28);
        sViewsWithIds.put(R.id.pageIndicator, 29);
        sViewsWithIds.put(R.id.layoutControl, 30);
        sViewsWithIds.put(R.id.tablayout, 31);
    }
    // views
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView10;
    /**
     * Each mboundViewN field holds bindings[N] for a view that has bound expressions but no id of
     * its own. Indices 25 and below that are not listed here are passed as named views to the
     * superclass instead.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView19;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MySeekBar mboundView20;
    @NonNull
    private final android.widget.RelativeLayout mboundView21;
    @NonNull
    private final android.widget.ImageView mboundView22;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView23;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MySeekBar mboundView24;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView26;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView27;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each mCallbackN wraps this binding with a source id, and that id, not the number in the
     * field name, selects the branch in _internalCallbackOnClick. For example, mCallback5 carries
     * id 1 and mCallback11 carries id 7.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;

    public ActivityEditThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root once and fills a 32-slot array, indices 0 to 31, that the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityEditThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 8 is the number of local observable slots, 0 to 7, which match the cases in
        // onFieldChange and the updateRegistration calls in executeBindings. The named views that
        // follow must stay in the order the superclass constructor declares.
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[25]
            , (com.rd.PageIndicatorView) bindings[29]
            , (com.pelvivia.calendar2015.widget.ThemeRenderViewPager) bindings[28]
            , (com.google.android.material.tabs.TabLayout) bindings[31]
            , (com.pelvivia.calendar2015.widget.ThemeMenuViewPager) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.pelvivia.calendar2015.widget.MyTextView) bindings[3]
            , (com.pelvivia.calendar2015.widget.MyTextView) bindings[2]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find it, so
        // the view's tag is free after mapping.
        this.container.setTag(null);
        this.line1.setTag(null);
        this.line2.setTag(null);
        this.mboundView10 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (com.pelvivia.calendar2015.widget.MySeekBar) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.pelvivia.calendar2015.widget.MySeekBar) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.themeViewPager.setTag(null);
        this.toolbarHeader.setTag(null);
        this.toolbarSave.setTag(null);
        this.toolbarTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 3);
        // Invalidating at the end of construction schedules the first bind with flag 0x200, the
        // only pass in which the one-time setup block of executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, but 0x200 is included in every value mask (each is 0x3xx),
        // so the next pass still re-reads all observables. For example, 0x200 & 0x301 is 0x200,
        // which is nonzero.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one left by a change that arrived after the last pass cleared the
        // flags, counts as a pending bind.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1, the view model, is accepted. Any other id returns false so the caller
     * can tell the variable was not taken, and a value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.pelvivia.calendar2015.viewmodel.EditThemeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed. The next pass then binds null texts, 0f seek values and false
     * flags, and unregisters every observable slot.
     */
    public void setViewModel(@Nullable com.pelvivia.calendar2015.viewmodel.EditThemeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every value mask, so a new model re-reads all observables and
            // listeners. The 0x200 setup block is not rerun.
            mDirtyFlags |= 0x100L;
        }
        // Reports property id 1 as changed, the same id setVariable accepts for the view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. isColorSelect is
        // registered twice, in slots 3 and 6, and each slot drives different views through its own
        // flag, 0x8 and 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAlphaBoxText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAlphaImageText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAlphaBox((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeViewModelIsColorSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelSlider((androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.enums.ThemeSlider>) object, fieldId);
            case 5 :
                return onChangeViewModelIsVisibleControl((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsColorSelect1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelAlphaImage((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    /**
     * The field's change is accepted only when the notification is for BR._all. It then marks bit
     * 0x1, which makes the next pass re-read the text and set it on mboundView23.
     */
    private boolean onChangeViewModelAlphaBoxText(androidx.databinding.ObservableField<java.lang.String> ViewModelAlphaBoxText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 on a BR._all change, so the next pass refreshes mboundView19's text.
     */
    private boolean onChangeViewModelAlphaImageText(androidx.databinding.ObservableField<java.lang.String> ViewModelAlphaImageText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 on a BR._all change, so the next pass re-reads the float and sets it as
     * mboundView24's value.
     */
    private boolean onChangeViewModelAlphaBox(androidx.databinding.ObservableFloat ViewModelAlphaBox, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 on a BR._all change. That bit drives the round-corner backgrounds of
     * mboundView26 and mboundView27 and which of mboundView6 and themeViewPager is shown.
     */
    private boolean onChangeViewModelIsColorSelect(androidx.databinding.ObservableBoolean ViewModelIsColorSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10 on a BR._all change, so the next pass re-derives the three slider comparisons
     * and the visibility of mboundView17, mboundView21 and mboundView7.
     */
    private boolean onChangeViewModelSlider(androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.enums.ThemeSlider> ViewModelSlider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20 on a BR._all change, which refreshes both mboundView10's text and
     * mboundView11's visibility.
     */
    private boolean onChangeViewModelIsVisibleControl(androidx.databinding.ObservableBoolean ViewModelIsVisibleControl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40 on a BR._all change, which recomputes the 1.0 or 0.5 alpha of mboundView26
     * and mboundView27.
     */
    private boolean onChangeViewModelIsColorSelect1(androidx.databinding.ObservableBoolean ViewModelIsColorSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80 on a BR._all change, so the next pass re-reads the float and sets it as
     * mboundView20's value.
     */
    private boolean onChangeViewModelAlphaImage(androidx.databinding.ObservableFloat ViewModelAlphaImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change during this pass sets fresh
        // bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0f or false. Those defaults are what get bound when the view
        // model or any of its observables is null.
        java.lang.String viewModelAlphaBoxTextGet = null;
        androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.enums.ThemeSlider> ViewModelSlider = null;
        float viewModelAlphaBoxGetValue = 0f;
        float viewModelAlphaImageGetValue1 = 0f;
        com.pelvivia.calendar2015.widget.MySeekBar.OnValueChangeListener viewModelImageSlideListener = null;
        boolean viewModelSliderGetValueZD1 = false;
        java.lang.String stringValue = null;
        // mViewModel is read once, so the whole pass works from a single model reference even if
        // setViewModel runs meanwhile.
        com.pelvivia.calendar2015.viewmodel.EditThemeViewModel viewModel = mViewModel;
        boolean viewModelIsColorSelectGetVa3 = false;
        boolean viewModelSliderGetValueBDA = false;
        boolean viewModelIsColorSelectGetVa2 = false;
        androidx.databinding.ObservableFloat viewModelAlphaImage = null;
        boolean viewModelSliderGetValueRD = false;
        androidx.databinding.ObservableBoolean viewModelIsColorSelect = null;
        androidx.databinding.ObservableFloat viewModelAlphaBox = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAlphaImageText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAlphaBoxText = null;
        boolean ViewModelIsColorSelectGetVa6 = false;
        com.pelvivia.calendar2015.widget.MySeekBar.OnValueChangeListener viewModelBoxSlideListener = null;
        java.lang.String viewModelAlphaImageTextGet = null;
        androidx.databinding.ObservableBoolean viewModelIsVisibleControl = null;
        float alphaValue = 0f;
        float alphaValue2 = 0f;
        boolean viewModelIsVisibleControlGetVa = false;
        com.pelvivia.calendar2015.model.enums.ThemeSlider viewModelSliderGetValue2 = null;
        boolean ViewModelIsColorSelectGetVa = false;
        androidx.databinding.ObservableBoolean viewModelIsColorSelect1 = null;

        // 0x3ff covers flags 0 to 9, meaning any observable, the model itself, or a full
        // invalidate.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 combines flag 0 (alphaBoxText) with 0x100 (new model) and 0x200 (invalidate
            // all).
            if ((dirtyFlags & 0x301L) != 0) {
                    // read viewModel.alphaBoxText
                    viewModelAlphaBoxText = null;
                    // read viewModel.alphaBoxText.get()
                    viewModelAlphaBoxTextGet = null;
                if (viewModel != null) {
                    // read viewModel.alphaBoxText
                    viewModelAlphaBoxText = viewModel.getAlphaBoxText();
                }
                // Registration runs even when the field is null, so slot 0 stops listening to an
                // old model's field and listens to the current one, if any.
                updateRegistration(0, viewModelAlphaBoxText);


                if (viewModelAlphaBoxText != null) {
                    // read viewModel.alphaBoxText.get()
                    viewModelAlphaBoxTextGet = viewModelAlphaBoxText.get();
                }
            }
            // 0x302 combines flag 1 (alphaImageText) with 0x300. The text read here later goes to
            // mboundView19.
            if ((dirtyFlags & 0x302L) != 0) {
                    // read viewModel.alphaImageText
                    viewModelAlphaImageText = null;
                    // read viewModel.alphaImageText.get()
                    viewModelAlphaImageTextGet = null;
                if (viewModel != null) {
                    // read viewModel.alphaImageText
                    viewModelAlphaImageText = viewModel.getAlphaImageText();
                }
                updateRegistration(1, viewModelAlphaImageText);


                if (viewModelAlphaImageText != null) {
                    // read viewModel.alphaImageText.get()
                    viewModelAlphaImageTextGet = viewModelAlphaImageText.get();
                }
            }
            // 0x304 adds flag 2. If the observable is null, mboundView24 gets 0f.
            if ((dirtyFlags & 0x304L) != 0) {

                    // read viewModel.AlphaBox.get()
                    viewModelAlphaBoxGetValue = 0f;
                if (viewModel != null) {
                    // read viewModel.AlphaBox
                    viewModelAlphaBox = viewModel.getAlphaBox();
                }
                updateRegistration(2, viewModelAlphaBox);


                if (viewModelAlphaBox != null) {
                    // read viewModel.AlphaBox.get()
                    viewModelAlphaBoxGetValue = viewModelAlphaBox.get();
                }
            }
            // Slot 3's value is used both directly and negated. The direct value goes to
            // mboundView26 and themeViewPager, and the negation goes to mboundView27 and
            // mboundView6.
            if ((dirtyFlags & 0x308L) != 0) {

                    // read viewModel.isColorSelect.get()
                    ViewModelIsColorSelectGetVa = false;
                if (viewModel != null) {
                    // read viewModel.isColorSelect
                    viewModelIsColorSelect1 = viewModel.isColorSelect();
                }
                updateRegistration(3, viewModelIsColorSelect1);


                if (viewModelIsColorSelect1 != null) {
                    // read viewModel.isColorSelect.get()
                    ViewModelIsColorSelectGetVa = viewModelIsColorSelect1.get();
                }


                // read !viewModel.isColorSelect.get()
                ViewModelIsColorSelectGetVa6 = !ViewModelIsColorSelectGetVa;
            }
            // Each comparison is by identity against an enum constant, so a null slider value
            // makes all three false. For a non-null value at most one of them is true.
            if ((dirtyFlags & 0x310L) != 0) {

                    // read viewModel.Slider.get() == ThemeSlider.BOX_ALPHA
                    viewModelSliderGetValueBDA = false;
                    // read viewModel.Slider.get() == ThemeSlider.IMAGE_ALPHA
                    viewModelSliderGetValueRD = false;
                    // read viewModel.Slider.get() == ThemeSlider.NONE
                    viewModelSliderGetValueZD1 = false;
                    // read viewModel.Slider.get()
                    viewModelSliderGetValue2 = null;
                if (viewModel != null) {
                    // read viewModel.Slider
                    ViewModelSlider = viewModel.getSlider();
                }
                updateRegistration(4, ViewModelSlider);


                if (ViewModelSlider != null) {
                    // read viewModel.Slider.get()
                    viewModelSliderGetValue2 = ViewModelSlider.get();
                }


                // read viewModel.Slider.get() == ThemeSlider.BOX_ALPHA
                viewModelSliderGetValueBDA = (viewModelSliderGetValue2) == (com.pelvivia.calendar2015.model.enums.ThemeSlider.BOX_ALPHA);
                // read viewModel.Slider.get() == ThemeSlider.IMAGE_ALPHA
                viewModelSliderGetValueRD = (viewModelSliderGetValue2) == (com.pelvivia.calendar2015.model.enums.ThemeSlider.IMAGE_ALPHA);
                // read viewModel.Slider.get() == ThemeSlider.NONE
                viewModelSliderGetValueZD1 = (viewModelSliderGetValue2) == (com.pelvivia.calendar2015.model.enums.ThemeSlider.NONE);
            }
            // 0x320 combines flag 5 with 0x300, and both the label text and mboundView11's
            // visibility depend on the same boolean.
            if ((dirtyFlags & 0x320L) != 0) {


                    // read viewModel.IsVisibleControl
                    viewModelIsVisibleControl = null;
                    // read viewModel.IsVisibleControl.get()
                    viewModelIsVisibleControlGetVa = false;
                if (viewModel != null) {
                    // read viewModel.IsVisibleControl
                    viewModelIsVisibleControl = viewModel.isVisibleControl();
                }
                updateRegistration(5, viewModelIsVisibleControl);


                if (viewModelIsVisibleControl != null) {
                    // read viewModel.IsVisibleControl.get()
                    viewModelIsVisibleControlGetVa = viewModelIsVisibleControl.get();
                }


                // The boolean picks one of two integer resources. Its value is read through
                // mboundView10's resources and passed to MyLocal.getText for the root context, so
                // the label comes from that localizer rather than from a string resource.
                stringValue = com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(mboundView10.getResources().getInteger(viewModelIsVisibleControlGetVa? R.integer.edit_image: R.integer.choose_image));
            }
            // The slide listeners are plain getters, not observables, so they change only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ImageSlideListener
                    viewModelImageSlideListener = viewModel.getImageSlideListener();
                    // read viewModel.BoxSlideListener
                    viewModelBoxSlideListener = viewModel.getBoxSlideListener();
                }
            }
            // This block reads isColorSelect a second time under slot 6, separately from slot 3,
            // and derives the two alphas from it.
            if ((dirtyFlags & 0x340L) != 0) {



                    // read viewModel.isColorSelect.get()
                    viewModelIsColorSelectGetVa2 = false;
                if (viewModel != null) {
                    // read viewModel.isColorSelect
                    viewModelIsColorSelect = viewModel.isColorSelect();
                }
                updateRegistration(6, viewModelIsColorSelect);


                if (viewModelIsColorSelect != null) {
                    // read viewModel.isColorSelect.get()
                    viewModelIsColorSelectGetVa2 = viewModelIsColorSelect.get();
                }

                // read !viewModel.isColorSelect.get()
                viewModelIsColorSelectGetVa3 = !viewModelIsColorSelectGetVa2;

                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelIsColorSelectGetVa2) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                if ((dirtyFlags & 0x340L) != 0) {
                    // setAlpha needs API 11 or higher, so on older builds alphaValue2 stays 0f and
                    // no alpha is applied.
                    if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {

                        // A selected color gives mboundView26 full opacity. For example, true
                        // yields 1.0F here and 0.5F for mboundView27's alphaValue.
                        alphaValue2 = (viewModelIsColorSelectGetVa2)  ? (1.0F) : (0.5F);
                    }
                }
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelIsColorSelectGetVa3) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                if ((dirtyFlags & 0x340L) != 0) {
                    if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {

                        // This is the mirror of alphaValue2. For example, isColorSelect false
                        // makes this 1.0F while alphaValue2 is 0.5F.
                        alphaValue = (viewModelIsColorSelectGetVa3)  ? (1.0F) : (0.5F);
                    }
                }
            }
            // 0x380 adds flag 7. A null observable leaves mboundView20's value at 0f.
            if ((dirtyFlags & 0x380L) != 0) {

                    // read viewModel.AlphaImage.get()
                    viewModelAlphaImageGetValue1 = 0f;
                if (viewModel != null) {
                    // read viewModel.AlphaImage
                    viewModelAlphaImage = viewModel.getAlphaImage();
                }
                updateRegistration(7, viewModelAlphaImage);


                if (viewModelAlphaImage != null) {
                    // read viewModel.AlphaImage.get()
                    viewModelAlphaImageGetValue1 = viewModelAlphaImage.get();
                }
            }
        }
        // Nothing sets 0x200 except invalidateAll, so theming, icon drawables and click listeners
        // are applied once per invalidate, not on every observable change.
        if ((dirtyFlags & 0x200L) != 0) {

            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeBackground(this.container, true);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeLineBackground(this.line1, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeLineBackground(this.line2, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView10, null);
            // mCallback6 carries id 2, so a tap on mboundView11 opens the IMAGE_ALPHA slider.
            this.mboundView11.setOnClickListener(mCallback6);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.backgroundOval(this.mboundView12, true);
            com.pelvivia.calendar2015.viewmodel.binding.ImageBindingUtil.themeSrc(this.mboundView12, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView12.getContext(), R.drawable.ic_round_tune_24));
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView13, null);
            // mCallback7 carries id 3, so a tap on mboundView14 opens the BOX_ALPHA slider.
            this.mboundView14.setOnClickListener(mCallback7);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.backgroundOval(this.mboundView15, true);
            com.pelvivia.calendar2015.viewmodel.binding.ImageBindingUtil.themeSrc(this.mboundView15, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView15.getContext(), R.drawable.ic_round_tune_24));
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView16, null);
            // mCallback8 carries id 4, so this close icon sets the slider back to NONE.
            this.mboundView18.setOnClickListener(mCallback8);
            com.pelvivia.calendar2015.viewmodel.binding.ImageBindingUtil.themeSrc(this.mboundView18, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView18.getContext(), R.drawable.ic_baseline_close_24));
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView19, null);
            // mCallback9 carries id 5, which also sets the slider to NONE, so either close icon
            // ends the same way.
            this.mboundView22.setOnClickListener(mCallback9);
            com.pelvivia.calendar2015.viewmodel.binding.ImageBindingUtil.themeSrc(this.mboundView22, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView22.getContext(), R.drawable.ic_baseline_close_24));
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView23, null);
            // mCallback10 carries id 6, which calls onTabMenuBottomClick(true). mCallback11 below
            // carries id 7 and passes false.
            this.mboundView26.setOnClickListener(mCallback10);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.iconDrawableLeft(this.mboundView26, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView26.getContext(), R.drawable.ic_baseline_color_lens_24));
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView26, null);
            this.mboundView27.setOnClickListener(mCallback11);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.iconDrawableLeft(this.mboundView27, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView27.getContext(), R.drawable.ic_outline_add_photo_alternate_24));
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView27, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeBackground(this.mboundView6, true);
            // mCallback5 carries id 1, the only branch that passes the clicked view on, to
            // onChooseImage.
            this.mboundView8.setOnClickListener(mCallback5);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.backgroundOval(this.mboundView9, true);
            com.pelvivia.calendar2015.viewmodel.binding.ImageBindingUtil.themeSrc(this.mboundView9, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView9.getContext(), R.drawable.ic_outline_add_photo_alternate_24));
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeBackgroundIndicator(this.toolbarHeader, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextToolBarColor(this.toolbarSave, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextToolBarColor(this.toolbarTitle, null);
        }
        // Runs for flag 0x20 or 0x300, so the label and mboundView11's visibility always update
        // together.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringValue);
            com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.visibility(this.mboundView11, viewModelIsVisibleControlGetVa);
        }
        // With ThemeSlider.IMAGE_ALPHA, only mboundView17 receives true. With NONE, only
        // mboundView7 does. With a null slider, all three receive false.
        if ((dirtyFlags & 0x310L) != 0) {

            com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.visibility(this.mboundView17, viewModelSliderGetValueRD);
            com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.visibility(this.mboundView21, viewModelSliderGetValueBDA);
            com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.visibility(this.mboundView7, viewModelSliderGetValueZD1);
        }
        // mboundView19 shows the image-alpha text, and mboundView20 holds the matching image-alpha
        // seek value.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelAlphaImageTextGet);
        }
        // Listeners are set in this block, before the value blocks below set the seek-bar values
        // on the same pass.
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView20.setListener(viewModelImageSlideListener);
            this.mboundView24.setListener(viewModelBoxSlideListener);
        }
        // Only flag 0x80 or 0x300 moves mboundView20's value, so a text change alone does not
        // reposition it.
        if ((dirtyFlags & 0x380L) != 0) {

            this.mboundView20.setValue(viewModelAlphaImageGetValue1);
        }
        // mboundView23 shows the box-alpha text, and mboundView24 below holds the box-alpha seek
        // value.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelAlphaBoxTextGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.mboundView24.setValue(viewModelAlphaBoxGetValue);
        }
        // This repeats the API 11 guard used when the alphas were computed, so setAlpha is never
        // called on builds that lack it.
        if ((dirtyFlags & 0x340L) != 0) {
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {

                this.mboundView26.setAlpha(alphaValue2);
                this.mboundView27.setAlpha(alphaValue);
            }
        }
        // When a color is selected, mboundView26 gets the round-corner flag and themeViewPager is
        // shown. Otherwise mboundView27 gets the flag and mboundView6 is shown.
        if ((dirtyFlags & 0x308L) != 0) {

            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.backgroundRoundCorner(this.mboundView26, ViewModelIsColorSelectGetVa);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.backgroundRoundCorner(this.mboundView27, ViewModelIsColorSelectGetVa6);
            com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.show(this.mboundView6, ViewModelIsColorSelectGetVa6);
            com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.show(this.themeViewPager, ViewModelIsColorSelectGetVa);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pelvivia.calendar2015.viewmodel.EditThemeViewModel viewModel = mViewModel;



        // The model was read into a local once, so the null check and the call use the same
        // reference. Clicks made while no model is set, and any id outside 1 to 7, do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Case 1 alone forwards the clicked view, so onChooseImage receives
                    // mboundView8.
                    viewModel.onChooseImage(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 2 comes from mboundView11 and selects the image-alpha slider, which
                    // makes mboundView17 visible on the next pass.
                    viewModel.onSliderClick(com.pelvivia.calendar2015.model.enums.ThemeSlider.IMAGE_ALPHA);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 3 comes from mboundView14 and selects the box-alpha slider, shown
                    // through mboundView21.
                    viewModel.onSliderClick(com.pelvivia.calendar2015.model.enums.ThemeSlider.BOX_ALPHA);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 4 is mboundView18's close icon. Setting NONE brings back mboundView7.
                    viewModel.onSliderClick(com.pelvivia.calendar2015.model.enums.ThemeSlider.NONE);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 5 is mboundView22's close icon and has the same effect as source 4.
                    viewModel.onSliderClick(com.pelvivia.calendar2015.model.enums.ThemeSlider.NONE);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 6 comes from mboundView26. It is paired with source 7 from
                    // mboundView27, which passes false below.
                    viewModel.onTabMenuBottomClick(true);
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 7 comes from mboundView27 and is the false counterpart of source 6.
                    viewModel.onTabMenuBottomClick(false);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.alphaBoxText
        flag 1 (0x2L): viewModel.alphaImageText
        flag 2 (0x4L): viewModel.AlphaBox
        flag 3 (0x8L): viewModel.isColorSelect
        flag 4 (0x10L): viewModel.Slider
        flag 5 (0x20L): viewModel.IsVisibleControl
        flag 6 (0x40L): viewModel.isColorSelect
        flag 7 (0x80L): viewModel.AlphaImage
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 12 (0x1000L): !viewModel.isColorSelect.get() ? 1.0F : 0.5F == false
        flag 13 (0x2000L): !viewModel.isColorSelect.get() ? 1.0F : 0.5F == true
        flag 14 (0x4000L): viewModel.isColorSelect.get() ? 1.0F : 0.5F == false
        flag 15 (0x8000L): viewModel.isColorSelect.get() ? 1.0F : 0.5F == true
    flag mapping end*/
}
