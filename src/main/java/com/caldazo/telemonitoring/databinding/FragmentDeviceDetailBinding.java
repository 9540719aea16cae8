/*
 * Declares the binding contract for fragment_device_detail: the detail screen's views exposed as
 * final fields, and a bindable DeviceViewModel. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_device_detail. When no component
 * is passed, DataBindingUtil.getDefaultComponent() is used.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.devices.DeviceViewModel;
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel;

@SuppressWarnings("unchecked")
public abstract class FragmentDeviceDetailBinding extends ViewDataBinding {
  @Bindable
  protected DeviceViewModel mViewModel;

  public final ImageView deviceImg;

  public final EditTextFloatLabel deviceNameEdt;

  public final Button saveBtn;

  public final TextView snTxt;

  public final View tempV;

  public final TextView unpairBtn;

  /**
   * Parameters follow alphabetical field order and are filled positionally by the subclass's
   * casts, so both sides must agree on the order. The types alone cannot tell the two TextView
   * parameters apart.
   */
  protected FragmentDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deviceImg, EditTextFloatLabel deviceNameEdt, Button saveBtn, TextView snTxt,
      View tempV, TextView unpairBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceImg = deviceImg;
    this.deviceNameEdt = deviceNameEdt;
    this.saveBtn = saveBtn;
    this.snTxt = snTxt;
    this.tempV = tempV;
    this.unpairBtn = unpairBtn;
  }

  /**
   * The concrete implementation below also raises a dirty bit and requests a rebind, unlike the
   * fragment_device binding's version.
   */
  public abstract void setViewModel(DeviceViewModel viewModel);

  public DeviceViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentDeviceDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_device_detail, root, attachToRoot, component);
  }

  public static FragmentDeviceDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceDetailBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_device_detail, null, false, component);
  }

  /**
   * Binds an already inflated view through the default component; the result is cast to this type
   * for the fragment_device_detail layout id.
   */
  public static FragmentDeviceDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceDetailBinding bind(View view, Object component) {
    return (FragmentDeviceDetailBinding)bind(component, view, R.layout.fragment_device_detail);
  }
}
