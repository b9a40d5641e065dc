/*
 * Declares the typed handle for the fragment_index3 layout. It holds ten view references (two
 * AppCompatTextViews, two buttons, a search EditText, four LinearLayouts and a
 * FragmentContainerView) that a subclass supplies once through the constructor, plus a bindable
 * HomeViewModel. Subclasses implement setViewModel, and getViewModel returns whatever was last
 * stored. The static inflate overloads build the layout and bind attaches to a view that already
 * exists, all against the same layout id. The forms without a component argument use the default
 * binding component.
 */
package com.wang.franch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.wang.franch.R;
import com.wang.franch.viewmodel.HomeViewModel;

public abstract class FragmentIndex3Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView all;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final AppCompatTextView filter;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final LinearLayout tab3;

  @NonNull
  public final LinearLayout tab4;

  /**
   * Read by the implementation's binding pass and by its search-text listener; when it is null,
   * both leave the LiveData properties untouched.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  protected FragmentIndex3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView all, Button btnScan, Button btnUpload, AppCompatTextView filter,
      FragmentContainerView navHostFragment, EditText searchView, LinearLayout tab1,
      LinearLayout tab2, LinearLayout tab3, LinearLayout tab4) {
    // _localFieldCount sizes the base class's table of observed LiveData; the implementation
    // passes 4, one per observed property.
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.btnScan = btnScan;
    this.btnUpload = btnUpload;
    this.filter = filter;
    this.navHostFragment = navHostFragment;
    this.searchView = searchView;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so a newly set
   * view model reaches the views on the next pass.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIndex3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndex3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false it stays detached but takes
    // root's layout parameters when root is non-null.
    return ViewDataBinding.<FragmentIndex3Binding>inflateInternal(inflater, R.layout.fragment_index3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndex3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndex3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the view with no parent, so it is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<FragmentIndex3Binding>inflateInternal(inflater, R.layout.fragment_index3, null, false, component);
  }

  public static FragmentIndex3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndex3Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind keys on fragment_index3, and the cast assumes the view came from that layout.
    return (FragmentIndex3Binding)bind(component, view, R.layout.fragment_index3);
  }
}
