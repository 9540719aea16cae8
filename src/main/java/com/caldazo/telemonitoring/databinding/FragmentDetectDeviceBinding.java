/*
 * Abstract binding for the fragment_detect_device layout, exposing its recycler view, empty-state
 * view, refresh container and SwipeRefreshLayout as public final fields, plus a bindable
 * DeviceViewModel. The subclass passes these views into the constructor once, so they stay fixed
 * for the binding's life, and it supplies setViewModel. The inflate and bind overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated ones, which
 * hand the layout id to ViewDataBinding.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.devices.DeviceViewModel;
import com.caldazo.telemonitoring.utils.custom.CustomRecyclerView;

public abstract class FragmentDetectDeviceBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView dataRev;

  /**
   * Typed only as View, so callers get no narrower type for it.
   */
  @NonNull
  public final View emptyInc;

  @NonNull
  public final LinearLayout refreshLin;

  @NonNull
  public final SwipeRefreshLayout refreshSrl;

  @Bindable
  protected DeviceViewModel mViewModel;

  protected FragmentDetectDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView dataRev, View emptyInc, LinearLayout refreshLin,
      SwipeRefreshLayout refreshSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataRev = dataRev;
    this.emptyInc = emptyInc;
    this.refreshLin = refreshLin;
    this.refreshSrl = refreshSrl;
  }

  public abstract void setViewModel(@Nullable DeviceViewModel viewModel);

  @Nullable
  public DeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDetectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetectDeviceBinding>inflateInternal(inflater, R.layout.fragment_detect_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root has no parent until the
    // caller adds it to a container.
    return ViewDataBinding.<FragmentDetectDeviceBinding>inflateInternal(inflater, R.layout.fragment_detect_device, null, false, component);
  }

  public static FragmentDetectDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetectDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which binding class to build for the view.
    return (FragmentDetectDeviceBinding)bind(component, view, R.layout.fragment_detect_device);
  }
}
