/*
 * Holds typed references to seven views of the insulin item layout, among them the insulin name,
 * amount and time texts, together with the bindable isIrregular value. Static inflate and bind
 * methods return this type. The short overloads supply DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding's inflateInternal or bind with
 * R.layout.info_insulin_item and cast the result. setIsIrregular is abstract, so a subclass
 * records the change and restyles the views.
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
import androidx.databinding.ViewDataBinding;

public abstract class InfoInsulinItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ilConstraintLayout;
    @NonNull
    public final TextView ilInfoTimeTxt;
    @NonNull
    public final ImageView ilInsulinImg;
    @NonNull
    public final TextView ilInsulinNameTxt;
    @NonNull
    public final TextView ilInsulinTxt;
    @NonNull
    public final TextView ilLabelInsulinTxt;
    @NonNull
    public final TextView ilLabelInsulinUnitTxt;
    /**
     * Starts as null. The getter returns it without any conversion, unlike the bind pass, which
     * unboxes null to false.
     */
    @Bindable
    protected Boolean mIsIrregular;

    protected InfoInsulinItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout ilConstraintLayout
            , TextView ilInfoTimeTxt
            , ImageView ilInsulinImg
            , TextView ilInsulinNameTxt
            , TextView ilInsulinTxt
            , TextView ilLabelInsulinTxt
            , TextView ilLabelInsulinUnitTxt
    ) {
        // Passes the local field count through unchanged before the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ilConstraintLayout = ilConstraintLayout;
        this.ilInfoTimeTxt = ilInfoTimeTxt;
        this.ilInsulinImg = ilInsulinImg;
        this.ilInsulinNameTxt = ilInsulinNameTxt;
        this.ilInsulinTxt = ilInsulinTxt;
        this.ilLabelInsulinTxt = ilLabelInsulinTxt;
        this.ilLabelInsulinUnitTxt = ilLabelInsulinUnitTxt;
    }

    /**
     * A subclass implements this to store the value and mark it for the next bind pass.
     */
    public abstract void setIsIrregular(@Nullable Boolean isIrregular);

    public Boolean getIsIrregular() {
        return mIsIrregular;
    }

    @NonNull
    public static InfoInsulinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the insulin layout with the default component. attachToRoot decides whether the
        // new tree is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InfoInsulinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal producing the binding registered for this layout id.
        return (InfoInsulinItemBinding) ViewDataBinding.inflateInternal(inflater, com.caldazo.telemonitoring.R.layout.info_insulin_item, root, attachToRoot, component);
    }

    @NonNull
    public static InfoInsulinItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the tree is inflated detached, with no layout parameters taken
        // from a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InfoInsulinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<InfoInsulinItemBinding>inflateInternal(inflater, com.caldazo.telemonitoring.R.layout.info_insulin_item, null, false, component);
    }

    /**
     * Wraps an already inflated insulin item view using the default component.
     */
    public static InfoInsulinItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InfoInsulinItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding through ViewDataBinding.bind with this layout id and casts it to this
        // type.
        return (InfoInsulinItemBinding) bind(component, view, com.caldazo.telemonitoring.R.layout.info_insulin_item);
    }
}
