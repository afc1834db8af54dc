/*
 * Binds the notification settings screen, which has no variables of its own. It maps the root
 * LinearLayout, the included toolbar and the container view, then tracks only whether the toolbar
 * or a full refresh needs a pass. executeBindings just clears the flags and runs the toolbar's
 * binding.
 */
package com.pelvivia.calendar2015.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.pelvivia.calendar2015.R;

public class ActivityNotificationSettingBindingImpl extends ActivityNotificationSettingBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // dirty flag
  private long mDirtyFlags = -1L;

  static {
    sIncludes = new IncludedLayouts(3);
    // Layout slot 0 includes layout_toolbar, and its binding is placed at bindings index 1.
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    // The container is found by its id and stored at bindings index 2, after the root at 0 and the
    // toolbar at 1.
    sViewsWithIds.put(R.id.container, 2);
  }

  public ActivityNotificationSettingBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityNotificationSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot matches the single case handled in onFieldChange.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[2]
        , (com.pelvivia.calendar2015.databinding.LayoutToolbarBinding) bindings[1]
        , (LinearLayout) bindings[0]
        );
    setContainedBinding(this.layoutToolbar);
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 marks a full refresh; it is not in the flag mapping, but it keeps hasPendingBindings
      // true until the next pass.
      mDirtyFlags = 0x2L;
    }
    layoutToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutToolbar((com.pelvivia.calendar2015.databinding.LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLayoutToolbar(
      com.pelvivia.calendar2015.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Since executeBindings reads no bits, any set flag only schedules a pass that reruns the
        // toolbar's binding.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutToolbar);
  }

  /* flag mapping
      flag 0 (0x1L): layoutToolbar
  flag mapping end*/
}
