/*
 * Holds typed references to six views of the blood sugar item layout and the bindable isIrregular
 * value, and offers static inflate and bind methods that return this type. The overloads without a
 * component argument fetch DataBindingUtil's default component and pass it to the deprecated
 * overloads. Those overloads call ViewDataBinding's inflateInternal or bind with
 * R.layout.info_blood_sugar_item. Setting isIrregular is abstract, so a subclass decides how a
 * change is recorded and applied to the views.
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

public abstract class InfoBloodSugarItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bsBloodSugarImg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bsConstraintLayout;
    @NonNull
    public final TextView bsInfoTimeTxt;
    @NonNull
    public final TextView bsLabelBloodSugarTxt;
    @NonNull
    public final TextView bsLabelBloodSugarUnitTxt;
    @NonNull
    public final TextView bsSugarTxt;
    /**
     * Can hold null. getIsIrregular returns it as stored, with no unboxing into false.
     */
    @Bindable
    protected Boolean mIsIrregular;

    protected InfoBloodSugarItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView bsBloodSugarImg
            , androidx.constraintlayout.widget.ConstraintLayout bsConstraintLayout
            , TextView bsInfoTimeTxt
            , TextView bsLabelBloodSugarTxt
            , TextView bsLabelBloodSugarUnitTxt
            , TextView bsSugarTxt
    ) {
        // Each view argument is stored once in a final field, so these references cannot change
        // for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bsBloodSugarImg = bsBloodSugarImg;
        this.bsConstraintLayout = bsConstraintLayout;
        this.bsInfoTimeTxt = bsInfoTimeTxt;
        this.bsLabelBloodSugarTxt = bsLabelBloodSugarTxt;
        this.bsLabelBloodSugarUnitTxt = bsLabelBloodSugarUnitTxt;
        this.bsSugarTxt = bsSugarTxt;
    }

    /**
     * A subclass implements this to store the value and schedule the views to be restyled.
     */
    public abstract void setIsIrregular(@Nullable Boolean isIrregular);

    public Boolean getIsIrregular() {
        return mIsIrregular;
    }

    @NonNull
    public static InfoBloodSugarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // LayoutInflater attaches the new layout to root only when attachToRoot is true. Otherwise
        // root, if given, only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InfoBloodSugarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding registered for this layout id.
        return (InfoBloodSugarItemBinding) ViewDataBinding.inflateInternal(inflater, com.caldazo.telemonitoring.R.layout.info_blood_sugar_item, root, attachToRoot, component);
    }

    @NonNull
    public static InfoBloodSugarItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout is inflated detached and without parent layout
        // parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InfoBloodSugarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<InfoBloodSugarItemBinding>inflateInternal(inflater, com.caldazo.telemonitoring.R.layout.info_blood_sugar_item, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static InfoBloodSugarItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InfoBloodSugarItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding through ViewDataBinding.bind with this layout id and casts the
        // result to this type.
        return (InfoBloodSugarItemBinding) bind(component, view, com.caldazo.telemonitoring.R.layout.info_blood_sugar_item);
    }
}
