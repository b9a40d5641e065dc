/*
 * Drives the title bar from a ToolbarInfo: setToolbarInfo stores it, sets dirty bit 0x1 and
 * schedules a rebind, and executeBindings writes its centerText into the title view. The back view
 * gets a single click listener, created in the constructor with source id 1 and attached only when
 * bit 0x2, full invalidation, is set. Clicks return through _internalCallbackOnClick, which reads
 * the current ToolbarInfo at the moment of the click.
 */
package com.wang.franch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.wang.franch.BR;

/**
 * Shows toolbarInfo's centerText as the title; the back control calls toolbarInfo.back().
 */
public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding implements com.wang.franch.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // listeners
  @NonNull
  private final android.view.View.OnClickListener mCallback1;

  // dirty flag
  private long mDirtyFlags = -1;

  public LayoutTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root FrameLayout at 0, back at 1 and title at 2, all located without id
    // lookups because sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.back.setTag(null);
    this.title.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.wang.franch.generated.callback.OnClickListener(this, 1);
    // Runs after mCallback1 is assigned, so the rebind it requests has a listener to attach.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is set only here, and it is the only bit that covers both the title text and the
        // back listener.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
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
    java.lang.String toolbarInfoCenterText = null;

    // When toolbarInfo is null, the title is set to null text.
    if ((dirtyFlags & 0x3L) != 0) {
      if (toolbarInfo != null) {
        // read toolbarInfo.centerText
        toolbarInfoCenterText = toolbarInfo.getCenterText();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, toolbarInfoCenterText);
    }
    // A plain setToolbarInfo sets only 0x1, so the listener is not attached again; it remains from
    // the first full rebind.
    if ((dirtyFlags & 0x2L) != 0) {
      this.back.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // toolbarInfo
    com.wang.franch.base.ToolbarInfo toolbarInfo = mToolbarInfo;
    // A null ToolbarInfo makes the click do nothing, and sourceId is ignored. Because the field is
    // read at click time, a value that has been set but not yet rebound already receives back().
    if ((toolbarInfo) != (null)) {
      toolbarInfo.back();
    }
  }
}
