/*
 * Declares the binding type for the info_blood_pressure_item layout. It holds nine final view
 * fields: the bpBloodPressureImg and bpHeartImg images, the bpConstraintLayout container, and the
 * time, label, unit, pulse and bpSysDiaTxt texts. It also holds a bindable nullable Boolean
 * isIrregular. The concrete subclass implements setIsIrregular. The static inflate overloads
 * inflate the layout through inflateInternal, passing DataBindingUtil's default component when
 * none is given, and bind wraps a view already inflated from it.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;

public abstract class InfoBloodPressureItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bpBloodPressureImg;
    @NonNull
    public final ConstraintLayout bpConstraintLayout;
    @NonNull
    public final ImageView bpHeartImg;
    @NonNull
    public final TextView bpInfoTimeTxt;
    @NonNull
    public final TextView bpLabelBloodPressureTxt;
    @NonNull
    public final TextView bpLabelBloodPressureUnitTxt;
    @NonNull
    public final TextView bpLabelPulseUnitTxt;
    @NonNull
    public final TextView bpPulseTxt;
    @NonNull
    public final TextView bpSysDiaTxt;
    /**
     * A boxed Boolean, so it stays null until a value is set and can also be set to null.
     */
    @Bindable
    protected Boolean mIsIrregular;

    /**
     * Every view argument is stored unchanged. The subclass supplies them from its bindings array,
     * and _localFieldCount goes to the base class.
     */
    protected InfoBloodPressureItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView bpBloodPressureImg, ConstraintLayout bpConstraintLayout,
        ImageView bpHeartImg, TextView bpInfoTimeTxt, TextView bpLabelBloodPressureTxt,
        TextView bpLabelBloodPressureUnitTxt, TextView bpLabelPulseUnitTxt, TextView bpPulseTxt,
        TextView bpSysDiaTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bpBloodPressureImg = bpBloodPressureImg;
        this.bpConstraintLayout = bpConstraintLayout;
        this.bpHeartImg = bpHeartImg;
        this.bpInfoTimeTxt = bpInfoTimeTxt;
        this.bpLabelBloodPressureTxt = bpLabelBloodPressureTxt;
        this.bpLabelBloodPressureUnitTxt = bpLabelBloodPressureUnitTxt;
        this.bpLabelPulseUnitTxt = bpLabelPulseUnitTxt;
        this.bpPulseTxt = bpPulseTxt;
        this.bpSysDiaTxt = bpSysDiaTxt;
    }

    @Nullable
    public Boolean getIsIrregular() {
        return mIsIrregular;
    }

    /**
     * Left to the concrete subclass. getIsIrregular only reads the protected field, so it reflects
     * a value only if the subclass stores it there.
     */
    public abstract void setIsIrregular(@Nullable Boolean IsIrregular);

    @NonNull
    public static InfoBloodPressureItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. With attachToRoot true, the view is
        // added to root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InfoBloodPressureItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InfoBloodPressureItemBinding>inflateInternal(inflater, R.layout.info_blood_pressure_item, root, attachToRoot, component);
    }

    @NonNull
    public static InfoBloodPressureItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InfoBloodPressureItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated with no parent, so no parent layout parameters are applied.
        return ViewDataBinding.<InfoBloodPressureItemBinding>inflateInternal(inflater, R.layout.info_blood_pressure_item, null, false, component);
    }

    public static InfoBloodPressureItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InfoBloodPressureItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an info_blood_pressure_item layout.
        return (InfoBloodPressureItemBinding)bind(component, view, R.layout.info_blood_pressure_item);
    }
}
