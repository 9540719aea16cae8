/*
 * Holds the views of one blood pressure history row: four image views, a LinearLayout detail
 * button, two ConstraintLayouts and six TextViews, plus a @Bindable BloodPressure model. The
 * constructor stores each view into its public final field after the parent constructor runs, and
 * subclasses supply setModel. The static inflate overloads all end in inflateInternal with
 * list_item_history_blood_pressure, and bind wraps an already inflated view. Overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.models.BloodPressure;

public abstract class ListItemHistoryBloodPressureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bpHeartImg;

  /**
   * A LinearLayout rather than a Button, so any click listener must be set on this layout.
   */
  @NonNull
  public final LinearLayout detailBtn;

  @NonNull
  public final ConstraintLayout detailCon;

  @NonNull
  public final ImageView icBluetoothImg;

  @NonNull
  public final ImageView icClockImg;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final ConstraintLayout typeCon;

  @NonNull
  public final ImageView typeImg;

  @NonNull
  public final TextView typeTxt;

  /**
   * The first and second value views each pair with their own unit TextView below.
   */
  @NonNull
  public final TextView valueFirstTxt;

  @NonNull
  public final TextView valueFirstUnitTxt;

  @NonNull
  public final TextView valueSecondTxt;

  @NonNull
  public final TextView valueSecondUnitTxt;

  @Bindable
  protected BloodPressure mModel;

  /**
   * Parameters follow the field names in alphabetical order, so views passed by position must keep
   * that order; swapping two views of the same type still compiles but binds the wrong view.
   */
  protected ListItemHistoryBloodPressureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bpHeartImg, LinearLayout detailBtn,
      ConstraintLayout detailCon, ImageView icBluetoothImg, ImageView icClockImg, TextView timeTxt,
      ConstraintLayout typeCon, ImageView typeImg, TextView typeTxt, TextView valueFirstTxt,
      TextView valueFirstUnitTxt, TextView valueSecondTxt, TextView valueSecondUnitTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bpHeartImg = bpHeartImg;
    this.detailBtn = detailBtn;
    this.detailCon = detailCon;
    this.icBluetoothImg = icBluetoothImg;
    this.icClockImg = icClockImg;
    this.timeTxt = timeTxt;
    this.typeCon = typeCon;
    this.typeImg = typeImg;
    this.typeTxt = typeTxt;
    this.valueFirstTxt = valueFirstTxt;
    this.valueFirstUnitTxt = valueFirstUnitTxt;
    this.valueSecondTxt = valueSecondTxt;
    this.valueSecondUnitTxt = valueSecondUnitTxt;
  }

  public abstract void setModel(@Nullable BloodPressure model);

  @Nullable
  public BloodPressure getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemHistoryBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the row to root, while false only borrows
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemHistoryBloodPressureBinding>inflateInternal(inflater, R.layout.list_item_history_blood_pressure, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemHistoryBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and a false attach, the row is inflated detached.
    return ViewDataBinding.<ListItemHistoryBloodPressureBinding>inflateInternal(inflater, R.layout.list_item_history_blood_pressure, null, false, bindingComponent);
  }

  @NonNull
  public static ListItemHistoryBloodPressureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryBloodPressureBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from list_item_history_blood_pressure.
    return (ListItemHistoryBloodPressureBinding)bind(bindingComponent, view, R.layout.list_item_history_blood_pressure);
  }
}
