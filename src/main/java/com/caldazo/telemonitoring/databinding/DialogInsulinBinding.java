/*
 * Declares the typed holder for the dialog_insulin layout: twenty-five final, non-null view
 * fields, set once by the constructor, plus one bindable Insulin model. The subclass stores the
 * model through setModel, and getModel returns it from mModel. The static inflate and bind
 * overloads pass the default component on to the versions that take one. Those call
 * inflateInternal or bind with the dialog_insulin layout id and cast the result.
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
import com.caldazo.telemonitoring.models.Insulin;
import com.caldazo.telemonitoring.utils.custom.AutoCompleteTextViewFloatLabel;
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel;

public abstract class DialogInsulinBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final Button deleteBtn;

  /**
   * One of two EditTextFloatLabel fields; the other is insulinDoseEdt. Callers must not confuse
   * the two, since their types give no way to tell them apart.
   */
  @NonNull
  public final EditTextFloatLabel ilRemarkEdt;

  /**
   * The only AutoCompleteTextViewFloatLabel in this holder.
   */
  @NonNull
  public final AutoCompleteTextViewFloatLabel insulinAuto;

  @NonNull
  public final LinearLayout insulinCameraDescLin;

  @NonNull
  public final ImageView insulinCameraImg;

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
  public final ConstraintLayout mainCon;

  @NonNull
  public final NestedScrollView mainScroll;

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
  protected Insulin mModel;

  /**
   * The view parameters are in alphabetical order of their names. Several types repeat (four
   * ImageView, five TextView, four ConstraintLayout, three ImageButton, three LinearLayout, two
   * Button, two EditTextFloatLabel), so swapping two same-typed arguments compiles but stores the
   * wrong view.
   */
  protected DialogInsulinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnGroup, ImageButton closeBtn, Button deleteBtn,
      EditTextFloatLabel ilRemarkEdt, AutoCompleteTextViewFloatLabel insulinAuto,
      LinearLayout insulinCameraDescLin, ImageView insulinCameraImg,
      ConstraintLayout insulinCon, ImageView insulinDateBtn, TextView insulinDateLblTxt,
      EditTextFloatLabel insulinDoseEdt, TextView insulinImageDescLblTxt, ImageView insulinImg,
      ConstraintLayout insulinImgCon, TextView insulinMeasureDateTxt, ImageButton insulinMinusBtn,
      ImageButton insulinPulsBtn, ConstraintLayout mainCon, NestedScrollView mainScroll,
      Button saveBtn, ConstraintLayout suggestionCon, LinearLayout suggestionLin,
      TextView suggestionTxt, TextView titleTxt, ImageView warningImg) {
    // _localFieldCount goes unchanged to ViewDataBinding as the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGroup = btnGroup;
    this.closeBtn = closeBtn;
    this.deleteBtn = deleteBtn;
    this.ilRemarkEdt = ilRemarkEdt;
    this.insulinAuto = insulinAuto;
    this.insulinCameraDescLin = insulinCameraDescLin;
    this.insulinCameraImg = insulinCameraImg;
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
    this.mainCon = mainCon;
    this.mainScroll = mainScroll;
    this.saveBtn = saveBtn;
    this.suggestionCon = suggestionCon;
    this.suggestionLin = suggestionLin;
    this.suggestionTxt = suggestionTxt;
    this.titleTxt = titleTxt;
    this.warningImg = warningImg;
  }

  /**
   * Implementations must write the value to mModel, because getModel returns that field directly.
   */
  public abstract void setModel(@Nullable Insulin model);

  @Nullable
  public Insulin getModel() {
    return mModel;
  }

  @NonNull
  public static DialogInsulinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInsulinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root. With root null, nothing is
    // attached.
    return ViewDataBinding.<DialogInsulinBinding>inflateInternal(inflater, R.layout.dialog_insulin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInsulinBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInsulinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent's layout parameters are applied and nothing is
    // attached.
    return ViewDataBinding.<DialogInsulinBinding>inflateInternal(inflater, R.layout.dialog_insulin, null, false, component);
  }

  public static DialogInsulinBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInsulinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated dialog_insulin layout.
    return (DialogInsulinBinding)bind(component, view, R.layout.dialog_insulin);
  }
}
