/*
 * Abstract binding for the blood pressure history detail list item. It holds a bindable
 * BloodPressure model and typed references to fourteen views, among them the systolic/diastolic
 * and pulse texts, their containers, the date and time texts, the icons, a detail button and a
 * guideline. The static inflate overloads pass R.layout.list_item_blood_pressure_history_detail to
 * inflateInternal, and the bind overloads pass it to ViewDataBinding.bind. The overloads without a
 * component use DataBindingUtil's default component. A subclass implements setModel, which writes
 * mModel.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.models.BloodPressure;

public abstract class ListItemBloodPressureHistoryDetailBinding extends ViewDataBinding {
    /**
     * The model the subclass reads when it binds. It may be null, as setModel accepts null.
     */
    @Bindable
    protected BloodPressure mModel;

    /**
     * Returns the stored model reference, possibly null.
     */
    public BloodPressure getModel() {
        return mModel;
    }

    /**
     * Implementations accept null and write the new model into mModel.
     */
    public abstract void setModel(@Nullable BloodPressure model);

    @NonNull
    public final android.widget.ImageView bpHeartImg;

    @NonNull
    public final android.widget.TextView bpInfoDateTxt;

    @NonNull
    public final android.widget.TextView bpInfoTimeTxt;

    @NonNull
    public final android.widget.TextView bpLabelBloodPressureUnitTxt;

    @NonNull
    public final android.widget.TextView bpLabelPulseUnitTxt;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bpPulseCon;

    @NonNull
    public final android.widget.TextView bpPulseTxt;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bpSysDiaCon;

    @NonNull
    public final android.widget.TextView bpSysDiaTxt;

    /**
     * Exposed as a LinearLayout, so callers can attach click listeners to the whole detail row
     * area.
     */
    @NonNull
    public final android.widget.LinearLayout detailBtn;

    @NonNull
    public final android.widget.ImageView icBluetoothImg;

    @NonNull
    public final android.widget.ImageView icCalendarImg;

    @NonNull
    public final android.widget.ImageView icClockImg;

    /**
     * Guideline that positions the views around it in the ConstraintLayout. The binding holds it
     * only as a reference.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline verticalGl;

    /**
     * The subclass passes the fourteen views already cast, in this exact parameter order.
     * Reordering the parameters without also changing the subclass would assign views to the wrong
     * fields. _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ListItemBloodPressureHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView bpHeartImg, android.widget.TextView bpInfoDateTxt, android.widget.TextView bpInfoTimeTxt, android.widget.TextView bpLabelBloodPressureUnitTxt, android.widget.TextView bpLabelPulseUnitTxt, androidx.constraintlayout.widget.ConstraintLayout bpPulseCon, android.widget.TextView bpPulseTxt, androidx.constraintlayout.widget.ConstraintLayout bpSysDiaCon, android.widget.TextView bpSysDiaTxt, android.widget.LinearLayout detailBtn, android.widget.ImageView icBluetoothImg, android.widget.ImageView icCalendarImg, android.widget.ImageView icClockImg, androidx.constraintlayout.widget.Guideline verticalGl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bpHeartImg = bpHeartImg;
        this.bpInfoDateTxt = bpInfoDateTxt;
        this.bpInfoTimeTxt = bpInfoTimeTxt;
        this.bpLabelBloodPressureUnitTxt = bpLabelBloodPressureUnitTxt;
        this.bpLabelPulseUnitTxt = bpLabelPulseUnitTxt;
        this.bpPulseCon = bpPulseCon;
        this.bpPulseTxt = bpPulseTxt;
        this.bpSysDiaCon = bpSysDiaCon;
        this.bpSysDiaTxt = bpSysDiaTxt;
        this.detailBtn = detailBtn;
        this.icBluetoothImg = icBluetoothImg;
        this.icCalendarImg = icCalendarImg;
        this.icClockImg = icClockImg;
        this.verticalGl = verticalGl;
    }
  @NonNull
    public static ListItemBloodPressureHistoryDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  @Deprecated @NonNull
  public static ListItemBloodPressureHistoryDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflateInternal as given. With attachToRoot false the view is
    // inflated against root but not added to it.
    return (ListItemBloodPressureHistoryDetailBinding)ViewDataBinding.<ListItemBloodPressureHistoryDetailBinding>inflateInternal(inflater, R.layout.list_item_blood_pressure_history_detail, root, attachToRoot, component);
  }
  @NonNull
    public static ListItemBloodPressureHistoryDetailBinding inflate(LayoutInflater inflater) {
        // Delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  @Deprecated @NonNull
  public static ListItemBloodPressureHistoryDetailBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned view has no parent.
    return (ListItemBloodPressureHistoryDetailBinding)ViewDataBinding.<ListItemBloodPressureHistoryDetailBinding>inflateInternal(inflater, R.layout.list_item_blood_pressure_history_detail, null, false, component);
  }
  public static ListItemBloodPressureHistoryDetailBinding bind(View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
  @Deprecated
  public static ListItemBloodPressureHistoryDetailBinding bind(View view, @Nullable Object component) {
    // The cast assumes the view came from list_item_blood_pressure_history_detail.
    return (ListItemBloodPressureHistoryDetailBinding)bind(component, view, R.layout.list_item_blood_pressure_history_detail);
  }
}
