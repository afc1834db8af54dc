/*
 * Binds a language picker with three selectable rows (English, Khmer and Chinese), a confirm
 * button and a toolbar. The view model's selectLanguage observable decides which row shows the
 * checked icon and selected background, and which language's hint, button and title texts appear.
 * Flags, short names, theming and click listeners depend on no view model state, so they are
 * applied only when the invalidate-all bit is set. Clicks go through four OnClickListener
 * instances that call back into _internalCallbackOnClick with a source id. That method maps the id
 * to onLanguageClick for one language or to onConfirmClick.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivia.calendar2015.BR;

public class ActivityLanguageBindingImpl extends ActivityLanguageBinding implements com.pelvivia.calendar2015.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout includes no other layouts, and mapBindings needs no extra id
        // table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView15;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView3;
    /**
     * mboundView4, 8 and 12 are the clickable English, Khmer and Chinese rows. In each row the
     * next view shows the check icon, the one after it the flag, and the last the short name; for
     * English these are 5, 6 and 7.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Each listener keeps the source id it was built with: 33 uses 1 for English, 34 uses 2 for
     * Khmer, 35 uses 3 for Chinese and 36 uses 4 for confirm.
     */
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback34;

    public ActivityLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots cover view indices 0 through 16, with slot 16 holding the start button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the selectLanguage observable, at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.pelvivia.calendar2015.widget.MyTextView) bindings[2]
            );
        this.buttonStartFilter.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.toolbarHeader.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 3);
        mCallback33 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 4);
        mCallback34 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 2);
        // The listeners exist by this point, so the first pass triggered here can attach them to
        // their rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone runs the static block, and because 0x4 lies within the 0x7 mask it
                // also runs the language-dependent block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This layout has no included bindings, so only this binding's own bits decide whether
            // work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (1 == variableId) {
            setViewModel((com.pelvivia.calendar2015.viewmodel.LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelvivia.calendar2015.viewmodel.LanguageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 reruns only the blocks guarded by 0x7. Flags, short names, theming and
            // listeners, set under 0x4, stay as they were.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectLanguage((androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.enums.LanguageData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectLanguage(androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.enums.LanguageData> ViewModelSelectLanguage, int fieldId) {
        // Only a whole-object change marks the selection dirty. Other property ids return false
        // and trigger no rebind.
        if (fieldId == BR._all) {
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
        // Flags are copied and cleared under the lock, so a selection change during this pass sets
        // new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.pelvivia.calendar2015.model.enums.LanguageData> viewModelSelectLanguage = null;
        com.pelvivia.calendar2015.viewmodel.LanguageViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectLanguageGetButton = null;
        java.lang.String languageDataEnglishLanguageNameShort = null;
        boolean viewModelSelectLanguageEqualsLanguageDataEnglish = false;
        java.lang.String languageDataKhmerLanguageNameShort = null;
        java.lang.String viewModelSelectLanguageGetHint = null;
        boolean viewModelSelectLanguageEqualsLanguageDataChinese = false;
        boolean viewModelSelectLanguageEqualsLanguageDataKhmer = false;
        java.lang.String languageDataChineseLanguageNameShort = null;
        com.pelvivia.calendar2015.model.enums.LanguageData viewModelSelectLanguageGet = null;
        java.lang.String viewModelSelectLanguageGetChooseLanguage = null;
        android.graphics.drawable.Drawable mboundView5SelectDrawable = null;
        android.graphics.drawable.Drawable mboundView9SelectDrawable = null;
        android.graphics.drawable.Drawable mboundView13SelectDrawable = null;

        // The short names of the three fixed languages do not depend on the view model, so they
        // are read only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
                // read LanguageData.ENGLISH.languageNameShort
                languageDataEnglishLanguageNameShort = com.pelvivia.calendar2015.model.enums.LanguageData.ENGLISH.getLanguageNameShort();
                // read LanguageData.KHMER.languageNameShort
                languageDataKhmerLanguageNameShort = com.pelvivia.calendar2015.model.enums.LanguageData.KHMER.getLanguageNameShort();
                // read LanguageData.CHINESE.languageNameShort
                languageDataChineseLanguageNameShort = com.pelvivia.calendar2015.model.enums.LanguageData.CHINESE.getLanguageNameShort();
        }
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectLanguage
                    viewModelSelectLanguage = viewModel.selectLanguage;
                }
                // Subscribes to the current view model's selectLanguage, or clears the
                // subscription when there is no view model.
                updateRegistration(0, viewModelSelectLanguage);


                if (viewModelSelectLanguage != null) {
                    // read viewModel.selectLanguage.get()
                    viewModelSelectLanguageGet = viewModelSelectLanguage.get();

                }
                // With no selection, or no view model, the hint, button and title texts stay null
                // and are set to null below.
                if (viewModelSelectLanguageGet != null) {
                    // read viewModel.selectLanguage.get().chooseLanguage
                    viewModelSelectLanguageGetChooseLanguage = viewModelSelectLanguageGet.getChooseLanguage();
                    // read viewModel.selectLanguage.get().hint
                    viewModelSelectLanguageGetHint = viewModelSelectLanguageGet.getHint();
                    // read viewModel.selectLanguage.get().button
                    viewModelSelectLanguageGetButton = viewModelSelectLanguageGet.getButton();
                }


                // read LanguageData.ENGLISH.equals(viewModel.selectLanguage.get())
                viewModelSelectLanguageEqualsLanguageDataEnglish = com.pelvivia.calendar2015.model.enums.LanguageData.ENGLISH.equals(viewModelSelectLanguageGet);
                // read LanguageData.KHMER.equals(viewModel.selectLanguage.get())
                viewModelSelectLanguageEqualsLanguageDataKhmer = com.pelvivia.calendar2015.model.enums.LanguageData.KHMER.equals(viewModelSelectLanguageGet);
                // read LanguageData.CHINESE.equals(viewModel.selectLanguage.get())
                viewModelSelectLanguageEqualsLanguageDataChinese = com.pelvivia.calendar2015.model.enums.LanguageData.CHINESE.equals(viewModelSelectLanguageGet);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelSelectLanguageEqualsLanguageDataEnglish) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelSelectLanguageEqualsLanguageDataKhmer) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelSelectLanguageEqualsLanguageDataChinese) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // Example: with KHMER selected, mboundView9 gets the checked circle and
                // mboundView5 and mboundView13 get the unchecked icon. A null selection makes each
                // equals call return false, so all three show unchecked.
                mboundView9SelectDrawable = viewModelSelectLanguageEqualsLanguageDataKhmer ?
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView9.getContext(), com.pelvivia.calendar2015.R.drawable.ic_check_circle_black_24dp) :
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView9.getContext(), com.pelvivia.calendar2015.R.drawable.ic_unchecked);
                mboundView5SelectDrawable = viewModelSelectLanguageEqualsLanguageDataEnglish ?
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView5.getContext(), com.pelvivia.calendar2015.R.drawable.ic_check_circle_black_24dp) :
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView5.getContext(), com.pelvivia.calendar2015.R.drawable.ic_unchecked);
                mboundView13SelectDrawable = viewModelSelectLanguageEqualsLanguageDataChinese ?
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView13.getContext(), com.pelvivia.calendar2015.R.drawable.ic_check_circle_black_24dp) :
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView13.getContext(), com.pelvivia.calendar2015.R.drawable.ic_unchecked);
        }
        // Applied on full invalidation only: the click listeners, the theming of the button,
        // background, toolbar and texts, and each row's flag and short name.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonStartFilter.setOnClickListener(mCallback36);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeButton(this.buttonStartFilter, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeBackground(this.mboundView0, null);
            // Flag drawables are resolved with the root view's context, while the check icons use
            // each ImageView's own context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, com.pelvivia.calendar2015.model.enums.LanguageData.KHMER.getFlag(getRoot().getContext()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, languageDataKhmerLanguageNameShort);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView11, null);
            this.mboundView12.setOnClickListener(mCallback35);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView14, com.pelvivia.calendar2015.model.enums.LanguageData.CHINESE.getFlag(getRoot().getContext()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, languageDataChineseLanguageNameShort);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView15, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView3, null);
            this.mboundView4.setOnClickListener(mCallback33);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, com.pelvivia.calendar2015.model.enums.LanguageData.ENGLISH.getFlag(getRoot().getContext()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, languageDataEnglishLanguageNameShort);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView7, null);
            this.mboundView8.setOnClickListener(mCallback34);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeBackgroundIndicator(this.toolbarHeader, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextToolBarColor(this.toolbarTitle, null);
        }
        // Language-dependent content: the button text, hint and toolbar title, plus each row's
        // selected background and check icon.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonStartFilter, viewModelSelectLanguageGetButton);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.backgroundSelect(this.mboundView12, viewModelSelectLanguageEqualsLanguageDataChinese, false);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView13, mboundView13SelectDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSelectLanguageGetHint);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.backgroundSelect(this.mboundView4, viewModelSelectLanguageEqualsLanguageDataEnglish, false);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, mboundView5SelectDrawable);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.backgroundSelect(this.mboundView8, viewModelSelectLanguageEqualsLanguageDataKhmer, false);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, mboundView9SelectDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, viewModelSelectLanguageGetChooseLanguage);
        }
    }
    /**
     * Shared entry point for all four listeners. sourceId is the id each OnClickListener was built
     * with, and an id outside 1 to 4 does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // A click that arrives while no view model is set is ignored in every case.
        com.pelvivia.calendar2015.viewmodel.LanguageViewModel viewModel = mViewModel;



        switch(sourceId) {
            // Source 3 comes from the Chinese row, mboundView12.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLanguageClick(com.pelvivia.calendar2015.model.enums.LanguageData.CHINESE);
                }
                break;
            }
            // Source 1 comes from the English row, mboundView4.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLanguageClick(com.pelvivia.calendar2015.model.enums.LanguageData.ENGLISH);
                }
                break;
            }
            // Source 4 comes from the start button, which confirms the choice instead of selecting
            // a language.
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onConfirmClick();
                }
                break;
            }
            // Source 2 comes from the Khmer row, mboundView8.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLanguageClick(com.pelvivia.calendar2015.model.enums.LanguageData.KHMER);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectLanguage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
