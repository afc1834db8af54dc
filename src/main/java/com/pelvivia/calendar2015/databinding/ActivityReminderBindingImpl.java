/*
 * Keeps the reminder editing screen in step with a ReminderViewModel in both directions.
 * Observable values on the view model are pushed into the views, text typed into the title and
 * description boxes is written back, and clicks are routed to view model methods. Each change is
 * recorded as a bit in mDirtyFlags, set by setViewModel, invalidateAll or onFieldChange.
 * requestRebind later runs executeBindings, which clears the bits and refreshes only the views
 * tied to them. The included toolbar binding is invalidated, checked for pending work and executed
 * together with this one.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivia.calendar2015.R;

public class ActivityReminderBindingImpl extends ActivityReminderBinding implements com.pelvivia.calendar2015.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layout_toolbar include: the root view at slot 0 contains it, and its binding
     * is placed at slot 9 of the 11-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * layoutControl carries no binding tag, so it is found by its id and placed at slot 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {9},
            new int[] {com.pelvivia.calendar2015.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.layoutControl, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These views have no public field. Slot 3 is the clock text that shows the reminder date and
     * opens the time chooser, and slot 7 (mboundView7) is the voice icon.
     */
    @NonNull
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textViewSubTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change in textViewSubTitle, through the watcher installed in the
        // 0x100 pass. It copies the current text into viewModel.mDescription and does nothing if
        // the view model or that field is null. Setting the field raises a change that sets bit
        // 0x20, so the next pass writes the same text back into the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.mDescription
            //         is viewModel.getMDescription().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textViewSubTitle);
            // localize variables for thread safety
            // viewModel.mDescription
            androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
            // viewModel
            com.pelvivia.calendar2015.viewmodel.ReminderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDescription = viewModel.getMDescription();

                boolean viewModelDescriptionJavaLangObjectNull = false;
                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {




                    viewModelDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener textViewTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works like the description listener, but copies textViewTitle into viewModel.mTitle,
        // whose change sets bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.mTitle
            //         is viewModel.getMTitle().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textViewTitle);
            // localize variables for thread safety
            // viewModel
            com.pelvivia.calendar2015.viewmodel.ReminderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mTitle
            androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelTitle = viewModel.getMTitle();

                boolean viewModelTitleJavaLangObjectNull = false;
                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {




                    viewModelTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x40 follow local field ids 0 to 6 (bit = 1 << id). 0x80 marks a new view model
     * and 0x100 a full setup pass. The start value -1 sets every bit until the constructor's
     * invalidateAll replaces it with 0x100. Every access is under synchronized(this), so bits set
     * by concurrent setters or change callbacks are not lost.
     */
    private long mDirtyFlags = -1L;
    // Callbacks
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Each listener forwards to _internalCallbackOnClick with its own id: 1 for the clock text
     * (mCallback52), 2 for the voice icon (mCallback53) and 3 for the date icon (mCallback54).
     */
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;

    /**
     * mapBindings walks the inflated hierarchy into an 11-slot array: tagged views by index,
     * layoutControl by id, and the toolbar include as its binding object. The array is then handed
     * to the private constructor.
     */
    public ActivityReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed here is the number of observable slots and matches local field ids 0 to 6
        // in onFieldChange. Each array index must agree with the static tables and the layout's
        // tags, or a cast here fails.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.pelvivia.calendar2015.databinding.LayoutToolbarBinding) bindings[9]
            , (android.widget.ProgressBar) bindings[1]
            , (com.pelvivia.calendar2015.widget.edittext.UndoRedoEditText) bindings[4]
            , (com.pelvivia.calendar2015.widget.edittext.UndoRedoEditText) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.imageViewDate.setTag(null);
        this.imageViewRedo.setTag(null);
        this.imageViewUndo.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.progressBar.setTag(null);
        this.textViewSubTitle.setTag(null);
        this.textViewTitle.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback52 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 1);
        mCallback54 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 3);
        mCallback53 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with 0x100, so the first pass installs listeners and
        // theming and reads every view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x100 alone is enough, because every branch mask in executeBindings includes 0x100, so
        // all views refresh on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any bit is set here or when the toolbar binding has pending work
     * of its own.
     */
    @Override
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
     * Variable id 1 is the view model. Any other id leaves the binding unchanged and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.pelvivia.calendar2015.viewmodel.ReminderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null. Bit 0x80 is part of every view model branch mask, so the next pass rereads
     * every value and moves the observable registrations to the new view model's fields. The 0x100
     * setup of listeners and theming is not repeated. notifyPropertyChanged(1) tells observers of
     * this binding that the variable changed.
     */
    public void setViewModel(@Nullable com.pelvivia.calendar2015.viewmodel.ReminderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes, with localFieldId naming the slot that
     * updateRegistration gave it. Only fieldId 0, the whole-object change these Observable types
     * send on set, marks a bit. Returning true lets the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMIsRedoEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMDateReminder((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 3 :
                // Bit 0x8 is in none of the masks tested by executeBindings. The toolbar's own
                // views refresh through executeBindingsOn at the end of each pass.
                return onChangeLayoutToolbar((com.pelvivia.calendar2015.databinding.LayoutToolbarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelMIsShowProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelMDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMIsUndoEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its slot's bit on a whole-object change and ignores other field ids.
     * For example, id 4 (progress) sets 0x10 and id 6 (undo) sets 0x40.
     */
    private boolean onChangeViewModelMTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelMTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIsRedoEnable(androidx.databinding.ObservableBoolean ViewModelMIsRedoEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDateReminder(androidx.databinding.ObservableField<java.lang.Long> ViewModelMDateReminder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.pelvivia.calendar2015.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIsShowProgress(androidx.databinding.ObservableInt ViewModelMIsShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelMDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIsUndoEnable(androidx.databinding.ObservableBoolean ViewModelMIsUndoEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock, so a change that arrives
     * during this pass sets a fresh bit and gets its own pass. Every local starts at null, false
     * or 0 and keeps that default when the view model or the matching field is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMTitle = null;
        com.pelvivia.calendar2015.widget.edittext.UndoRedoEditText.OnUndoRedoListener viewModelUndoRedoListener = null;
        androidx.databinding.ObservableBoolean viewModelMIsRedoEnable = null;
        boolean viewModelMIsRedoEnableGet = false;
        androidx.databinding.ObservableField<java.lang.Long> viewModelMDateReminder = null;
        com.pelvivia.calendar2015.viewmodel.ReminderViewModel viewModel = mViewModel;
        java.lang.Long viewModelMDateReminderGet = null;
        androidx.databinding.ObservableInt viewModelMIsShowProgress = null;
        int viewModelMIsShowProgressGet = 0;
        java.lang.String viewModelMDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMDescription = null;
        androidx.databinding.ObservableBoolean viewModelMIsUndoEnable = null;
        boolean viewModelMIsUndoEnableGet = false;

        // 0x1f7 covers every view model bit plus 0x80 and 0x100. When only the toolbar bit 0x8 is
        // set, all reads are skipped.
        if ((dirtyFlags & 0x1f7L) != 0) {


            if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.undoRedoListener
                    viewModelUndoRedoListener = viewModel.getUndoRedoListener();
                }
            }
            // Each block's mask is its own bit plus 0x180, so a new view model or a full pass
            // rereads it. Example: a title change sets 0x1. 0x1 & 0x181 is nonzero, so the title
            // is reread and set, while 0x1 & 0x182 is 0 and the redo icon is left alone.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mTitle
                    viewModelMTitle = viewModel.getMTitle();
                }
                // Points slot 0's listener at the current mTitle, or drops it when there is none,
                // so later set calls reach onFieldChange with id 0. The other updateRegistration
                // calls do the same for slots 1, 2, 4, 5 and 6.
                updateRegistration(0, viewModelMTitle);


                if (viewModelMTitle != null) {
                    // read viewModel.mTitle.get()
                    viewModelMTitleGet = viewModelMTitle.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mIsRedoEnable
                    viewModelMIsRedoEnable = viewModel.getMIsRedoEnable();
                }
                updateRegistration(1, viewModelMIsRedoEnable);


                if (viewModelMIsRedoEnable != null) {
                    // read viewModel.mIsRedoEnable.get()
                    viewModelMIsRedoEnableGet = viewModelMIsRedoEnable.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mDateReminder
                    viewModelMDateReminder = viewModel.getMDateReminder();
                }
                updateRegistration(2, viewModelMDateReminder);


                if (viewModelMDateReminder != null) {
                    // read viewModel.mDateReminder.get()
                    viewModelMDateReminderGet = viewModelMDateReminder.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mIsShowProgress
                    viewModelMIsShowProgress = viewModel.getMIsShowProgress();
                }
                updateRegistration(4, viewModelMIsShowProgress);


                if (viewModelMIsShowProgress != null) {
                    // read viewModel.mIsShowProgress.get()
                    viewModelMIsShowProgressGet = viewModelMIsShowProgress.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mDescription
                    viewModelMDescription = viewModel.getMDescription();
                }
                updateRegistration(5, viewModelMDescription);


                if (viewModelMDescription != null) {
                    // read viewModel.mDescription.get()
                    viewModelMDescriptionGet = viewModelMDescription.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mIsUndoEnable
                    viewModelMIsUndoEnable = viewModel.getMIsUndoEnable();
                }
                updateRegistration(6, viewModelMIsUndoEnable);


                if (viewModelMIsUndoEnable != null) {
                    // read viewModel.mIsUndoEnable.get()
                    viewModelMIsUndoEnableGet = viewModelMIsUndoEnable.get();
                }
            }
        }
        // One-time setup on the first pass or after invalidateAll. It installs click listeners,
        // tinted icons, theming, localized hints, and the text watchers that feed the two inverse
        // listeners.
        if ((dirtyFlags & 0x100L) != 0) {

            this.imageViewDate.setOnClickListener(mCallback54);
            com.pelvivia.calendar2015.viewmodel.binding.ImageBindingUtil.themeSrc(this.imageViewDate, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageViewDate.getContext(), R.drawable.ic_notifications_active_black_24dp));
            com.pelvivia.calendar2015.viewmodel.binding.ImageBindingUtil.themeSrc(this.imageViewRedo, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageViewRedo.getContext(), R.drawable.ic_redo_black_24dp));
            com.pelvivia.calendar2015.viewmodel.binding.ImageBindingUtil.themeSrc(this.imageViewUndo, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageViewUndo.getContext(), R.drawable.ic_undo_black_24dp));
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeBackground(this.mboundView0, null);
            this.mboundView3.setOnClickListener(mCallback52);
            com.pelvivia.calendar2015.viewmodel.binding.TextViewBindingUtil.setDrawableLeft(this.mboundView3, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.ic_clock));
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeStrokeCorner(this.mboundView3, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView3, null);
            this.mboundView7.setOnClickListener(mCallback53);
            com.pelvivia.calendar2015.viewmodel.binding.ImageBindingUtil.themeSrc(this.mboundView7, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView7.getContext(), R.drawable.ic_keyboard_voice_black_24dp));
            // The hint comes from MyLocal, keyed by the integer resource R.integer.desc rather
            // than by a string resource. The title hint below uses R.integer.title.
            this.textViewSubTitle.setHint(com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.textViewSubTitle.getResources().getInteger(R.integer.desc)));
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.textViewSubTitle, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textViewSubTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textViewSubTitleandroidTextAttrChanged);
            this.textViewTitle.setHint(com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.textViewTitle.getResources().getInteger(R.integer.title)));
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.textViewTitle, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textViewTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textViewTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Receives the redo flag, which is false when there is no view model or no
            // mIsRedoEnable. The undo icon below gets the undo flag the same way.
            com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.undoRedoEditText(this.imageViewRedo, viewModelMIsRedoEnableGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.undoRedoEditText(this.imageViewUndo, viewModelMIsUndoEnableGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Passes the boxed Long, which is null when the view model or mDateReminder is missing
            // or holds null.
            com.pelvivia.calendar2015.viewmodel.binding.TextViewBindingUtil.reminderDate(this.mboundView3, viewModelMDateReminderGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The ObservableInt value is used directly as a visibility constant. With no view
            // model it stays 0, which equals View.VISIBLE.
            this.progressBar.setVisibility(viewModelMIsShowProgressGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSubTitle, viewModelMDescriptionGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Both edit texts share one undo/redo listener taken from the view model, and both get
            // null when there is no view model.
            this.textViewSubTitle.setOnUndoRedoListener(viewModelUndoRedoListener);
            this.textViewTitle.setOnUndoRedoListener(viewModelUndoRedoListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewModelMTitleGet);
        }
        // Runs any pending toolbar bindings after this binding's own, on every pass.
        executeBindingsOn(layoutToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Routes by the id given to each click listener: 2 (voice icon) calls onVoiceClick, and
        // both 1 (clock text) and 3 (date icon) call onChooseTimeClick. The view model is read at
        // click time, so a click with none set does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.pelvivia.calendar2015.viewmodel.ReminderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onVoiceClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.pelvivia.calendar2015.viewmodel.ReminderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChooseTimeClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.pelvivia.calendar2015.viewmodel.ReminderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChooseTimeClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mTitle
        flag 1 (0x2L): viewModel.mIsRedoEnable
        flag 2 (0x4L): viewModel.mDateReminder
        flag 3 (0x8L): layoutToolbar
        flag 4 (0x10L): viewModel.mIsShowProgress
        flag 5 (0x20L): viewModel.mDescription
        flag 6 (0x40L): viewModel.mIsUndoEnable
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
