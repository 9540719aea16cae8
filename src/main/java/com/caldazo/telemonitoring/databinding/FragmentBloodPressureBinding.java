/*
 * Binds the blood-pressure fragment layout to a BloodPressureViewModel. The static inflate and
 * bind factories create an instance for R.layout.fragment_blood_pressure through ViewDataBinding,
 * and the concrete subclass passes the view references into the constructor. Callers read the
 * views, including the tab layout and pager, from the public final fields. The view model lives in
 * mViewModel, which getViewModel returns and the subclass's setViewModel assigns.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.information.bloodpressure.BloodPressureViewModel;
import com.caldazo.telemonitoring.utils.custom.CustomViewPager;
import com.caldazo.telemonitoring.utils.custom.DotsView;
import com.caldazo.telemonitoring.utils.custom.EmergencyConstraintLayout;

/**
 * Abstract, because a concrete subclass implements setViewModel and the binding work while this
 * type holds the views and the factories.
 */
public abstract class FragmentBloodPressureBinding extends ViewDataBinding {

    /**
     * Each view field is final, assigned once in the constructor and declared non-null.
     */
    @NonNull
    public final ImageView bpBloodPressureImg;

    @NonNull
    public final ImageView bpHeartImg;

    @NonNull
    public final TextView bpInfoTimeTxt;

    @NonNull
    public final TextView bpLabelBloodPressureTxt;

    @NonNull
    public final TextView bpLabelBloodPressureUnitTxt;

    @NonNull
    public final TextView bpLabelLastTxt;

    @NonNull
    public final TextView bpLabelPulseUnitTxt;

    @NonNull
    public final ConstraintLayout bpPulseLin;

    @NonNull
    public final TextView bpPulseTxt;

    @NonNull
    public final ConstraintLayout bpSysDiaLin;

    @NonNull
    public final TextView bpSysDiaTxt;

    @NonNull
    public final TabLayout bpTp;

    @NonNull
    public final CustomViewPager bpVp;

    @NonNull
    public final DotsView dotsTp;

    @NonNull
    public final LinearLayout lblServiceLin;

    @NonNull
    public final EmergencyConstraintLayout monitorCon;

    @NonNull
    public final ConstraintLayout monitorView;

    /**
     * Stays null until setViewModel runs; it is marked bindable so it can be treated as an
     * observable property.
     */
    @Bindable
    protected BloodPressureViewModel mViewModel;

    protected FragmentBloodPressureBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView bpBloodPressureImg, ImageView bpHeartImg,
        TextView bpInfoTimeTxt, TextView bpLabelBloodPressureTxt,
        TextView bpLabelBloodPressureUnitTxt, TextView bpLabelLastTxt,
        TextView bpLabelPulseUnitTxt, ConstraintLayout bpPulseLin, TextView bpPulseTxt,
        ConstraintLayout bpSysDiaLin, TextView bpSysDiaTxt, TabLayout bpTp, CustomViewPager bpVp,
        DotsView dotsTp, LinearLayout lblServiceLin, EmergencyConstraintLayout monitorCon,
        ConstraintLayout monitorView) {
        // The superclass gets the component, the root and the observed local field count before
        // the seventeen view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bpBloodPressureImg = bpBloodPressureImg;
        this.bpHeartImg = bpHeartImg;
        this.bpInfoTimeTxt = bpInfoTimeTxt;
        this.bpLabelBloodPressureTxt = bpLabelBloodPressureTxt;
        this.bpLabelBloodPressureUnitTxt = bpLabelBloodPressureUnitTxt;
        this.bpLabelLastTxt = bpLabelLastTxt;
        this.bpLabelPulseUnitTxt = bpLabelPulseUnitTxt;
        this.bpPulseLin = bpPulseLin;
        this.bpPulseTxt = bpPulseTxt;
        this.bpSysDiaLin = bpSysDiaLin;
        this.bpSysDiaTxt = bpSysDiaTxt;
        this.bpTp = bpTp;
        this.bpVp = bpVp;
        this.dotsTp = dotsTp;
        this.lblServiceLin = lblServiceLin;
        this.monitorCon = monitorCon;
        this.monitorView = monitorView;
    }

    /**
     * Left to the concrete subclass; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable BloodPressureViewModel ViewModel);

    @Nullable
    public BloodPressureViewModel getViewModel() {
        // Returns the last view model stored, or null if none was set.
        return mViewModel;
    }

    @NonNull
    public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_blood_pressure under root, attaching it only when
        // attachToRoot is true, and returns the matching binding cast to this type.
        return (FragmentBloodPressureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_blood_pressure, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent and delegates to the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view itself.
        return (FragmentBloodPressureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_blood_pressure, null, false, component);
    }

    public static FragmentBloodPressureBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from fragment_blood_pressure, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static FragmentBloodPressureBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the binding for the view under this layout id; the cast
        // requires the view to come from fragment_blood_pressure.
        return (FragmentBloodPressureBinding)bind(component, view, R.layout.fragment_blood_pressure);
    }
}
