/*
 * Declares the binding for a blood pressure history header row: one header TextView and a nullable
 * BloodPressure model. Its static inflate and bind helpers all tie to the
 * list_item_blood_pressure_history_header layout. The concrete subclass supplies setModel. The
 * helpers without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.models.BloodPressure;

public abstract class ListItemBloodPressureHistoryHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView bpItemHistoryHeaderTxt;

    @Bindable
    protected BloodPressure mModel;

    protected ListItemBloodPressureHistoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bpItemHistoryHeaderTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bpItemHistoryHeaderTxt = bpItemHistoryHeaderTxt;
    }
    /**
     * Accepts null; the subclass then passes a null header name to the text view.
     */
    public abstract void setModel(@Nullable BloodPressure Model);

    @Nullable
    public BloodPressure getModel() {
        // Returns null until a model has been set.
        return mModel;
    }

    @NonNull
    public static ListItemBloodPressureHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemBloodPressureHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is given it supplies layout parameters for the new view, and attachToRoot
        // decides whether the view is also added to it.
        return (ListItemBloodPressureHistoryHeaderBinding)ViewDataBinding.<ListItemBloodPressureHistoryHeaderBinding>inflateInternal(inflater, R.layout.list_item_blood_pressure_history_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemBloodPressureHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemBloodPressureHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ListItemBloodPressureHistoryHeaderBinding)ViewDataBinding.<ListItemBloodPressureHistoryHeaderBinding>inflateInternal(inflater, R.layout.list_item_blood_pressure_history_header, null, false, bindingComponent);
    }
    public static ListItemBloodPressureHistoryHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemBloodPressureHistoryHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ListItemBloodPressureHistoryHeaderBinding)bind(bindingComponent, view, R.layout.list_item_blood_pressure_history_header);
    }
}
