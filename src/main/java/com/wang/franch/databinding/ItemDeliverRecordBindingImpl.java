/*
 * Concrete binding for the deliver-record row. It writes a formatted creation time, review status
 * and total amount, and it shows the receipt view only when the record has a customs clearance
 * PDF. Setters mark bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, attaches two click listeners on a full refresh, and rewrites the
 * views when the item changes or a full refresh is flagged. Clicks carry source ids 1 and 2 into
 * _internalCallbackOnClick, which calls viewForm or viewPdf on the activity with the current item.
 */
package com.wang.franch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wang.franch.BR;
import com.wang.franch.R;

public class ItemDeliverRecordBindingImpl extends ItemDeliverRecordBinding implements com.wang.franch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvIndex, imageCurrency, textBought and tvTime have ids only and take slots 6 to 9. No
        // value is ever written to tvIndex or tvTime here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvIndex, 6);
        sViewsWithIds.put(R.id.imageCurrency, 7);
        sViewsWithIds.put(R.id.textBought, 8);
        sViewsWithIds.put(R.id.tvTime, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemDeliverRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, five views with bound values or listeners in slots 1 to 5, and the
        // four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDeliverRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order: slot 7 imageCurrency, 8
        // textBought, 4 tvFillReceipt, 6 tvIndex, 2 tvPrice, 3 tvStatus, 9 tvTime, 1 tvTitle, 5
        // tvViewReceipt.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.wang.franch.widget.MarqueeTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFillReceipt.setTag(null);
        this.tvPrice.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        this.tvViewReceipt.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback4 = new com.wang.franch.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.wang.franch.generated.callback.OnClickListener(this, 2);
        // Flags 0x4, so the first pass attaches both listeners and fills the text views, using
        // default values while item is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces any pending bits with 0x4, which both masks in executeBindings
            // include.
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
        // Any id other than item and activity returns false, and a value of the wrong
        // type throws ClassCastException.
        if (BR.item == variableId) {
            setItem((com.wang.franch.bean.DeliverRecord) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.wang.franch.ui.ActivityDeliverRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.wang.franch.bean.DeliverRecord Item) {
        // Bit 0x1 falls in the 0x5 mask, so the next pass rewrites price, status, title and
        // receipt visibility.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.wang.franch.ui.ActivityDeliverRecord Activity) {
        // Bit 0x2 is never tested in executeBindings, so this changes no view. The new activity is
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
        // No observable fields are registered, so nothing here needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setter running during the pass flags
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wang.franch.bean.DeliverRecord item = mItem;
        java.lang.String tvStatusJavaLangStringReviewStatus = null;
        com.wang.franch.ui.ActivityDeliverRecord activity = mActivity;
        long itemCreateTime = 0;
        java.lang.String tvTitleJavaLangStringDeliverDateDeDepense = null;
        java.lang.String tvPriceStandardAmountItemTotalAmount = null;
        java.lang.String itemReviewStatus = null;
        java.lang.String itemCustomsClearanceFormPdf = null;
        boolean itemCustomsClearanceFormPdfIsEmpty = false;
        float itemTotalAmount = 0.0f;
        int itemCustomsClearanceFormPdfViewVISIBLEViewGONE = 0;

        // Mask 0x5 covers an item change (0x1) or a full refresh (0x4). For a null item the
        // defaults stay: createTime 0, null status and PDF, amount 0.0f. The PDF then counts as
        // empty and the receipt view is hidden.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.reviewStatus
                    itemReviewStatus = item.getReviewStatus();
                    // read item.customsClearanceFormPdf
                    itemCustomsClearanceFormPdf = item.getCustomsClearanceFormPdf();
                    // read item.TotalAmount
                    itemTotalAmount = item.getTotalAmount();
                }


                // read TimeHelper.INSTANCE.format("yyyy-MM-dd HH:mm:ss", item.createTime)
                tvTitleJavaLangStringDeliverDateDeDepense = com.wang.franch.helper.TimeHelper.INSTANCE.format("yyyy-MM-dd HH:mm:ss", itemCreateTime);
                // read StringHelper.INSTANCE.deliverStatus(getRoot().getContext(), item.reviewStatus)
                tvStatusJavaLangStringReviewStatus = com.wang.franch.helper.StringHelper.INSTANCE.deliverStatus(getRoot().getContext(), itemReviewStatus);
                // read TextUtils.isEmpty(item.customsClearanceFormPdf)
                itemCustomsClearanceFormPdfIsEmpty = android.text.TextUtils.isEmpty(itemCustomsClearanceFormPdf);
                // read StringHelper.INSTANCE.standardAmount(getRoot().getContext(), item.TotalAmount)
                tvPriceStandardAmountItemTotalAmount = com.wang.franch.helper.StringHelper.INSTANCE.standardAmount(getRoot().getContext(), itemTotalAmount);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemCustomsClearanceFormPdfIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read item.customsClearanceFormPdf.isEmpty() ? View.GONE : View.VISIBLE
                itemCustomsClearanceFormPdfViewVISIBLEViewGONE = ((itemCustomsClearanceFormPdfIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full refresh, so later item changes do not
            // re-register them.
            this.tvFillReceipt.setOnClickListener(mCallback4);
            this.tvViewReceipt.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The adapter's setText skips a view whose text already matches the new value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceStandardAmountItemTotalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, tvStatusJavaLangStringReviewStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleJavaLangStringDeliverDateDeDepense);
            this.tvViewReceipt.setVisibility(itemCustomsClearanceFormPdfViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean activityJavaLangObjectNull = false;
        // activity
        com.wang.franch.ui.ActivityDeliverRecord activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull1 = false;
        // item
        com.wang.franch.bean.DeliverRecord item = mItem;



        // item and activity are read when the click happens. Each case checks activity for null,
        // so a click before setActivity does nothing. item may be null and is passed on as it is.
        // Any sourceId other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.viewForm(item);
                }
                break;
            }
            case 2: {

                activityJavaLangObjectNull1 = (activity) != (null);
                if (activityJavaLangObjectNull1) {



                    activity.viewPdf(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
        flag 3 (0x8L): item.customsClearanceFormPdf not empty
        flag 4 (0x10L): item.customsClearanceFormPdf empty
        flag mapping end*/
}
