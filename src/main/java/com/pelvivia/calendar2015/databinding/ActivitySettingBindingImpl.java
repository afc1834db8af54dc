/*
 * Binds the settings screen layout by locating its views and the included toolbar binding, then
 * filling in localized titles, one description and a theme background. The constructor maps the
 * view tree into a 14-slot array, hands the typed views to the parent binding and calls
 * invalidateAll. executeBindings later consumes the dirty bits set by invalidateAll or by the
 * toolbar change callback. The dirty-flag word is shared by these methods and guarded by
 * synchronizing on this binding, and each pass also runs the toolbar's own bindings.
 */
package com.pelvivia.calendar2015.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots match the array size passed to mapBindings. The toolbar include sits
        // under the root view (slot 0), and its binding lands in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {11},
            new int[] {com.pelvivia.calendar2015.R.layout.layout_toolbar});
        // Views that carry only an id and no binding expression are found by id: the language row
        // goes to slot 12 and the remote-event row to slot 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.settingLanguage, 12);
        sViewsWithIds.put(com.pelvivia.calendar2015.R.id.settingShowHideRemoteEvent, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The label rows in slots 1, 3 and 6 have no public field; they are held here so
     * executeBindings can set their titles.
     */
    @NonNull
    private final com.pelvivia.calendar2015.widget.SettingLabelView mboundView1;
    @NonNull
    private final com.pelvivia.calendar2015.widget.SettingLabelView mboundView3;
    @NonNull
    private final com.pelvivia.calendar2015.widget.SettingLabelView mboundView6;

    /**
     * mapBindings walks root and fills a 14-element array by slot index, which the private
     * constructor then unpacks.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, used for the toolbar binding as local
        // field 0. The casts pull each SettingItemView and the toolbar binding from its slot, in
        // the order the parent constructor takes them.
        super(bindingComponent, root, 1
            , (com.pelvivia.calendar2015.widget.SettingItemView) bindings[10]
            , (com.pelvivia.calendar2015.databinding.LayoutToolbarBinding) bindings[11]
            , (com.pelvivia.calendar2015.widget.SettingItemView) bindings[4]
            , (com.pelvivia.calendar2015.widget.SettingItemView) bindings[5]
            , (com.pelvivia.calendar2015.widget.SettingItemView) bindings[9]
            , (com.pelvivia.calendar2015.widget.SettingItemView) bindings[12]
            , (com.pelvivia.calendar2015.widget.SettingItemView) bindings[2]
            , (com.pelvivia.calendar2015.widget.SettingItemView) bindings[8]
            , (com.pelvivia.calendar2015.widget.SettingItemView) bindings[13]
            , (com.pelvivia.calendar2015.widget.SettingItemView) bindings[7]
            );
        // Each bound view's tag is reset to null once mapping is done, since the tag only held the
        // marker that mapBindings matched against.
        this.checkboxBadge.setTag(null);
        // Links the included toolbar binding to this one as its containing binding.
        setContainedBinding(this.layoutToolbar);
        this.mainTheme.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pelvivia.calendar2015.widget.SettingLabelView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.pelvivia.calendar2015.widget.SettingLabelView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.pelvivia.calendar2015.widget.SettingLabelView) bindings[6];
        this.mboundView6.setTag(null);
        this.scheduleTheme.setTag(null);
        this.settingBuddhaImage.setTag(null);
        this.settingNotification.setTag(null);
        this.settingShowHideEvent.setTag(null);
        this.settingStartDayOfWeek.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the flags rather than ORing into them: bit 0x2 is the only bit that makes
        // executeBindings set the texts. The initial all-ones value is dropped as soon as the
        // constructor calls this.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so the include is rebuilt in the same pass through
        // executeBindingsOn.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this screen as well.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the included toolbar binding; any other id is ignored and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.pelvivia.calendar2015.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.pelvivia.calendar2015.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 only schedules a pass: executeBindings has no branch for it apart
                    // from running the toolbar's bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This runs only after invalidateAll sets bit 0x2, so a toolbar-only change (bit 0x1)
        // skips these setters. Each text is fetched by reading an integer resource as the key and
        // passing it to MyLocal.getText for the root's context.
        if ((dirtyFlags & 0x2L) != 0) {
                this.checkboxBadge.setTitle(com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.checkboxBadge.getResources().getInteger(com.pelvivia.calendar2015.R.integer.show_badge_menu)));
                this.mainTheme.setDescription(com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mainTheme.getResources().getInteger(com.pelvivia.calendar2015.R.integer.theme_main)));
                this.mainTheme.setTitle(com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mainTheme.getResources().getInteger(com.pelvivia.calendar2015.R.integer.set_theme)));
            // The root layout's theme background is applied in the same full pass as the texts.
            com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil.themeBackground(this.mboundView0, true);
                this.mboundView1.setTitle(com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mboundView1.getResources().getInteger(com.pelvivia.calendar2015.R.integer.notification_popup)));
                this.mboundView3.setTitle(com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mboundView3.getResources().getInteger(com.pelvivia.calendar2015.R.integer.set_theme)));
                this.mboundView6.setTitle(com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.mboundView6.getResources().getInteger(com.pelvivia.calendar2015.R.integer.display)));
                this.scheduleTheme.setTitle(com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.scheduleTheme.getResources().getInteger(com.pelvivia.calendar2015.R.integer.theme_schedule)));
                this.settingBuddhaImage.setTitle(com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.settingBuddhaImage.getResources().getInteger(com.pelvivia.calendar2015.R.integer.choose_image_for_siel)));
                this.settingNotification.setTitle(com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.settingNotification.getResources().getInteger(com.pelvivia.calendar2015.R.integer.setting_notification)));
                this.settingShowHideEvent.setTitle(com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.settingShowHideEvent.getResources().getInteger(com.pelvivia.calendar2015.R.integer.show_hide_event)));
                this.settingStartDayOfWeek.setTitle(com.pelvivia.local.MyLocal.instance(getRoot().getContext()).getText(this.settingStartDayOfWeek.getResources().getInteger(com.pelvivia.calendar2015.R.integer.start_day_week)));
        }
        // This runs on every pass, whatever bits were set, so the toolbar's pending bindings are
        // always flushed after this screen's own.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
