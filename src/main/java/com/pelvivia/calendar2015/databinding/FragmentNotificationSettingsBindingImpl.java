/*
 * Fills in the titles of the notification settings screen. On each pass that follows
 * invalidateAll, every titled row and label gets a text that MyLocal looks up for the root's
 * context, using an integer held in resources. Nothing is observed and no variable is stored, so
 * titles are written again only when invalidateAll runs. The views are found once in the
 * constructor and kept in base fields or in the private label fields.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivia.calendar2015.R;

public class FragmentNotificationSettingsBindingImpl extends FragmentNotificationSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the dot-colour row has an id and no expression, so it is the one view found by id,
        // at slot 12; the other rows are found by their binding tags.
        sViewsWithIds.put(R.id.check_box_notification_dot_color, 12);
    }
    /**
     * The root and three label views have titles or tags to manage but no field on the base
     * binding, so they are kept here. The number in each name is the view's slot in the bindings
     * array.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.pelvivia.calendar2015.widget.SettingLabelView mboundView1;
    @NonNull
    private final com.pelvivia.calendar2015.widget.SettingLabelView mboundView11;
    @NonNull
    private final com.pelvivia.calendar2015.widget.SettingLabelView mboundView6;

    public FragmentNotificationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, 0 to 12: the root at 0, eleven titled views at 1 to 11, and the dot-colour row
        // at 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: slot 12 comes first because
        // the dot-colour row is the base's first field.
        super(bindingComponent, root, 0
            , (com.pelvivia.calendar2015.widget.SettingItemView) bindings[12]
            , (com.pelvivia.calendar2015.widget.SettingItemView) bindings[5]
            , (com.pelvivia.calendar2015.widget.SettingItemView) bindings[3]
            , (com.pelvivia.calendar2015.widget.SettingItemView) bindings[2]
            , (com.pelvivia.calendar2015.widget.SettingItemView) bindings[4]
            , (com.pelvivia.calendar2015.widget.SettingItemView) bindings[7]
            , (com.pelvivia.calendar2015.widget.SettingLabelView) bindings[8]
            , (com.pelvivia.calendar2015.widget.SettingItemView) bindings[9]
            , (com.pelvivia.calendar2015.widget.SettingItemView) bindings[10]
            );
        // Every view except the dot-colour row, the one reached by id, has its tag cleared.
        this.checkboxNotificationBeforeDay.setTag(null);
        this.checkboxNotificationForHoliday.setTag(null);
        this.checkboxNotificationForNews.setTag(null);
        this.checkboxNotificationForSeil.setTag(null);
        this.chooseTime.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pelvivia.calendar2015.widget.SettingLabelView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.pelvivia.calendar2015.widget.SettingLabelView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (com.pelvivia.calendar2015.widget.SettingLabelView) bindings[6];
        this.mboundView6.setTag(null);
        this.settingLabel.setTag(null);
        this.soundBeforeSeilDay.setTag(null);
        this.soundSeilDay.setTag(null);
        setRootTag(root);
        invalidateAll();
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
                // 0x1 is the only bit, and executeBindings writes titles only when it is set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as accepted, though nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a pass without bit 0x1 writes no
            // titles.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Each title is resolved at bind time. The row's resources supply an integer key, and
            // MyLocal, fetched for each call from the root's context, maps that key to the text
            // shown. All eleven title writes follow this pattern with their own key.
            this.checkboxNotificationBeforeDay.setTitle(com.pelvivia.local.MyLocal.instance(this.getRoot().getContext()).getText(this.checkboxNotificationBeforeDay.getResources().getInteger(R.integer.notification_before_aday)));
            this.checkboxNotificationForHoliday.setTitle(com.pelvivia.local.MyLocal.instance(this.getRoot().getContext()).getText(this.checkboxNotificationForHoliday.getResources().getInteger(R.integer.notification_for_holiday)));
            this.checkboxNotificationForNews.setTitle(com.pelvivia.local.MyLocal.instance(this.getRoot().getContext()).getText(this.checkboxNotificationForNews.getResources().getInteger(R.integer.notification_for_news)));
            this.checkboxNotificationForSeil.setTitle(com.pelvivia.local.MyLocal.instance(this.getRoot().getContext()).getText(this.checkboxNotificationForSeil.getResources().getInteger(R.integer.notification_for_siel)));
            this.chooseTime.setTitle(com.pelvivia.local.MyLocal.instance(this.getRoot().getContext()).getText(this.chooseTime.getResources().getInteger(R.integer.choose_time)));
            this.mboundView1.setTitle(com.pelvivia.local.MyLocal.instance(this.getRoot().getContext()).getText(this.mboundView1.getResources().getInteger(R.integer.notification)));
            this.mboundView11.setTitle(com.pelvivia.local.MyLocal.instance(this.getRoot().getContext()).getText(this.mboundView11.getResources().getInteger(R.integer.notification_pop_up_type)));
            this.mboundView6.setTitle(com.pelvivia.local.MyLocal.instance(this.getRoot().getContext()).getText(this.mboundView6.getResources().getInteger(R.integer.time)));
            this.settingLabel.setTitle(com.pelvivia.local.MyLocal.instance(this.getRoot().getContext()).getText(this.settingLabel.getResources().getInteger(R.integer.sound)));
            this.soundBeforeSeilDay.setTitle(com.pelvivia.local.MyLocal.instance(this.getRoot().getContext()).getText(this.soundBeforeSeilDay.getResources().getInteger(R.integer.sound_before_seil_day)));
            this.soundSeilDay.setTitle(com.pelvivia.local.MyLocal.instance(this.getRoot().getContext()).getText(this.soundSeilDay.getResources().getInteger(R.integer.sound_seil_day)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
