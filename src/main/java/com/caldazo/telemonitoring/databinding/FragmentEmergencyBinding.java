/*
 * Declares the binding contract for fragment_emergency: a pager and a pull-to-refresh container
 * exposed as final fields, with a bindable EmergencyViewModel. The static inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_emergency. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.emergency.EmergencyViewModel;
import com.caldazo.telemonitoring.utils.custom.CustomViewPager;

@SuppressWarnings("unchecked")
public abstract class FragmentEmergencyBinding extends ViewDataBinding {
  /**
   * Held only by reference; the subclass's setViewModel stores it without scheduling a rebind.
   */
  @Bindable
  protected EmergencyViewModel mViewModel;

  public final CustomViewPager emergencyVp;

  public final SwipeRefreshLayout refreshSrl;

  /**
   * The subclass passes the views in the order emergencyVp, refreshSrl, taken from its mapBindings
   * slots 1 and 2.
   */
  protected FragmentEmergencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomViewPager emergencyVp, SwipeRefreshLayout refreshSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emergencyVp = emergencyVp;
    this.refreshSrl = refreshSrl;
  }

  public abstract void setViewModel(EmergencyViewModel viewModel);

  public EmergencyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; with false, root only supplies
   * layout parameters.
   */
  public static FragmentEmergencyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmergencyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentEmergencyBinding>inflateInternal(inflater, R.layout.fragment_emergency, root, attachToRoot, component);
  }

  public static FragmentEmergencyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmergencyBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentEmergencyBinding>inflateInternal(inflater, R.layout.fragment_emergency, null, false, component);
  }

  public static FragmentEmergencyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding the component produces for the fragment_emergency layout id.
   */
  @Deprecated
  public static FragmentEmergencyBinding bind(View view, Object component) {
    return (FragmentEmergencyBinding)bind(component, view, R.layout.fragment_emergency);
  }
}
