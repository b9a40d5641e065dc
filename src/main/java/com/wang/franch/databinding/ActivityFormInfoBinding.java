/*
 * Abstract binding for the activity_form_info layout. It exposes the rvGoods RecyclerView and the
 * included title bar binding, and it keeps the ToolbarInfo variable, whose setter the subclass
 * implements. The static inflate creates the views and the concrete subclass in one step.
 */
package com.wang.franch.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.franch.R;
import com.wang.franch.base.ToolbarInfo;

public abstract class ActivityFormInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @Bindable
  protected ToolbarInfo mToolbarInfo;

  protected ActivityFormInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGoods, LayoutTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGoods = rvGoods;
    this.titleBar = titleBar;
    // Nesting titleBar under this binding lets its rebind requests go through this one.
    setContainedBinding(this.titleBar);
  }

  public abstract void setToolbarInfo(@Nullable ToolbarInfo toolbarInfo);

  @Nullable
  public ToolbarInfo getToolbarInfo() {
    return mToolbarInfo;
  }

  @NonNull
  public static ActivityFormInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Not attached to any parent, so the caller attaches getRoot().
    return ViewDataBinding.<ActivityFormInfoBinding>inflateInternal(inflater, R.layout.activity_form_info, null, false, DataBindingUtil.getDefaultComponent());
  }
}
