/*
 * Declares the typed binding for the fragment_index layout. It holds final references to the
 * layout's buttons, text views, list and card, plus the bindable Account that implementations
 * store through setAccount. The static inflate overloads build the view tree from
 * R.layout.fragment_index through ViewDataBinding.inflateInternal. bind instead wraps a view that
 * has already been inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one, so every
 * path ends in inflateInternal or the base bind lookup.
 */
package com.wang.franch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.franch.R;
import com.wang.franch.bean.Account;
import com.wang.franch.widget.MarqueeTextView;

public abstract class FragmentIndexBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDeliver;

  @NonNull
  public final TextView btnReceive;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final RecyclerView rvBoughtRecords;

  @NonNull
  public final TextView textAvailableAmount;

  @NonNull
  public final TextView textIndex;

  @NonNull
  public final TextView textRecord;

  @NonNull
  public final MarqueeTextView tvAvailableAmount;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvReceiveRecord;

  @NonNull
  public final CardView viewBack;

  /**
   * The Account last passed to setAccount. It stays null until one is set, and getAccount returns
   * it unchanged.
   */
  @Bindable
  protected Account mAccount;

  /**
   * Only stores the view references it receives. The caller must pass views already taken from the
   * inflated layout, in this exact parameter order, because each one is assigned to the field at
   * the same position.
   */
  protected FragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDeliver, TextView btnReceive, Button btnScan, RecyclerView rvBoughtRecords,
      TextView textAvailableAmount, TextView textIndex, TextView textRecord,
      MarqueeTextView tvAvailableAmount, TextView tvMore, TextView tvReceiveRecord,
      CardView viewBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeliver = btnDeliver;
    this.btnReceive = btnReceive;
    this.btnScan = btnScan;
    this.rvBoughtRecords = rvBoughtRecords;
    this.textAvailableAmount = textAvailableAmount;
    this.textIndex = textIndex;
    this.textRecord = textRecord;
    this.tvAvailableAmount = tvAvailableAmount;
    this.tvMore = tvMore;
    this.tvReceiveRecord = tvReceiveRecord;
    this.viewBack = viewBack;
  }

  /**
   * Implementations store the account and schedule a rebind, so the amount views update on the
   * next binding pass rather than inside this call.
   */
  public abstract void setAccount(@Nullable Account account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as it does for LayoutInflater: when true, the new layout is added to
    // root, and root also supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, null, false, component);
  }

  @NonNull
  public static FragmentIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_index layout, so that the base lookup
    // yields this binding type.
    return (FragmentIndexBinding)bind(component, view, R.layout.fragment_index);
  }
}
