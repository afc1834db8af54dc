/*
 * Binds a news row to a ListItemNewsVM. Title, subtitle, date and a round image come from the
 * model's NotificationData, while the read marker and the bold text follow the model's observable
 * isRead flag. Registration slot 0 tracks that flag: a change arrives through onFieldChange, sets
 * bit 0x1 and triggers a rebind that touches only the read-state views. A new model (0x2) or a
 * full invalidate (0x4) refreshes everything, and only the invalidate also wires the two click
 * listeners and the fixed theme colours.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvivia.calendar2015.R;
import com.pelvivia.calendar2015.generated.callback.OnClickListener;
import com.pelvivia.calendar2015.model.NotificationData;
import com.pelvivia.calendar2015.viewmodel.ListItemNewsVM;
import com.pelvivia.calendar2015.viewmodel.binding.BindingUtil;
import com.pelvivia.calendar2015.viewmodel.binding.ImageBindingUtil;
import com.pelvivia.calendar2015.viewmodel.binding.TextViewBindingUtil;
import com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil;
import com.pelvivia.calendar2015.widget.MyTextView;

public class ListItemNewsBindingImpl extends ListItemNewsBinding implements com.pelvivia.calendar2015.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public ListItemNewsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 tagged views are mapped, at indices 0 to 6, matching the casts in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListItemNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which executeBindings fills with the isRead observable.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (View) bindings[5]
            , (MyTextView) bindings[4]
            , (MyTextView) bindings[3]
            , (MyTextView) bindings[2]
            , (ImageView) bindings[6]
            );
        this.imageApp.setTag(null);
        this.imageViewRead.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewSubtitle.setTag(null);
        this.textViewTitle.setTag(null);
        this.textviewMore.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 given to these listeners pick the row-click and more-button branches in
        // _internalCallbackOnClick.
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * fieldId 0 is the whole-object notification an ObservableBoolean sends when its value
     * changes. Any other id is ignored and returns false, so no rebind is requested.
     */
    private boolean onChangeViewModelIsRead(ObservableBoolean viewModelIsRead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only the more-button branch (id 2) passes the clicked view on to the model; the row
        // branch calls onItemClick without it.
        switch(sourceId) {
            case 1: {
                    ListItemNewsVM mViewModel = this.mViewModel;

                    boolean viewModelNotNull0 = (mViewModel) != (null);


                    if (viewModelNotNull0) {
                        mViewModel.onItemClick();
                    }
                break;
            }
            case 2: {
                    ListItemNewsVM mViewModel = this.mViewModel;

                    boolean viewModelNotNull0 = (mViewModel) != (null);


                    if (viewModelNotNull0) {
                        mViewModel.onMoreItemClick(callbackArg_0);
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
        ListItemNewsVM viewModel = mViewModel;
        boolean viewModelIsReadGet = false;
        boolean viewModelIsReadNot = false;
        String viewModelDate = null;
        String notificationDataMTitle = null;
        String notificationDataMImageUrl = null;
        String notificationDataMSubTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The NotificationData values are reread only for a new model or a full invalidate.
            // Toggling isRead alone gives flags 0x1, which fails this 0x6 test.
            if ((dirtyFlags & 0x6L) != 0) {
                NotificationData viewModelNotificationData = null;
                if (viewModel != null) {
                    viewModelDate = viewModel.getDate();
                    viewModelNotificationData = viewModel.getNotificationData();
                }
                if (viewModelNotificationData != null) {
                    notificationDataMTitle = viewModelNotificationData.getMTitle();
                    notificationDataMImageUrl = viewModelNotificationData.getMImageUrl();
                    notificationDataMSubTitle = viewModelNotificationData.getMSubTitle();
                }
            }
            ObservableBoolean viewModelIsRead = null;
            if (viewModel != null) {
                viewModelIsRead = viewModel.isRead();
            }
            // The slot-0 listener is moved to the current model's ObservableBoolean, or dropped
            // when it is null. Without this call, later isRead changes would never reach
            // onFieldChange.
            updateRegistration(0, viewModelIsRead);
            // When isRead is null, viewModelIsReadGet stays false, so the row is drawn as unread.
            if (viewModelIsRead != null) {
                viewModelIsReadGet = viewModelIsRead.get();
            }
            // unread items are shown bold with the marker visible
            viewModelIsReadNot = !viewModelIsReadGet;
        }
        // Same 0x6 guard as the reads above. On an isRead-only pass (0x1) these locals are still
        // null and would otherwise blank the texts and the image.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindingUtil.loadRoundUrl(this.imageApp, notificationDataMImageUrl);
            TextViewBindingAdapter.setText(this.textViewDate, viewModelDate);
            TextViewBindingAdapter.setText(this.textViewSubtitle, notificationDataMSubTitle);
            TextViewBindingAdapter.setText(this.textViewTitle, notificationDataMTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingUtil.visibility(this.imageViewRead, viewModelIsReadNot);
            TextViewBindingUtil.isBold(this.textViewDate, viewModelIsReadNot);
            TextViewBindingUtil.isBold(this.textViewSubtitle, viewModelIsReadNot);
            TextViewBindingUtil.isBold(this.textViewTitle, viewModelIsReadNot);
        }
        // Setup that runs only on invalidateAll's bit: the click listeners, the theme colours
        // applied with a null argument, and the more-icon drawable.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback3);
            ThemeUtil.themeTextSecondColor(this.textViewDate, null);
            ThemeUtil.themeTextFirstColor(this.textViewSubtitle, null);
            ThemeUtil.themeTextFirstColor(this.textViewTitle, null);
            this.textviewMore.setOnClickListener(mCallback4);
            ImageBindingUtil.themeSrc(this.textviewMore, AppCompatResources.getDrawable(textviewMore.getContext(), R.drawable.ic_more_vert_black_24dp));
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
            // This replaces any pending bits with 0x4. Both the 0x6 and 0x7 masks include it, so
            // the next pass rebinds every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRead((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.pelvivia.calendar2015.viewmodel.ListItemNewsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.pelvivia.calendar2015.viewmodel.ListItemNewsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes both the 0x6 and 0x7 masks, so a new model refreshes its
            // NotificationData texts and re-registers its isRead observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRead
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
