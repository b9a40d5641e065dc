/*
 * Binds one receive-record list item. setItem stores a ReceiveRecord and schedules a rebind, and
 * executeBindings turns the record's amount, creation time and status into three strings set on
 * the price, time and status TextViews. The amount is formatted by StringHelper using the root
 * view's context, the time by TimeHelper using a fixed date-time pattern, and the status is mapped
 * from the codes "0" and "1". Dirty bit 0x1 marks a new item and 0x2 a full invalidation; either
 * one recomputes all three texts.
 */
package com.wang.franch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wang.franch.BR;
import com.wang.franch.R;

/**
 * Shows a received bill: its amount, time and payment status.
 */
public class ItemReceiveRecordBindingImpl extends ItemReceiveRecordBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only these three views are found by id, filling slots 4 to 6; the other slots out of seven
    // are filled from view tags during mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageCurrency, 4);
    sViewsWithIds.put(R.id.textReceive, 5);
    sViewsWithIds.put(R.id.tvIndex, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1;

  public ItemReceiveRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemReceiveRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvPrice.setTag(null);
    this.tvStatus.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Starting at 0x2 makes the first rebind fill all three texts even if setItem is never
        // called.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable id of "item"
    if (BR.item == variableId) {
      setItem((com.wang.franch.bean.ReceiveRecord) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.wang.franch.bean.ReceiveRecord Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.wang.franch.bean.ReceiveRecord item = mItem;
    // These defaults stand in for a null item: amount 0.0f, time 0 and status null.
    float itemAmount = 0.0f;
    long itemCreateTime = 0;
    java.lang.String itemStatus = null;
    java.lang.String tvPriceStandardAmountItemAmount = null;
    java.lang.String tvTimeFormatItemCreateTime = null;
    java.lang.String itemStatusText = null;

    // Masks with 0x3, so either a new item (0x1) or a full invalidation (0x2) triggers a
    // recompute; the same mask is tested again before the views are touched.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item the helpers are still called, on the defaults 0.0f and 0, instead of
        // being skipped.
        if (item != null) {
          // read item.amount
          itemAmount = item.getAmount();
          // read item.createTime
          itemCreateTime = item.getCreateTime();
          // read item.status
          itemStatus = item.getStatus();
        }

        // read StringHelper.INSTANCE.standardAmount(getRoot().getContext(), item.amount)
        tvPriceStandardAmountItemAmount = com.wang.franch.helper.StringHelper.INSTANCE.standardAmount(getRoot().getContext(), itemAmount);
        // read TimeHelper.INSTANCE.format("yyyy-MM-dd HH:mm:ss", item.createTime)
        tvTimeFormatItemCreateTime = com.wang.franch.helper.TimeHelper.INSTANCE.format("yyyy-MM-dd HH:mm:ss", itemCreateTime);
        // item.status == "0" ? "待支付En attente" : item.status == "1" ? "已支付Payé" : ""
        itemStatusText = ("0".equals(itemStatus)) ? ("待支付En attente") : (("1".equals(itemStatus)) ? ("已支付Payé") : (""));
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: an item with amount 12.5 and status "1" sends standardAmount(context, 12.5f) to
      // tvPrice and the paid text to tvStatus.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceStandardAmountItemAmount);
      // "0" yields the awaiting-payment text, "1" yields the paid text, and null or any other code
      // yields an empty string; equals is called on the literals, so a null status cannot throw.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemStatusText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeFormatItemCreateTime);
    }
  }
}
