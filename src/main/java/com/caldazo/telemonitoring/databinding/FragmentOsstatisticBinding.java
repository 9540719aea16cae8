/*
 * Declares the binding for the oxygen saturation statistic layout. It exposes a CustomWebView for
 * the chart and a zoom-out ImageView as final fields, and keeps a bindable
 * OxygenSaturationViewModel for a subclass to set. The inflate overloads build
 * R.layout.fragment_osstatistic through ViewDataBinding.inflateInternal, optionally under a
 * parent. The bind overloads wrap a view that already exists, and the short overloads supply
 * DataBindingUtil's default component.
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
import com.caldazo.telemonitoring.ui.information.oxygensaturation.OxygenSaturationViewModel;
import com.caldazo.telemonitoring.utils.custom.CustomWebView;

public abstract class FragmentOsstatisticBinding extends ViewDataBinding {
    @NonNull
    public final CustomWebView chartWv;
    @NonNull
    public final ImageView zoomOutImg;
    /**
     * Read through getViewModel; stays null until setViewModel is called.
     */
    @Bindable
    protected OxygenSaturationViewModel mViewModel;

    protected FragmentOsstatisticBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomWebView chartWv
            , ImageView zoomOutImg
    ) {
        // The concrete subclass passes 1 here, for its single observed LiveData slot.
        super(_bindingComponent, _root, _localFieldCount);
        this.chartWv = chartWv;
        this.zoomOutImg = zoomOutImg;
    }

    @Nullable
    public OxygenSaturationViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable OxygenSaturationViewModel viewModel);

    @NonNull
    public static FragmentOsstatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static FragmentOsstatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOsstatisticBinding>inflateInternal(inflater, R.layout.fragment_osstatistic, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOsstatisticBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static FragmentOsstatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is created with no parent and not attached, so the caller adds the root view
        // itself.
        return ViewDataBinding.<FragmentOsstatisticBinding>inflateInternal(inflater, R.layout.fragment_osstatistic, null, false, component);
    }

    public static FragmentOsstatisticBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static FragmentOsstatisticBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from fragment_osstatistic; the layout id selects the
        // binding to build.
        return (FragmentOsstatisticBinding) bind(component, view, R.layout.fragment_osstatistic);
    }
}
