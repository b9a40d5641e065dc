/*
 * Base binding for the fragment_bx layout, which exposes a RecyclerView and a SmartRefreshLayout
 * and holds a bindable Account whose setter the subclass implements. inflate builds the layout
 * with the given parent and attach flag through the default binding component.
 */
package com.wang.franch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wang.franch.R;
import com.wang.franch.bean.Account;

public abstract class FragmentBxBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected Account mAccount;

  protected FragmentBxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setAccount(@Nullable Account account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters, and root may be null.
   */
  @NonNull
  public static FragmentBxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentBxBinding>inflateInternal(inflater, R.layout.fragment_bx, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
