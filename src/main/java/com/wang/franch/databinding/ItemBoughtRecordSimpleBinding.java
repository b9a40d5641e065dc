/*
 * Abstract binding for the item_bought_record_simple row layout. It holds cost, time and title
 * views and a single bindable BoughtRecord variable; there is no activity and no click handling.
 * The static inflate and bind methods pass the layout id to ViewDataBinding to obtain the concrete
 * binding. The subclass's setItem schedules a rebind of the three views.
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
import com.wang.franch.widget.MarqueeTextView;

public abstract class ItemBoughtRecordSimpleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MarqueeTextView tvTitle;

  /**
   * The record shown in the row. It is null until setItem runs, and getItem returns whatever was
   * last set.
   */
  @Bindable
  protected BoughtRecord mItem;

  /**
   * Receives views already located in the inflated hierarchy, in the order cost, time, title.
   */
  protected ItemBoughtRecordSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCost, TextView tvTime, MarqueeTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCost = tvCost;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable BoughtRecord Item);

  @Nullable
  public BoughtRecord getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is true the row is added to root; when it is false, root only supplies
   * layout params.
   */
  @NonNull
  public static ItemBoughtRecordSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoughtRecordSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout id maps to this binding type.
    return ViewDataBinding.<ItemBoughtRecordSimpleBinding>inflateInternal(inflater, R.layout.item_bought_record_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoughtRecordSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoughtRecordSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row has no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<ItemBoughtRecordSimpleBinding>inflateInternal(inflater, R.layout.item_bought_record_simple, null, false, component);
  }

  /**
   * The view must have been inflated from item_bought_record_simple.
   */
  public static ItemBoughtRecordSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoughtRecordSimpleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBoughtRecordSimpleBinding)bind(component, view, R.layout.item_bought_record_simple);
  }
}
