/*
 * Declares typed handles for the nineteen views of the dialog_temperature layout and a bindable
 * Temperature model, plus the static factories that inflate or bind that layout. Each factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.dialog_temperature. The non-deprecated
 * overloads supply DataBindingUtil's default component. Subclasses fill the fields through the
 * protected constructor and implement setModel.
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
import com.caldazo.telemonitoring.models.Temperature;
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel;

public abstract class DialogTemperatureBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final ImageView dateBtn;

  @NonNull
  public final ConstraintLayout dateCon;

  @NonNull
  public final TextView dateLblTxt;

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
  public final ConstraintLayout timeCon;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final EditTextFloatLabel tpRemarkEdt;

  @NonNull
  public final EditTextFloatLabel tpTemperatureEdt;

  @NonNull
  public final ImageView warningImg;

  /**
   * Returned as-is by getModel; it is null until a subclass assigns it, so callers of getModel
   * must handle null.
   */
  @Bindable
  protected Temperature mModel;

  /**
   * Assigns each view in declaration order. Many arguments share a type (five ConstraintLayouts,
   * five TextViews, three ImageViews, two EditTextFloatLabels), so a subclass that swaps two of
   * them still compiles but binds the wrong view. _localFieldCount tells the base class how many
   * observable slots the subclass uses.
   */
  protected DialogTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeBtn, ImageView dateBtn, ConstraintLayout dateCon, TextView dateLblTxt,
      ConstraintLayout edtCon, ConstraintLayout mainCon, NestedScrollView mainScroll,
      TextView measureDateTxt, TextView measureTimeTxt, Button saveBtn,
      ConstraintLayout suggestionCon, LinearLayout suggestionLin, TextView suggestionTxt,
      ImageView timeBtn, ConstraintLayout timeCon, TextView titleTxt,
      EditTextFloatLabel tpRemarkEdt, EditTextFloatLabel tpTemperatureEdt, ImageView warningImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.dateBtn = dateBtn;
    this.dateCon = dateCon;
    this.dateLblTxt = dateLblTxt;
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
    this.timeCon = timeCon;
    this.titleTxt = titleTxt;
    this.tpRemarkEdt = tpRemarkEdt;
    this.tpTemperatureEdt = tpTemperatureEdt;
    this.warningImg = warningImg;
  }

  /**
   * Left to the subclass, which decides how a new model reaches the views; the annotation allows
   * null.
   */
  public abstract void setModel(@Nullable Temperature model);

  @Nullable
  public Temperature getModel() {
    return mModel;
  }

  @NonNull
  public static DialogTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view comes back unattached while root still supplies its layout
    // parameters.
    return ViewDataBinding.<DialogTemperatureBinding>inflateInternal(inflater, R.layout.dialog_temperature, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is detached and takes no layout parameters from one.
    return ViewDataBinding.<DialogTemperatureBinding>inflateInternal(inflater, R.layout.dialog_temperature, null, false, component);
  }

  @NonNull
  public static DialogTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_temperature layout; the returned binding is cast
    // to this type.
    return (DialogTemperatureBinding)bind(component, view, R.layout.dialog_temperature);
  }
}
