/*
 * Binds one list row to a ListItemFengshuiViewModel: twelve observables on the model drive the
 * text and visibility of the row's views, and two clicks call back into the model. Each observable
 * change sets one bit in mDirtyFlags, replacing the model sets bit 12, and invalidateAll sets bit
 * 13. executeBindings takes and clears those bits under the instance lock, re-reads only the
 * observables whose bits are set, and rewrites only the views that depend on them. Bit 13 alone
 * also attaches the click listeners and applies the fixed theme styling, so that work runs on the
 * first pass and after each invalidateAll, not on every data change.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import com.pelvivia.calendar2015.R;

/**
 * Acting as the click-callback listener lets both click listeners funnel into
 * _internalCallbackOnClick, which tells them apart by source id.
 */
public class ListItemFengshuiBindingImpl extends ListItemFengshuiBinding implements com.pelvivia.calendar2015.generated.callback.OnClickListener.Listener {

    /**
     * Both null: the layout has no included layouts and no extra id-only views, so mapBindings
     * fills its array from tagged bound views alone.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds slot N of the mapBindings array; slots 2 and 3 are not here because
     * they go to the superclass as imageViewExpandCollapse and imageViewMore.
     */
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView1;
    private final android.view.View mboundView10;
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.ImageView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.view.View mboundView15;
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView16;
    private final android.widget.TextView mboundView17;
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView18;
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView19;
    private final android.widget.LinearLayout mboundView4;
    private final android.view.View mboundView5;
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView6;
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView7;
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView8;
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * mCallback39 carries source id 1 and mCallback40 source id 2; these are the values
     * _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback40;

    // dirtyFlags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and gathers the 20 tagged views, slots 0 to 19, into an array that
     * the private constructor unpacks by index.
     */
    public ListItemFengshuiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed up is the number of observable slots, matching ids 0 to 11 used by
     * updateRegistration and onFieldChange.
     */
    private ListItemFengshuiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Each captured view's tag is cleared because the layout used tags only to let mapBindings
        // find bound views.
        this.imageViewExpandCollapse.setTag(null);
        this.imageViewMore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.pelvivia.calendar2015.widget.MyTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 2);
        // Overwrites the initial -1L with bit 13 and schedules the first pass, which therefore
        // runs every read block and the one-time theme block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 13 is inside every mask in executeBindings, so
                // one pass rewrites every view and any smaller pending bits become redundant.
                mDirtyFlags = 0x2000L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings is what resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable id 1: viewModel
        if (1 == variableId) {
            // Id 1 is the only variable this layout takes; a value of another type makes the cast
            // throw ClassCastException, and any other id returns false to signal it was ignored.
            setViewModel((com.pelvivia.calendar2015.viewmodel.ListItemFengshuiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.pelvivia.calendar2015.viewmodel.ListItemFengshuiViewModel ViewModel) {
        // No null check: a null model is accepted and makes every read in executeBindings fall
        // back to its default.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 12 sits in each of the twelve read masks, so the next pass re-reads every
            // observable from the new model and moves each registration onto it, while the bit-13
            // theme block is not repeated.
            mDirtyFlags |= 0x1000L;
        }
        // Tells callbacks watching this binding that variable 1, the view model, has changed.
        notifyPropertyChanged(1);
        // Scheduling through requestRebind means the views update on the next pass, not before
        // setViewModel returns.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case maps one observable
        // to one dirty bit, e.g. slot 3 (mGood) to 0x8; true makes the base class schedule a
        // rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMVisibleChhong((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMZodiacSign((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMVisibleGood((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelMGood((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 4 :
                return onChangeViewModelMVisibleFair((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelMIconB((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMIconA((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMZodiacEn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMFair((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 9 :
                return onChangeViewModelMIsExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelMChhong((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelMZodiacKh((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMVisibleChhong(androidx.databinding.ObservableInt ViewModelMVisibleChhong, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableInt or ObservableField reports from
        // set; other ids are ignored and return false, and every handler below follows this
        // pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot n always sets bit 1 << n: slot 0 sets 0x1 here and slot 11 (mZodiacKh)
                    // sets 0x800.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMZodiacSign(androidx.databinding.ObservableField<java.lang.String> ViewModelMZodiacSign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVisibleGood(androidx.databinding.ObservableInt ViewModelMVisibleGood, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMGood(androidx.databinding.ObservableField<android.text.Spannable> ViewModelMGood, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVisibleFair(androidx.databinding.ObservableInt ViewModelMVisibleFair, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIconB(androidx.databinding.ObservableField<java.lang.String> ViewModelMIconB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIconA(androidx.databinding.ObservableField<java.lang.String> ViewModelMIconA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMZodiacEn(androidx.databinding.ObservableField<java.lang.String> ViewModelMZodiacEn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMFair(androidx.databinding.ObservableField<android.text.Spannable> ViewModelMFair, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIsExpanded(androidx.databinding.ObservableBoolean ViewModelMIsExpanded, int fieldId) {
        // ObservableBoolean reports the same whole-value id 0, so slot 9 is handled like the int
        // and field slots.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMChhong(androidx.databinding.ObservableField<java.lang.String> ViewModelMChhong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMZodiacKh(androidx.databinding.ObservableField<java.lang.String> ViewModelMZodiacKh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first the read blocks fetch each dirty observable and re-register it,
     * then the write blocks push those values into the views, each gated by the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use, so a change that lands
        // while views are being written sets a fresh bit and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stand in when the model or an observable is null: null text, visibility 0 and
        // false for the expanded flag.
        java.lang.String viewModelMIconBGet = null;
        java.lang.String viewModelMZodiacEnGet = null;
        java.lang.String viewModelMZodiacSignGet = null;
        android.text.Spannable viewModelMFairGet = null;
        java.lang.String viewModelMIconAGet = null;
        java.lang.String viewModelMChhongGet = null;
        int viewModelMVisibleGoodGet = 0;
        android.text.Spannable viewModelMGoodGet = null;
        java.lang.String viewModelMZodiacKhGet = null;
        int viewModelMVisibleChhongGet = 0;
        int viewModelMVisibleFairGet = 0;
        boolean viewModelMIsExpandedGet = false;
        // Read once so every block in this pass, and its null checks, uses the same model
        // reference.
        com.pelvivia.calendar2015.viewmodel.ListItemFengshuiViewModel viewModel = mViewModel;

        // 0x3fff spans bits 0 to 13, every flag this binding defines, so with no bits set nothing
        // is read.
        if ((dirtyFlags & 0x3fffL) != 0) {

                // Each read mask is the observable's own bit plus bits 12 and 13; for example
                // dirtyFlags 0x1 from a mVisibleChhong change runs only this block, while 0x1000
                // from setViewModel runs all twelve.
                if((dirtyFlags& 0x3001L) != 0) {
                            // read viewModel.getMVisibleChhong()
                            androidx.databinding.ObservableInt viewModelMVisibleChhong = null;
                            // With a null model the observable stays null, updateRegistration
                            // clears slot 0 and the default 0 is used.
                            if (viewModel != null) {
                                viewModelMVisibleChhong = viewModel.getMVisibleChhong();
                            }
                            // updateRegistration points slot 0 at the current observable, dropping
                            // any listener on an older one, so changes from a replaced or removed
                            // model stop marking this row dirty.
                            updateRegistration(0, viewModelMVisibleChhong);

                            if (viewModelMVisibleChhong != null) {
                                // read viewModel.getMVisibleChhong().get()
                                viewModelMVisibleChhongGet = viewModelMVisibleChhong.get();
                            }
                }
                if((dirtyFlags& 0x3002L) != 0) {
                            // read viewModel.getMZodiacSign()
                            androidx.databinding.ObservableField<java.lang.String> viewModelMZodiacSign = null;
                            if (viewModel != null) {
                                viewModelMZodiacSign = viewModel.getMZodiacSign();
                            }
                            updateRegistration(1, viewModelMZodiacSign);

                            if (viewModelMZodiacSign != null) {
                                // read viewModel.getMZodiacSign().get()
                                viewModelMZodiacSignGet = viewModelMZodiacSign.get();
                            }
                }
                if((dirtyFlags& 0x3004L) != 0) {
                            // read viewModel.getMVisibleGood()
                            androidx.databinding.ObservableInt viewModelMVisibleGood = null;
                            if (viewModel != null) {
                                viewModelMVisibleGood = viewModel.getMVisibleGood();
                            }
                            updateRegistration(2, viewModelMVisibleGood);

                            if (viewModelMVisibleGood != null) {
                                // read viewModel.getMVisibleGood().get()
                                viewModelMVisibleGoodGet = viewModelMVisibleGood.get();
                            }
                }
                if((dirtyFlags& 0x3008L) != 0) {
                            // read viewModel.getMGood()
                            androidx.databinding.ObservableField<android.text.Spannable> viewModelMGood = null;
                            if (viewModel != null) {
                                // mGood and mFair carry Spannable rather than String, so their
                                // text can include styling spans.
                                viewModelMGood = viewModel.getMGood();
                            }
                            updateRegistration(3, viewModelMGood);

                            if (viewModelMGood != null) {
                                // read viewModel.getMGood().get()
                                viewModelMGoodGet = viewModelMGood.get();
                            }
                }
                if((dirtyFlags& 0x3010L) != 0) {
                            // read viewModel.getMVisibleFair()
                            androidx.databinding.ObservableInt viewModelMVisibleFair = null;
                            if (viewModel != null) {
                                viewModelMVisibleFair = viewModel.getMVisibleFair();
                            }
                            updateRegistration(4, viewModelMVisibleFair);

                            if (viewModelMVisibleFair != null) {
                                // read viewModel.getMVisibleFair().get()
                                viewModelMVisibleFairGet = viewModelMVisibleFair.get();
                            }
                }
                if((dirtyFlags& 0x3020L) != 0) {
                            // read viewModel.getMIconB()
                            androidx.databinding.ObservableField<java.lang.String> viewModelMIconB = null;
                            if (viewModel != null) {
                                viewModelMIconB = viewModel.getMIconB();
                            }
                            updateRegistration(5, viewModelMIconB);

                            if (viewModelMIconB != null) {
                                // read viewModel.getMIconB().get()
                                viewModelMIconBGet = viewModelMIconB.get();
                            }
                }
                if((dirtyFlags& 0x3040L) != 0) {
                            // read viewModel.getMIconA()
                            androidx.databinding.ObservableField<java.lang.String> viewModelMIconA = null;
                            if (viewModel != null) {
                                viewModelMIconA = viewModel.getMIconA();
                            }
                            updateRegistration(6, viewModelMIconA);

                            if (viewModelMIconA != null) {
                                // read viewModel.getMIconA().get()
                                viewModelMIconAGet = viewModelMIconA.get();
                            }
                }
                if((dirtyFlags& 0x3080L) != 0) {
                            // read viewModel.getMZodiacEn()
                            androidx.databinding.ObservableField<java.lang.String> viewModelMZodiacEn = null;
                            if (viewModel != null) {
                                viewModelMZodiacEn = viewModel.getMZodiacEn();
                            }
                            updateRegistration(7, viewModelMZodiacEn);

                            if (viewModelMZodiacEn != null) {
                                // read viewModel.getMZodiacEn().get()
                                viewModelMZodiacEnGet = viewModelMZodiacEn.get();
                            }
                }
                if((dirtyFlags& 0x3100L) != 0) {
                            // read viewModel.getMFair()
                            androidx.databinding.ObservableField<android.text.Spannable> viewModelMFair = null;
                            if (viewModel != null) {
                                viewModelMFair = viewModel.getMFair();
                            }
                            updateRegistration(8, viewModelMFair);

                            if (viewModelMFair != null) {
                                // read viewModel.getMFair().get()
                                viewModelMFairGet = viewModelMFair.get();
                            }
                }
                if((dirtyFlags& 0x3200L) != 0) {
                            // read viewModel.getMIsExpanded()
                            androidx.databinding.ObservableBoolean viewModelMIsExpanded = null;
                            if (viewModel != null) {
                                viewModelMIsExpanded = viewModel.getMIsExpanded();
                            }
                            // Slot 9 holds an ObservableBoolean; its value feeds two views in the
                            // write phase.
                            updateRegistration(9, viewModelMIsExpanded);

                            if (viewModelMIsExpanded != null) {
                                // read viewModel.getMIsExpanded().get()
                                viewModelMIsExpandedGet = viewModelMIsExpanded.get();
                            }
                }
                if((dirtyFlags& 0x3400L) != 0) {
                            // read viewModel.getMChhong()
                            androidx.databinding.ObservableField<java.lang.String> viewModelMChhong = null;
                            if (viewModel != null) {
                                viewModelMChhong = viewModel.getMChhong();
                            }
                            updateRegistration(10, viewModelMChhong);

                            if (viewModelMChhong != null) {
                                // read viewModel.getMChhong().get()
                                viewModelMChhongGet = viewModelMChhong.get();
                            }
                }
                if((dirtyFlags& 0x3800L) != 0) {
                            // read viewModel.getMZodiacKh()
                            androidx.databinding.ObservableField<java.lang.String> viewModelMZodiacKh = null;
                            if (viewModel != null) {
                                viewModelMZodiacKh = viewModel.getMZodiacKh();
                            }
                            updateRegistration(11, viewModelMZodiacKh);

                            if (viewModelMZodiacKh != null) {
                                // read viewModel.getMZodiacKh().get()
                                viewModelMZodiacKhGet = viewModelMZodiacKh.get();
                            }
                }
        }
        // Only invalidateAll sets bit 13, so listeners and theme styling apply on the first pass
        // and after each invalidateAll, never after a field or view model change alone.
        if ((dirtyFlags & 0x2000L) != 0) {

            // Click listeners are attached only here, once per invalidateAll, and stay on the
            // views between passes.
            this.imageViewExpandCollapse.setOnClickListener(mCallback39);
            this.imageViewMore.setOnClickListener(mCallback40);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeMoreIcon(this.imageViewMore, null);
            // Every ThemeUtil call sits in this block, so re-styling the row after a theme change
            // takes invalidateAll; setViewModel alone will not do it.
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeCardBackground(this.mboundView0, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView1, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeLineBackground(this.mboundView10, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView11, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeOvalCorner(this.mboundView12, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView12, null);
            // The close icon is loaded through AppCompatResources so vector drawables also resolve
            // on older platform versions.
            com.pelvivia.calendar2015.viewmodel.binding.ImageBindingUtil.themeSrc(this.mboundView13, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.ic_baseline_close_24));
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeOvalCorner(this.mboundView14, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView14, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeLineBackground(this.mboundView15, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView16, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeOvalCorner(this.mboundView17, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView17, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView18, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView19, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeLineBackground(this.mboundView5, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView6, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextSecondColor(this.mboundView7, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.mboundView8, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextSecondColor(this.mboundView9, null);
        }
        // The expanded flag drives the expand/collapse icon and, through BindingUtil.visibility,
        // the LinearLayout in slot 4; with a null model both get false.
        if ((dirtyFlags & 0x3200L) != 0) {

            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeExpandCollapseIcon(this.imageViewExpandCollapse, viewModelMIsExpandedGet);
            com.pelvivia.calendar2015.viewmodel.binding.BindingUtil.visibility(this.mboundView4, viewModelMIsExpandedGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text matches the
            // current text, so rewriting on every model swap does not cause needless relayouts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelMChhongGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // The int goes straight to setVisibility, so mVisibleChhong must hold a View
            // visibility constant; a null model gives 0, which is View.VISIBLE.
            this.mboundView11.setVisibility(viewModelMVisibleChhongGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // mIconA goes to slot 12 and mIconB to slot 14 as text, not as images.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelMIconAGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelMIconBGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // Slots 17, 18 and 19 show mZodiacSign, mZodiacKh and mZodiacEn; each has its own bit,
            // so changing one of these fields rewrites only its own view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelMZodiacSignGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelMZodiacKhGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelMZodiacEnGet);
        }
        // mVisibleGood shows or hides slots 6 and 7 together while mGood sets text only on slot 7;
        // mVisibleFair and mFair pair with slots 8 and 9 the same way.
        if ((dirtyFlags & 0x3004L) != 0) {

            this.mboundView6.setVisibility(viewModelMVisibleGoodGet);
            this.mboundView7.setVisibility(viewModelMVisibleGoodGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // Text and visibility of slot 7 come from separate bits, so a change to mGood alone
            // keeps the current visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMGoodGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.mboundView8.setVisibility(viewModelMVisibleFairGet);
            this.mboundView9.setVisibility(viewModelMVisibleFairGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelMFairGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.pelvivia.calendar2015.viewmodel.ListItemFengshuiViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId 1 comes from mCallback39 and calls onToggleExpandedClick; 2 comes from
        // mCallback40 and passes the clicked view to onMoreClick; any other id does nothing.
        switch(sourceId) {
            case 1: {

                // A click on a row with no view model is dropped instead of throwing; the model
                // read above keeps the check and the call on the same reference.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // No view is touched here; the icon and slot 4 update only if the model then
                    // changes mIsExpanded, which reaches this binding through slot 9.
                    viewModel.onToggleExpandedClick();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // callbackArg_0 is the view the click listener received, passed on unchanged.
                    viewModel.onMoreClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.mVisibleChhong
        flag 1 (0x2L): viewModel.mZodiacSign
        flag 2 (0x4L): viewModel.mVisibleGood
        flag 3 (0x8L): viewModel.mGood
        flag 4 (0x10L): viewModel.mVisibleFair
        flag 5 (0x20L): viewModel.mIconB
        flag 6 (0x40L): viewModel.mIconA
        flag 7 (0x80L): viewModel.mZodiacEn
        flag 8 (0x100L): viewModel.mFair
        flag 9 (0x200L): viewModel.mIsExpanded
        flag 10 (0x400L): viewModel.mChhong
        flag 11 (0x800L): viewModel.mZodiacKh
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
