/*
 * Abstract binding for the activity_image_view layout. It gives typed access to the confirm
 * button, the image view and the included title bar binding, and it holds the ToolbarInfo variable
 * that the subclass's setter applies. inflate builds the views and the binding together.
 */
package com.wang.franch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.franch.R;
import com.wang.franch.base.ToolbarInfo;

public abstract class ActivityImageViewBinding extends ViewDataBinding {
  @NonNull
  public final Button confirm;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @Bindable
  protected ToolbarInfo mToolbarInfo;

  /**
   * Views arrive in name order (confirm, image, titleBar), and the subclass maps them from slots
   * 3, 2 and 1.
   */
  protected ActivityImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirm, ImageView image, LayoutTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.image = image;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
  }

  public abstract void setToolbarInfo(@Nullable ToolbarInfo toolbarInfo);

  @Nullable
  public ToolbarInfo getToolbarInfo() {
    return mToolbarInfo;
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller hosts getRoot().
    return ViewDataBinding.<ActivityImageViewBinding>inflateInternal(inflater, R.layout.activity_image_view, null, false, DataBindingUtil.getDefaultComponent());
  }
}
