/*
 * Typed access to the big-image layout: a LinearLayout, a share TextView, the included title bar's
 * binding and a ToolbarInfo variable. ActivityBigimgBindingImpl fills these through the
 * constructor and implements setToolbarInfo.
 */
package com.wang.franch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.franch.R;
import com.wang.franch.base.ToolbarInfo;

public abstract class ActivityBigimgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView share;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  /**
   * Written only by the Impl's setter, read by getToolbarInfo.
   */
  @Bindable
  protected ToolbarInfo mToolbarInfo;

  protected ActivityBigimgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, TextView share, LayoutTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.share = share;
    this.titleBar = titleBar;
    // Makes the title bar a child binding, so rebinds and the lifecycle owner reach it too.
    setContainedBinding(this.titleBar);
  }

  public abstract void setToolbarInfo(@Nullable ToolbarInfo toolbarInfo);

  @Nullable
  public ToolbarInfo getToolbarInfo() {
    return mToolbarInfo;
  }

  @NonNull
  public static ActivityBigimgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityBigimgBinding>inflateInternal(inflater, R.layout.activity_bigimg, null, false, DataBindingUtil.getDefaultComponent());
  }
}
