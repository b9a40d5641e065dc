/*
 * Maps booleans onto a view's visibility or selected state.
 */
package com.wang.franch;

import android.view.View;
import android.widget.TextView;

public class BindingAdapterUtility {
  public static void show(View view, boolean show) {
    // False means GONE, so the view also gives up its layout space.
    view.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  public static void setSelect(TextView view, boolean selected) {
    view.setSelected(selected);
  }
}
