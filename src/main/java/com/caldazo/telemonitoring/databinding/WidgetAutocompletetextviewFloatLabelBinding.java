/*
 * Base binding for the float-label autocomplete widget layout, exposing nine views: the container,
 * the text input layout and its autocomplete field, four text views and two images. It declares no
 * bindable variable, so callers read and set these views directly. The static inflate and bind
 * overloads all resolve to ViewDataBinding with R.layout.widget_autocompletetextview_float_label,
 * using the default component when none is supplied.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.utils.custom.CustomAutoCompleteTextView;

public abstract class WidgetAutocompletetextviewFloatLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final ImageView calendarImg;

  @NonNull
  public final TextInputLayout edtLayout;

  @NonNull
  public final TextView hintDescTxt;

  @NonNull
  public final TextView hintTempTxt;

  @NonNull
  public final TextView hintTxt;

  /**
   * main is the root ConstraintLayout; the subclass fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * The edit-text variant of this widget holds a TextInputEditText in this position instead.
   */
  @NonNull
  public final CustomAutoCompleteTextView mainEdt;

  @NonNull
  public final TextView requireTxt;

  protected WidgetAutocompletetextviewFloatLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowImg, ImageView calendarImg, TextInputLayout edtLayout,
      TextView hintDescTxt, TextView hintTempTxt, TextView hintTxt, ConstraintLayout main,
      CustomAutoCompleteTextView mainEdt, TextView requireTxt) {
    // The parameters follow field names in alphabetical order. Four of them are TextViews, so
    // swapping two of those compiles but puts the wrong views in the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImg = arrowImg;
    this.calendarImg = calendarImg;
    this.edtLayout = edtLayout;
    this.hintDescTxt = hintDescTxt;
    this.hintTempTxt = hintTempTxt;
    this.hintTxt = hintTxt;
    this.main = main;
    this.mainEdt = mainEdt;
    this.requireTxt = requireTxt;
  }

  @NonNull
  public static WidgetAutocompletetextviewFloatLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetAutocompletetextviewFloatLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only supplies layout params.
    return ViewDataBinding.<WidgetAutocompletetextviewFloatLabelBinding>inflateInternal(inflater, R.layout.widget_autocompletetextview_float_label, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetAutocompletetextviewFloatLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetAutocompletetextviewFloatLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the result is detached and has no container layout params.
    return ViewDataBinding.<WidgetAutocompletetextviewFloatLabelBinding>inflateInternal(inflater, R.layout.widget_autocompletetextview_float_label, null, false, component);
  }

  public static WidgetAutocompletetextviewFloatLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetAutocompletetextviewFloatLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of an inflated widget_autocompletetextview_float_label
    // layout for the cast to hold.
    return (WidgetAutocompletetextviewFloatLabelBinding)bind(component, view, R.layout.widget_autocompletetextview_float_label);
  }
}
