/*
 * Holds typed references to the views of the oxygen saturation history detail list item and the
 * OxygenSaturation model they show. Callers get an instance in one of two ways: a static inflate
 * method inflates the layout resource, or bind wraps a view that is already inflated. Both routes
 * take a binding component and use DataBindingUtil's default when none is given. The concrete
 * subclass receives the view references through the protected constructor and implements setModel,
 * which stores the model in mModel for getModel to return. The view fields are final, so they stay
 * fixed for the life of the binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.models.OxygenSaturation;

public abstract class ListItemOxygenSaturationHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout detailBtn;

  @NonNull
  public final ImageView icBluetoothImg;

  @NonNull
  public final ImageView icCalendarImg;

  @NonNull
  public final ImageView icClockImg;

  @NonNull
  public final ImageView osHeartImg;

  @NonNull
  public final TextView osInfoDateTxt;

  @NonNull
  public final TextView osInfoTimeTxt;

  @NonNull
  public final TextView osLabelOxygenUnitTxt;

  @NonNull
  public final TextView osLabelPulseUnitTxt;

  @NonNull
  public final ConstraintLayout osOxygenCon;

  @NonNull
  public final TextView osOxygenTxt;

  @NonNull
  public final ConstraintLayout osPulseCon;

  @NonNull
  public final TextView osPulseTxt;

  @NonNull
  public final Guideline verticalGl;

  /**
   * Written only by the subclass's setModel and null until a model is set; getModel returns it
   * unchanged.
   */
  @Bindable
  protected OxygenSaturation mModel;

  /**
   * Each view argument is stored as given, and _localFieldCount goes to ViewDataBinding. The
   * subclass in this package passes 0 for it.
   */
  protected ListItemOxygenSaturationHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout detailBtn, ImageView icBluetoothImg,
      ImageView icCalendarImg, ImageView icClockImg, ImageView osHeartImg, TextView osInfoDateTxt,
      TextView osInfoTimeTxt, TextView osLabelOxygenUnitTxt, TextView osLabelPulseUnitTxt,
      ConstraintLayout osOxygenCon, TextView osOxygenTxt, ConstraintLayout osPulseCon,
      TextView osPulseTxt, Guideline verticalGl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailBtn = detailBtn;
    this.icBluetoothImg = icBluetoothImg;
    this.icCalendarImg = icCalendarImg;
    this.icClockImg = icClockImg;
    this.osHeartImg = osHeartImg;
    this.osInfoDateTxt = osInfoDateTxt;
    this.osInfoTimeTxt = osInfoTimeTxt;
    this.osLabelOxygenUnitTxt = osLabelOxygenUnitTxt;
    this.osLabelPulseUnitTxt = osLabelPulseUnitTxt;
    this.osOxygenCon = osOxygenCon;
    this.osOxygenTxt = osOxygenTxt;
    this.osPulseCon = osPulseCon;
    this.osPulseTxt = osPulseTxt;
    this.verticalGl = verticalGl;
  }

  /**
   * Declared here so callers can set the model without knowing the concrete class. The
   * implementation records a dirty flag and requests a rebind.
   */
  public abstract void setModel(@Nullable OxygenSaturation model);

  @Nullable
  public OxygenSaturation getModel() {
    return mModel;
  }

  /**
   * Inflates list_item_oxygen_saturation_history_detail under root with the default binding
   * component, attaching it only when attachToRoot is true.
   */
  @NonNull
  public static ListItemOxygenSaturationHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument overload but with an explicit component, which may be null.
   */
  @Deprecated
  @NonNull
  public static ListItemOxygenSaturationHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemOxygenSaturationHistoryDetailBinding>inflateInternal(inflater, R.layout.list_item_oxygen_saturation_history_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the layout parameters a parent would supply
   * are not applied.
   */
  @NonNull
  public static ListItemOxygenSaturationHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemOxygenSaturationHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemOxygenSaturationHistoryDetailBinding>inflateInternal(inflater, R.layout.list_item_oxygen_saturation_history_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ListItemOxygenSaturationHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemOxygenSaturationHistoryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from list_item_oxygen_saturation_history_detail, whose layout
    // id ViewDataBinding.bind is given to pick the binding class.
    return (ListItemOxygenSaturationHistoryDetailBinding)bind(component, view, R.layout.list_item_oxygen_saturation_history_detail);
  }
}
