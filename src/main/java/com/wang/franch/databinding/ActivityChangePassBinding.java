/*
 * Typed access to the change-password layout: three EditTexts (oldPassword, newPassword,
 * newPasswordConfirm), a confirm Button, the included title bar's binding and a ToolbarInfo
 * variable. ActivityChangePassBindingImpl fills these through the constructor and implements
 * setToolbarInfo; inflate returns that Impl typed as this class.
 */
package com.wang.franch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.franch.R;
import com.wang.franch.base.ToolbarInfo;

public abstract class ActivityChangePassBinding extends ViewDataBinding {
  @NonNull
  public final Button confirm;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText newPasswordConfirm;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  /**
   * Set only through the Impl's setter.
   */
  @Bindable
  protected ToolbarInfo mToolbarInfo;

  protected ActivityChangePassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirm, EditText newPassword, EditText newPasswordConfirm, EditText oldPassword,
      LayoutTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.newPassword = newPassword;
    this.newPasswordConfirm = newPasswordConfirm;
    this.oldPassword = oldPassword;
    this.titleBar = titleBar;
    // Registers the title bar as a child binding so rebinds and the lifecycle owner reach it too.
    setContainedBinding(this.titleBar);
  }

  public abstract void setToolbarInfo(@Nullable ToolbarInfo toolbarInfo);

  @Nullable
  public ToolbarInfo getToolbarInfo() {
    return mToolbarInfo;
  }

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller places the root view.
    return ViewDataBinding.<ActivityChangePassBinding>inflateInternal(inflater, R.layout.activity_change_pass, null, false, DataBindingUtil.getDefaultComponent());
  }
}
