/*
 * Binds the reminder setting layout to a RemindSettingViewModel. Construction maps the root's
 * views into a 10-slot array, hands typed references to the base class, clears view tags and marks
 * everything dirty. Setting the view model, or a change to its mIsShowHint ObservableBoolean or to
 * the toolbar binding, sets a bit in mDirtyFlags and schedules a rebind. executeBindings then
 * takes a snapshot of the flags, clears them and runs only the update groups those bits select.
 * The included toolbar is bound last in every pass.
 */
package com.pelvivia.calendar2015.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelvivia.calendar2015.R;

public class ActivityReminderSettingBindingImpl extends ActivityReminderSettingBinding  {

    /**
     * Slot 0 (the root) includes layout_toolbar, and that binding is placed in slot 8 of the
     * bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 is the size of the bindings array; it matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {8},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The radio group has no expression bound to it, so it is found by id and stored in slot
        // 9.
        sViewsWithIds.put(R.id.radioGroup, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * These three plain views only receive the line background theme during a full refresh.
     */
    private final android.view.View mboundView2;
    private final android.view.View mboundView4;
    private final android.view.View mboundView6;
    // observable fields
    private static final int INDEX_VIEW_MODEL_MISSHOWHINT = 0;

    public ActivityReminderSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityReminderSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observed fields: mIsShowHint and the toolbar binding.
        super(bindingComponent, root, 2
            , (com.pelvivia.calendar2015.databinding.LayoutToolbarBinding) bindings[8]
            , (com.pelvivia.calendar2015.widget.MyRadioButton) bindings[1]
            , (com.pelvivia.calendar2015.widget.MyRadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[9]
            , (com.pelvivia.calendar2015.widget.MyRadioButton) bindings[5]
            , (com.pelvivia.calendar2015.widget.MyTextView) bindings[7]
            );
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its tag cleared once its reference is captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.radioDefault.setTag(null);
        this.radioEnglish.setTag(null);
        this.radioKhmer.setTag(null);
        this.textView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Sets flag 0x8, so the first executeBindings applies themes and labels and also evaluates
        // the hint visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x8 lies inside the 0xd mask, so the visibility
                // path runs as well.
                mDirtyFlags = 0x8L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means either this binding's own flags are set or the toolbar binding
            // has pending work.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.pelvivia.calendar2015.viewmodel.RemindSettingViewModel) variable);
        }
        else {
            // An unknown id is reported by returning false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.pelvivia.calendar2015.viewmodel.RemindSettingViewModel ViewModel) {
        // A null model is accepted; the next pass then stops observing the old mIsShowHint and
        // hides the text view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside the 0xd mask, so only mIsShowHint is re-read; the 0x8 theme and
            // label work is skipped.
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners on this binding that variable id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case INDEX_VIEW_MODEL_MISSHOWHINT :
                return onChangeViewModelMIsShowHint((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((com.pelvivia.calendar2015.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMIsShowHint(androidx.databinding.ObservableBoolean ViewModelMIsShowHint, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                // 0x1 triggers only the visibility update, not the theme or label work.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.pelvivia.calendar2015.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
        // The toolbar's own values are applied in every pass by executeBindingsOn, whichever bits
        // are set.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits set while this pass runs survive in mDirtyFlags and lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMIsShowHintVoiceLanguageDEFAULTGetLabelRadioDefa = null;
        androidx.databinding.ObservableBoolean viewModelMIsShowHint = null;
        java.lang.String viewModelMIsShowHintVoiceLanguageENGLISHONGetLabelRadioEng = null;
        boolean viewModelMIsShowHintGet = false;
        java.lang.String viewModelMIsShowHintVoiceLanguageKHMERONLYGetLabelRadioKhm = null;
        com.pelvivia.calendar2015.viewmodel.RemindSettingViewModel viewModel = mViewModel;

        // The mask 0xd is 0x1|0x4|0x8. For example, after setViewModel the flags are 0x4, 0x4 &
        // 0xd = 0x4, so this block runs and the 0x8 blocks are skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mIsShowHint
                    viewModelMIsShowHint = viewModel.mIsShowHint;
                }
                // Starts observing the current ObservableBoolean at index 0 in place of any
                // earlier one; passing null stops the observation.
                updateRegistration(INDEX_VIEW_MODEL_MISSHOWHINT, viewModelMIsShowHint);


                if (viewModelMIsShowHint != null) {
                    // read viewModel.mIsShowHint.get()
                    viewModelMIsShowHintGet = viewModelMIsShowHint.get();
                }
        }
        // The labels come only from the VoiceLanguage constants and the root's context, not from
        // the view model, so they are computed only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

                // read com.pelvivia.calendar2015.model.enums.VoiceLanguage.DEFAULT.getLabel(getRoot().getContext())
                viewModelMIsShowHintVoiceLanguageDEFAULTGetLabelRadioDefa = com.pelvivia.calendar2015.model.enums.VoiceLanguage.DEFAULT.getLabel(getRoot().getContext());
                // read com.pelvivia.calendar2015.model.enums.VoiceLanguage.ENGLISH_ONLY.getLabel(getRoot().getContext())
                viewModelMIsShowHintVoiceLanguageENGLISHONGetLabelRadioEng = com.pelvivia.calendar2015.model.enums.VoiceLanguage.ENGLISH_ONLY.getLabel(getRoot().getContext());
                // read com.pelvivia.calendar2015.model.enums.VoiceLanguage.KHMER_ONLY.getLabel(getRoot().getContext())
                viewModelMIsShowHintVoiceLanguageKHMERONLYGetLabelRadioKhm = com.pelvivia.calendar2015.model.enums.VoiceLanguage.KHMER_ONLY.getLabel(getRoot().getContext());
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The theme helpers are called with null as their second argument and run once per
            // full refresh.
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeBackground(this.mboundView0, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeLineBackground(this.mboundView2, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeLineBackground(this.mboundView4, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeLineBackground(this.mboundView6, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioDefault, viewModelMIsShowHintVoiceLanguageDEFAULTGetLabelRadioDefa);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioEnglish, viewModelMIsShowHintVoiceLanguageENGLISHONGetLabelRadioEng);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioKhmer, viewModelMIsShowHintVoiceLanguageKHMERONLYGetLabelRadioKhm);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.textView, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // viewModelMIsShowHintGet stays false when either the model or its field is null.
            com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.visibility(this.textView, viewModelMIsShowHintGet);
        }
        // Runs the toolbar binding's pending work after this layout's views are updated.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mIsShowHint
        flag 1 (0x2L): layoutToolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
