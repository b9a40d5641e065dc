/*
 * Holds typed references to the currency image and five text views of the item_receive_record
 * layout, plus one bindable ReceiveRecord item. A subclass implements setItem to store the record
 * in mItem, which getItem returns. The static inflate and bind overloads all target
 * R.layout.item_receive_record and substitute DataBindingUtil.getDefaultComponent() when no
 * component is passed.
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
import com.wang.franch.bean.ReceiveRecord;

public abstract class ItemReceiveRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCurrency;

  @NonNull
  public final TextView textReceive;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Null until setItem runs; getItem returns it unchanged.
   */
  @Bindable
  protected ReceiveRecord mItem;

  /**
   * The six views are stored in parameter order, and each is assigned once.
   */
  protected ItemReceiveRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCurrency, TextView textReceive, TextView tvIndex, TextView tvPrice,
      TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCurrency = imageCurrency;
    this.textReceive = textReceive;
    this.tvIndex = tvIndex;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  public abstract void setItem(@Nullable ReceiveRecord item);

  @Nullable
  public ReceiveRecord getItem() {
    return mItem;
  }

  @NonNull
  public static ItemReceiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; with attachToRoot true the
    // row is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReceiveRecordBinding>inflateInternal(inflater, R.layout.item_receive_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor attachment is given, so the caller must place binding.getRoot() in a
    // view hierarchy.
    return ViewDataBinding.<ItemReceiveRecordBinding>inflateInternal(inflater, R.layout.item_receive_record, null, false, component);
  }

  @NonNull
  public static ItemReceiveRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiveRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_receive_record; the cast narrows the base result to this
    // type.
    return (ItemReceiveRecordBinding)bind(component, view, R.layout.item_receive_record);
  }
}
