/*
 * Abstract binding type for the selected-tab text layout; it only passes construction through to
 * ViewDataBinding.
 */
package com.wang.franch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewTabTvSelectBinding extends ViewDataBinding {
  protected ViewTabTvSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
