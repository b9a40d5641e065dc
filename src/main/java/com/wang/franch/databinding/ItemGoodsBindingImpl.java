/*
 * Binds a Goods row with a selection icon and forwards row clicks to ActivityDeliverGoods. The
 * four setters each set one bit in mDirtyFlags (item 0x1, position 0x2, activity 0x4, selected
 * 0x8) and request a rebind, and invalidateAll sets the full-refresh bit 0x10. executeBindings
 * takes and clears those bits and redraws only the views whose mask matches: the texts for 0x11,
 * the icon for 0x18, and the click listener only on a full refresh. Clicks arrive through the
 * listener object mCallback6 and are handled in _internalCallbackOnClick, which reads the current
 * fields at click time.
 */
package com.wang.franch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wang.franch.BR;
import com.wang.franch.R;

public class ItemGoodsBindingImpl extends ItemGoodsBinding implements com.wang.franch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because every bound view carries a binding tag, so mapBindings fills all
        // six slots without an id map.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once per binding and reattached only on a full refresh, because it reads item,
     * position and activity when clicked rather than capturing them.
     */
    private final View.OnClickListener mCallback6;

    public ItemGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the icon, 4 the date, 2 the name, 5 the number and 3 the price; slot 0 is the
        // root layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.ivSelectStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsNumber.setTag(null);
        this.tvGoodsPrice.setTag(null);
        setRootTag(root);
        // The id 1 comes back as sourceId on each click; this binding has one callback, so the
        // handler does not check it.
        mCallback6 = new com.wang.franch.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 remains after this, and on the next pass it rewrites the texts, the
                // icon and the listener, since every mask includes it.
                mDirtyFlags = 0x10L;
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
        // Any id other than item, position, activity and selected returns false.
        if (BR.item == variableId) {
            setItem((com.wang.franch.bean.Goods) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.wang.franch.ui.ActivityDeliverGoods) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable com.wang.franch.ui.ActivityDeliverGoods Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        // Example: setSelected(true) sets 0x8, which matches 0x18 but not 0x11, so only the icon
        // is redrawn.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selected);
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
            // Snapshot and clear under the lock, so a setter called during this pass leaves a new
            // bit and a new pass rather than being overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringUtilsStandardAmountCcContextItemPriceJavaLangObjectNullString = null;
        long itemCreateTime = 0;
        com.wang.franch.bean.Goods item = mItem;
        java.lang.Integer position = mPosition;
        com.wang.franch.ui.ActivityDeliverGoods activity = mActivity;
        android.graphics.drawable.Drawable ivSelectStatusSelectedIvSelectStatusContextGetDrawableRDrawableFrRadiobuttonSelectedIvSelectStatusContextGetDrawableRDrawableFrRadiobuttonUnselected = null;
        java.lang.Boolean selected = mSelected;
        java.lang.String timeHelperFormatYyyyMmDdHhMmSsItemCreateTime = null;
        java.lang.String itemName = null;
        boolean selectedJavaLangObjectNull = false;
        float itemPrice = 0f;
        java.lang.String itemNumber = null;

        if ((dirtyFlags & 0x11L) != 0) {



                // A null item leaves the name and number null, createTime 0 and price 0f, and
                // those defaults are still formatted into the date and price texts.
                if (item != null) {
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.name
                    itemName = item.getName();
                    // read item.number
                    itemNumber = item.getNumber();
                    // read item.price
                    itemPrice = item.getPrice();
                }


                // read com.wang.franch.helper.TimeHelper.INSTANCE.format("yyyy-MM-dd HH:mm:ss",item.createTime)
                timeHelperFormatYyyyMmDdHhMmSsItemCreateTime = com.wang.franch.helper.TimeHelper.INSTANCE.format("yyyy-MM-dd HH:mm:ss", itemCreateTime);
                // read com.wang.franch.helper.StringHelper.INSTANCE.standardAmount(getRoot().getContext(),item.price)
                stringUtilsStandardAmountCcContextItemPriceJavaLangObjectNullString = com.wang.franch.helper.StringHelper.INSTANCE.standardAmount(getRoot().getContext(), itemPrice);
        }
        // safeUnbox turns a null selected into false, so an unset flag shows the unselected
        // drawable.
        if ((dirtyFlags & 0x18L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                selectedJavaLangObjectNull = ViewDataBinding.safeUnbox(selected);
            // Bits 0x40 and 0x20 record the chosen branch only in the local copy; mDirtyFlags is
            // not touched.
            if((dirtyFlags & 0x18L) != 0) {
                if(selectedJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read selected ? fr_radiobutton_selected : fr_radiobutton_unselected
                ivSelectStatusSelectedIvSelectStatusContextGetDrawableRDrawableFrRadiobuttonSelectedIvSelectStatusContextGetDrawableRDrawableFrRadiobuttonUnselected = ((selectedJavaLangObjectNull) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelectStatus.getContext(), R.drawable.fr_radiobutton_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelectStatus.getContext(), R.drawable.fr_radiobutton_unselected)));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelectStatus, ivSelectStatusSelectedIvSelectStatusContextGetDrawableRDrawableFrRadiobuttonSelectedIvSelectStatusContextGetDrawableRDrawableFrRadiobuttonUnselected);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only when 0x10 is set, which the constructor ensures through invalidateAll.
            this.mboundView0.setOnClickListener(mCallback6);
        }
        // The date uses the pattern yyyy-MM-dd HH:mm:ss via TimeHelper, and the price goes through
        // StringHelper.standardAmount with the root view's context.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, timeHelperFormatYyyyMmDdHhMmSsItemCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsNumber, itemNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsPrice, stringUtilsStandardAmountCcContextItemPriceJavaLangObjectNullString);
        }
    }
    /**
     * sourceId and the clicked view are ignored; item and position are passed as they stand, so
     * the activity may receive null for either.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.wang.franch.bean.Goods item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // Activity
        com.wang.franch.ui.ActivityDeliverGoods activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        // Without an activity the click does nothing.
        if (activityJavaLangObjectNull) {




            activity.handleItemClick(item, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): Position
        flag 2 (0x4L): Activity
        flag 3 (0x8L): Selected
        flag 4 (0x10L): null
        flag 5 (0x20L): Selected ? selected drawable : unselected drawable (false)
        flag 6 (0x40L): Selected ? selected drawable : unselected drawable (true)
    flag mapping end*/
}
