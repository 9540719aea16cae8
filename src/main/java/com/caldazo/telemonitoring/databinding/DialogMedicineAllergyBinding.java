/*
 * Declares the typed view references and the view-model slot for the medicine allergy dialog,
 * along with static factories that inflate or attach to that layout. Each factory that takes no
 * component argument supplies DataBindingUtil.getDefaultComponent(), either to the deprecated
 * variant or to the same library call. All of them resolve R.layout.dialog_medicine_allergy
 * through ViewDataBinding, which returns the concrete binding instance. setViewModel is left
 * abstract, so storing the view model and scheduling a rebind happen in the subclass.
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
import com.caldazo.telemonitoring.ui.dialogs.medicineallergy.MedicineAllergyViewModel;
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel;

public abstract class DialogMedicineAllergyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnCon;

  @NonNull
  public final LinearLayout cameraDescLin;

  @NonNull
  public final ImageView cameraImg;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final TextView imageDescLblTxt;

  @NonNull
  public final ConstraintLayout imgCon;

  @NonNull
  public final ConstraintLayout mainCon;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final ImageView medicineImg;

  @NonNull
  public final EditTextFloatLabel medicineNameEdt;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final EditTextFloatLabel symptomEdt;

  @NonNull
  public final TextView titleTxt;

  @Bindable
  protected MedicineAllergyViewModel mViewModel;

  /**
   * Receives the views in a fixed parameter order that the subclass must match when it unpacks its
   * bindings array; _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected DialogMedicineAllergyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnCon, LinearLayout cameraDescLin, ImageView cameraImg,
      ImageButton closeBtn, Button deleteBtn, TextView imageDescLblTxt,
      ConstraintLayout imgCon, ConstraintLayout mainCon, NestedScrollView mainScroll,
      ImageView medicineImg, EditTextFloatLabel medicineNameEdt, Button saveBtn,
      EditTextFloatLabel symptomEdt, TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCon = btnCon;
    this.cameraDescLin = cameraDescLin;
    this.cameraImg = cameraImg;
    this.closeBtn = closeBtn;
    this.deleteBtn = deleteBtn;
    this.imageDescLblTxt = imageDescLblTxt;
    this.imgCon = imgCon;
    this.mainCon = mainCon;
    this.mainScroll = mainScroll;
    this.medicineImg = medicineImg;
    this.medicineNameEdt = medicineNameEdt;
    this.saveBtn = saveBtn;
    this.symptomEdt = symptomEdt;
    this.titleTxt = titleTxt;
  }

  public abstract void setViewModel(@Nullable MedicineAllergyViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public MedicineAllergyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the new root view is added
   * to root.
   */
  @NonNull
  public static DialogMedicineAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMedicineAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogMedicineAllergyBinding>inflateInternal(inflater, R.layout.dialog_medicine_allergy, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the layout gets no parent LayoutParams and is not attached
   * anywhere.
   */
  @NonNull
  public static DialogMedicineAllergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMedicineAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogMedicineAllergyBinding>inflateInternal(inflater, R.layout.dialog_medicine_allergy, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated; the cast assumes that view came from
   * dialog_medicine_allergy.
   */
  @NonNull
  public static DialogMedicineAllergyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMedicineAllergyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogMedicineAllergyBinding)bind(bindingComponent, view, R.layout.dialog_medicine_allergy);
  }
}
