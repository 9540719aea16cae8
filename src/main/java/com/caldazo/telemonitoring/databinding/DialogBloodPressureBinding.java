/*
 * Gives typed access to the blood pressure dialog's views and its BloodPressure model for data
 * binding. The constructor takes every view from a subclass, which also implements setModel, and
 * getModel returns whatever that setter stored. The static factories inflate or bind
 * R.layout.dialog_blood_pressure. When no component is given, they fill in DataBindingUtil's
 * default one.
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
import com.caldazo.telemonitoring.models.BloodPressure;
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel;

public abstract class DialogBloodPressureBinding extends ViewDataBinding {
  /**
   * All view fields are final and non-null, each assigned once in the constructor from the
   * argument of the same name.
   */
  @NonNull
  public final EditTextFloatLabel bpDiaEdt;

  @NonNull
  public final EditTextFloatLabel bpPulseEdt;

  @NonNull
  public final EditTextFloatLabel bpRemarkEdt;

  @NonNull
  public final EditTextFloatLabel bpSysEdt;

  @NonNull
  public final ImageButton closeBtn;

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
  public final Button saveBtn;

  @NonNull
  public final TextView slashTxt;

  @NonNull
  public final ConstraintLayout suggestionCon;

  @NonNull
  public final LinearLayout suggestionLin;

  @NonNull
  public final TextView suggestionTxt;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final ImageView warningImg;

  /**
   * Null until a subclass's setModel stores a model; getModel returns it unchanged.
   */
  @Bindable
  protected BloodPressure mModel;

  /**
   * The seventeen views arrive in alphabetical order of their field names. A caller must keep that
   * order, since same-typed neighbours such as the four EditTextFloatLabel views would silently
   * swap.
   */
  protected DialogBloodPressureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextFloatLabel bpDiaEdt, EditTextFloatLabel bpPulseEdt, EditTextFloatLabel bpRemarkEdt,
      EditTextFloatLabel bpSysEdt, ImageButton closeBtn, TextView dateLblTxt,
      ConstraintLayout edtCon, ConstraintLayout mainCon, NestedScrollView mainScroll,
      TextView measureDateTxt, Button saveBtn, TextView slashTxt, ConstraintLayout suggestionCon,
      LinearLayout suggestionLin, TextView suggestionTxt, TextView titleTxt, ImageView warningImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bpDiaEdt = bpDiaEdt;
    this.bpPulseEdt = bpPulseEdt;
    this.bpRemarkEdt = bpRemarkEdt;
    this.bpSysEdt = bpSysEdt;
    this.closeBtn = closeBtn;
    this.dateLblTxt = dateLblTxt;
    this.edtCon = edtCon;
    this.mainCon = mainCon;
    this.mainScroll = mainScroll;
    this.measureDateTxt = measureDateTxt;
    this.saveBtn = saveBtn;
    this.slashTxt = slashTxt;
    this.suggestionCon = suggestionCon;
    this.suggestionLin = suggestionLin;
    this.suggestionTxt = suggestionTxt;
    this.titleTxt = titleTxt;
    this.warningImg = warningImg;
  }

  public abstract void setModel(@Nullable BloodPressure model);

  @Nullable
  public BloodPressure getModel() {
    return mModel;
  }

  /**
   * attachToRoot true adds the views to root; the returned binding still wraps the dialog layout's
   * own root view.
   */
  @NonNull
  public static DialogBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The given component, null included, replaces the default one for this binding's adapters.
   */
  @NonNull
  @Deprecated
  public static DialogBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBloodPressureBinding>inflateInternal(inflater, R.layout.dialog_blood_pressure, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout params are not resolved and the root is left
   * detached.
   */
  @NonNull
  public static DialogBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBloodPressureBinding>inflateInternal(inflater, R.layout.dialog_blood_pressure, null, false, component);
  }

  /**
   * view must be the root of a dialog_blood_pressure layout, and the result is cast to this type.
   */
  public static DialogBloodPressureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBloodPressureBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBloodPressureBinding)bind(component, view, R.layout.dialog_blood_pressure);
  }
}
