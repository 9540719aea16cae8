/*
 * Declares the view fields and model slot for a congenital-disease row, which has a delete button
 * and a disease-name label, plus static factories for R.layout.list_item_congenital_disease.
 * Overloads without a component argument forward to deprecated ones using
 * DataBindingUtil.getDefaultComponent(). Those hand the layout id to ViewDataBinding, which
 * creates the concrete subclass. setModel is abstract, and getModel returns the last stored
 * PatientCongenitalDisease or null.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.models.PatientCongenitalDisease;

public abstract class ListItemCongenitalDiseaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton deleteBtn;
    @NonNull
    public final TextView diseaseNameTxt;
    /**
     * The bindable "model" property; subclasses assign this field in setModel before notifying.
     */
    @Bindable
    protected PatientCongenitalDisease mModel;

    protected ListItemCongenitalDiseaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton deleteBtn
        , TextView diseaseNameTxt
    ) {
        // The subclass passes 0 here, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteBtn = deleteBtn;
        this.diseaseNameTxt = diseaseNameTxt;
    }
    public abstract void setModel(@Nullable PatientCongenitalDisease Model);
    @Nullable
    public PatientCongenitalDisease getModel() {
        return mModel;
    }
	@NonNull
    public static ListItemCongenitalDiseaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCongenitalDiseaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated row is added to root; with false, root only
        // supplies layout params.
        return (ListItemCongenitalDiseaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_congenital_disease, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemCongenitalDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCongenitalDiseaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no parent layout params.
        return (ListItemCongenitalDiseaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_congenital_disease, null, false, component);
    }
    public static ListItemCongenitalDiseaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemCongenitalDiseaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an already inflated view of this layout, using the given
        // component.
        return (ListItemCongenitalDiseaseBinding) bind(component, view, R.layout.list_item_congenital_disease);
    }
}
