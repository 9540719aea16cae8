/*
 * Declares the view fields and model slot for a country row, which has a descriptions label, an
 * image and a text label, plus static factories for R.layout.list_item_country. Overloads without
 * a component argument forward to deprecated ones with DataBindingUtil.getDefaultComponent().
 * Those hand the layout id to ViewDataBinding, which creates the concrete subclass. setModel is
 * abstract, and getModel returns the last stored Country or null.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.models.Country;

public abstract class ListItemCountryBinding extends ViewDataBinding {
    @NonNull
    public final TextView descriptionsTxt;
    @NonNull
    public final ImageView imageImg;
    @NonNull
    public final TextView textTxt;
    /**
     * Bindable "model" property; the subclass writes it in setModel.
     */
    @Bindable
    protected Country mModel;

    protected ListItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descriptionsTxt
        , ImageView imageImg
        , TextView textTxt
    ) {
        // Fields are assigned in constructor parameter order, which is alphabetical by name; a
        // subclass must pass the views in that same order.
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionsTxt = descriptionsTxt;
        this.imageImg = imageImg;
        this.textTxt = textTxt;
    }
    public abstract void setModel(@Nullable Country Model);
    @Nullable
    public Country getModel() {
        return mModel;
    }
	@NonNull
    public static ListItemCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params for the new row.
        return (ListItemCountryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_country, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is inflated without parent layout params.
        return (ListItemCountryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_country, null, false, component);
    }
    public static ListItemCountryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemCountryBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout.
        return (ListItemCountryBinding) bind(component, view, R.layout.list_item_country);
    }
}
