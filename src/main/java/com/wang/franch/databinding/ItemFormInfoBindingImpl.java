/*
 * Pushes the fields of a bound Goods item into four text views of a form row. setItem and
 * invalidateAll record a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock. If the item bit or the full-refresh bit is set, it
 * reads name, number, customHouse and price from the item and writes them to the text views. The
 * constructor tags the views and calls invalidateAll, so the first pass fills every field.
 */
package com.wang.franch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wang.franch.BR;
import com.wang.franch.R;

public class ItemFormInfoBindingImpl extends ItemFormInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // viewLine has an id but no expression, so it is located by id and put into slot 5 of the
        // six-slot array from mapBindings; slots 0 to 4 are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLine, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFormInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFormInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which view lands in which field: slot 3 is the name, 1 the number, 2
        // the customHouse text and 4 the price.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags once mapBindings has located the views.
        this.mboundView0.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsNumber.setTag(null);
        this.tvGoodsNumberRight.setTag(null);
        this.tvGoodsPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, so only the full-refresh bit 0x2
                // remains and the initial all-ones value is discarded.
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
        // Any id other than item returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((com.wang.franch.bean.Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.wang.franch.bean.Goods Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock keeps this bit from racing with executeBindings clearing the flags;
            // notifyPropertyChanged then tells observers of BR.item.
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
            // Snapshot and clear in one locked step, so a setItem arriving during this pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCustomHouseName = null;
        java.lang.String itemName = null;
        java.lang.String priceJavaLangObjectNullString = null;
        float itemPrice = 0f;
        java.lang.String itemNumber = null;
        com.wang.franch.bean.Goods item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the three strings stay null and itemPrice stays 0f, so the
                // price text becomes "0.0"; a price of 12.5 gives "12.5".
                if (item != null) {
                    // read item.customHouse
                    itemCustomHouseName = item.getCustomHouse();
                    // read item.name
                    itemName = item.getName();
                    // read item.number
                    itemNumber = item.getNumber();
                    // read item.price
                    itemPrice = item.getPrice();
                }


                // read ("") + (item.price)
                priceJavaLangObjectNullString = ("") + (itemPrice);
        }
        // 0x3 covers both the item bit and the full-refresh bit, so either one rewrites all four
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsNumber, itemNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsNumberRight, itemCustomHouseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsPrice, priceJavaLangObjectNullString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
