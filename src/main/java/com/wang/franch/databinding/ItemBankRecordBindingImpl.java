/*
 * Shows one bought record in a list row and forwards receipt clicks. setItem sets bit 0x1,
 * setFragment sets 0x2 and invalidateAll sets 0x4. executeBindings redraws the text and visibility
 * when 0x1 or 0x4 is set, and attaches the single click listener only when 0x4 is set. The
 * record's amount is negated before the title, cost and status visibility are worked out. The
 * receipt link is hidden when the record has no invoice image, and a click passes the current
 * record to the fragment's viewReceipt.
 */
package com.wang.franch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.wang.franch.BR;

public class ItemBankRecordBindingImpl extends ItemBankRecordBinding implements com.wang.franch.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Left null because none of the seven slots is looked up by id. The root and all six text
    // views are bound views.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // listeners
  @NonNull
  private final android.view.View.OnClickListener mCallback7;

  // monitor for invalidate all
  private long mDirtyFlags = -1;
  public ItemBankRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size, covering the root in slot 0 and the text views in slots 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemBankRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order must match the abstract constructor. For example, slot 1 becomes tvTitle, slot 2
    // tvCost and slot 5 tvViewReceipt.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCooperative.setTag(null);
    this.tvCost.setTag(null);
    this.tvStatus.setTag(null);
    this.tvTime.setTag(null);
    this.tvTitle.setTag(null);
    this.tvViewReceipt.setTag(null);
    setRootTag(root);
    // listeners
    mCallback7 = new com.wang.franch.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit, separate from the item bit 0x1 and the fragment bit 0x2.
        // It replaces any pending bits.
        mDirtyFlags = 0x4L;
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
    // Accepts only BR.item and BR.fragment, returning false for any other id. A value of the wrong
    // type fails its cast.
    if (BR.item == variableId) {
      setItem((com.wang.franch.bean.BoughtRecord) variable);
    }
    else if (BR.fragment == variableId) {
      setFragment((com.wang.franch.ui.FragmentBx) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.wang.franch.bean.BoughtRecord Item) {
    this.mItem = Item;
    synchronized(this) {
      // The OR keeps the fragment and invalidate-all bits that are still pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setFragment(@Nullable com.wang.franch.ui.FragmentBx Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // executeBindings never tests 0x2 on its own, so setting only the fragment redraws nothing.
      // Clicks still see the new fragment because they read mFragment directly.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.fragment);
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
      // The flags are copied and cleared under the lock, so a setter racing this pass schedules
      // its own rebind.
      mDirtyFlags = 0;
    }
    java.lang.String itemInvoiceImg = null;
    int textUtilsIsEmptyItemInvoiceImgViewGONEViewVISIBLE = 0;
    int StringHelperINSTANCEStandardAmountVisible2ItemMontantTTCItemStatus2 = 0;
    java.lang.String StringHelperINSTANCEStandardTileAmountItemMontantTTCToFloat = null;
    java.lang.String itemCooperativeSimpleName = null;
    java.lang.String StringHelperINSTANCEOrderStatus2StringHelperINSTANCEOrderStatus00 = null;
    java.lang.String itemDateDeDepenseDate = null;
    com.wang.franch.bean.BoughtRecord item = mItem;
    java.lang.String StringHelperINSTANCEStandardAmountMontantTTCToFloat = null;
    java.lang.String itemStatus = null;
    boolean textUtilsIsEmptyItemInvoiceImg = false;
    float itemMontantTTC = 0f;
    com.wang.franch.ui.FragmentBx fragment = mFragment;
    float montantTTCToFloat = 0f;

    // 0x5 means the item bit 0x1 or the invalidate-all bit 0x4, so a fresh item or a full rebind
    // recomputes every text value.
    if ((dirtyFlags & 0x5L) != 0) {

        // With a null item, the strings stay null, the amount stays 0f and the status is null.
        // TextUtils.isEmpty(null) is true, so the receipt link ends up GONE.
        if (item != null) {
          // read item.invoiceImg
          itemInvoiceImg = item.getInvoiceImg();
          // read item.montantTTC
          itemMontantTTC = item.getMontantTTC();
          // read item.cooperativeSimpleName
          itemCooperativeSimpleName = item.getCooperativeSimpleName();
          // read item.dateDeDepenseDate
          itemDateDeDepenseDate = item.getDateDeDepenseDate();
          // read item.status
          itemStatus = item.getStatus();
        }

        // read TextUtils.isEmpty(item.getInvoiceImg())
        textUtilsIsEmptyItemInvoiceImg = android.text.TextUtils.isEmpty(itemInvoiceImg);
        // read 0f - item.montantTTC
        montantTTCToFloat = 0f - itemMontantTTC;
        // read StringHelper.INSTANCE.orderStatus2(getRoot().getContext(), item.status)
        StringHelperINSTANCEOrderStatus2StringHelperINSTANCEOrderStatus00 = com.wang.franch.helper.StringHelper.INSTANCE.orderStatus2(getRoot().getContext(), itemStatus);
        // read StringHelper.INSTANCE.standardTileAmount(0f - item.montantTTC)
        StringHelperINSTANCEStandardTileAmountItemMontantTTCToFloat = com.wang.franch.helper.StringHelper.INSTANCE.standardTileAmount(montantTTCToFloat);
        // read StringHelper.INSTANCE.standardAmountVisible2(0f - item.montantTTC, item.status)
        StringHelperINSTANCEStandardAmountVisible2ItemMontantTTCItemStatus2 = com.wang.franch.helper.StringHelper.INSTANCE.standardAmountVisible2(montantTTCToFloat, itemStatus);
        // read StringHelper.INSTANCE.standardAmount(getRoot().getContext(), 0f - item.montantTTC)
        StringHelperINSTANCEStandardAmountMontantTTCToFloat = com.wang.franch.helper.StringHelper.INSTANCE.standardAmount(getRoot().getContext(), montantTTCToFloat);
        if((dirtyFlags & 0x5L) != 0) {
          if(textUtilsIsEmptyItemInvoiceImg) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }
            // read TextUtils.isEmpty(item.getInvoiceImg()) ? View.GONE : View.VISIBLE
            textUtilsIsEmptyItemInvoiceImgViewGONEViewVISIBLE = textUtilsIsEmptyItemInvoiceImg ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCooperative, itemCooperativeSimpleName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCost, StringHelperINSTANCEStandardAmountMontantTTCToFloat);
        // The status view's visibility comes from standardAmountVisible2, using the negated amount
        // and the status string. Its text is set separately from orderStatus2.
        this.tvStatus.setVisibility(StringHelperINSTANCEStandardAmountVisible2ItemMontantTTCItemStatus2);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, StringHelperINSTANCEOrderStatus2StringHelperINSTANCEOrderStatus00);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemDateDeDepenseDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, StringHelperINSTANCEStandardTileAmountItemMontantTTCToFloat);
        this.tvViewReceipt.setVisibility(textUtilsIsEmptyItemInvoiceImgViewGONEViewVISIBLE);
    }
    // The listener is attached only on an invalidate-all pass, such as the constructor's first
    // one. The click handler then reads the current item and fragment itself.
    if ((dirtyFlags & 0x4L) != 0) {
        this.tvViewReceipt.setOnClickListener(mCallback7);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // item
    com.wang.franch.bean.BoughtRecord item = mItem;
    // fragment
    com.wang.franch.ui.FragmentBx fragment = mFragment;
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;

    // The item and fragment are read when the click happens, not when the listener is set. A null
    // fragment ignores the click.
    fragmentJavaLangObjectNull = (fragment) != (null);
    if (fragmentJavaLangObjectNull) {

        // The item is passed as it is and may be null if no record has been set.
        fragment.viewReceipt(item);
    }
  }
}
