/*
 * Declares the typed binding for one item_bank_record row. It holds final references to six text
 * views, plus two bindable variables: the BoughtRecord shown in the row and the FragmentBx that
 * handles receipt clicks. The inflate overloads build R.layout.item_bank_record through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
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
import com.wang.franch.bean.BoughtRecord;
import com.wang.franch.ui.FragmentBx;

public abstract class ItemBankRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCooperative;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewReceipt;

  /**
   * The record whose fields fill the row. It stays null until setItem runs, and getItem returns it
   * as is.
   */
  @Bindable
  protected BoughtRecord mItem;

  /**
   * The fragment that receives the row's receipt click. While it is null, the click does nothing.
   */
  @Bindable
  protected FragmentBx mFragment;

  /**
   * Stores the six views in parameter order. The caller must match that order, because every
   * parameter is a TextView and a swap would not be caught by the compiler.
   */
  protected ItemBankRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCooperative, TextView tvCost, TextView tvStatus, TextView tvTime, TextView tvTitle,
      TextView tvViewReceipt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCooperative = tvCooperative;
    this.tvCost = tvCost;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViewReceipt = tvViewReceipt;
  }

  /**
   * Implementations store the record and schedule a rebind of the row's text and visibility.
   */
  public abstract void setItem(@Nullable BoughtRecord item);

  @Nullable
  public BoughtRecord getItem() {
    return mItem;
  }

  /**
   * Implementations store the fragment. The receipt click reads it when the click happens.
   */
  public abstract void setFragment(@Nullable FragmentBx fragment);

  @Nullable
  public FragmentBx getFragment() {
    return mFragment;
  }

  @NonNull
  public static ItemBankRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBankRecordBinding>inflateInternal(inflater, R.layout.item_bank_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned row view, for
    // example inside a list adapter.
    return ViewDataBinding.<ItemBankRecordBinding>inflateInternal(inflater, R.layout.item_bank_record, null, false, component);
  }

  @NonNull
  public static ItemBankRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_bank_record layout.
    return (ItemBankRecordBinding)bind(component, view, R.layout.item_bank_record);
  }
}
