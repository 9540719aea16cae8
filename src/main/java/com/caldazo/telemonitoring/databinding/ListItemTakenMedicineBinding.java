/*
 * Declares the typed view holder for a taken-medicine row: an effect label, a circular medicine
 * image and a medicine name label, all public, plus a bindable PatientTakenMedicine model. Every
 * static inflate and bind method points at layout list_item_taken_medicine; the overloads without
 * a component fill in the default one and call the deprecated forms. The model is changed only
 * through the abstract setModel, which the subclass implements to flag the change and request a
 * rebind.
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
import com.caldazo.telemonitoring.models.PatientTakenMedicine;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListItemTakenMedicineBinding extends ViewDataBinding {
  @NonNull
  public final TextView effectTxt;

  @NonNull
  public final CircleImageView medicineImg;

  @NonNull
  public final TextView medicineNameTxt;

  /**
   * Only setModel in the subclass should write this; a direct assignment sets no dirty flag, so
   * the labels would not refresh.
   */
  @Bindable
  protected PatientTakenMedicine mModel;

  /**
   * The effect label, image and name label come in already found in the inflated layout; the root
   * layout is held by the subclass.
   */
  protected ListItemTakenMedicineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView effectTxt, CircleImageView medicineImg,
      TextView medicineNameTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.effectTxt = effectTxt;
    this.medicineImg = medicineImg;
    this.medicineNameTxt = medicineNameTxt;
  }

  /**
   * Passing null is allowed; on the next bind both labels are cleared and the image adapter gets a
   * null file path.
   */
  public abstract void setModel(@Nullable PatientTakenMedicine model);

  @Nullable
  public PatientTakenMedicine getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemTakenMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root during the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTakenMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTakenMedicineBinding>inflateInternal(inflater, R.layout.list_item_taken_medicine, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTakenMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTakenMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ListItemTakenMedicineBinding>inflateInternal(inflater, R.layout.list_item_taken_medicine, null, false, component);
  }

  @NonNull
  public static ListItemTakenMedicineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTakenMedicineBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a list_item_taken_medicine
    // layout.
    return (ListItemTakenMedicineBinding)bind(component, view, R.layout.list_item_taken_medicine);
  }
}
