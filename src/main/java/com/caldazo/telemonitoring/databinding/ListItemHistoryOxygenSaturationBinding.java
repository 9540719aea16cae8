/*
 * Declares the typed binding for an oxygen saturation history row. It holds the row's views as
 * public final fields and the bindable OxygenSaturation model. Its static inflate and bind methods
 * create or attach a binding for the list_item_history_oxygen_saturation layout through
 * ViewDataBinding. A concrete subclass fills the view fields through the protected constructor and
 * implements setModel, which stores the model and schedules the view updates.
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
import com.caldazo.telemonitoring.models.OxygenSaturation;

public abstract class ListItemHistoryOxygenSaturationBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and, being final, keeps pointing at the
   * same view for the binding's whole life.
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
  public final ImageView osHeartImg;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final ConstraintLayout typeCon;

  @NonNull
  public final ImageView typeImg;

  @NonNull
  public final TextView typeTxt;

  @NonNull
  public final TextView valueFirstTxt;

  @NonNull
  public final TextView valueFirstUnitTxt;

  @NonNull
  public final TextView valueSecondTxt;

  @NonNull
  public final TextView valueSecondUnitTxt;

  @Bindable
  protected OxygenSaturation mModel;

  /**
   * Views are assigned by position. A subclass that passes two same-typed views in swapped order,
   * such as the heart and Bluetooth images, still compiles but binds the wrong view.
   * _localFieldCount tells the superclass how many observable fields it tracks.
   */
  protected ListItemHistoryOxygenSaturationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout detailBtn, ConstraintLayout detailCon,
      ImageView icBluetoothImg, ImageView icClockImg, ImageView osHeartImg, TextView timeTxt,
      ConstraintLayout typeCon, ImageView typeImg, TextView typeTxt, TextView valueFirstTxt,
      TextView valueFirstUnitTxt, TextView valueSecondTxt, TextView valueSecondUnitTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailBtn = detailBtn;
    this.detailCon = detailCon;
    this.icBluetoothImg = icBluetoothImg;
    this.icClockImg = icClockImg;
    this.osHeartImg = osHeartImg;
    this.timeTxt = timeTxt;
    this.typeCon = typeCon;
    this.typeImg = typeImg;
    this.typeTxt = typeTxt;
    this.valueFirstTxt = valueFirstTxt;
    this.valueFirstUnitTxt = valueFirstUnitTxt;
    this.valueSecondTxt = valueSecondTxt;
    this.valueSecondUnitTxt = valueSecondUnitTxt;
  }

  /**
   * The implementation must store the model and mark the binding dirty so that the views are
   * refreshed on the next pass.
   */
  public abstract void setModel(@Nullable OxygenSaturation Model);

  @Nullable
  public OxygenSaturation getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemHistoryOxygenSaturationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // parameters, following the usual LayoutInflater rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryOxygenSaturationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout by its resource id and returns the binding made for it;
    // the cast narrows it to this type.
    return (ListItemHistoryOxygenSaturationBinding)ViewDataBinding.<ListItemHistoryOxygenSaturationBinding>inflateInternal(inflater, R.layout.list_item_history_oxygen_saturation, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHistoryOxygenSaturationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryOxygenSaturationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListItemHistoryOxygenSaturationBinding)ViewDataBinding.<ListItemHistoryOxygenSaturationBinding>inflateInternal(inflater, R.layout.list_item_history_oxygen_saturation, null, false, component);
  }

  /**
   * Attaches a binding to a view that is already inflated from this layout, using the default
   * component.
   */
  public static ListItemHistoryOxygenSaturationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHistoryOxygenSaturationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id; the cast relies on the view having
    // been inflated from that layout.
    return (ListItemHistoryOxygenSaturationBinding)bind(component, view, R.layout.list_item_history_oxygen_saturation);
  }
}
