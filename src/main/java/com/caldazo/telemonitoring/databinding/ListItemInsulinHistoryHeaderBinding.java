/*
 * Declares the abstract binding for an insulin history header row: one header TextView plus the
 * bindable Insulin model. Its static inflate and bind overloads all reach ViewDataBinding for the
 * list_item_insulin_history_header layout, and the overloads without a component use
 * DataBindingUtil's default. The subclass supplies setModel and the actual text binding.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemInsulinHistoryHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView ilItemHistoryHeaderTxt;
    /**
     * Set through the subclass setModel; getModel returns it, so it is null until then.
     */
    @Bindable
    protected com.caldazo.telemonitoring.models.Insulin mModel;

    protected ListItemInsulinHistoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ilItemHistoryHeaderTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass passes this view already cast from slot 1 of its bindings array.
        this.ilItemHistoryHeaderTxt = ilItemHistoryHeaderTxt;
    }

    /**
     * The implementation shown stores the model, marks it dirty and requests a rebind that writes
     * the header text.
     */
    public abstract void setModel(@Nullable com.caldazo.telemonitoring.models.Insulin Model);

    @Nullable
    public com.caldazo.telemonitoring.models.Insulin getModel() {
        return mModel;
    }

    @NonNull
    public static ListItemInsulinHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemInsulinHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is attached to root only when attachToRoot is true; either way the binding for
        // the new layout is returned.
        return ViewDataBinding.<ListItemInsulinHistoryHeaderBinding>inflateInternal(inflater, com.caldazo.telemonitoring.R.layout.list_item_insulin_history_header, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemInsulinHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemInsulinHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so nothing is attached.
        return ViewDataBinding.<ListItemInsulinHistoryHeaderBinding>inflateInternal(inflater, com.caldazo.telemonitoring.R.layout.list_item_insulin_history_header, null, false, component);
    }

    @NonNull
    public static ListItemInsulinHistoryHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemInsulinHistoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of the header layout.
        return (ListItemInsulinHistoryHeaderBinding)bind(component, view, com.caldazo.telemonitoring.R.layout.list_item_insulin_history_header);
    }
}
