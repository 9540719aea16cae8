/*
 * Holds typed references to the views of the dialog_blood_sugar_record layout, plus a bindable
 * BloodSugar model, so callers reach each widget through a field rather than by looking it up by
 * id. The static inflate and bind factories create the concrete binding through ViewDataBinding
 * with that layout id; the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Every view field is final and set once in the
 * constructor. setModel is abstract, so the concrete subclass must store the model into mModel,
 * while getModel only reads it back.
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
import com.caldazo.telemonitoring.utils.custom.EmergencyConstraintLayout;

public abstract class DialogBloodSugarRecordBinding extends ViewDataBinding {

  @NonNull
  public final RadioButton afterMealRd;

  /**
   * Typed as a plain View rather than a binding, so any children inside it have to be found from
   * this view.
   */
  @NonNull
  public final View appBarUserInc;

  @NonNull
  public final RadioButton beforeMealRd;

  @NonNull
  public final RadioButton beforeSleepRd;

  @NonNull
  public final RadioButton breakfastRd;

  @NonNull
  public final ImageView bsBloodSugarImg;

  @NonNull
  public final TextView bsInfoTimeTxt;

  @NonNull
  public final TextView bsLabelBloodSugarTxt;

  @NonNull
  public final TextView bsLabelBloodSugarUnitTxt;

  @NonNull
  public final TextView bsLabelLastTxt;

  @NonNull
  public final ConstraintLayout bsMeasureLin;

  @NonNull
  public final TextView bsMeasureTxt;

  @NonNull
  public final EditTextFloatLabel bsRemarkEdt;

  @NonNull
  public final ConstraintLayout bsSugarLin;

  @NonNull
  public final TextView bsSugarTxt;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final RadioButton dinnerRd;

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
  public final LinearLayout insulinLin;

  @NonNull
  public final TextView insulinMeasureDateTxt;

  @NonNull
  public final ImageButton insulinMinusBtn;

  @NonNull
  public final ImageButton insulinPulsBtn;

  @NonNull
  public final RadioButton lunchRd;

  @NonNull
  public final LinearLayout mainCon;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final RadioButton mealNoneRd;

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
  public final EmergencyConstraintLayout monitorCon;

  @NonNull
  public final ConstraintLayout monitorView;

  @NonNull
  public final LinearLayout otherLin;

  @NonNull
  public final ImageView remarkAttachBtn;

  @NonNull
  public final ConstraintLayout remarkCon;

  @NonNull
  public final ImageView remarkImg;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final ConstraintLayout suggestionCon;

  @NonNull
  public final LinearLayout suggestionLin;

  @NonNull
  public final TextView suggestionTxt;

  @NonNull
  public final ConstraintLayout typeCon;

  @NonNull
  public final RadioButton typeNoneRd;

  @NonNull
  public final RadioButton wakeUpRd;

  @NonNull
  public final ImageView warningImg;

  @Bindable
  protected BloodSugar mModel;

  /**
   * Arguments must arrive in the same order as the field list. Many share a type, such as the
   * RadioButtons and TextViews, so a swapped pair still compiles but silently points one field at
   * the other widget. _localFieldCount is not used here and only goes to the superclass.
   */
  protected DialogBloodSugarRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton afterMealRd, View appBarUserInc, RadioButton beforeMealRd,
      RadioButton beforeSleepRd, RadioButton breakfastRd, ImageView bsBloodSugarImg,
      TextView bsInfoTimeTxt, TextView bsLabelBloodSugarTxt, TextView bsLabelBloodSugarUnitTxt,
      TextView bsLabelLastTxt, ConstraintLayout bsMeasureLin, TextView bsMeasureTxt,
      EditTextFloatLabel bsRemarkEdt, ConstraintLayout bsSugarLin, TextView bsSugarTxt,
      ImageButton closeBtn, RadioButton dinnerRd, AutoCompleteTextViewFloatLabel insulinAuto,
      LinearLayout insulinCameraDescLin, ImageView insulinCameraImg, CheckBox insulinChk,
      ConstraintLayout insulinCon, ImageView insulinDateBtn, TextView insulinDateLblTxt,
      EditTextFloatLabel insulinDoseEdt, TextView insulinImageDescLblTxt, ImageView insulinImg,
      ConstraintLayout insulinImgCon, LinearLayout insulinLin, TextView insulinMeasureDateTxt,
      ImageButton insulinMinusBtn, ImageButton insulinPulsBtn, RadioButton lunchRd,
      LinearLayout mainCon, NestedScrollView mainScroll, RadioButton mealNoneRd,
      TextView measureMealLblTxt, LinearLayout measureMealLin, CustomRadioGroup measureMealRdg,
      TextView measureTypeLblTxt, LinearLayout measureTypeLin, CustomRadioGroup measureTypeRdg,
      EmergencyConstraintLayout monitorCon, ConstraintLayout monitorView, LinearLayout otherLin,
      ImageView remarkAttachBtn, ConstraintLayout remarkCon, ImageView remarkImg, Button saveBtn,
      ConstraintLayout suggestionCon, LinearLayout suggestionLin, TextView suggestionTxt,
      ConstraintLayout typeCon, RadioButton typeNoneRd, RadioButton wakeUpRd,
      ImageView warningImg) {
    // Java requires the superclass call first. It records the root view and binding component
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.afterMealRd = afterMealRd;
    this.appBarUserInc = appBarUserInc;
    this.beforeMealRd = beforeMealRd;
    this.beforeSleepRd = beforeSleepRd;
    this.breakfastRd = breakfastRd;
    this.bsBloodSugarImg = bsBloodSugarImg;
    this.bsInfoTimeTxt = bsInfoTimeTxt;
    this.bsLabelBloodSugarTxt = bsLabelBloodSugarTxt;
    this.bsLabelBloodSugarUnitTxt = bsLabelBloodSugarUnitTxt;
    this.bsLabelLastTxt = bsLabelLastTxt;
    this.bsMeasureLin = bsMeasureLin;
    this.bsMeasureTxt = bsMeasureTxt;
    this.bsRemarkEdt = bsRemarkEdt;
    this.bsSugarLin = bsSugarLin;
    this.bsSugarTxt = bsSugarTxt;
    this.closeBtn = closeBtn;
    this.dinnerRd = dinnerRd;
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
    this.insulinLin = insulinLin;
    this.insulinMeasureDateTxt = insulinMeasureDateTxt;
    this.insulinMinusBtn = insulinMinusBtn;
    this.insulinPulsBtn = insulinPulsBtn;
    this.lunchRd = lunchRd;
    this.mainCon = mainCon;
    this.mainScroll = mainScroll;
    this.mealNoneRd = mealNoneRd;
    this.measureMealLblTxt = measureMealLblTxt;
    this.measureMealLin = measureMealLin;
    this.measureMealRdg = measureMealRdg;
    this.measureTypeLblTxt = measureTypeLblTxt;
    this.measureTypeLin = measureTypeLin;
    this.measureTypeRdg = measureTypeRdg;
    this.monitorCon = monitorCon;
    this.monitorView = monitorView;
    this.otherLin = otherLin;
    this.remarkAttachBtn = remarkAttachBtn;
    this.remarkCon = remarkCon;
    this.remarkImg = remarkImg;
    this.saveBtn = saveBtn;
    this.suggestionCon = suggestionCon;
    this.suggestionLin = suggestionLin;
    this.suggestionTxt = suggestionTxt;
    this.typeCon = typeCon;
    this.typeNoneRd = typeNoneRd;
    this.wakeUpRd = wakeUpRd;
    this.warningImg = warningImg;
  }

  /**
   * The only way to change mModel from outside, because the field is protected. Null is accepted,
   * for example to clear the dialog's bound values.
   */
  public abstract void setModel(@Nullable BloodSugar model);

  @Nullable
  public BloodSugar getModel() {
    // Returns whatever the last setModel stored, or null if it was never called or was called with
    // null.
    return mModel;
  }

  @NonNull
  public static DialogBloodSugarRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a component installed with
    // DataBindingUtil.setDefaultComponent also applies to callers who never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBloodSugarRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout against root; when attachToRoot is true the new view is added to root.
    // The explicit type argument makes inflateInternal return this binding type without a cast at
    // the call site.
    return ViewDataBinding.<DialogBloodSugarRecordBinding>inflateInternal(inflater, R.layout.dialog_blood_sugar_record, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBloodSugarRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given. LayoutInflater therefore creates no layout params for the root view, and
    // whoever adds the view later must supply them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBloodSugarRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the root-taking overload with root null and attachToRoot false, so the returned view
    // is detached.
    return ViewDataBinding.<DialogBloodSugarRecordBinding>inflateInternal(inflater, R.layout.dialog_blood_sugar_record, null, false, component);
  }

  public static DialogBloodSugarRecordBinding bind(@NonNull View view) {
    // For a view that is already inflated, for example one built by the dialog itself. It binds
    // with the default component instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBloodSugarRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, and the cast narrows it
    // to this type. The view should be the root of dialog_blood_sugar_record, or the binding will
    // not describe its views.
    return (DialogBloodSugarRecordBinding)bind(component, view, R.layout.dialog_blood_sugar_record);
  }
}
