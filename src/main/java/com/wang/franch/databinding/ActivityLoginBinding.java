/*
 * Abstract binding for the activity_login layout with no variables. It only hands out typed
 * references to the username and password fields, the login and register controls, the forget
 * text, two labels and a ConstraintLayout Group. inflate builds the view tree and the concrete
 * binding together.
 */
package com.wang.franch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.franch.R;

/**
 * The login button calls ActivityLogin.confirmLogin through android:onClick in the layout, so the
 * binding sets no listener.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final TextView forget;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so changing it
   * shows or hides them together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView textAppName;

  @NonNull
  public final TextView textLoading;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, TextView btnRegister, EditText etPassword, EditText etUsername,
      TextView forget, Group group, TextView textAppName, TextView textLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.forget = forget;
    this.group = group;
    this.textAppName = textAppName;
    this.textLoading = textLoading;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Not attached to a parent, so the caller must set getRoot() as content.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, DataBindingUtil.getDefaultComponent());
  }
}
