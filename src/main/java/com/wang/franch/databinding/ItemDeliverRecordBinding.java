/*
 * Abstract binding for the item_deliver_record row layout. It holds nine views and two bindable
 * variables: a DeliverRecord item and an ActivityDeliverRecord activity. The static inflate and
 * bind methods give the layout id to ViewDataBinding, which returns the concrete binding
 * registered for it. The subclass implements both setters so that each change schedules a rebind,
 * and it sends clicks on the two receipt views to the activity.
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
import com.wang.franch.bean.DeliverRecord;
import com.wang.franch.ui.ActivityDeliverRecord;
import com.wang.franch.widget.MarqueeTextView;

public abstract class ItemDeliverRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCurrency;

  @NonNull
  public final TextView textBought;

  @NonNull
  public final TextView tvFillReceipt;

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
   * The record the row displays. It is null until setItem runs.
   */
  @Bindable
  protected DeliverRecord mItem;

  /**
   * The receiver of the row's click actions. The subclass reads it at click time, so it can be set
   * before or after the item.
   */
  @Bindable
  protected ActivityDeliverRecord mActivity;

  /**
   * Receives views already located in the inflated hierarchy. The subclass's slot casts must
   * follow this parameter order.
   */
  protected ItemDeliverRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCurrency, TextView textBought, TextView tvFillReceipt, TextView tvIndex,
      TextView tvPrice, TextView tvStatus, TextView tvTime, MarqueeTextView tvTitle,
      TextView tvViewReceipt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCurrency = imageCurrency;
    this.textBought = textBought;
    this.tvFillReceipt = tvFillReceipt;
    this.tvIndex = tvIndex;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViewReceipt = tvViewReceipt;
  }

  public abstract void setItem(@Nullable DeliverRecord Item);

  @Nullable
  public DeliverRecord getItem() {
    return mItem;
  }

  public abstract void setActivity(@Nullable ActivityDeliverRecord Activity);

  @Nullable
  public ActivityDeliverRecord getActivity() {
    return mActivity;
  }

  /**
   * When attachToRoot is true the row is added to root; when it is false, root only supplies
   * layout params.
   */
  @NonNull
  public static ItemDeliverRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliverRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_deliver_record and returns its registered binding, cast to
    // this type.
    return ViewDataBinding.<ItemDeliverRecordBinding>inflateInternal(inflater, R.layout.item_deliver_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeliverRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliverRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row has no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<ItemDeliverRecordBinding>inflateInternal(inflater, R.layout.item_deliver_record, null, false, component);
  }

  /**
   * The view must have been inflated from item_deliver_record.
   */
  public static ItemDeliverRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliverRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeliverRecordBinding)bind(component, view, R.layout.item_deliver_record);
  }
}
