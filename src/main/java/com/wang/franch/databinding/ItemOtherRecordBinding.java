/*
 * Exposes typed references to the image, the root layout and six text views of the
 * item_other_record layout, with no bindable variables. Any text or image must be set on the views
 * through these fields, since nothing here writes them. The inflate and bind overloads all pass
 * R.layout.item_other_record to ViewDataBinding and use DataBindingUtil.getDefaultComponent() when
 * no component is supplied.
 */
package com.wang.franch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.franch.R;

public abstract class ItemOtherRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView img;

  /**
   * parent is filled from slot 0, the layout's root view.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * tv1 to tv6 are numbered by name only; their slots in the implementation are 1, 2, 4, 5, 6 and
   * 7.
   */
  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv5;

  @NonNull
  public final AppCompatTextView tv6;

  /**
   * Each reference is assigned once here and never changes for the life of the binding.
   */
  protected ItemOtherRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView img, ConstraintLayout parent, AppCompatTextView tv1, AppCompatTextView tv2,
      AppCompatTextView tv3, AppCompatTextView tv4, AppCompatTextView tv5, AppCompatTextView tv6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.parent = parent;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  @NonNull
  public static ItemOtherRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOtherRecordBinding>inflateInternal(inflater, R.layout.item_other_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOtherRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is unattached.
    return ViewDataBinding.<ItemOtherRecordBinding>inflateInternal(inflater, R.layout.item_other_record, null, false, component);
  }

  @NonNull
  public static ItemOtherRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Use on a view inflated from item_other_record; the result is cast from the base bind.
    return (ItemOtherRecordBinding)bind(component, view, R.layout.item_other_record);
  }
}
