/*
 * Abstract binding for the item_bought_record_complex row layout. It keeps the row's eight views
 * as final fields and holds two bindable variables: a BoughtRecord item and an
 * ActivityBoughtRecord activity. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete binding registered for that id. The subclass
 * implements both setters so that each new value schedules a rebind of the views. The getters
 * return the last value set, which is null until a setter runs.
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
import com.wang.franch.bean.BoughtRecord;
import com.wang.franch.ui.ActivityBoughtRecord;
import com.wang.franch.widget.MarqueeTextView;

public abstract class ItemBoughtRecordComplexBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCurrency;

  @NonNull
  public final TextView textBought;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MarqueeTextView tvTitle;

  @NonNull
  public final TextView tvViewReceipt;

  /**
   * The record the row displays. The subclass reads it during each binding pass and again when the
   * receipt view is clicked.
   */
  @Bindable
  protected BoughtRecord mItem;

  /**
   * The screen that receives the row's click. The subclass reads it only when a click happens, so
   * it can be set before or after the item.
   */
  @Bindable
  protected ActivityBoughtRecord mActivity;

  /**
   * Receives views that were already located in the inflated hierarchy. _localFieldCount is the
   * number of observable fields the binding tracks, and it is handed on unchanged to
   * ViewDataBinding.
   */
  protected ItemBoughtRecordComplexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCurrency, TextView textBought, TextView tvIndex, TextView tvPrice,
      TextView tvStatus, TextView tvTime, MarqueeTextView tvTitle, TextView tvViewReceipt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCurrency = imageCurrency;
    this.textBought = textBought;
    this.tvIndex = tvIndex;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViewReceipt = tvViewReceipt;
  }

  public abstract void setItem(@Nullable BoughtRecord Item);

  @Nullable
  public BoughtRecord getItem() {
    return mItem;
  }

  public abstract void setActivity(@Nullable ActivityBoughtRecord Activity);

  @Nullable
  public ActivityBoughtRecord getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the row is added to root; when
   * it is false, root only supplies layout params.
   */
  @NonNull
  public static ItemBoughtRecordComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoughtRecordComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding registered for it, cast to
    // this type.
    return ViewDataBinding.<ItemBoughtRecordComplexBinding>inflateInternal(inflater, R.layout.item_bought_record_complex, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoughtRecordComplexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoughtRecordComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row has no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<ItemBoughtRecordComplexBinding>inflateInternal(inflater, R.layout.item_bought_record_complex, null, false, component);
  }

  /**
   * The view must have been inflated from item_bought_record_complex.
   */
  public static ItemBoughtRecordComplexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoughtRecordComplexBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBoughtRecordComplexBinding)bind(component, view, R.layout.item_bought_record_complex);
  }
}
