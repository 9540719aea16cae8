/*
 * Declares the base binding for the temperature statistic layout: public final fields for the
 * chart web view and the zoom-out image, a bindable view model field, and static factories. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_temperature_statistic. Each one passes the default component when none is
 * given and casts the result to this type. A subclass passes the views it finds through the
 * protected constructor and implements setViewModel.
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
import com.caldazo.telemonitoring.ui.information.temperature.TemperatureViewModel;

/**
 * Base binding for fragment_temperature_statistic. It holds the chart web view, the zoom-out image and
 * the bindable view model.
 */
public abstract class FragmentTemperatureStatisticBinding extends ViewDataBinding {
    @NonNull
    public final com.caldazo.telemonitoring.utils.custom.CustomWebView chartWv;
    @NonNull
    public final ImageView zoomOutImg;
    @Bindable
    protected TemperatureViewModel mViewModel;

    protected FragmentTemperatureStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.caldazo.telemonitoring.utils.custom.CustomWebView chartWv, ImageView zoomOutImg
        ) {
        // The local field count goes to ViewDataBinding, which sizes the observer slots it keeps
        // for LiveData and observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.chartWv = chartWv;
        this.zoomOutImg = zoomOutImg;
    }

    /**
     * The subclass observes chartUrl on the view model given here and loads it into chartWv.
     */
    public abstract void setViewModel(@Nullable TemperatureViewModel ViewModel);

    @Nullable
    public TemperatureViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTemperatureStatisticBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The deprecated overloads take one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTemperatureStatisticBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. Otherwise root only
        // supplies layout params.
        return ViewDataBinding.<FragmentTemperatureStatisticBinding>inflateInternal(inflater, R.layout.fragment_temperature_statistic, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTemperatureStatisticBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTemperatureStatisticBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false gives the same result as the three-argument overload
        // called with null and false.
        return ViewDataBinding.<FragmentTemperatureStatisticBinding>inflateInternal(inflater, R.layout.fragment_temperature_statistic, null, false, component);
    }

    public static FragmentTemperatureStatisticBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTemperatureStatisticBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_temperature_statistic.
        return (FragmentTemperatureStatisticBinding)bind(component, view, R.layout.fragment_temperature_statistic);
    }
}
