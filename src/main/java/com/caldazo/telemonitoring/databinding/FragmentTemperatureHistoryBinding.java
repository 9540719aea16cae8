/*
 * Declares the abstract binding for fragment_temperature_history. It holds the add button, the
 * custom recycler view, the swipe refresh layout and the included empty view, plus a bindable
 * TemperatureViewModel. Subclasses receive the mapped views through the protected constructor,
 * which stores them in the same order as its parameters. The static inflate and bind overloads all
 * route to ViewDataBinding.inflateInternal or bind with the fragment_temperature_history layout
 * id, and they fill in the default DataBindingComponent when the caller passes none.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.information.temperature.TemperatureViewModel;
import com.caldazo.telemonitoring.utils.custom.CustomRecyclerView;

/**
 * Base binding for fragment_temperature_history. Views with ids are public final fields, and the
 * subclass supplies setViewModel.
 */
public abstract class FragmentTemperatureHistoryBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton addBtn;
    @NonNull
    public final CustomRecyclerView dataRev;
    /**
     * emptyInc is a plain View, so callers get no sub-binding for its contents.
     */
    @NonNull
    public final View emptyInc;
    @NonNull
    public final SwipeRefreshLayout refreshSrl;
    /**
     * The subclass's setViewModel writes this field and getViewModel reads it back. It is null
     * until a model is set.
     */
    @Bindable
    protected TemperatureViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The history layout
     * passes 0.
     */
    protected FragmentTemperatureHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton addBtn, CustomRecyclerView dataRev, View emptyInc
        , SwipeRefreshLayout refreshSrl) {
        // The base constructor receives the root and the observable count before the view fields
        // are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.addBtn = addBtn;
        this.dataRev = dataRev;
        this.emptyInc = emptyInc;
        this.refreshSrl = refreshSrl;
    }

    public abstract void setViewModel(@Nullable TemperatureViewModel ViewModel);

    /**
     * Returns null when no model has been set yet.
     */
    @Nullable
    public TemperatureViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTemperatureHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The deprecated overloads take one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTemperatureHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through, so with true the inflated view is added to root.
        return ViewDataBinding.<FragmentTemperatureHistoryBinding>inflateInternal(inflater, R.layout.fragment_temperature_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTemperatureHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the deprecated overload below, called with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTemperatureHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the view is not attached anywhere.
        return ViewDataBinding.<FragmentTemperatureHistoryBinding>inflateInternal(inflater, R.layout.fragment_temperature_history, null, false, component);
    }

    public static FragmentTemperatureHistoryBinding bind(@NonNull View view) {
        // Delegates with the default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTemperatureHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_temperature_history.
        return (FragmentTemperatureHistoryBinding)bind(component, view, R.layout.fragment_temperature_history);
    }
}
