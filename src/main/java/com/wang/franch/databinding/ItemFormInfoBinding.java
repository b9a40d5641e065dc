/*
 * Holds typed references to the views of the item_form_info layout and one bindable Goods item,
 * and offers static factories that either inflate that layout or bind a view already inflated from
 * it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_form_info, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setItem, which stores the item in
 * mItem so that getItem returns it.
 */
package com.wang.franch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.franch.R;
import com.wang.franch.bean.Goods;

public abstract class ItemFormInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvGoodsNumberRight;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final View viewLine;

  /**
   * Current item; it is null until setItem is called and is read back through getItem.
   */
  @Bindable
  protected Goods mItem;

  /**
   * The views arrive already resolved from the inflated layout; each is stored once and never
   * reassigned.
   */
  protected ItemFormInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGoodsName, TextView tvGoodsNumber, TextView tvGoodsNumberRight,
      TextView tvGoodsPrice, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvGoodsNumberRight = tvGoodsNumberRight;
    this.tvGoodsPrice = tvGoodsPrice;
    this.viewLine = viewLine;
  }

  public abstract void setItem(@Nullable Goods item);

  @Nullable
  public Goods getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFormInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormInfoBinding>inflateInternal(inflater, R.layout.item_form_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFormInfoBinding>inflateInternal(inflater, R.layout.item_form_info, null, false, component);
  }

  @NonNull
  public static ItemFormInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding for the given
    // layout id.
    return (ItemFormInfoBinding)bind(component, view, R.layout.item_form_info);
  }
}
