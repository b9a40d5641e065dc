/*
 * Connects fragment_me's two buttons to a FragmentMe. The constructor maps five view slots and
 * creates two click listeners, built with this object and source ids 1 and 2. executeBindings
 * attaches those listeners only on an invalidate-all pass. _internalCallbackOnClick switches on
 * the source id and calls changePass or logout on whatever fragment mFragment holds at click time.
 * Because the fragment is read at click time, setFragment changes the click target without
 * reattaching listeners.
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

public class FragmentMeBindingImpl extends FragmentMeBinding implements com.wang.franch.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Only the head image and user name are found by id, in slots 3 and 4. Slot 0 is the root and
    // slots 1 and 2 are the two buttons.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivMeHead, 3);
    sViewsWithIds.put(R.id.tvUserName, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // listeners
  @NonNull
  private final android.view.View.OnClickListener mCallback3;
  @NonNull
  private final android.view.View.OnClickListener mCallback2;

  // monitor for invalidate all
  private long mDirtyFlags = -1;
  public FragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size, covering slots 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Tags on the views bound with listeners are cleared once they are mapped, and setRootTag then
    // records this binding on the root.
    this.btnChangePass.setTag(null);
    this.btnExit.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new com.wang.franch.generated.callback.OnClickListener(this, 2);
    // Source id 1 (mCallback2) goes to btnChangePass and changePass. Source id 2 (mCallback3) goes
    // to btnExit and logout.
    mCallback2 = new com.wang.franch.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit, and the only bit that causes the listeners to be
        // attached. setFragment sets 0x1.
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
    // variable id of "fragment"
    if (BR.fragment == variableId) {
      // Only BR.fragment is accepted. Any other id returns false, and a value of another type
      // fails the cast.
      setFragment((com.wang.franch.ui.FragmentMe) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.wang.franch.ui.FragmentMe Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.fragment);
    // Requests a rebind even though no view depends on bit 0x1. Clicks pick up the new fragment
    // without one.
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
      // The flags are copied and cleared under the lock, so bits set during this pass schedule a
      // new rebind.
      mDirtyFlags = 0;
    }
    com.wang.franch.ui.FragmentMe fragment = mFragment;

    // Only the invalidate-all bit is tested. In practice the listeners are attached by the
    // constructor's first pass and by later invalidateAll calls, not by setFragment.
    if ((dirtyFlags & 0x2L) != 0) {
      this.btnChangePass.setOnClickListener(mCallback2);
      this.btnExit.setOnClickListener(mCallback3);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // fragment
        com.wang.franch.ui.FragmentMe fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // A null fragment makes the exit click a no-op.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

          fragment.logout();
        }
        break;
      }
      // Source id 1 belongs to btnChangePass. Any id other than 1 or 2 falls through and does
      // nothing.
      case 1: {
        // localize variables for thread safety
        // fragment
        com.wang.franch.ui.FragmentMe fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // A null fragment makes the change-password click a no-op.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

          fragment.changePass();
        }
        break;
      }
    }
  }
}
