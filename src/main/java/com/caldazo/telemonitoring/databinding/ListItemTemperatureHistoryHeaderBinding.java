/*
 * Declares the view holder for a section header row in the temperature history list. It holds one
 * text view and a Temperature model, with static factories that inflate or bind the
 * list_item_temperature_history_header layout. Callers get an instance from inflate or bind and
 * pass a model through setModel. ListItemTemperatureHistoryHeaderBindingImpl implements setModel
 * by storing the model and scheduling a rebind, and getModel returns whatever was last stored.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.models.Temperature;

public abstract class ListItemTemperatureHistoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tpItemHistoryHeaderTxt;

  /**
   * Null until setModel runs; the header text is read from this model during binding.
   */
  @Bindable
  protected Temperature mModel;

  /**
   * Only stores the text view that the subclass hands in; _localFieldCount goes to ViewDataBinding
   * as the number of tracked observable fields.
   */
  protected ListItemTemperatureHistoryHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tpItemHistoryHeaderTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tpItemHistoryHeaderTxt = tpItemHistoryHeaderTxt;
  }

  public abstract void setModel(@Nullable Temperature model);

  @Nullable
  public Temperature getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemTemperatureHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the row is returned unattached
    // while root still supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTemperatureHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id; the type argument only fixes the return type.
    return ViewDataBinding.<ListItemTemperatureHistoryHeaderBinding>inflateInternal(inflater, R.layout.list_item_temperature_history_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTemperatureHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTemperatureHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTemperatureHistoryHeaderBinding>inflateInternal(inflater, R.layout.list_item_temperature_history_header, null, false, component);
  }

  public static ListItemTemperatureHistoryHeaderBinding bind(@NonNull View view) {
    // Wraps an already inflated header view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTemperatureHistoryHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_temperature_history_header.
    return (ListItemTemperatureHistoryHeaderBinding)bind(component, view, R.layout.list_item_temperature_history_header);
  }
}
