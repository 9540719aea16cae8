/*
 * Declares the binding surface of the fragment_bsstatistic layout: the chart web view and zoom-out
 * image handles, the BloodSugarViewModel variable, and static factories. Two inflate overloads and
 * one bind overload supply DataBindingUtil.getDefaultComponent() and defer to their deprecated
 * siblings. Those siblings hand the layout id to ViewDataBinding, so the matching concrete
 * subclass is built.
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
import com.caldazo.telemonitoring.ui.information.bloodsugar.BloodSugarViewModel;
import com.caldazo.telemonitoring.utils.custom.CustomWebView;

public abstract class FragmentBsstatisticBinding extends ViewDataBinding {
  /**
   * getViewModel returns this value as last stored by the subclass's setViewModel. It is null
   * until that call.
   */
  @Bindable
  protected BloodSugarViewModel mViewModel;

  public final CustomWebView chartWv;

  public final ImageView zoomOutImg;

  /**
   * Only stores the two view references. _localFieldCount tells ViewDataBinding how many observer
   * slots to reserve.
   */
  protected FragmentBsstatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomWebView chartWv, ImageView zoomOutImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartWv = chartWv;
    this.zoomOutImg = zoomOutImg;
  }

  public abstract void setViewModel(@Nullable BloodSugarViewModel viewModel);

  @Nullable
  public BloodSugarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBsstatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBsstatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBsstatisticBinding>inflateInternal(inflater, R.layout.fragment_bsstatistic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBsstatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBsstatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root without container layout
    // params.
    return ViewDataBinding.<FragmentBsstatisticBinding>inflateInternal(inflater, R.layout.fragment_bsstatistic, null, false, component);
  }

  public static FragmentBsstatisticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBsstatisticBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of an inflated fragment_bsstatistic layout, or the cast of the
    // library's result fails.
    return (FragmentBsstatisticBinding)bind(component, view, R.layout.fragment_bsstatistic);
  }
}
