/*
 * Abstract binding for the activity_pdf_receiver layout with no named views or variables; beyond
 * the constructor, its only use is the static inflate.
 */
package com.wang.franch.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.franch.R;

public abstract class ActivityPdfReceiverBinding extends ViewDataBinding {
  protected ActivityPdfReceiverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPdfReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller attaches getRoot().
    return ViewDataBinding.<ActivityPdfReceiverBinding>inflateInternal(inflater, R.layout.activity_pdf_receiver, null, false, DataBindingUtil.getDefaultComponent());
  }
}
