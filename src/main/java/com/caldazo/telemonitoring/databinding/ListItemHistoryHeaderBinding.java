/*
 * Declares the two view fields and static factories for the history header row. The factories
 * create a binding for R.layout.list_item_history_header or attach one to an existing view. mModel
 * holds the History whose header the row shows. setModel is abstract, so an implementation can
 * record its dirty state and request a rebind.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.models.History;

public abstract class ListItemHistoryHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout headerCon;
    @NonNull
    public final TextView historyHeaderTxt;

    @Bindable
    protected History mModel;

    /**
     * headerCon and historyHeaderTxt must be passed in the order that matches the implementation's
     * slot casts.
     */
    protected ListItemHistoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
                                           , ConstraintLayout headerCon
                                           , TextView historyHeaderTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerCon = headerCon;
        this.historyHeaderTxt = historyHeaderTxt;
    }

    /**
     * Implementations must store the value in mModel. Null is accepted and clears the model.
     */
    public abstract void setModel(@Nullable History model);

    @Nullable
    public History getModel() {
        return mModel;
    }

    @NonNull
    public static ListItemHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot is normally false for list rows,
        // because the list adds the row itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast works only if the class registered for this layout id is a
        // ListItemHistoryHeaderBinding.
        return (ListItemHistoryHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_history_header, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root layout params from the XML are
        // dropped.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListItemHistoryHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_history_header, null, false, component);
    }

    @NonNull
    public static ListItemHistoryHeaderBinding bind(@NonNull View view) {
        // The view must already be an inflated list_item_history_header root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemHistoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class to create. The result is cast to this type.
        return (ListItemHistoryHeaderBinding) bind(component, view, R.layout.list_item_history_header);
    }

}
