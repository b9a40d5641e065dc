/*
 * Base binding for the title bar, which exposes its back and title TextViews and a bindable
 * ToolbarInfo read through getToolbarInfo and written through a setter the subclass implements. It
 * has no inflate method; the screens that include it receive it as a child binding.
 */
package com.wang.franch.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wang.franch.base.ToolbarInfo;

public abstract class LayoutTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView title;

  @Bindable
  protected ToolbarInfo mToolbarInfo;

  protected LayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
  }

  public abstract void setToolbarInfo(@Nullable ToolbarInfo toolbarInfo);

  @Nullable
  public ToolbarInfo getToolbarInfo() {
    return mToolbarInfo;
  }
}
