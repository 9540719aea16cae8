/*
 * Binds the weight-entry dialog layout to a Weight model. The static inflate and bind factories
 * create an instance for R.layout.dialog_weight through ViewDataBinding, and the concrete subclass
 * passes every view reference into the constructor. Callers then reach the views through the
 * public final fields and supply data with setModel. The model sits in the protected mModel field,
 * which getModel returns and the subclass assigns.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.models.Weight;
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel;

/**
 * Abstract so that a concrete subclass supplies setModel and the binding logic, while this type
 * holds the view references and the factory methods.
 */
public abstract class DialogWeightBinding extends ViewDataBinding {

    /**
     * Each view field is final and set exactly once in the constructor, so an instance keeps the
     * same view objects for its whole life; all are annotated non-null.
     */
    @NonNull
    public final ConstraintLayout bmiCon;

    @NonNull
    public final ImageButton closeBtn;

    @NonNull
    public final ImageView dateBtn;

    @NonNull
    public final LinearLayout dateBtnLin;

    @NonNull
    public final ConstraintLayout dateCon;

    @NonNull
    public final TextView dateLblTxt;

    @NonNull
    public final ImageView editHeightBtn;

    @NonNull
    public final ConstraintLayout edtCon;

    @NonNull
    public final ConstraintLayout mainCon;

    @NonNull
    public final NestedScrollView mainScroll;

    @NonNull
    public final TextView measureDateTxt;

    @NonNull
    public final TextView measureTimeTxt;

    @NonNull
    public final Button saveBtn;

    @NonNull
    public final ConstraintLayout suggestionCon;

    @NonNull
    public final LinearLayout suggestionLin;

    @NonNull
    public final TextView suggestionTxt;

    @NonNull
    public final ImageView timeBtn;

    @NonNull
    public final LinearLayout timeBtnLin;

    @NonNull
    public final ConstraintLayout timeCon;

    @NonNull
    public final TextView titleTxt;

    @NonNull
    public final ImageView warningImg;

    @NonNull
    public final TextView wgBmiTxt;

    @NonNull
    public final EditTextFloatLabel wgHeightEdt;

    @NonNull
    public final TextView wgLabelBmiTxt;

    @NonNull
    public final TextView wgLabelBmiUnitTxt;

    @NonNull
    public final EditTextFloatLabel wgRemarkEdt;

    @NonNull
    public final EditTextFloatLabel wgWeightEdt;

    /**
     * Holds the current model as written by the subclass's setModel. It is marked bindable so the
     * data-binding library can treat it as a property, and it stays null until a model is set.
     */
    @Bindable
    protected Weight mModel;

    protected DialogWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout bmiCon, ImageButton closeBtn, ImageView dateBtn, LinearLayout dateBtnLin,
        ConstraintLayout dateCon, TextView dateLblTxt, ImageView editHeightBtn,
        ConstraintLayout edtCon, ConstraintLayout mainCon, NestedScrollView mainScroll,
        TextView measureDateTxt, TextView measureTimeTxt, Button saveBtn,
        ConstraintLayout suggestionCon, LinearLayout suggestionLin, TextView suggestionTxt,
        ImageView timeBtn, LinearLayout timeBtnLin, ConstraintLayout timeCon, TextView titleTxt,
        ImageView warningImg, TextView wgBmiTxt, EditTextFloatLabel wgHeightEdt,
        TextView wgLabelBmiTxt, TextView wgLabelBmiUnitTxt, EditTextFloatLabel wgRemarkEdt,
        EditTextFloatLabel wgWeightEdt) {
        // The superclass receives the binding component, the root view and the count of observed
        // local fields before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bmiCon = bmiCon;
        this.closeBtn = closeBtn;
        this.dateBtn = dateBtn;
        this.dateBtnLin = dateBtnLin;
        this.dateCon = dateCon;
        this.dateLblTxt = dateLblTxt;
        this.editHeightBtn = editHeightBtn;
        this.edtCon = edtCon;
        this.mainCon = mainCon;
        this.mainScroll = mainScroll;
        this.measureDateTxt = measureDateTxt;
        this.measureTimeTxt = measureTimeTxt;
        this.saveBtn = saveBtn;
        this.suggestionCon = suggestionCon;
        this.suggestionLin = suggestionLin;
        this.suggestionTxt = suggestionTxt;
        this.timeBtn = timeBtn;
        this.timeBtnLin = timeBtnLin;
        this.timeCon = timeCon;
        this.titleTxt = titleTxt;
        this.warningImg = warningImg;
        this.wgBmiTxt = wgBmiTxt;
        this.wgHeightEdt = wgHeightEdt;
        this.wgLabelBmiTxt = wgLabelBmiTxt;
        this.wgLabelBmiUnitTxt = wgLabelBmiUnitTxt;
        this.wgRemarkEdt = wgRemarkEdt;
        this.wgWeightEdt = wgWeightEdt;
    }

    /**
     * The subclass implements this by storing the model in mModel and scheduling a refresh of the
     * views; null is accepted.
     */
    public abstract void setModel(@Nullable Weight Model);

    @Nullable
    public Weight getModel() {
        // Returns whatever setModel last stored, or null if nothing was set.
        return mModel;
    }

    @NonNull
    public static DialogWeightBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static DialogWeightBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dialog_weight into root, attaching only when attachToRoot is
        // true, and returns the binding created for it cast to this type.
        return (DialogWeightBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_weight, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWeightBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent and delegates to the two-argument overload, which inflates detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static DialogWeightBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false means the returned root view is not added to any
        // view group, so the caller must place it.
        return (DialogWeightBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_weight, null, false, component);
    }

    public static DialogWeightBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from dialog_weight, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static DialogWeightBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with the dialog_weight layout id; the cast requires
        // the view to come from this layout.
        return (DialogWeightBinding)bind(component, view, R.layout.dialog_weight);
    }
}
