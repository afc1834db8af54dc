/*
 * Binds the home fragment layout to a HomeFragmentViewModel. Four observable string fields on the
 * view model feed four month and year text views. The menu image forwards clicks to the view
 * model, and those same four text views get a theme colour. Changes are tracked as bits in
 * mDirtyFlags: setViewModel, the four field listeners and invalidateAll each set a bit and request
 * a rebind. executeBindings later takes and clears the bits and updates only the views whose bits
 * are set. The constructor ends with invalidateAll so that the first pass applies every binding.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivia.calendar2015.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.pelvivia.calendar2015.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed at these
        // slots of the bindings array; slots 0 to 5 are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.textViewBadge, 8);
        sViewsWithIds.put(R.id.viewPager2, 9);
        sViewsWithIds.put(R.id.bottomAds, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback28;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 slots, one per view the binding keeps, indexed 0 to 10
        // as the private constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can listen to, matching local
        // field ids 0 to 3 in onFieldChange and updateRegistration. Each cast must match the slot
        // its view was mapped to, for example the app bar at slot 6 from sViewsWithIds.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.pelvivia.calendar2015.widget.MyTextView) bindings[4]
            , (com.pelvivia.calendar2015.widget.MyTextView) bindings[5]
            , (com.pelvivia.calendar2015.widget.MyTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.pelvivia.calendar2015.widget.MyTextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // Clearing the tag removes the marker that mapBindings used to find each bound view.
        this.buddhaMonth.setTag(null);
        this.buddhaYear.setTag(null);
        this.englishMonth.setTag(null);
        this.imageViewMenu.setTag(null);
        this.khmerMonth.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // The id 1 comes back as sourceId in _internalCallbackOnClick; this is the only click
        // callback, so that method does not branch on it.
        mCallback28 = new com.pelvivia.calendar2015.generated.callback.OnClickListener(this, 1);
        // Sets the 0x20 bit so the first executeBindings pass runs every branch, including the
        // one-time theme and click-listener setup.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a field change, a new view model or invalidateAll, means a
        // pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing is enough, because every mask tested in
                // executeBindings includes 0x20, so this one bit re-runs all of them.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts; any other id leaves state untouched and
        // returns false, so the caller knows it was not handled.
        if (1 == variableId) {
            setViewModel((com.pelvivia.calendar2015.viewmodel.HomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelvivia.calendar2015.viewmodel.HomeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all four field masks (0x31, 0x32, 0x34, 0x38), so a new view
            // model, or null, makes the next pass fetch and re-register all four fields.
            mDirtyFlags |= 0x10L;
        }
        // Announces a change of variable id 1 to anything listening on this binding, before the
        // rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the
        // English month, 1 the Buddha year, 2 the Khmer month and 3 the Buddha month. An unknown
        // slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMEnglishMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMBuddhaYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMKhmerMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMBuddhaMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMEnglishMonth(androidx.databinding.ObservableField<java.lang.String> ViewModelMEnglishMonth, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set; any other id is
        // ignored and returns false. Setting bit 0x1 makes only the English month branch run on
        // the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBuddhaYear(androidx.databinding.ObservableField<java.lang.String> ViewModelMBuddhaYear, int fieldId) {
        // Bit 0x2 limits the next pass to re-reading the Buddha year and setting its text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMKhmerMonth(androidx.databinding.ObservableField<java.lang.String> ViewModelMKhmerMonth, int fieldId) {
        // Bit 0x4 limits the next pass to re-reading the Khmer month and setting its text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBuddhaMonth(androidx.databinding.ObservableField<java.lang.String> ViewModelMBuddhaMonth, int fieldId) {
        // Bit 0x8 limits the next pass to re-reading the Buddha month and setting its text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means that a change arriving during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMEnglishMonthGet = null;
        java.lang.String viewModelMBuddhaYearGet = null;
        java.lang.String viewModelMKhmerMonthGet = null;
        java.lang.String viewModelMBuddhaMonthGet = null;
        com.pelvivia.calendar2015.viewmodel.HomeFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMEnglishMonth = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMBuddhaYear = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMKhmerMonth = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMBuddhaMonth = null;

        // 0x3f covers all six bits. With none set, the reads are skipped and every view update
        // below also fails its mask.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 means the English month field (0x1), the view model (0x10) or full
            // invalidation (0x20) changed. For example, after setViewModel only 0x10 is set; 0x10
            // & 0x31 is non-zero, so the field object is fetched again.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mEnglishMonth
                        viewModelMEnglishMonth = viewModel.getMEnglishMonth();
                    }
                    // Registering under slot 0 moves the listener to the current field object;
                    // when viewModel is null the variable stays null and no field is watched in
                    // this slot.
                    updateRegistration(0, viewModelMEnglishMonth);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mBuddhaYear
                        viewModelMBuddhaYear = viewModel.getMBuddhaYear();
                    }
                    updateRegistration(1, viewModelMBuddhaYear);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mKhmerMonth
                        viewModelMKhmerMonth = viewModel.getMKhmerMonth();
                    }
                    updateRegistration(2, viewModelMKhmerMonth);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mBuddhaMonth
                        viewModelMBuddhaMonth = viewModel.getMBuddhaMonth();
                    }
                    updateRegistration(3, viewModelMBuddhaMonth);
            }


            // Values are read only after all four registrations are in place. A null field or view
            // model leaves the string null, and that null is then passed to setText.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelMEnglishMonth != null) {
                        // read viewModel.mEnglishMonth.get()
                        viewModelMEnglishMonthGet = viewModelMEnglishMonth.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelMBuddhaYear != null) {
                        // read viewModel.mBuddhaYear.get()
                        viewModelMBuddhaYearGet = viewModelMBuddhaYear.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelMKhmerMonth != null) {
                        // read viewModel.mKhmerMonth.get()
                        viewModelMKhmerMonthGet = viewModelMKhmerMonth.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelMBuddhaMonth != null) {
                        // read viewModel.mBuddhaMonth.get()
                        viewModelMBuddhaMonthGet = viewModelMBuddhaMonth.get();
                    }
            }
        }
        // Text is set only when this field's own bit, the view model bit or the invalidation bit
        // is set, so a change to one month field touches only its own text view.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buddhaMonth, viewModelMBuddhaMonthGet);
        }
        // Only invalidateAll sets 0x20, so theme colours and the click listener are applied on the
        // first pass and after later full invalidations, not on every field change.
        if ((dirtyFlags & 0x20L) != 0) {

            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.buddhaMonth, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.buddhaYear, null);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.englishMonth, null);
            this.imageViewMenu.setOnClickListener(mCallback28);
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeTextFirstColor(this.khmerMonth, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buddhaYear, viewModelMBuddhaYearGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.englishMonth, viewModelMEnglishMonthGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.khmerMonth, viewModelMKhmerMonthGet);
        }
    }
    /**
     * Runs for clicks on the menu image through mCallback28. It reads mViewModel once into a local
     * and calls onNavClick only if that local is non-null, so with no view model the click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelvivia.calendar2015.viewmodel.HomeFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onNavClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mEnglishMonth
        flag 1 (0x2L): viewModel.mBuddhaYear
        flag 2 (0x4L): viewModel.mKhmerMonth
        flag 3 (0x8L): viewModel.mBuddhaMonth
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
