/*
 * Declares the typed holder for the dialog_information_chart layout: a CustomWebView for the
 * chart, a close ImageView and one bindable String, the chart URL. The subclass stores the URL
 * through setUrlChart, and getUrlChart reads it back from mUrlChart. The static inflate and bind
 * overloads hand the default component on to the versions that take one. Those call
 * inflateInternal or bind with the layout id; the parentless inflate never attaches the view.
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
import com.caldazo.telemonitoring.utils.custom.CustomWebView;

public abstract class DialogInformationChartBinding extends ViewDataBinding {
  @NonNull
  public final CustomWebView chartWv;

  @NonNull
  public final ImageView closeBtn;

  @Bindable
  protected String mUrlChart;

  protected DialogInformationChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomWebView chartWv, ImageView closeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartWv = chartWv;
    this.closeBtn = closeBtn;
  }

  /**
   * Implementations must store the value in mUrlChart, because getUrlChart returns that field
   * directly.
   */
  public abstract void setUrlChart(@Nullable String urlChart);

  @Nullable
  public String getUrlChart() {
    return mUrlChart;
  }

  @NonNull
  public static DialogInformationChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInformationChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given here has to match the layout the subclass's view slots were built for.
    return ViewDataBinding.<DialogInformationChartBinding>inflateInternal(inflater, R.layout.dialog_information_chart, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInformationChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInformationChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is attached nowhere.
    return ViewDataBinding.<DialogInformationChartBinding>inflateInternal(inflater, R.layout.dialog_information_chart, null, false, component);
  }

  public static DialogInformationChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInformationChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated dialog_information_chart layout.
    return (DialogInformationChartBinding)bind(component, view, R.layout.dialog_information_chart);
  }
}
