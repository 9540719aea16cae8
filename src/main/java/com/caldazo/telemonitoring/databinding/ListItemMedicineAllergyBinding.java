/*
 * Declares an image handle, two text-view handles and a PatientMedicineAllergy model slot for the
 * medicine-allergy row, with factories that inflate list_item_medicine_allergy or bind to a view
 * that already exists. The non-deprecated overloads supply DataBindingUtil's default component and
 * defer to the deprecated ones, which call into ViewDataBinding. The subclass supplies setModel.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.models.PatientMedicineAllergy;

public abstract class ListItemMedicineAllergyBinding extends ViewDataBinding {
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView medicineImg;

  @NonNull
  public final TextView medicineNameTxt;

  @NonNull
  public final TextView symptomTxt;

  /**
   * Written by the implementation's setModel and returned unchanged by getModel.
   */
  @Bindable
  protected PatientMedicineAllergy mModel;

  protected ListItemMedicineAllergyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, de.hdodenhof.circleimageview.CircleImageView medicineImg,
      TextView medicineNameTxt, TextView symptomTxt) {
    // The base state is set up first. The view fields are final, so they must be assigned here,
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.medicineImg = medicineImg;
    this.medicineNameTxt = medicineNameTxt;
    this.symptomTxt = symptomTxt;
  }

  public abstract void setModel(@Nullable PatientMedicineAllergy Model);

  @Nullable
  public PatientMedicineAllergy getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemMedicineAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMedicineAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMedicineAllergyBinding>inflateInternal(inflater, R.layout.list_item_medicine_allergy, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMedicineAllergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMedicineAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached row with no layout params from a
    // parent.
    return ViewDataBinding.<ListItemMedicineAllergyBinding>inflateInternal(inflater, R.layout.list_item_medicine_allergy, null, false, component);
  }

  @NonNull
  public static ListItemMedicineAllergyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMedicineAllergyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from list_item_medicine_allergy, narrowed to
    // this type.
    return (ListItemMedicineAllergyBinding)bind(component, view, R.layout.list_item_medicine_allergy);
  }
}
