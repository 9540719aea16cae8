/*
 * Declares the view fields and the model slot of the oxygen saturation record dialog, plus the
 * static factories that inflate or bind its layout. A concrete subclass supplies setModel and the
 * binding logic. The protected constructor receives every view already located and only stores it.
 * Every inflate and bind path resolves to the dialog_oxygen_saturation_record layout, and the
 * shorter overloads fill in DataBindingUtil's default component.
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

import com.caldazo.telemonitoring.models.OxygenSaturation;
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel;
import com.caldazo.telemonitoring.utils.custom.EmergencyConstraintLayout;

public abstract class DialogOxygenSaturationRecordBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor; NonNull marks that the subclass passes a
   * located view for every one.
   */
  @NonNull
  public final View appBarUserInc;

  @NonNull
  public final EditTextFloatLabel bpRemarkEdt;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final ConstraintLayout mainCon;

  @NonNull
  public final NestedScrollView mainScroll;

  /**
   * Typed as EmergencyConstraintLayout rather than a plain ConstraintLayout; the record binding
   * passes it to the emergency adapter together with the model's irregular flag.
   */
  @NonNull
  public final EmergencyConstraintLayout monitorCon;

  @NonNull
  public final ConstraintLayout monitorView;

  @NonNull
  public final ImageView osHeartImg;

  @NonNull
  public final TextView osInfoTimeTxt;

  @NonNull
  public final TextView osLabelLastTxt;

  @NonNull
  public final TextView osLabelOxygenSaturationTxt;

  @NonNull
  public final TextView osLabelOxygenUnitTxt;

  @NonNull
  public final TextView osLabelPulseUnitTxt;

  @NonNull
  public final ImageView osOxygenImg;

  @NonNull
  public final ConstraintLayout osOxygenLin;

  @NonNull
  public final TextView osOxygenTxt;

  @NonNull
  public final ConstraintLayout osPulseLin;

  @NonNull
  public final TextView osPulseTxt;

  @NonNull
  public final LinearLayout otherLin;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final ConstraintLayout suggestionCon;

  @NonNull
  public final LinearLayout suggestionLin;

  @NonNull
  public final TextView suggestionTxt;

  @NonNull
  public final ImageView warningImg;

  /**
   * Holds the current model, written by the subclass's setModel; it stays null until a model is
   * set.
   */
  @Bindable
  protected OxygenSaturation mModel;

  /**
   * Parameters arrive by position, and the subclass passes casts of its bindings array in exactly
   * this order. Swapping two parameters of the same type, such as two TextViews, compiles but
   * wires the wrong views.
   */
  protected DialogOxygenSaturationRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View appBarUserInc, EditTextFloatLabel bpRemarkEdt,
      ImageButton closeBtn, ConstraintLayout mainCon, NestedScrollView mainScroll,
      EmergencyConstraintLayout monitorCon, ConstraintLayout monitorView, ImageView osHeartImg,
      TextView osInfoTimeTxt, TextView osLabelLastTxt, TextView osLabelOxygenSaturationTxt,
      TextView osLabelOxygenUnitTxt, TextView osLabelPulseUnitTxt, ImageView osOxygenImg,
      ConstraintLayout osOxygenLin, TextView osOxygenTxt, ConstraintLayout osPulseLin,
      TextView osPulseTxt, LinearLayout otherLin, Button saveBtn, ConstraintLayout suggestionCon,
      LinearLayout suggestionLin, TextView suggestionTxt, ImageView warningImg) {
    // _localFieldCount is the number of observable fields the subclass tracks; the record binding
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarUserInc = appBarUserInc;
    this.bpRemarkEdt = bpRemarkEdt;
    this.closeBtn = closeBtn;
    this.mainCon = mainCon;
    this.mainScroll = mainScroll;
    this.monitorCon = monitorCon;
    this.monitorView = monitorView;
    this.osHeartImg = osHeartImg;
    this.osInfoTimeTxt = osInfoTimeTxt;
    this.osLabelLastTxt = osLabelLastTxt;
    this.osLabelOxygenSaturationTxt = osLabelOxygenSaturationTxt;
    this.osLabelOxygenUnitTxt = osLabelOxygenUnitTxt;
    this.osLabelPulseUnitTxt = osLabelPulseUnitTxt;
    this.osOxygenImg = osOxygenImg;
    this.osOxygenLin = osOxygenLin;
    this.osOxygenTxt = osOxygenTxt;
    this.osPulseLin = osPulseLin;
    this.osPulseTxt = osPulseTxt;
    this.otherLin = otherLin;
    this.saveBtn = saveBtn;
    this.suggestionCon = suggestionCon;
    this.suggestionLin = suggestionLin;
    this.suggestionTxt = suggestionTxt;
    this.warningImg = warningImg;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable OxygenSaturation model);

  /**
   * Returns whatever setModel last stored, or null.
   */
  @Nullable
  public OxygenSaturation getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot have the same meaning as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static DialogOxygenSaturationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogOxygenSaturationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate paths with a parent end here with the fixed layout id, so the result is always
    // the binding for dialog_oxygen_saturation_record.
    return ViewDataBinding.<DialogOxygenSaturationRecordBinding>inflateInternal(inflater, com.caldazo.telemonitoring.R.layout.dialog_oxygen_saturation_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static DialogOxygenSaturationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogOxygenSaturationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false for attachToRoot means layout parameters from a parent are
    // not applied at inflation.
    return ViewDataBinding.<DialogOxygenSaturationRecordBinding>inflateInternal(inflater, com.caldazo.telemonitoring.R.layout.dialog_oxygen_saturation_record, null, false, component);
  }

  /**
   * Binds a view that is already inflated from the layout, using the default component.
   */
  @NonNull
  public static DialogOxygenSaturationRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogOxygenSaturationRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view belonging to dialog_oxygen_saturation_record, the layout id
    // passed here.
    return (DialogOxygenSaturationRecordBinding)bind(component, view, com.caldazo.telemonitoring.R.layout.dialog_oxygen_saturation_record);
  }
}
