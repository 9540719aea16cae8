/*
 * Declares the binding for a blood sugar history detail row: thirteen public view references and a
 * nullable BloodSugar model, plus static inflate and bind helpers tied to
 * list_item_blood_sugar_history_detail. The constructor only stores the views handed to it, so the
 * subclass must pass them in the declared parameter order. Helpers without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads that take one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.models.BloodSugar;

public abstract class ListItemBloodSugarHistoryDetailBinding extends ViewDataBinding {
    /**
     * Fields are final and assigned only in the constructor, so a binding never switches to a
     * different view later.
     */
    @NonNull
    public final TextView bsInfoTimeTxt;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bsInsulinCon;
    @NonNull
    public final TextView bsInsulinDoseTxt;
    @NonNull
    public final TextView bsLabelBloodSugarUnitTxt;
    @NonNull
    public final TextView bsLabelInsulinUnitTxt;
    @NonNull
    public final TextView bsMeasureTxt;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bsSugarCon;
    @NonNull
    public final TextView bsSugarTxt;
    @NonNull
    public final LinearLayout detailBtn;
    @NonNull
    public final ImageView icBluetoothImg;
    @NonNull
    public final ImageView icClockImg;
    @NonNull
    public final ImageView icInsulinImg;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline verticalGl;

    @Bindable
    protected BloodSugar mModel;

    /**
     * Parameters are positional. For example, the subclass passes bindings[7], the slot it maps
     * from bs_info_time_txt, first, so that view lands in bsInfoTimeTxt. Swapping two arguments of
     * the same type would still compile but bind the wrong view.
     */
    protected ListItemBloodSugarHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bsInfoTimeTxt
        , androidx.constraintlayout.widget.ConstraintLayout bsInsulinCon
        , TextView bsInsulinDoseTxt
        , TextView bsLabelBloodSugarUnitTxt
        , TextView bsLabelInsulinUnitTxt
        , TextView bsMeasureTxt
        , androidx.constraintlayout.widget.ConstraintLayout bsSugarCon
        , TextView bsSugarTxt
        , LinearLayout detailBtn
        , ImageView icBluetoothImg
        , ImageView icClockImg
        , ImageView icInsulinImg
        , androidx.constraintlayout.widget.Guideline verticalGl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bsInfoTimeTxt = bsInfoTimeTxt;
        this.bsInsulinCon = bsInsulinCon;
        this.bsInsulinDoseTxt = bsInsulinDoseTxt;
        this.bsLabelBloodSugarUnitTxt = bsLabelBloodSugarUnitTxt;
        this.bsLabelInsulinUnitTxt = bsLabelInsulinUnitTxt;
        this.bsMeasureTxt = bsMeasureTxt;
        this.bsSugarCon = bsSugarCon;
        this.bsSugarTxt = bsSugarTxt;
        this.detailBtn = detailBtn;
        this.icBluetoothImg = icBluetoothImg;
        this.icClockImg = icClockImg;
        this.icInsulinImg = icInsulinImg;
        this.verticalGl = verticalGl;
    }
    /**
     * Accepts null; the subclass then treats both the reading and its insulin as regular.
     */
    public abstract void setModel(@Nullable BloodSugar Model);

    @Nullable
    public BloodSugar getModel() {
        // Returns null until setModel has been called.
        return mModel;
    }

    @NonNull
    public static ListItemBloodSugarHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemBloodSugarHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates list_item_blood_sugar_history_detail; with a non-null root and attachToRoot
        // true, the new view is also added to root.
        return (ListItemBloodSugarHistoryDetailBinding)ViewDataBinding.<ListItemBloodSugarHistoryDetailBinding>inflateInternal(inflater, R.layout.list_item_blood_sugar_history_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemBloodSugarHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemBloodSugarHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses no parent and does not attach, so the caller must add the returned view itself.
        return (ListItemBloodSugarHistoryDetailBinding)ViewDataBinding.<ListItemBloodSugarHistoryDetailBinding>inflateInternal(inflater, R.layout.list_item_blood_sugar_history_detail, null, false, bindingComponent);
    }
    public static ListItemBloodSugarHistoryDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemBloodSugarHistoryDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ListItemBloodSugarHistoryDetailBinding)bind(bindingComponent, view, R.layout.list_item_blood_sugar_history_detail);
    }
}
