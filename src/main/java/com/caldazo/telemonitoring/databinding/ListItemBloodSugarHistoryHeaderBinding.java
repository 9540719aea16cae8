/*
 * Declares the binding for a blood sugar history header row: one header TextView and a nullable
 * BloodSugar model. Its static inflate and bind helpers all tie to the
 * list_item_blood_sugar_history_header layout. A concrete subclass supplies setModel. Helpers
 * without a component argument pass DataBindingUtil's default component to the deprecated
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
import com.caldazo.telemonitoring.models.BloodSugar;

public abstract class ListItemBloodSugarHistoryHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView bsItemHistoryHeaderTxt;

    @Bindable
    protected BloodSugar mModel;

    protected ListItemBloodSugarHistoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bsItemHistoryHeaderTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bsItemHistoryHeaderTxt = bsItemHistoryHeaderTxt;
    }
    /**
     * Accepts null, so a row can be bound before its model exists.
     */
    public abstract void setModel(@Nullable BloodSugar Model);

    @Nullable
    public BloodSugar getModel() {
        // Returns null until a model has been set.
        return mModel;
    }

    @NonNull
    public static ListItemBloodSugarHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemBloodSugarHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is given it supplies layout parameters for the new view, and attachToRoot
        // decides whether the view is also added to it.
        return (ListItemBloodSugarHistoryHeaderBinding)ViewDataBinding.<ListItemBloodSugarHistoryHeaderBinding>inflateInternal(inflater, R.layout.list_item_blood_sugar_history_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemBloodSugarHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemBloodSugarHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ListItemBloodSugarHistoryHeaderBinding)ViewDataBinding.<ListItemBloodSugarHistoryHeaderBinding>inflateInternal(inflater, R.layout.list_item_blood_sugar_history_header, null, false, bindingComponent);
    }
    public static ListItemBloodSugarHistoryHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemBloodSugarHistoryHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ListItemBloodSugarHistoryHeaderBinding)bind(bindingComponent, view, R.layout.list_item_blood_sugar_history_header);
    }
}
