/*
 * Declares view references for the item_goods row, a selection icon and four text views, plus four
 * bindable values: the Goods item, its position, the ActivityDeliverGoods screen and a selected
 * flag. Each value has a getter here and an abstract setter that a subclass implements to store it
 * and schedule a rebind. The static inflate and bind overloads all resolve R.layout.item_goods and
 * fall back to DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.wang.franch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.franch.R;
import com.wang.franch.bean.Goods;
import com.wang.franch.ui.ActivityDeliverGoods;

public abstract class ItemGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectStatus;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvGoodsPrice;

  @Bindable
  protected Goods mItem;

  /**
   * Boxed, so it can be null when no position has been set.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Screen whose handleItemClick receives row clicks in the implementing class.
   */
  @Bindable
  protected ActivityDeliverGoods mActivity;

  /**
   * Boxed Boolean; null is allowed and the implementation treats it as not selected.
   */
  @Bindable
  protected Boolean mSelected;

  /**
   * View arguments come in the order the implementing constructor resolves them from the layout.
   */
  protected ItemGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectStatus, TextView tvDateTime, TextView tvGoodsName, TextView tvGoodsNumber,
      TextView tvGoodsPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectStatus = ivSelectStatus;
    this.tvDateTime = tvDateTime;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  public abstract void setItem(@Nullable Goods item);

  @Nullable
  public Goods getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setActivity(@Nullable ActivityDeliverGoods activity);

  @Nullable
  public ActivityDeliverGoods getActivity() {
    return mActivity;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsBinding>inflateInternal(inflater, R.layout.item_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false leaves the new view detached, so the caller must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<ItemGoodsBinding>inflateInternal(inflater, R.layout.item_goods, null, false, component);
  }

  @NonNull
  public static ItemGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from item_goods; the cast narrows the base result.
    return (ItemGoodsBinding)bind(component, view, R.layout.item_goods);
  }
}
