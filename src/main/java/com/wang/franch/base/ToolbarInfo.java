package com.wang.franch.base;

import android.app.Activity;

/**
 * What layout_title_bar shows: the title in the middle, and a back control that closes the
 * activity.
 */
public class ToolbarInfo {
  private final Activity activity;
  private String centerText;

  public ToolbarInfo(Activity activity) {
    this.activity = activity;
  }

  public String getCenterText() {
    return centerText;
  }

  public void setCenterText(String centerText) {
    this.centerText = centerText;
  }

  public void back() {
    activity.finish();
  }
}
