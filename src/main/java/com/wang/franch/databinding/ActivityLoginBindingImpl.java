/*
 * Concrete binding for the login layout that only collects views. Eight id'd views go into slots 1
 * to 8 and the root ConstraintLayout into slot 0; since no variable exists, every binding pass
 * just clears a one-bit dirty mask.
 */
package com.wang.franch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wang.franch.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textAppName, 1);
    sViewsWithIds.put(R.id.etUsername, 2);
    sViewsWithIds.put(R.id.etPassword, 3);
    sViewsWithIds.put(R.id.btnLogin, 4);
    sViewsWithIds.put(R.id.forget, 5);
    sViewsWithIds.put(R.id.btnRegister, 6);
    sViewsWithIds.put(R.id.textLoading, 7);
    sViewsWithIds.put(R.id.group, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus the eight ids, with no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's parameter order, for example btnLogin from slot 4 and etUsername
    // from slot 2, so slot numbers must stay in step with the id table.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial -1 with one bit, so hasPendingBindings stays true until the first
        // pass.
        mDirtyFlags = 0x1L;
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
    // No variables exist, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to push to views; the pass only resets the mask.
      mDirtyFlags = 0;
    }
  }
}
