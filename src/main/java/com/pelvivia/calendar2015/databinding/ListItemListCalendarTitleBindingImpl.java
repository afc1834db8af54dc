/*
 * Binds one calendar-title row to an EventViewModel: the root layout, a name text view, and a
 * second text view that shows the hour with a right-arrow icon. Setting the view model sets dirty
 * bit 0x1 and requests a rebind. executeBindings then copies the model's hour, name and theme onto
 * the views. The setup bit 0x2 from invalidateAll also attaches the row click listener and the
 * arrow drawable. A click on the row comes back through _internalCallbackOnClick and calls the
 * model's onMonthClick, but only if a model is set.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvivia.calendar2015.R;
import com.pelvivia.calendar2015.generated.callback.OnClickListener;
import com.pelvivia.calendar2015.model.ThemeProperty;
import com.pelvivia.calendar2015.viewmodel.EventViewModel;
import com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil;
import com.pelvivia.calendar2015.widget.MyTextView;

public class ListItemListCalendarTitleBindingImpl extends ListItemListCalendarTitleBinding implements com.pelvivia.calendar2015.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.RelativeLayout mboundView0;
    private final com.pelvivia.calendar2015.widget.MyTextView mboundView2;
    private final android.view.View.OnClickListener mCallback37;

    public ListItemListCalendarTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 3 tagged views of root into an array indexed 0 to 2, and the
        // constructor below casts them by index. The null sIncludes and sViewsWithIds mean there
        // are no included layouts and no extra id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemListCalendarTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable is registered, which is why onFieldChange
        // below can only return false.
        super(bindingComponent, root, 0
            , (MyTextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the binding tags once mapping has read them.
        this.mboundView0.setTag(null);
        this.mboundView2 = (MyTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Id 1 returns as sourceId in _internalCallbackOnClick; with a single listener, that
        // method never checks it.
        mCallback37 = new OnClickListener(this, 1);
        // mDirtyFlags starts as all ones, and invalidateAll overwrites it with 0x2. The first pass
        // still reads the model, because the 0x3 mask covers the setup bit.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is copied to a local, so the null check and the call see the same object even
        // if setViewModel runs in between.
        EventViewModel mViewModel = this.mViewModel;

        boolean viewModelNotNull0 = (mViewModel) != (null);


        if (viewModelNotNull0) {
            mViewModel.onMonthClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a bit set by a setViewModel
            // call during this pass stays pending for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventViewModel viewModel = mViewModel;
        ThemeProperty viewModelMTheme = null;
        String viewModelMHour = null;
        String viewModelMName = null;

        // Either a new model (0x1) or a full invalidate (0x2) rereads all three values. With a
        // null model they stay null, and the views get null text and a null theme.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelMHour = viewModel.getMHour();
                viewModelMTheme = viewModel.getMTheme();
                viewModelMName = viewModel.getMName();
            }
        }
        // The setup work runs only on the invalidate bit, so a model swap (flags 0x1) does not
        // reattach the listener or reload the drawable.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback37);
            ThemeUtil.iconDrawableRight(this.mboundView2, AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_keyboard_arrow_right_black_24dp));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ThemeUtil.themeBackground(this.mboundView0, viewModelMTheme);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMHour);
            ThemeUtil.themeTextFirstColor(this.mboundView2, viewModelMTheme);
            TextViewBindingAdapter.setText(this.textView, viewModelMName);
            ThemeUtil.themeTextFirstColor(this.textView, viewModelMTheme);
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
            // This is plain assignment, so any pending model bit is dropped. Nothing is lost,
            // because 0x2 alone still passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (1 == variableId) {
            setViewModel((com.pelvivia.calendar2015.viewmodel.EventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.pelvivia.calendar2015.viewmodel.EventViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that variable 1 changed; the rebind then runs
        // executeBindings with bit 0x1 set.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
