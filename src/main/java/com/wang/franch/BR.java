/*
 * Integer ids for binding variables; setVariable and notifyPropertyChanged match on them, with
 * _all meaning every property.
 */
package com.wang.franch;

public class BR {
  public static final int _all = 0;

  public static final int account = 1;

  public static final int activity = 2;

  public static final int fragment = 3;

  public static final int item = 4;

  public static final int position = 5;

  public static final int selected = 6;

  /**
   * Id each screen binding checks in setVariable.
   */
  public static final int toolbarInfo = 7;

  public static final int totalAmount = 8;

  public static final int viewModel = 9;
}
