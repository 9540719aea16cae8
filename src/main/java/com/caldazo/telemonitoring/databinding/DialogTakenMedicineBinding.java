/*
 * Declares typed view handles and a bindable view-model slot for the dialog_taken_medicine layout,
 * plus the static entry points that create them. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. A subclass such as
 * DialogTakenMedicineBindingImpl fills the fields through the protected constructor and implements
 * setViewModel. The non-deprecated overloads supply DataBindingUtil's default component to the
 * deprecated ones.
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
import com.caldazo.telemonitoring.ui.dialogs.takenmedicine.TakenMedicineViewModel;
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel;

public abstract class DialogTakenMedicineBinding extends ViewDataBinding {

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
  public final EditTextFloatLabel effectEdt;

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
  public final TextView titleTxt;

  /**
   * Read by getViewModel and by the binding pass and inverse listeners in
   * DialogTakenMedicineBindingImpl; it stays null until setViewModel stores a value.
   */
  @Bindable
  protected TakenMedicineViewModel mViewModel;

  /**
   * Arguments are assigned in declaration order. Several share a type (three ConstraintLayouts,
   * two ImageViews, two Buttons, two EditTextFloatLabels, two TextViews), so a swapped pair still
   * compiles but attaches the wrong view to a field. _localFieldCount is the number of observable
   * slots the subclass tracks; the implementation in this package passes 1.
   */
  protected DialogTakenMedicineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnCon, LinearLayout cameraDescLin, ImageView cameraImg,
      ImageButton closeBtn, Button deleteBtn, EditTextFloatLabel effectEdt,
      TextView imageDescLblTxt, ConstraintLayout imgCon, ConstraintLayout mainCon,
      NestedScrollView mainScroll, ImageView medicineImg, EditTextFloatLabel medicineNameEdt,
      Button saveBtn, TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCon = btnCon;
    this.cameraDescLin = cameraDescLin;
    this.cameraImg = cameraImg;
    this.closeBtn = closeBtn;
    this.deleteBtn = deleteBtn;
    this.effectEdt = effectEdt;
    this.imageDescLblTxt = imageDescLblTxt;
    this.imgCon = imgCon;
    this.mainCon = mainCon;
    this.mainScroll = mainScroll;
    this.medicineImg = medicineImg;
    this.medicineNameEdt = medicineNameEdt;
    this.saveBtn = saveBtn;
    this.titleTxt = titleTxt;
  }

  /**
   * DialogTakenMedicineBindingImpl stores the model, sets dirty bit 0x2, notifies property 5 and
   * requests a rebind. Passing null means the next pass reads no values from a model.
   */
  public abstract void setViewModel(@Nullable TakenMedicineViewModel viewModel);

  @Nullable
  public TakenMedicineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogTakenMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTakenMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<DialogTakenMedicineBinding>inflateInternal(inflater, R.layout.dialog_taken_medicine, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTakenMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTakenMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and takes no layout parameters from a
    // parent.
    return ViewDataBinding.<DialogTakenMedicineBinding>inflateInternal(inflater, R.layout.dialog_taken_medicine, null, false, component);
  }

  @NonNull
  public static DialogTakenMedicineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTakenMedicineBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_taken_medicine layout; the result is cast to this type.
    return (DialogTakenMedicineBinding)bind(component, view, R.layout.dialog_taken_medicine);
  }
}
