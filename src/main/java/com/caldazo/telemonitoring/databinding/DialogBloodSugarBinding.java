/*
 * Holds typed references to the views of the dialog_blood_sugar layout, together with a bindable
 * BloodSugar model. Callers get an instance from one of the static inflate or bind factories. Each
 * factory passes the layout id to ViewDataBinding, which builds the concrete subclass and hands
 * every view to the constructor. After that, setModel supplies the model that the layout binds to,
 * and getModel reads it back from the shared mModel field. The no-component overloads all pass
 * DataBindingUtil's default component to the deprecated overloads that take an explicit component.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.models.BloodSugar;
import com.caldazo.telemonitoring.utils.custom.AutoCompleteTextViewFloatLabel;
import com.caldazo.telemonitoring.utils.custom.CustomRadioGroup;
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel;

public abstract class DialogBloodSugarBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton afterMealRd;

  @NonNull
  public final RadioButton beforeMealRd;

  @NonNull
  public final RadioButton beforeSleepRd;

  @NonNull
  public final RadioButton breakfastRd;

  @NonNull
  public final EditTextFloatLabel bsRemarkEdt;

  @NonNull
  public final EditTextFloatLabel bsSugarEdt;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextView dateLblTxt;

  @NonNull
  public final RadioButton dinnerRd;

  @NonNull
  public final ConstraintLayout edtCon;

  @NonNull
  public final AutoCompleteTextViewFloatLabel insulinAuto;

  @NonNull
  public final LinearLayout insulinCameraDescLin;

  @NonNull
  public final ImageView insulinCameraImg;

  @NonNull
  public final CheckBox insulinChk;

  @NonNull
  public final ConstraintLayout insulinCon;

  @NonNull
  public final ImageView insulinDateBtn;

  @NonNull
  public final TextView insulinDateLblTxt;

  @NonNull
  public final EditTextFloatLabel insulinDoseEdt;

  @NonNull
  public final TextView insulinImageDescLblTxt;

  @NonNull
  public final ImageView insulinImg;

  @NonNull
  public final ConstraintLayout insulinImgCon;

  @NonNull
  public final TextView insulinMeasureDateTxt;

  @NonNull
  public final ImageButton insulinMinusBtn;

  @NonNull
  public final ImageButton insulinPulsBtn;

  @NonNull
  public final RadioButton lunchRd;

  @NonNull
  public final ConstraintLayout mainCon;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final RadioButton mealNoneRd;

  @NonNull
  public final TextView measureDateTxt;

  @NonNull
  public final TextView measureMealLblTxt;

  @NonNull
  public final LinearLayout measureMealLin;

  @NonNull
  public final CustomRadioGroup measureMealRdg;

  @NonNull
  public final TextView measureTypeLblTxt;

  @NonNull
  public final LinearLayout measureTypeLin;

  @NonNull
  public final CustomRadioGroup measureTypeRdg;

  @NonNull
  public final ImageView remarkAttachBtn;

  @NonNull
  public final ConstraintLayout remarkCon;

  @NonNull
  public final ImageView remarkImg;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final ConstraintLayout typeCon;

  @NonNull
  public final RadioButton typeNoneRd;

  @NonNull
  public final RadioButton wakeUpRd;

  @Bindable
  protected BloodSugar mModel;

  /**
   * The view parameters follow the alphabetical order of the field names. Many share a type, such
   * as the RadioButtons, TextViews and ConstraintLayouts, so passing two of them in swapped order
   * would still compile but would wire the wrong view to a field.
   */
  protected DialogBloodSugarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton afterMealRd, RadioButton beforeMealRd, RadioButton beforeSleepRd,
      RadioButton breakfastRd, EditTextFloatLabel bsRemarkEdt, EditTextFloatLabel bsSugarEdt,
      ImageButton closeBtn, TextView dateLblTxt, RadioButton dinnerRd, ConstraintLayout edtCon,
      AutoCompleteTextViewFloatLabel insulinAuto, LinearLayout insulinCameraDescLin,
      ImageView insulinCameraImg, CheckBox insulinChk, ConstraintLayout insulinCon,
      ImageView insulinDateBtn, TextView insulinDateLblTxt, EditTextFloatLabel insulinDoseEdt,
      TextView insulinImageDescLblTxt, ImageView insulinImg, ConstraintLayout insulinImgCon,
      TextView insulinMeasureDateTxt, ImageButton insulinMinusBtn, ImageButton insulinPulsBtn,
      RadioButton lunchRd, ConstraintLayout mainCon, NestedScrollView mainScroll,
      RadioButton mealNoneRd, TextView measureDateTxt, TextView measureMealLblTxt,
      LinearLayout measureMealLin, CustomRadioGroup measureMealRdg, TextView measureTypeLblTxt,
      LinearLayout measureTypeLin, CustomRadioGroup measureTypeRdg, ImageView remarkAttachBtn,
      ConstraintLayout remarkCon, ImageView remarkImg, Button saveBtn, TextView titleTxt,
      ConstraintLayout typeCon, RadioButton typeNoneRd, RadioButton wakeUpRd) {
    // Java requires the superclass constructor to run first. It passes the binding component, root
    // view and local field count on to ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.afterMealRd = afterMealRd;
    this.beforeMealRd = beforeMealRd;
    this.beforeSleepRd = beforeSleepRd;
    this.breakfastRd = breakfastRd;
    this.bsRemarkEdt = bsRemarkEdt;
    this.bsSugarEdt = bsSugarEdt;
    this.closeBtn = closeBtn;
    this.dateLblTxt = dateLblTxt;
    this.dinnerRd = dinnerRd;
    this.edtCon = edtCon;
    this.insulinAuto = insulinAuto;
    this.insulinCameraDescLin = insulinCameraDescLin;
    this.insulinCameraImg = insulinCameraImg;
    this.insulinChk = insulinChk;
    this.insulinCon = insulinCon;
    this.insulinDateBtn = insulinDateBtn;
    this.insulinDateLblTxt = insulinDateLblTxt;
    this.insulinDoseEdt = insulinDoseEdt;
    this.insulinImageDescLblTxt = insulinImageDescLblTxt;
    this.insulinImg = insulinImg;
    this.insulinImgCon = insulinImgCon;
    this.insulinMeasureDateTxt = insulinMeasureDateTxt;
    this.insulinMinusBtn = insulinMinusBtn;
    this.insulinPulsBtn = insulinPulsBtn;
    this.lunchRd = lunchRd;
    this.mainCon = mainCon;
    this.mainScroll = mainScroll;
    this.mealNoneRd = mealNoneRd;
    this.measureDateTxt = measureDateTxt;
    this.measureMealLblTxt = measureMealLblTxt;
    this.measureMealLin = measureMealLin;
    this.measureMealRdg = measureMealRdg;
    this.measureTypeLblTxt = measureTypeLblTxt;
    this.measureTypeLin = measureTypeLin;
    this.measureTypeRdg = measureTypeRdg;
    this.remarkAttachBtn = remarkAttachBtn;
    this.remarkCon = remarkCon;
    this.remarkImg = remarkImg;
    this.saveBtn = saveBtn;
    this.titleTxt = titleTxt;
    this.typeCon = typeCon;
    this.typeNoneRd = typeNoneRd;
    this.wakeUpRd = wakeUpRd;
  }

  /**
   * Declared abstract, so the concrete subclass decides how a new model is applied. Because
   * getModel only reads mModel, getModel reflects a call here only if the subclass stores the
   * argument in that field.
   */
  public abstract void setModel(@Nullable BloodSugar model);

  @Nullable
  public BloodSugar getModel() {
    // Returns the field directly with no copy, so callers share the same BloodSugar instance the
    // binding holds, or null if none was stored.
    return mModel;
  }

  @NonNull
  public static DialogBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload, so
    // both paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_blood_sugar through ViewDataBinding. Following LayoutInflater
    // rules, a non-null root with attachToRoot true adds the new view to root. A non-null root
    // with attachToRoot false only supplies layout parameters.
    return ViewDataBinding.<DialogBloodSugarBinding>inflateInternal(inflater, R.layout.dialog_blood_sugar, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The resulting view has no parent, so the caller must
    // attach it, for example as dialog content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the inflated view is left unattached. No
    // parent layout parameters are applied to it.
    return ViewDataBinding.<DialogBloodSugarBinding>inflateInternal(inflater, R.layout.dialog_blood_sugar, null, false, component);
  }

  @NonNull
  public static DialogBloodSugarBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component, rather
    // than inflating a new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogBloodSugarBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the base type for the given layout id, so the cast
    // narrows it to this class. The view passed in is expected to be the root of a
    // dialog_blood_sugar hierarchy.
    return (DialogBloodSugarBinding)bind(component, view, R.layout.dialog_blood_sugar);
  }
}
