/*
 * Binds a reminder row to a ListItemReminderManagementViewModel through four observable fields:
 * text, description, description visibility and reminder date. Each observable has its own
 * registration slot (date 0, desc 1, show-desc 2, text 3). A change comes in through
 * onFieldChange, sets only that field's dirty bit, and the rebind updates only the matching view.
 * A new model (0x10) rereads all four fields. invalidateAll's 0x20 additionally applies the fixed
 * theme, the clock icon, and the row click listener that calls the model's onClick.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvivia.calendar2015.R;
import com.pelvivia.calendar2015.generated.callback.OnClickListener;
import com.pelvivia.calendar2015.viewmodel.ListItemReminderManagementViewModel;
import com.pelvivia.calendar2015.viewmodel.binding.TextViewBindingUtil;
import com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil;
import com.pelvivia.calendar2015.widget.MyTextView;

public class ListItemReminderManagementBindingImpl extends ListItemReminderManagementBinding implements com.pelvivia.calendar2015.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView1;
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView2;
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView3;
    private final android.view.View.OnClickListener mCallback55;

    public ListItemReminderManagementBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps 4 tagged views: the root layout at index 0 and three text views at indices 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemReminderManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, one per observable. The slot numbers here must match the
        // updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MyTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MyTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MyTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback55 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * fieldId 0 is the whole-object notification an ObservableField sends on set. Other ids return
     * false and cause no rebind; the three handlers below follow the same rule for their own bits.
     */
    private boolean onChangeViewModelMDateReminder(ObservableField<Long> viewModelMDateReminder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMDesc(ObservableField<String> viewModelMDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMIsShowDesc(ObservableInt viewModelMIsShowDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMText(ObservableField<String> viewModelMText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only source id 1 exists, matching the single listener created in the constructor.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                    ListItemReminderManagementViewModel mViewModel = this.mViewModel;

                    boolean viewModelNotNull0 = (mViewModel) != (null);


                    if (viewModelNotNull0) {
                        mViewModel.onClick();
                    }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListItemReminderManagementViewModel viewModel = mViewModel;
        Long viewModelMDateReminderGet = null;
        String viewModelMDescGet = null;
        int viewModelMIsShowDescGet = 0;
        String viewModelMTextGet = null;

        // 0x3f is the union of all six bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Each mask is the field's own bit plus 0x30 (new model or invalidate); for example,
            // 0x31 is 0x1 | 0x10 | 0x20. A change to mDesc alone gives flags 0x2, which passes
            // only the 0x32 test, so only the description is reread and rebound.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<Long> viewModelMDateReminder = null;
                if (viewModel != null) {
                    viewModelMDateReminder = viewModel.mDateReminder;
                }
                // The slot-0 listener follows the current model's mDateReminder. A null here
                // unregisters it, so an old model's changes no longer trigger rebinds.
                updateRegistration(0, viewModelMDateReminder);
                if (viewModelMDateReminder != null) {
                    viewModelMDateReminderGet = viewModelMDateReminder.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelMDesc = null;
                if (viewModel != null) {
                    viewModelMDesc = viewModel.mDesc;
                }
                updateRegistration(1, viewModelMDesc);
                if (viewModelMDesc != null) {
                    viewModelMDescGet = viewModelMDesc.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableInt viewModelMIsShowDesc = null;
                if (viewModel != null) {
                    viewModelMIsShowDesc = viewModel.mIsShowDesc;
                }
                updateRegistration(2, viewModelMIsShowDesc);
                // With no model, viewModelMIsShowDescGet stays 0, which equals View.VISIBLE, so
                // the description view is shown.
                if (viewModelMIsShowDesc != null) {
                    viewModelMIsShowDescGet = viewModelMIsShowDesc.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> viewModelMText = null;
                if (viewModel != null) {
                    viewModelMText = viewModel.mText;
                }
                updateRegistration(3, viewModelMText);
                if (viewModelMText != null) {
                    viewModelMTextGet = viewModelMText.get();
                }
            }
        }
        // Fixed setup that runs only after invalidateAll: the click listener, the card and text
        // theming with a null argument, and the clock drawable with its stroke corner.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback55);
            ThemeUtil.themeCardBackground(this.mboundView0, null);
            ThemeUtil.themeTextFirstColor(this.mboundView1, null);
            ThemeUtil.themeTextSecondColor(this.mboundView2, null);
            TextViewBindingUtil.setDrawableLeft(this.mboundView3, AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_clock));
            ThemeUtil.themeStrokeCorner(this.mboundView3, null);
            ThemeUtil.themeTextFirstColor(this.mboundView3, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelMTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMDescGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The int goes straight to setVisibility, so the model has to hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView2.setVisibility(viewModelMIsShowDescGet);
        }
        // The date is passed as a boxed Long, which is still null when there is no model or the
        // field holds no value.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingUtil.reminderDate(this.mboundView3, viewModelMDateReminderGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            // This overwrites pending bits with 0x20. Every per-field mask contains it, so the
            // next pass rereads and rebinds all four fields along with the setup.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the slot numbers given to updateRegistration: 0 date, 1 desc, 2
        // show-desc, 3 text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDateReminder((ObservableField<Long>) object, fieldId);
            case 1 :
                return onChangeViewModelMDesc((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelMIsShowDesc((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelMText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.pelvivia.calendar2015.viewmodel.ListItemReminderManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.pelvivia.calendar2015.viewmodel.ListItemReminderManagementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every per-field mask, so a new model re-registers and rebinds all
            // four observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDateReminder
        flag 1 (0x2L): viewModel.mDesc
        flag 2 (0x4L): viewModel.mIsShowDesc
        flag 3 (0x8L): viewModel.mText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
