/*
 * Typed access to the amount-setting layout: its id'd views, the included title bar's binding and
 * a ToolbarInfo variable. ActivityAmountSettingBindingImpl fills the fields through the
 * constructor and implements setToolbarInfo; inflate returns that Impl typed as this class.
 */
package com.wang.franch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.franch.R;
import com.wang.franch.base.ToolbarInfo;

public abstract class ActivityAmountSettingBinding extends ViewDataBinding {
  @NonNull
  public final View coverView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Read back by getToolbarInfo; only the Impl's setter writes it.
   */
  @Bindable
  protected ToolbarInfo mToolbarInfo;

  protected ActivityAmountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View coverView, EditText etAmount, ImageView ivCode, LayoutTitleBarBinding titleBar,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.etAmount = etAmount;
    this.ivCode = ivCode;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    // Registers the title bar as a child binding so it rebinds and receives the lifecycle owner
    // along with this one.
    setContainedBinding(this.titleBar);
  }

  public abstract void setToolbarInfo(@Nullable ToolbarInfo toolbarInfo);

  @Nullable
  public ToolbarInfo getToolbarInfo() {
    return mToolbarInfo;
  }

  @NonNull
  public static ActivityAmountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToParent false, so the caller places the root view itself.
    return ViewDataBinding.<ActivityAmountSettingBinding>inflateInternal(inflater, R.layout.activity_amount_setting, null, false, DataBindingUtil.getDefaultComponent());
  }
}
