/*
 * Declares the view holder for one detail row of the weight history list. It keeps final
 * references to the row's thirteen views and a Weight model, plus static factories that inflate or
 * bind the list_item_weight_history_detail layout. Callers obtain it through inflate or bind and
 * then call setModel. The implementation of setModel in ListItemWeightHistoryDetailBindingImpl
 * stores the model and schedules a rebind, and this class keeps the model in mModel for getModel.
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
import com.caldazo.telemonitoring.models.Weight;

public abstract class ListItemWeightHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout detailBtn;

  @NonNull
  public final ImageView icCalendarImg;

  @NonNull
  public final ImageView icClockImg;

  @NonNull
  public final Guideline verticalGl;

  @NonNull
  public final ConstraintLayout wgBmiCon;

  @NonNull
  public final TextView wgBmiTxt;

  @NonNull
  public final TextView wgInfoDateTxt;

  @NonNull
  public final TextView wgInfoTimeTxt;

  @NonNull
  public final TextView wgLabelBmiTxt;

  @NonNull
  public final TextView wgLabelBmiUnitTxt;

  @NonNull
  public final TextView wgLabelWeightUnitTxt;

  @NonNull
  public final ConstraintLayout wgWeightCon;

  @NonNull
  public final TextView wgWeightTxt;

  /**
   * Null until setModel runs; getModel returns it unchanged.
   */
  @Bindable
  protected Weight mModel;

  /**
   * Parameters arrive in alphabetical field order rather than layout order, so the subclass must
   * pass each array slot in the matching position.
   */
  protected ListItemWeightHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout detailBtn, ImageView icCalendarImg, ImageView icClockImg,
      Guideline verticalGl, ConstraintLayout wgBmiCon, TextView wgBmiTxt, TextView wgInfoDateTxt,
      TextView wgInfoTimeTxt, TextView wgLabelBmiTxt, TextView wgLabelBmiUnitTxt,
      TextView wgLabelWeightUnitTxt, ConstraintLayout wgWeightCon, TextView wgWeightTxt) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailBtn = detailBtn;
    this.icCalendarImg = icCalendarImg;
    this.icClockImg = icClockImg;
    this.verticalGl = verticalGl;
    this.wgBmiCon = wgBmiCon;
    this.wgBmiTxt = wgBmiTxt;
    this.wgInfoDateTxt = wgInfoDateTxt;
    this.wgInfoTimeTxt = wgInfoTimeTxt;
    this.wgLabelBmiTxt = wgLabelBmiTxt;
    this.wgLabelBmiUnitTxt = wgLabelBmiUnitTxt;
    this.wgLabelWeightUnitTxt = wgLabelWeightUnitTxt;
    this.wgWeightCon = wgWeightCon;
    this.wgWeightTxt = wgWeightTxt;
  }

  /**
   * Null is accepted; the implementation then passes false to its color adapter.
   */
  public abstract void setModel(@Nullable Weight model);

  @Nullable
  public Weight getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemWeightHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the row is returned unattached
    // while root still supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWeightHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding; the type argument only
    // fixes the return type.
    return ViewDataBinding.<ListItemWeightHistoryDetailBinding>inflateInternal(inflater, R.layout.list_item_weight_history_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemWeightHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWeightHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemWeightHistoryDetailBinding>inflateInternal(inflater, R.layout.list_item_weight_history_detail, null, false, component);
  }

  public static ListItemWeightHistoryDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated row instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWeightHistoryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_weight_history_detail; the layout id
    // selects the binding that is built.
    return (ListItemWeightHistoryDetailBinding)bind(component, view, R.layout.list_item_weight_history_detail);
  }
}
