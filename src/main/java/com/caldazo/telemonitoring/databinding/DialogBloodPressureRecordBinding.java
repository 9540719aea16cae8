/*
 * Declares the view handles and model slot for the blood-pressure record dialog, plus the static
 * factories that create a binding for it. The inflate overloads inflate
 * R.layout.dialog_blood_pressure_record through ViewDataBinding.inflateInternal, and bind attaches
 * to a view that already exists. Overloads without a component argument use DataBindingUtil's
 * default component. A subclass supplies the views through the protected constructor and
 * implements setModel, while getModel reads the mModel field that setModel writes.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.models.BloodPressure;

public abstract class DialogBloodPressureRecordBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View appBarUserInc;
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
    public final androidx.constraintlayout.widget.ConstraintLayout bpPulseLin;
    @NonNull
    public final TextView bpPulseTxt;
    @NonNull
    public final com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel bpRemarkEdt;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bpSysDiaLin;
    @NonNull
    public final TextView bpSysDiaTxt;
    @NonNull
    public final android.widget.ImageButton closeBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainCon;
    @NonNull
    public final androidx.core.widget.NestedScrollView mainScroll;
    @NonNull
    public final com.caldazo.telemonitoring.utils.custom.EmergencyConstraintLayout monitorCon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout monitorView;
    @NonNull
    public final android.widget.LinearLayout otherLin;
    @NonNull
    public final android.widget.Button saveBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout suggestionCon;
    @NonNull
    public final android.widget.LinearLayout suggestionLin;
    @NonNull
    public final TextView suggestionTxt;
    @NonNull
    public final ImageView warningImg;
    /**
     * Holds the current model; it stays null until setModel is called.
     */
    @Bindable
    protected BloodPressure mModel;

    /**
     * Stores each view exactly as given. Callers must pass views in this exact parameter order:
     * many parameters share a type, so swapping two TextViews would compile but leave the fields
     * pointing at the wrong views.
     */
    protected DialogBloodPressureRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View appBarUserInc
        , ImageView bpBloodPressureImg
        , ImageView bpHeartImg
        , TextView bpInfoTimeTxt
        , TextView bpLabelBloodPressureTxt
        , TextView bpLabelBloodPressureUnitTxt
        , TextView bpLabelLastTxt
        , TextView bpLabelPulseUnitTxt
        , androidx.constraintlayout.widget.ConstraintLayout bpPulseLin
        , TextView bpPulseTxt
        , com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel bpRemarkEdt
        , androidx.constraintlayout.widget.ConstraintLayout bpSysDiaLin
        , TextView bpSysDiaTxt
        , android.widget.ImageButton closeBtn
        , androidx.constraintlayout.widget.ConstraintLayout mainCon
        , androidx.core.widget.NestedScrollView mainScroll
        , com.caldazo.telemonitoring.utils.custom.EmergencyConstraintLayout monitorCon
        , androidx.constraintlayout.widget.ConstraintLayout monitorView
        , android.widget.LinearLayout otherLin
        , android.widget.Button saveBtn
        , androidx.constraintlayout.widget.ConstraintLayout suggestionCon
        , android.widget.LinearLayout suggestionLin
        , TextView suggestionTxt
        , ImageView warningImg
    ) {
        // The local field count is the number of observable fields the binding tracks, and it is
        // handed straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarUserInc = appBarUserInc;
        this.bpBloodPressureImg = bpBloodPressureImg;
        this.bpHeartImg = bpHeartImg;
        this.bpInfoTimeTxt = bpInfoTimeTxt;
        this.bpLabelBloodPressureTxt = bpLabelBloodPressureTxt;
        this.bpLabelBloodPressureUnitTxt = bpLabelBloodPressureUnitTxt;
        this.bpLabelLastTxt = bpLabelLastTxt;
        this.bpLabelPulseUnitTxt = bpLabelPulseUnitTxt;
        this.bpPulseLin = bpPulseLin;
        this.bpPulseTxt = bpPulseTxt;
        this.bpRemarkEdt = bpRemarkEdt;
        this.bpSysDiaLin = bpSysDiaLin;
        this.bpSysDiaTxt = bpSysDiaTxt;
        this.closeBtn = closeBtn;
        this.mainCon = mainCon;
        this.mainScroll = mainScroll;
        this.monitorCon = monitorCon;
        this.monitorView = monitorView;
        this.otherLin = otherLin;
        this.saveBtn = saveBtn;
        this.suggestionCon = suggestionCon;
        this.suggestionLin = suggestionLin;
        this.suggestionTxt = suggestionTxt;
        this.warningImg = warningImg;
    }
    /**
     * The implementation must store the model in mModel and schedule a rebind so the views catch
     * up.
     */
    public abstract void setModel(@Nullable BloodPressure model);
    @Nullable
    public BloodPressure getModel() {
        return mModel;
    }
    /**
     * Inflates without a parent and without attaching, so the caller must add the returned root
     * view itself.
     */
    @NonNull
    public static DialogBloodPressureRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true the inflated layout is added to root; root may be null, in which
     * case nothing is attached.
     */
    @NonNull
    public static DialogBloodPressureRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the layout id maps to a binding of this type; the result is returned
     * whether or not it was attached.
     */
    @NonNull
    @Deprecated
    public static DialogBloodPressureRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogBloodPressureRecordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_blood_pressure_record, root, attachToRoot, component);
    }
    /**
     * Same as inflating with a null parent and attachToRoot false, but with an explicit component.
     */
    @NonNull
    @Deprecated
    public static DialogBloodPressureRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogBloodPressureRecordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_blood_pressure_record, null, false, component);
    }
    /**
     * The view must be the root of this layout, since the result is cast to this binding type.
     */
    @NonNull
    public static DialogBloodPressureRecordBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBloodPressureRecordBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout's id.
        return (DialogBloodPressureRecordBinding)bind(component, view, R.layout.dialog_blood_pressure_record);
    }
}
