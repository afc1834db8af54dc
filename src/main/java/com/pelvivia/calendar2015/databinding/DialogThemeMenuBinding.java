/*
 * Abstract base for the theme menu dialog binding; it holds the ThemeDialogMenuViewModel that the
 * subclass reads for visibility and clicks, and declares no view fields.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivia.calendar2015.viewmodel.ThemeDialogMenuViewModel;

public abstract class DialogThemeMenuBinding extends ViewDataBinding {

    @Nullable
    protected ThemeDialogMenuViewModel mViewModel;

    protected DialogThemeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
