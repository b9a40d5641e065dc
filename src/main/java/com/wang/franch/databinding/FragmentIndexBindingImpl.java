/*
 * Connects the fragment_index views to an Account. The constructor maps the inflated tree into a
 * 13-slot array and keeps the two text views that show amounts. setAccount and invalidateAll set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits, formats the balance and the valid balance through StringHelper, and writes
 * both strings into the two MarqueeTextView fields. The other views are only handed to the base
 * class.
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

public class FragmentIndexBindingImpl extends FragmentIndexBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps layout ids to array slots 3 to 12. Slots 0, 1 and 2 are not listed because they hold
    // the root and the two amount views, whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textIndex, 3);
    sViewsWithIds.put(R.id.viewBack, 4);
    sViewsWithIds.put(R.id.textAvailableAmount, 5);
    sViewsWithIds.put(R.id.btnReceive, 6);
    sViewsWithIds.put(R.id.tvReceiveRecord, 7);
    sViewsWithIds.put(R.id.textRecord, 8);
    sViewsWithIds.put(R.id.tvMore, 9);
    sViewsWithIds.put(R.id.rvBoughtRecords, 10);
    sViewsWithIds.put(R.id.btnDeliver, 11);
    sViewsWithIds.put(R.id.btnScan, 12);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final com.wang.franch.widget.MarqueeTextView mboundView2;

  // monitor for invalidate all
  private long mDirtyFlags = -1;
  public FragmentIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the array size, one slot for each index 0 to 12 that the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers must match the abstract constructor's parameter order. For example, slot 1
    // becomes tvAvailableAmount and slot 4 becomes viewBack, so a wrong number casts the wrong
    // view.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.Button) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (com.wang.franch.widget.MarqueeTextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.wang.franch.widget.MarqueeTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvAvailableAmount.setTag(null);
    // After the bound views' tags are cleared, setRootTag records this binding on the root view.
    setRootTag(root);
    // Marking everything dirty here means the first executeBindings writes both amounts even if no
    // account is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORs, so 0x2 replaces any pending bits and stands for a rebind of
        // everything. setAccount uses 0x1.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the initial value of -1 before the
        // constructor's invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable id of "account"
    if (BR.account == variableId) {
      setAccount((com.wang.franch.bean.Account) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAccount(@Nullable com.wang.franch.bean.Account Account) {
    this.mAccount = Account;
    synchronized(this) {
      // The OR keeps an invalidate-all bit that is still pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.account);
    // Views are not written here. The rebind request leads to executeBindings, which reads
    // mAccount at that time.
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
      // The flags are copied and cleared inside the lock, so a setAccount that races this pass
      // sets fresh bits and triggers its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String accountAvailableAmountOfAccount0 = null;
    java.lang.String stringValidBalanceToStringTestValidBalance1QuantityValidBalance1 = null;
    com.wang.franch.bean.Account account = mAccount;
    float standardQuantityValidBalance = 0f;
    float accountBalance = 0f;
    float quantityValidBalance = 0f;

    // 0x3 covers both the account bit 0x1 and the invalidate-all bit 0x2, so either one triggers
    // formatting.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null account, both amounts stay 0f and the views show StringHelper's formatting
        // of zero rather than empty text.
        if (account != null) {
          // read account.balance
          accountBalance = account.getBalance();
          // read account.validBalance
          quantityValidBalance = account.getValidBalance();
        }

        // read StringHelper.INSTANCE.totalAvailableAmount(getRoot().getContext(), account.balance)
        accountAvailableAmountOfAccount0 = com.wang.franch.helper.StringHelper.INSTANCE.totalAvailableAmount(getRoot().getContext(), accountBalance);
        // read StringHelper.INSTANCE.standardAmount(getRoot().getContext(), account.validBalance)
        standardQuantityValidBalance = quantityValidBalance;
        stringValidBalanceToStringTestValidBalance1QuantityValidBalance1 = com.wang.franch.helper.StringHelper.INSTANCE.standardAmount(getRoot().getContext(), standardQuantityValidBalance);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // mboundView2 shows the total-available text built from balance, and tvAvailableAmount shows
      // the standard amount built from validBalance.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, accountAvailableAmountOfAccount0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailableAmount, stringValidBalanceToStringTestValidBalance1QuantityValidBalance1);
    }
  }
}
