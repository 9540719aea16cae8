/*
 * Declares the view holder for a section header row in the weight history list. It holds one text
 * view and a Weight model, with static factories that inflate or bind the
 * list_item_weight_history_header layout. Callers get it from inflate or bind and then call the
 * abstract setModel. getModel returns the model last stored in mModel.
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
import com.caldazo.telemonitoring.models.Weight;

public abstract class ListItemWeightHistoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView wgItemHistoryHeaderTxt;

  /**
   * Null until an implementation of setModel stores a model.
   */
  @Bindable
  protected Weight mModel;

  /**
   * Only keeps the text view passed in; _localFieldCount is the number of observable fields
   * ViewDataBinding should track.
   */
  protected ListItemWeightHistoryHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView wgItemHistoryHeaderTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wgItemHistoryHeaderTxt = wgItemHistoryHeaderTxt;
  }

  public abstract void setModel(@Nullable Weight model);

  @Nullable
  public Weight getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemWeightHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, the row is returned unattached
    // while root still supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWeightHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemWeightHistoryHeaderBinding>inflateInternal(inflater, R.layout.list_item_weight_history_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemWeightHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWeightHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached view that gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ListItemWeightHistoryHeaderBinding>inflateInternal(inflater, R.layout.list_item_weight_history_header, null, false, component);
  }

  public static ListItemWeightHistoryHeaderBinding bind(@NonNull View view) {
    // Wraps an already inflated header view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWeightHistoryHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_weight_history_header.
    return (ListItemWeightHistoryHeaderBinding)bind(component, view, R.layout.list_item_weight_history_header);
  }
}
