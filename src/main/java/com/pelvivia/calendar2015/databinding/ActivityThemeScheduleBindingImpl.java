/*
 * Binds the theme-schedule screen to a ScheduleThemeViewModel. Titles, click listeners and theme
 * colours are applied once, and five observable view-model fields are mirrored into the three
 * setting rows and a secondary text view. Each change source sets its own bit in mDirtyFlags
 * through onFieldChange, while setViewModel and invalidateAll set broader bits. executeBindings
 * takes and clears the flags under the object lock, re-reads only the observables whose masks are
 * hit, re-registers on them with updateRegistration, writes the values into the views and then
 * passes on to the included toolbar. Clicks on the three rows come back through
 * _internalCallbackOnClick and are forwarded to the view model.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityThemeScheduleBindingImpl extends ActivityThemeScheduleBinding implements com.pelvivia.calendar2015.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all: indices 0 to 10 of the bindings array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The toolbar include sits under slot 0, the root LinearLayout, and its binding object is
        // stored in slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {com.pelvivia.calendar2015.R.layout.layout_toolbar});
        // Views found only by id, with no binding expression, get slots 8 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.radioGroup, 8);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.radioOff, 9);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.radioOn, 10);
    }
    // views
    private final android.widget.LinearLayout backgroundLayout;
    private final android.view.View lineView1;
    private final android.view.View lineView2;
    private final com.pelvivia.calendar2015.widget.MyTextView secondaryText;
    // listeners
    private final android.view.View.OnClickListener chooseThemeClickListener;
    private final android.view.View.OnClickListener startTimeClickListener;
    private final android.view.View.OnClickListener endTimeClickListener;

    public ActivityThemeScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and the include binding,
        // indexed by the slot numbers set in the static block. The private constructor then casts
        // each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityThemeScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots: slot 0 for the toolbar binding and slots 1 to 5
        // for the view-model observables, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (com.pelvivia.calendar2015.widget.SettingItemView) bindings[3]
            , (com.pelvivia.calendar2015.widget.SettingItemView) bindings[5]
            , (com.pelvivia.calendar2015.databinding.LayoutToolbarBinding) bindings[7]
            , (android.widget.RadioGroup) bindings[8]
            , (com.pelvivia.calendar2015.widget.MyRadioButton) bindings[9]
            , (com.pelvivia.calendar2015.widget.MyRadioButton) bindings[10]
            , (com.pelvivia.calendar2015.widget.SettingItemView) bindings[4]
            );
        // mapBindings located these views through their tags; the tags are cleared once the
        // references are held.
        this.chooseTheme.setTag(null);
        this.endTime.setTag(null);
        // Registers the toolbar binding in slot 0, so its changes come back through case 0 of
        // onFieldChange.
        setContainedBinding(this.layoutToolbar);
        this.backgroundLayout = (android.widget.LinearLayout) bindings[0];
        this.backgroundLayout.setTag(null);
        this.lineView1 = (android.view.View) bindings[1];
        this.lineView1.setTag(null);
        this.lineView2 = (android.view.View) bindings[2];
        this.lineView2.setTag(null);
        this.secondaryText = (com.pelvivia.calendar2015.widget.MyTextView) bindings[6];
        this.secondaryText.setTag(null);
        this.startTime.setTag(null);
        setRootTag(root);
        // listeners
        chooseThemeClickListener = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 1);
        startTimeClickListener = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 2);
        endTimeClickListener = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh flag and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, yet every mask in executeBindings (0xc2, 0xc4, 0xc8, 0xd0,
                // 0xe0) includes it. So one pass re-reads every observable and also applies the
                // one-time titles, listeners and colours.
                mDirtyFlags = 0x80L;
        }
        // The toolbar keeps its flags in its own binding, so it has to be invalidated separately.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when either this binding or the included toolbar still holds unconsumed dirty bits.
     */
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

    /**
     * Only variable id 1 is accepted, the same id that setViewModel passes to
     * notifyPropertyChanged. Any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.pelvivia.calendar2015.viewmodel.ScheduleThemeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelvivia.calendar2015.viewmodel.ScheduleThemeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every observable mask, so a new view model makes the next pass
            // re-read and re-register all five fields. A null view model does the same. The
            // registrations are then dropped, the rows and text get null strings, and visibility
            // is given false.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration or setContainedBinding. The cast in
        // each case relies on that slot always holding that type.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.pelvivia.calendar2015.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMIsEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMThemeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.pelvivia.calendar2015.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
        // Only fieldId 0, a whole-object change, is acted on. Any other id returns false, and no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIsEnable(androidx.databinding.ObservableBoolean ViewModelMIsEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMThemeName(androidx.databinding.ObservableField<java.lang.String> ViewModelMThemeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a theme-name change sets 0x4. In executeBindings, 0x4 & 0xc4 is
                    // non-zero while 0x4 & 0xc2 is zero, so only the theme name is read and only
                    // chooseTheme's description is updated.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMEndTime(androidx.databinding.ObservableField<java.lang.String> ViewModelMEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMStartTime(androidx.databinding.ObservableField<java.lang.String> ViewModelMStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMText(androidx.databinding.ObservableField<java.lang.String> ViewModelMText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside one lock. A change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a field is null: null strings and false.
        java.lang.String viewModelMThemeName = null;
        java.lang.String viewModelMEndTime = null;
        java.lang.String viewModelMStartTime = null;
        com.pelvivia.calendar2015.viewmodel.ScheduleThemeViewModel viewModel = mViewModel;
        boolean viewModelMIsEnable = false;
        java.lang.String viewModelMText = null;

        // 0xfe is every bit except the toolbar's 0x1, so a pass triggered only by the toolbar
        // skips all view-model reads.
        if ((dirtyFlags & 0xfeL) != 0) {


            // 0xc2 combines the mIsEnable bit 0x2, the view-model bit 0x40 and the full-refresh
            // bit 0x80. Each later block follows the same pattern with its own field bit.
            if ((dirtyFlags & 0xc2L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelMIsEnableField = null;

                    if (viewModel != null) {
                        // read viewModel.mIsEnable
                        viewModelMIsEnableField = viewModel.mIsEnable;
                    }
                    // Called even with null, so the registration moves off an old observable
                    // whenever the field object changes. Slot 1 must match case 1 of
                    // onFieldChange.
                    updateRegistration(1, viewModelMIsEnableField);
                    if (viewModelMIsEnableField != null) {
                        viewModelMIsEnable = viewModelMIsEnableField.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelMThemeNameField = null;

                    if (viewModel != null) {
                        // read viewModel.mThemeName
                        viewModelMThemeNameField = viewModel.mThemeName;
                    }
                    updateRegistration(2, viewModelMThemeNameField);
                    if (viewModelMThemeNameField != null) {
                        viewModelMThemeName = viewModelMThemeNameField.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelMEndTimeField = null;

                    if (viewModel != null) {
                        // read viewModel.mEndTime
                        viewModelMEndTimeField = viewModel.mEndTime;
                    }
                    updateRegistration(3, viewModelMEndTimeField);
                    if (viewModelMEndTimeField != null) {
                        viewModelMEndTime = viewModelMEndTimeField.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelMStartTimeField = null;

                    if (viewModel != null) {
                        // read viewModel.mStartTime
                        viewModelMStartTimeField = viewModel.mStartTime;
                    }
                    updateRegistration(4, viewModelMStartTimeField);
                    if (viewModelMStartTimeField != null) {
                        viewModelMStartTime = viewModelMStartTimeField.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelMTextField = null;

                    if (viewModel != null) {
                        // read viewModel.mText
                        viewModelMTextField = viewModel.mText;
                    }
                    updateRegistration(5, viewModelMTextField);
                    if (viewModelMTextField != null) {
                        viewModelMText = viewModelMTextField.get();
                    }
            }
        }
        // Only a full refresh reaches this block. setViewModel alone (0x40) does not reapply
        // titles, listeners or theme colours.
        if ((dirtyFlags & 0x80L) != 0) {

            this.chooseTheme.setOnClickListener(chooseThemeClickListener);
            // The title comes from MyLocal's getText, keyed by an integer read from the resources
            // rather than by a string resource.
            this.chooseTheme.setTitle(com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(chooseTheme.getResources().getInteger(com.pelvivia.calendar2015.R.integer.select_theme)));
            this.endTime.setOnClickListener(endTimeClickListener);
            this.endTime.setTitle(com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(endTime.getResources().getInteger(com.pelvivia.calendar2015.R.integer.end_time)));
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeBackground(this.backgroundLayout, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeLineBackground(this.lineView1, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeLineBackground(this.lineView2, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextSecondColor(this.secondaryText, null);
            this.startTime.setOnClickListener(startTimeClickListener);
            this.startTime.setTitle(com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(startTime.getResources().getInteger(com.pelvivia.calendar2015.R.integer.start_time)));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // One mIsEnable value drives all three rows together.
            com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.visibility(this.chooseTheme, viewModelMIsEnable);
            com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.visibility(this.endTime, viewModelMIsEnable);
            com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.visibility(this.startTime, viewModelMIsEnable);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.chooseTheme.setDescription(viewModelMThemeName);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.endTime.setDescription(viewModelMEndTime);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, viewModelMText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.startTime.setDescription(viewModelMStartTime);
        }
        // Runs on every pass, whatever the flags. The toolbar binding applies whatever its own
        // flags hold.
        executeBindingsOn(layoutToolbar);
    }
    /**
     * Entry point for the three row listeners. sourceId is the id given to each listener in the
     * constructor.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelNotNull1 = false;
        com.pelvivia.calendar2015.viewmodel.ScheduleThemeViewModel viewModel = mViewModel;



        // With no view model set, a click on any row is dropped. An unknown sourceId matches no
        // case and does nothing.
        switch(sourceId) {
            case 1: {
                viewModelNotNull1 = viewModel != null;
                if (viewModelNotNull1) {

                    viewModel.onThemeClick();
                }
                break;
            }
            case 2: {
                viewModelNotNull1 = viewModel != null;
                if (viewModelNotNull1) {

                    viewModel.onStartTimeClick();
                }
                break;
            }
            case 3: {
                viewModelNotNull1 = viewModel != null;
                if (viewModelNotNull1) {

                    viewModel.onEndTimeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): viewModel.mIsEnable
        flag 2 (0x4L): viewModel.mThemeName
        flag 3 (0x8L): viewModel.mEndTime
        flag 4 (0x10L): viewModel.mStartTime
        flag 5 (0x20L): viewModel.mText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
