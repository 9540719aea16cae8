/*
 * Declares the binding surface for the fragment_bpstatistic layout: typed handles to the chart web
 * view and the zoom-out image, the BloodPressureViewModel variable, and static factories that
 * inflate the layout or bind an existing view. Every factory funnels into
 * ViewDataBinding.inflateInternal or bind with the same layout id, so the data binding library
 * picks the concrete subclass from that id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated siblings.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.information.bloodpressure.BloodPressureViewModel;
import com.caldazo.telemonitoring.utils.custom.CustomWebView;

public abstract class FragmentBpstatisticBinding extends ViewDataBinding {
  /**
   * getViewModel reads this field. Only the subclass's setViewModel writes it and schedules the
   * rebind.
   */
  @Bindable
  protected BloodPressureViewModel mViewModel;

  public final CustomWebView chartWv;

  public final ImageView zoomOutImg;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The view references
   * arrive already cast from the subclass's binding array.
   */
  protected FragmentBpstatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomWebView chartWv, ImageView zoomOutImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartWv = chartWv;
    this.zoomOutImg = zoomOutImg;
  }

  public abstract void setViewModel(@Nullable BloodPressureViewModel viewModel);

  @Nullable
  public BloodPressureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBpstatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is added to root. With false, root only supplies
   * layout params and the binding's root stays detached.
   */
  @NonNull
  @Deprecated
  public static FragmentBpstatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBpstatisticBinding>inflateInternal(inflater, R.layout.fragment_bpstatistic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBpstatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBpstatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBpstatisticBinding>inflateInternal(inflater, R.layout.fragment_bpstatistic, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_bpstatistic layout, because the library's bind
   * result is cast to this type.
   */
  public static FragmentBpstatisticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBpstatisticBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBpstatisticBinding)bind(component, view, R.layout.fragment_bpstatistic);
  }
}
