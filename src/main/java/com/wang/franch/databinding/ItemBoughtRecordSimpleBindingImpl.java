/*
 * Concrete binding for the simple bought-record row. It writes a record's expense date, formatted
 * amount and cooperative name into three text views. setItem sets bit 0x1 and requests a rebind,
 * and invalidateAll replaces the flags with 0x2. executeBindings takes and clears the flags under
 * the lock and rewrites all three views when either bit is set. No listeners and no observable
 * fields are involved.
 */
package com.wang.franch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.wang.franch.BR;

public class ItemBoughtRecordSimpleBindingImpl extends ItemBoughtRecordSimpleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings finds all four slots (the root and three text views) from the layout, so no
        // id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBoughtRecordSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBoughtRecordSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: slot 1 tvCost, 3 tvTime, 2 tvTitle.
        // Zero observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.wang.franch.widget.MarqueeTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCost.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Flags 0x2 so the first pass fills the views even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x2 lies inside the 0x3 mask, so every view is
            // rewritten.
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
        // Only the variable item belongs to this layout. Any other id returns false.
        if (BR.item == variableId) {
            setItem((com.wang.franch.bean.BoughtRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.wang.franch.bean.BoughtRecord Item) {
        // Bit 0x1 alone is enough to refresh all three views on the next pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock. A setItem call during the pass then flags
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wang.franch.bean.BoughtRecord item = mItem;
        java.lang.String tvCostStandardAmountItemMontantTTC = null;
        java.lang.String itemDateDeDepense = null;
        float itemMontantTTC = 0.0f;
        java.lang.String tvTitleJavaLangStringCooperativeSimpleName = null;
        java.lang.String itemCooperativeSimpleName = null;

        // Mask 0x3 covers an item change or a full refresh. With a null item the getters are
        // skipped: date and name stay null and the amount stays 0.0f, which standardAmount still
        // formats.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.dateDeDepense
                    itemDateDeDepense = item.getDateDeDepense();
                    // read item.MontantTTC
                    itemMontantTTC = item.getMontantTTC();
                    // read item.cooperativeSimpleName
                    itemCooperativeSimpleName = item.getCooperativeSimpleName();
                }


                // read StringHelper.INSTANCE.standardAmount(getRoot().getContext(), item.MontantTTC)
                tvCostStandardAmountItemMontantTTC = com.wang.franch.helper.StringHelper.INSTANCE.standardAmount(getRoot().getContext(), itemMontantTTC);
                // read item.cooperativeSimpleName
                tvTitleJavaLangStringCooperativeSimpleName = itemCooperativeSimpleName;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // tvTime shows dateDeDepense. The adapter's setText skips a view whose text already
            // matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCost, tvCostStandardAmountItemMontantTTC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemDateDeDepense);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleJavaLangStringCooperativeSimpleName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
