/*
 * Declares the view holder for one detail row of the temperature history list. It keeps final
 * references to the row's nine views and a Temperature model, and offers static factories that
 * either inflate or bind the list_item_temperature_history_detail layout. Callers get an instance
 * from inflate or bind and then call setModel. The implementation in
 * ListItemTemperatureHistoryDetailBindingImpl decides how the model reaches the views, while this
 * class only keeps it in mModel for getModel.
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
import com.caldazo.telemonitoring.models.Temperature;

public abstract class ListItemTemperatureHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout detailBtn;

  @NonNull
  public final ImageView icCalendarImg;

  @NonNull
  public final ImageView icClockImg;

  @NonNull
  public final TextView tpInfoDateTxt;

  @NonNull
  public final TextView tpInfoTimeTxt;

  @NonNull
  public final TextView tpLabelTemperatureUnitTxt;

  @NonNull
  public final ConstraintLayout tpTemperatureCon;

  @NonNull
  public final TextView tpTemperatureTxt;

  @NonNull
  public final Guideline verticalGl;

  /**
   * Null until setModel runs; getModel returns it as is.
   */
  @Bindable
  protected Temperature mModel;

  /**
   * Receives views that the subclass has already looked up and only stores them. Parameters come
   * in alphabetical field order, so the subclass must pass each array slot in the matching
   * position.
   */
  protected ListItemTemperatureHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout detailBtn, ImageView icCalendarImg, ImageView icClockImg,
      TextView tpInfoDateTxt, TextView tpInfoTimeTxt, TextView tpLabelTemperatureUnitTxt,
      ConstraintLayout tpTemperatureCon, TextView tpTemperatureTxt, Guideline verticalGl) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailBtn = detailBtn;
    this.icCalendarImg = icCalendarImg;
    this.icClockImg = icClockImg;
    this.tpInfoDateTxt = tpInfoDateTxt;
    this.tpInfoTimeTxt = tpInfoTimeTxt;
    this.tpLabelTemperatureUnitTxt = tpLabelTemperatureUnitTxt;
    this.tpTemperatureCon = tpTemperatureCon;
    this.tpTemperatureTxt = tpTemperatureTxt;
    this.verticalGl = verticalGl;
  }

  /**
   * Null is accepted. The implementation stores the model and schedules a rebind.
   */
  public abstract void setModel(@Nullable Temperature model);

  @Nullable
  public Temperature getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemTemperatureHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the row comes back unattached
    // while root still supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTemperatureHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding; the type
    // argument only fixes the return type.
    return ViewDataBinding.<ListItemTemperatureHistoryDetailBinding>inflateInternal(inflater, R.layout.list_item_temperature_history_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTemperatureHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTemperatureHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTemperatureHistoryDetailBinding>inflateInternal(inflater, R.layout.list_item_temperature_history_detail, null, false, component);
  }

  public static ListItemTemperatureHistoryDetailBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTemperatureHistoryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_temperature_history_detail; the
    // layout id selects which binding is built.
    return (ListItemTemperatureHistoryDetailBinding)bind(component, view, R.layout.list_item_temperature_history_detail);
  }
}
