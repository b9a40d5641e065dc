/*
 * Declares the typed binding for the fragment_me layout. It holds final references to the
 * change-password and exit buttons, the head image and the user-name text, plus a bindable
 * FragmentMe that receives button clicks. The inflate overloads build R.layout.fragment_me through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
 */
package com.wang.franch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.franch.R;
import com.wang.franch.ui.FragmentMe;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangePass;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final ImageView ivMeHead;

  @NonNull
  public final TextView tvUserName;

  /**
   * The fragment that handles button clicks in the implementation. It stays null until setFragment
   * runs, and clicks made while it is null do nothing.
   */
  @Bindable
  protected FragmentMe mFragment;

  /**
   * Stores the views in parameter order, so the caller must pass them in the order their fields
   * are declared.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangePass, Button btnExit, ImageView ivMeHead, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePass = btnChangePass;
    this.btnExit = btnExit;
    this.ivMeHead = ivMeHead;
    this.tvUserName = tvUserName;
  }

  /**
   * Implementations store the fragment. Clicks look it up when they happen, so a late call still
   * takes effect for later clicks.
   */
  public abstract void setFragment(@Nullable FragmentMe fragment);

  @Nullable
  public FragmentMe getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_me layout.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
