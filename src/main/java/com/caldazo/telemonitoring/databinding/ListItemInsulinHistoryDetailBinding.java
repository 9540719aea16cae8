/*
 * Declares the abstract binding for the insulin history detail row: it holds final references to
 * its views and the bindable Insulin model. Every static inflate and bind overload ends in a
 * ViewDataBinding call for the list_item_insulin_history_detail layout. The overloads without a
 * component pass DataBindingUtil's default component. A concrete subclass builds the view
 * references from its bindings array and implements setModel.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemInsulinHistoryDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout detailBtn;
    @NonNull
    public final ImageView icBloodSugarImg;
    @NonNull
    public final ImageView icClockImg;
    @NonNull
    public final ConstraintLayout ilBloodSugarCon;
    @NonNull
    public final TextView ilBloodSugarTxt;
    @NonNull
    public final TextView ilInfoTimeTxt;
    @NonNull
    public final ConstraintLayout ilInsulinCon;
    @NonNull
    public final TextView ilInsulinNameTxt;
    @NonNull
    public final TextView ilInsulinTxt;
    @NonNull
    public final TextView ilLabelBloodSugarUnitTxt;
    @NonNull
    public final TextView ilLabelInsulinUnitTxt;
    @NonNull
    public final Guideline verticalGl;
    /**
     * Written by the subclass setModel; getModel returns it as is, so it is null until a model is
     * set.
     */
    @Bindable
    protected com.caldazo.telemonitoring.models.Insulin mModel;

    /**
     * Only stores references; the subclass constructor passes views it has already cast from its
     * bindings array, so none are looked up here.
     */
    protected ListItemInsulinHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout detailBtn
        , ImageView icBloodSugarImg
        , ImageView icClockImg
        , ConstraintLayout ilBloodSugarCon
        , TextView ilBloodSugarTxt
        , TextView ilInfoTimeTxt
        , ConstraintLayout ilInsulinCon
        , TextView ilInsulinNameTxt
        , TextView ilInsulinTxt
        , TextView ilLabelBloodSugarUnitTxt
        , TextView ilLabelInsulinUnitTxt
        , Guideline verticalGl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailBtn = detailBtn;
        this.icBloodSugarImg = icBloodSugarImg;
        this.icClockImg = icClockImg;
        this.ilBloodSugarCon = ilBloodSugarCon;
        this.ilBloodSugarTxt = ilBloodSugarTxt;
        this.ilInfoTimeTxt = ilInfoTimeTxt;
        this.ilInsulinCon = ilInsulinCon;
        this.ilInsulinNameTxt = ilInsulinNameTxt;
        this.ilInsulinTxt = ilInsulinTxt;
        this.ilLabelBloodSugarUnitTxt = ilLabelBloodSugarUnitTxt;
        this.ilLabelInsulinUnitTxt = ilLabelInsulinUnitTxt;
        this.verticalGl = verticalGl;
    }

    /**
     * The implementation shown stores the model, sets dirty flag 0x1 and requests a rebind.
     */
    public abstract void setModel(@Nullable com.caldazo.telemonitoring.models.Insulin Model);

    @Nullable
    public com.caldazo.telemonitoring.models.Insulin getModel() {
        return mModel;
    }

    @NonNull
    public static ListItemInsulinHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemInsulinHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the detail layout, adds it to root only when attachToRoot is
        // true, and returns the binding made for it.
        return ViewDataBinding.<ListItemInsulinHistoryDetailBinding>inflateInternal(inflater, com.caldazo.telemonitoring.R.layout.list_item_insulin_history_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemInsulinHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemInsulinHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout params are not resolved against a container.
        return ViewDataBinding.<ListItemInsulinHistoryDetailBinding>inflateInternal(inflater, com.caldazo.telemonitoring.R.layout.list_item_insulin_history_detail, null, false, component);
    }

    @NonNull
    public static ListItemInsulinHistoryDetailBinding bind(@NonNull View view) {
        // Binds a view that is already inflated rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemInsulinHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of the detail layout for the cast to succeed.
        return (ListItemInsulinHistoryDetailBinding)bind(component, view, com.caldazo.telemonitoring.R.layout.list_item_insulin_history_detail);
    }
}
