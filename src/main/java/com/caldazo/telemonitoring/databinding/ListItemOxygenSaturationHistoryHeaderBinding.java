/*
 * Holds the single header text view of the oxygen saturation history header item and the
 * OxygenSaturation model it displays. Instances come from the static inflate overloads, which
 * inflate list_item_oxygen_saturation_history_header, or from bind, which wraps an existing view.
 * The overloads without a component use DataBindingUtil's default. The concrete subclass supplies
 * the text view through the constructor and stores the model through setModel, which getModel
 * reads back.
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
import com.caldazo.telemonitoring.models.OxygenSaturation;

public abstract class ListItemOxygenSaturationHistoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView bpItemHistoryHeaderTxt;

  /**
   * Null until setModel is called; shared with the subclass, which reads it during binding.
   */
  @Bindable
  protected OxygenSaturation mModel;

  protected ListItemOxygenSaturationHistoryHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bpItemHistoryHeaderTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bpItemHistoryHeaderTxt = bpItemHistoryHeaderTxt;
  }

  /**
   * The implementation marks the model dirty and requests a rebind so the header text follows the
   * new model.
   */
  public abstract void setModel(@Nullable OxygenSaturation model);

  @Nullable
  public OxygenSaturation getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemOxygenSaturationHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; attachToRoot decides whether the inflated item is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemOxygenSaturationHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemOxygenSaturationHistoryHeaderBinding>inflateInternal(inflater, R.layout.list_item_oxygen_saturation_history_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemOxygenSaturationHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemOxygenSaturationHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach.
    return ViewDataBinding.<ListItemOxygenSaturationHistoryHeaderBinding>inflateInternal(inflater, R.layout.list_item_oxygen_saturation_history_header, null, false, component);
  }

  public static ListItemOxygenSaturationHistoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemOxygenSaturationHistoryHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // list_item_oxygen_saturation_history_header.
    return (ListItemOxygenSaturationHistoryHeaderBinding)bind(component, view, R.layout.list_item_oxygen_saturation_history_header);
  }
}
