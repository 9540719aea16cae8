/*
 * Declares the binding type for the fragment_weight_statistic layout. It exposes the chart
 * CustomWebView and the zoomOutImg ImageView and holds a bindable WeightViewModel. Static inflate
 * overloads inflate that layout through inflateInternal; those without a component pass
 * DataBindingUtil's default one. bind wraps a view already inflated from the same layout. The
 * concrete subclass sets the model and loads its chart URL into chartWv.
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
import com.caldazo.telemonitoring.ui.information.weight.WeightViewModel;

public abstract class FragmentWeightStatisticBinding extends ViewDataBinding {
    @NonNull
    public final com.caldazo.telemonitoring.utils.custom.CustomWebView chartWv;
    @NonNull
    public final ImageView zoomOutImg;
    /**
     * Written by the subclass's setViewModel and read through getViewModel; it is null until a
     * model is set.
     */
    @Bindable
    protected WeightViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The two views come
     * from its bindings array.
     */
    protected FragmentWeightStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.caldazo.telemonitoring.utils.custom.CustomWebView chartWv, ImageView zoomOutImg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartWv = chartWv;
        this.zoomOutImg = zoomOutImg;
    }

    public abstract void setViewModel(@Nullable WeightViewModel ViewModel);

    @Nullable
    public WeightViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentWeightStatisticBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the view is added to root; with false, root is used only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWeightStatisticBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWeightStatisticBinding>inflateInternal(inflater, R.layout.fragment_weight_statistic, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWeightStatisticBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWeightStatisticBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated with no parent, so the root view gets no parent layout parameters.
        return ViewDataBinding.<FragmentWeightStatisticBinding>inflateInternal(inflater, R.layout.fragment_weight_statistic, null, false, component);
    }

    public static FragmentWeightStatisticBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWeightStatisticBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a fragment_weight_statistic layout.
        return (FragmentWeightStatisticBinding)bind(component, view, R.layout.fragment_weight_statistic);
    }
}
