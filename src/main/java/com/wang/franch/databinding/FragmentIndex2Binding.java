/*
 * Declares the typed handle for the fragment_index2 layout. It holds five public, final view
 * references that a subclass fills once in its constructor, plus a bindable Account that
 * subclasses set through setAccount and callers read through getAccount. The static inflate
 * overloads build the layout into a binding, and bind wraps a view that is already inflated. The
 * overloads without a component argument fall back to the default binding component, while the
 * deprecated ones pass the given component through against the same layout id.
 */
package com.wang.franch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wang.franch.R;
import com.wang.franch.bean.Account;

public abstract class FragmentIndex2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnScan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final TextView textIndex;

  /**
   * Holds the last value given to setAccount; it may be null, and getAccount returns it as is.
   */
  @Bindable
  protected Account mAccount;

  protected FragmentIndex2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnScan, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      EditText searchView, TextView textIndex) {
    // _localFieldCount sizes the base class's table of observed fields; the implementation passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScan = btnScan;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.textIndex = textIndex;
  }

  public abstract void setAccount(@Nullable Account account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  @NonNull
  public static FragmentIndex2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndex2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false it is left detached
    // but still takes root's layout parameters when root is non-null.
    return ViewDataBinding.<FragmentIndex2Binding>inflateInternal(inflater, R.layout.fragment_index2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndex2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndex2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is created detached and without any parent layout
    // parameters.
    return ViewDataBinding.<FragmentIndex2Binding>inflateInternal(inflater, R.layout.fragment_index2, null, false, component);
  }

  public static FragmentIndex2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndex2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by fragment_index2, and the cast assumes the view was
    // inflated from that layout.
    return (FragmentIndex2Binding)bind(component, view, R.layout.fragment_index2);
  }
}
