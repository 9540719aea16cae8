/*
 * Declares the typed view fields, the view model slot and the inflate and bind entry points for
 * the fragment_notification layout. The subclass supplies setViewModel and fills the fields from
 * its slot array. Every overload without a component passes the default component on, and every
 * path ends in inflateInternal or the base bind with that one layout id.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.notification.NotificationViewModel;
import com.caldazo.telemonitoring.utils.custom.CustomRecyclerView;

/**
 * Holds the list, refresh layout and empty-state view of fragment_notification, plus the bound
 * NotificationViewModel.
 */
public abstract class FragmentNotificationBinding extends ViewDataBinding {
  /**
   * The recycler view from slot 4; final, so it is fixed once the binding is built.
   */
  @NonNull
  public final CustomRecyclerView dataRev;

  /**
   * Typed as plain View, so callers must cast before using anything specific to the included
   * layout.
   */
  @NonNull
  public final View emptyInc;

  /**
   * The swipe refresh layout from slot 3.
   */
  @NonNull
  public final SwipeRefreshLayout refreshSrl;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected NotificationViewModel mViewModel;

  /**
   * The views arrive in the order the subclass reads bindings slots 4, 2 and 3.
   */
  protected FragmentNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomRecyclerView dataRev, View emptyInc,
      SwipeRefreshLayout refreshSrl) {
    // The local field count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.dataRev = dataRev;
    this.emptyInc = emptyInc;
    this.refreshSrl = refreshSrl;
  }

  /**
   * Each subclass decides how storing a model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

  @Nullable
  public NotificationViewModel getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, through the default component.
   */
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  public static FragmentNotificationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_notification.
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
