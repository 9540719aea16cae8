/*
 * Declares the typed binding for a temperature history row. It keeps the row's views as final
 * fields and holds the bindable Temperature model. Its static inflate and bind methods produce a
 * binding for the list_item_history_temperature layout through ViewDataBinding. The row has a
 * single value with its unit, so there are no second-value fields. A subclass supplies the views
 * by constructor position and implements setModel.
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
import com.caldazo.telemonitoring.models.Temperature;

public abstract class ListItemHistoryTemperatureBinding extends ViewDataBinding {
  /**
   * View fields are assigned once in the constructor and are final, so they always refer to the
   * views of the row this binding was made for.
   */
  @NonNull
  public final LinearLayout detailBtn;

  @NonNull
  public final ConstraintLayout detailCon;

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

  @NonNull
  public final TextView valueFirstTxt;

  @NonNull
  public final TextView valueFirstUnitTxt;

  @Bindable
  protected Temperature mModel;

  /**
   * The nine views are stored in parameter order. Passing same-typed views in swapped order, such
   * as the two TextViews for value and unit, compiles but misbinds them. _localFieldCount goes to
   * the superclass.
   */
  protected ListItemHistoryTemperatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout detailBtn, ConstraintLayout detailCon,
      ImageView icClockImg, TextView timeTxt, ConstraintLayout typeCon, ImageView typeImg,
      TextView typeTxt, TextView valueFirstTxt, TextView valueFirstUnitTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailBtn = detailBtn;
    this.detailCon = detailCon;
    this.icClockImg = icClockImg;
    this.timeTxt = timeTxt;
    this.typeCon = typeCon;
    this.typeImg = typeImg;
    this.typeTxt = typeTxt;
    this.valueFirstTxt = valueFirstTxt;
    this.valueFirstUnitTxt = valueFirstUnitTxt;
  }

  /**
   * An implementation must store the model and mark the binding dirty so the row's views are
   * updated.
   */
  public abstract void setModel(@Nullable Temperature Model);

  @Nullable
  public Temperature getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemHistoryTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. With attachToRoot false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout by its id and returns its binding; the cast fixes the
    // type.
    return (ListItemHistoryTemperatureBinding)ViewDataBinding.<ListItemHistoryTemperatureBinding>inflateInternal(inflater, R.layout.list_item_history_temperature, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHistoryTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListItemHistoryTemperatureBinding)ViewDataBinding.<ListItemHistoryTemperatureBinding>inflateInternal(inflater, R.layout.list_item_history_temperature, null, false, component);
  }

  public static ListItemHistoryTemperatureBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHistoryTemperatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id, so the view must come from that
    // layout for the cast to hold.
    return (ListItemHistoryTemperatureBinding)bind(component, view, R.layout.list_item_history_temperature);
  }
}
