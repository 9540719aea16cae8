/*
 * Declares the abstract binding for an insulin standard list row: it holds a group text, a name
 * text, a separator view and the bindable InsulinStandard model. Every static inflate and bind
 * overload reaches ViewDataBinding for the list_item_insulin_standard layout, and the overloads
 * without a component use DataBindingUtil's default. A subclass builds the view references and
 * implements setModel.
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

public abstract class ListItemInsulinStandardBinding extends ViewDataBinding {
    @NonNull
    public final TextView groupTxt;
    /**
     * Typed as a plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View lineV;
    @NonNull
    public final TextView nameTxt;
    /**
     * Assigned by the subclass setModel; getModel returns it and is null before the first set.
     */
    @Bindable
    protected com.caldazo.telemonitoring.models.InsulinStandard mModel;

    /**
     * Only stores the three references; the caller passes views already cast to these types.
     */
    protected ListItemInsulinStandardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView groupTxt
        , View lineV
        , TextView nameTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupTxt = groupTxt;
        this.lineV = lineV;
        this.nameTxt = nameTxt;
    }

    /**
     * Implemented by a subclass, which decides how the model reaches the group and name texts.
     */
    public abstract void setModel(@Nullable com.caldazo.telemonitoring.models.InsulinStandard Model);

    @Nullable
    public com.caldazo.telemonitoring.models.InsulinStandard getModel() {
        return mModel;
    }

    @NonNull
    public static ListItemInsulinStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemInsulinStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated row to root only when attachToRoot is true.
        return ViewDataBinding.<ListItemInsulinStandardBinding>inflateInternal(inflater, com.caldazo.telemonitoring.R.layout.list_item_insulin_standard, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemInsulinStandardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemInsulinStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row is not attached anywhere.
        return ViewDataBinding.<ListItemInsulinStandardBinding>inflateInternal(inflater, com.caldazo.telemonitoring.R.layout.list_item_insulin_standard, null, false, component);
    }

    @NonNull
    public static ListItemInsulinStandardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemInsulinStandardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the insulin standard layout for the cast to succeed.
        return (ListItemInsulinStandardBinding)bind(component, view, com.caldazo.telemonitoring.R.layout.list_item_insulin_standard);
    }
}
