/*
 * Exposes the registration screen's input, toggle and button views and its included title-bar
 * binding as final fields that are set once at construction. It also holds two bindable values, a
 * ToolbarInfo and a UserViewModel. Each is read back through a getter and written through an
 * abstract setter that the subclass implements. inflate creates the layout without a parent
 * through the default binding component.
 */
package com.wang.franch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.franch.R;
import com.wang.franch.base.ToolbarInfo;
import com.wang.franch.viewmodel.UserViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText code;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView eye1;

  @NonNull
  public final TextView eye2;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText number;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText passwordConfirm;

  @NonNull
  public final TextView send;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @Bindable
  protected ToolbarInfo mToolbarInfo;

  @Bindable
  protected UserViewModel mViewModel;

  /**
   * Arguments arrive already cast from the mapped view array. Their order must match the
   * subclass's super call, which takes them from slots that are not in sequence.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister, EditText code, EditText email, TextView eye1, TextView eye2,
      EditText name, EditText number, EditText password, EditText passwordConfirm, TextView send,
      LayoutTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.code = code;
    this.email = email;
    this.eye1 = eye1;
    this.eye2 = eye2;
    this.name = name;
    this.number = number;
    this.password = password;
    this.passwordConfirm = passwordConfirm;
    this.send = send;
    this.titleBar = titleBar;
    // Registers titleBar as a child binding, so its rebinding goes through this binding.
    setContainedBinding(this.titleBar);
  }

  public abstract void setToolbarInfo(@Nullable ToolbarInfo toolbarInfo);

  @Nullable
  public ToolbarInfo getToolbarInfo() {
    return mToolbarInfo;
  }

  /**
   * The subclass shown only stores this value; it neither flags it dirty nor schedules a rebind.
   */
  public abstract void setViewModel(@Nullable UserViewModel viewModel);

  @Nullable
  public UserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, DataBindingUtil.getDefaultComponent());
  }
}
