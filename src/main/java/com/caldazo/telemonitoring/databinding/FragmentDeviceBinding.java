/*
 * Declares the binding contract for the fragment_device layout: a pager and a tab strip exposed as
 * final fields, plus a bindable DeviceViewModel reference. All static inflate and bind overloads
 * resolve to ViewDataBinding.inflateInternal or bind with R.layout.fragment_device. Callers
 * therefore get back whatever concrete subclass the binding component creates for that layout.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.devices.DeviceViewModel;
import com.caldazo.telemonitoring.utils.custom.CustomViewPager;

@SuppressWarnings("unchecked")
public abstract class FragmentDeviceBinding extends ViewDataBinding {
  /**
   * Stored only through the subclass's setViewModel and handed back unchanged by getViewModel.
   */
  @Bindable
  protected DeviceViewModel mViewModel;

  public final CustomViewPager deviceVp;

  public final TabLayout devicesTp;

  /**
   * The subclass supplies the views already located, in the order deviceVp then devicesTp.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected FragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomViewPager deviceVp, TabLayout devicesTp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceVp = deviceVp;
    this.devicesTp = devicesTp;
  }

  public abstract void setViewModel(DeviceViewModel viewModel);

  public DeviceViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentDeviceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no container layout parameters are applied.
   */
  public static FragmentDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, null, false, component);
  }

  public static FragmentDeviceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceBinding bind(View view, Object component) {
    return (FragmentDeviceBinding)bind(component, view, R.layout.fragment_device);
  }
}
