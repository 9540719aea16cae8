/*
 * Typed handle for the oxygen-saturation dialog layout: fifteen final view references, among them
 * three EditTextFloatLabel inputs, labels, a suggestion block with an image, and a button, plus a
 * bindable OxygenSaturation slot. Static inflate overloads end in ViewDataBinding.inflateInternal
 * with this layout id, and the shorter ones supply the default component. bind wraps an already
 * inflated view. A caller inflates or binds, then hands in the model through setModel, and
 * getModel returns the slot.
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
import com.caldazo.telemonitoring.models.OxygenSaturation;
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel;

public abstract class DialogOxygenSaturationBinding extends ViewDataBinding {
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
  public final EditTextFloatLabel osOxygenEdt;

  @NonNull
  public final EditTextFloatLabel osPulseEdt;

  @NonNull
  public final EditTextFloatLabel osRemarkEdt;

  @NonNull
  public final Button saveBtn;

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

  @Bindable
  protected OxygenSaturation mModel;

  /**
   * View arguments arrive in the subclass's order and are assigned one to one. The superclass
   * first records the component, the root and the observed-field count.
   */
  protected DialogOxygenSaturationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeBtn, TextView dateLblTxt, ConstraintLayout edtCon,
      ConstraintLayout mainCon, NestedScrollView mainScroll, TextView measureDateTxt,
      EditTextFloatLabel osOxygenEdt, EditTextFloatLabel osPulseEdt, EditTextFloatLabel osRemarkEdt,
      Button saveBtn, ConstraintLayout suggestionCon, LinearLayout suggestionLin,
      TextView suggestionTxt, TextView titleTxt, ImageView warningImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.dateLblTxt = dateLblTxt;
    this.edtCon = edtCon;
    this.mainCon = mainCon;
    this.mainScroll = mainScroll;
    this.measureDateTxt = measureDateTxt;
    this.osOxygenEdt = osOxygenEdt;
    this.osPulseEdt = osPulseEdt;
    this.osRemarkEdt = osRemarkEdt;
    this.saveBtn = saveBtn;
    this.suggestionCon = suggestionCon;
    this.suggestionLin = suggestionLin;
    this.suggestionTxt = suggestionTxt;
    this.titleTxt = titleTxt;
    this.warningImg = warningImg;
  }

  @NonNull
  public static DialogOxygenSaturationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOxygenSaturationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form taking an explicit component. The type argument fixes the return type
    // without a cast.
    return ViewDataBinding.<DialogOxygenSaturationBinding>inflateInternal(inflater, R.layout.dialog_oxygen_saturation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOxygenSaturationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOxygenSaturationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout_ attributes on the root element are not turned into layout
    // parameters.
    return ViewDataBinding.<DialogOxygenSaturationBinding>inflateInternal(inflater, R.layout.dialog_oxygen_saturation, null, false, component);
  }

  public static DialogOxygenSaturationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOxygenSaturationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general binding to this type for a view inflated from
    // dialog_oxygen_saturation.
    return (DialogOxygenSaturationBinding)bind(component, view, R.layout.dialog_oxygen_saturation);
  }

  /**
   * Abstract entry point for the model; null is allowed by its annotation.
   */
  public abstract void setModel(@Nullable OxygenSaturation model);

  @Nullable
  public OxygenSaturation getModel() {
    return mModel;
  }
}
