/*
 * Concrete binding for the complex bought-record row. It writes the expense date, formatted
 * amount, order status and cooperative name from a BoughtRecord into text views. It shows the
 * receipt view only when the record has an invoice. Setters mark bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose inputs were flagged. Clicks on the receipt view reach _internalCallbackOnClick,
 * which passes the current item to the activity.
 */
package com.wang.franch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wang.franch.BR;
import com.wang.franch.R;

public class ItemBoughtRecordComplexBindingImpl extends ItemBoughtRecordComplexBinding implements com.wang.franch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imageCurrency and textBought have ids but no bound values, so they take slots 7 and 8.
        // mapBindings finds the other slots from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageCurrency, 7);
        sViewsWithIds.put(R.id.textBought, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemBoughtRecordComplexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots: the root, seven views with bound values or listeners, and the
        // two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemBoughtRecordComplexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order: slot 7 imageCurrency, 8
        // textBought, 1 tvIndex, 3 tvPrice, 4 tvStatus, 5 tvTime, 2 tvTitle, 6 tvViewReceipt. Zero
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.wang.franch.widget.MarqueeTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIndex.setTag(null);
        this.tvPrice.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvViewReceipt.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.wang.franch.generated.callback.OnClickListener(this, 1);
        // Flags 0x4. The first pass therefore attaches the listener and also writes the text
        // views, using default values while item is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, replacing any pending item or activity bits. 0x4 is
            // inside both masks that executeBindings tests, so everything is rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than item and activity returns false, meaning this layout has
        // no such variable. A value of the wrong type throws ClassCastException.
        if (BR.item == variableId) {
            setItem((com.wang.franch.bean.BoughtRecord) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.wang.franch.ui.ActivityBoughtRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.wang.franch.bean.BoughtRecord Item) {
        // The field is written before the bit is set and the rebind is requested, so the pass that
        // follows reads the new record.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.wang.franch.ui.ActivityBoughtRecord Activity) {
        // Bit 0x2 is never tested in executeBindings, so this updates no view. The new activity is
        // used from the next click on.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, nothing reaches this method that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock. A setter that runs during the pass
            // then flags another pass instead of having its bit lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying to locals keeps one item for the whole pass, even if setItem runs meanwhile.
        com.wang.franch.bean.BoughtRecord item = mItem;
        java.lang.String tvStatusJavaLangStringStatus = null;
        com.wang.franch.ui.ActivityBoughtRecord activity = mActivity;
        java.lang.String itemInvoice = null;
        java.lang.String itemDateDeDepense = null;
        java.lang.String itemStatus = null;
        float itemMontantTTC = 0.0f;
        boolean itemInvoiceIsEmpty = false;
        java.lang.String tvTitleJavaLangStringCooperativeSimpleName = null;
        java.lang.String tvPriceStandardAmountItemMontantTTC = null;
        int itemInvoiceViewVISIBLEViewGONE = 0;

        // Mask 0x5 means an item change (0x1) or a full refresh (0x4). With a null item every
        // getter is skipped, so the strings stay null and the amount stays 0.0f.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.cooperativeSimpleName
                    tvTitleJavaLangStringCooperativeSimpleName = item.getCooperativeSimpleName();
                    // read item.MontantTTC
                    itemMontantTTC = item.getMontantTTC();
                    // read item.invoice
                    itemInvoice = item.getInvoice();
                    // read item.dateDeDepense
                    itemDateDeDepense = item.getDateDeDepense();
                    // read item.status
                    itemStatus = item.getStatus();
                }


                // read StringHelper.INSTANCE.standardAmount(getRoot().getContext(), item.MontantTTC)
                tvPriceStandardAmountItemMontantTTC = com.wang.franch.helper.StringHelper.INSTANCE.standardAmount(getRoot().getContext(), itemMontantTTC);
                // read TextUtils.isEmpty(item.invoice)
                itemInvoiceIsEmpty = android.text.TextUtils.isEmpty(itemInvoice);
                // read StringHelper.INSTANCE.orderStatus(getRoot().getContext(), item.status)
                tvStatusJavaLangStringStatus = com.wang.franch.helper.StringHelper.INSTANCE.orderStatus(getRoot().getContext(), itemStatus);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemInvoiceIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read item.invoice.isEmpty() ? View.GONE : View.VISIBLE
                itemInvoiceViewVISIBLEViewGONE = ((itemInvoiceIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // tvIndex and tvTime both show dateDeDepense. The adapter's setText leaves a view
            // alone when its text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, itemDateDeDepense);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceStandardAmountItemMontantTTC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, tvStatusJavaLangStringStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemDateDeDepense);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleJavaLangStringCooperativeSimpleName);
            this.tvViewReceipt.setVisibility(itemInvoiceViewVISIBLEViewGONE);
        }
        // Only a full refresh attaches the listener, so item changes do not re-register it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvViewReceipt.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.wang.franch.bean.BoughtRecord item = mItem;
        // activity
        com.wang.franch.ui.ActivityBoughtRecord activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // sourceId is not checked because the row has only one click source. item and activity are
        // read at click time, so the current record, possibly null, is passed on. If no activity
        // is set, the click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.viewReceipt(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
        flag 3 (0x8L): item.invoice not empty
        flag 4 (0x10L): item.invoice empty
        flag mapping end*/
}
