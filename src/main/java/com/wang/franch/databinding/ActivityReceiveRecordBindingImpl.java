/*
 * Builds the receive-record binding from its inflated root: the root LinearLayout goes in slot 0,
 * the included title bar in slot 1 and the RecyclerView in slot 2. setToolbarInfo, or setVariable
 * with BR.toolbarInfo, stores the value and sets dirty bit 0x1, while invalidateAll sets bit 0x2
 * and also invalidates the title bar. When the rebind runs, executeBindings copies the stored
 * ToolbarInfo into the title bar if either bit is set, then runs the title bar's own pending
 * bindings.
 */
package com.wang.franch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.wang.franch.BR;
import com.wang.franch.R;

/**
 * Hands toolbarInfo on to the included title bar.
 */
public class ActivityReceiveRecordBindingImpl extends ActivityReceiveRecordBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are three slots in total; the root at index 0 includes layout_title_bar, whose binding
    // fills slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"layout_title_bar"},
        new int[] {1},
        new int[] {R.layout.layout_title_bar});
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView carries no binding expression, so it is found by its id and placed in slot
    // 2.
    sViewsWithIds.put(R.id.rvReceiveRecords, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1;

  public ActivityReceiveRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityReceiveRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.wang.franch.databinding.LayoutTitleBarBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags instead of ORing them, so a pending 0x1 is dropped; executeBindings
        // tests 0x3, so the value is still pushed.
        mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The title bar's own pending work counts too, because executeBindings runs it through
    // executeBindingsOn.
    return titleBar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable id of "toolbarInfo"
    if (BR.toolbarInfo == variableId) {
      setToolbarInfo((com.wang.franch.base.ToolbarInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setToolbarInfo(@Nullable com.wang.franch.base.ToolbarInfo ToolbarInfo) {
    this.mToolbarInfo = ToolbarInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.toolbarInfo);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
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
      mDirtyFlags = 0;
    }
    com.wang.franch.base.ToolbarInfo toolbarInfo = mToolbarInfo;

    // Example: after only setToolbarInfo the flags are 0x1, and 0x1 & 0x3 is nonzero, so the title
    // bar receives the new value, even when that value is null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.titleBar.setToolbarInfo(toolbarInfo);
    }
    executeBindingsOn(titleBar);
  }
}
