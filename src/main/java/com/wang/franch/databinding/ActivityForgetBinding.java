/*
 * Abstract binding for the activity_forget layout. It exposes the layout's four text fields, the
 * eye1 and eye2 text views, the send text and the reset button as final fields, plus the included
 * title bar binding. It holds two variables, toolbarInfo and viewModel, whose setters a subclass
 * implements, and inflate creates the view tree and that subclass together.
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

public abstract class ActivityForgetBinding extends ViewDataBinding {
  @NonNull
  public final EditText code;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView eye1;

  @NonNull
  public final TextView eye2;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText passwordConfirm;

  @NonNull
  public final Button reset;

  @NonNull
  public final TextView send;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @Bindable
  protected ToolbarInfo mToolbarInfo;

  @Bindable
  protected UserViewModel mViewModel;

  /**
   * Parameters come in name order, not layout order, and the subclass fills each one from its
   * binding slot. A view added to the layout therefore has to be added here and in the subclass's
   * slot mapping in step.
   */
  protected ActivityForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText code, EditText email, TextView eye1, TextView eye2, EditText password,
      EditText passwordConfirm, Button reset, TextView send, LayoutTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.email = email;
    this.eye1 = eye1;
    this.eye2 = eye2;
    this.password = password;
    this.passwordConfirm = passwordConfirm;
    this.reset = reset;
    this.send = send;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
  }

  public abstract void setToolbarInfo(@Nullable ToolbarInfo toolbarInfo);

  @Nullable
  public ToolbarInfo getToolbarInfo() {
    return mToolbarInfo;
  }

  /**
   * Declared abstract here; the subclass decides whether setting it triggers a rebind.
   */
  public abstract void setViewModel(@Nullable UserViewModel viewModel);

  @Nullable
  public UserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached, so the caller attaches getRoot().
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, null, false, DataBindingUtil.getDefaultComponent());
  }
}
