/*
 * Declares the typed binding for a weight history row. It keeps the row's views, including a label
 * and a second value with its unit, as final fields next to the bindable Weight model. Static
 * inflate and bind methods create or attach a binding for the list_item_history_weight layout
 * through ViewDataBinding. A concrete subclass fills the views through the constructor and
 * implements setModel.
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
import com.caldazo.telemonitoring.models.Weight;

public abstract class ListItemHistoryWeightBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so it stays tied to the row
   * inflated for this binding.
   */
  @NonNull
  public final LinearLayout detailBtn;

  @NonNull
  public final ConstraintLayout detailCon;

  @NonNull
  public final ImageView icClockImg;

  @NonNull
  public final TextView lblSecondTxt;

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
  protected Weight mModel;

  /**
   * Twelve views are stored in parameter order. Seven of them are TextViews, so passing any two in
   * swapped order compiles but binds the wrong text. _localFieldCount is forwarded to the
   * superclass.
   */
  protected ListItemHistoryWeightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout detailBtn, ConstraintLayout detailCon,
      ImageView icClockImg, TextView lblSecondTxt, TextView timeTxt, ConstraintLayout typeCon,
      ImageView typeImg, TextView typeTxt, TextView valueFirstTxt, TextView valueFirstUnitTxt,
      TextView valueSecondTxt, TextView valueSecondUnitTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailBtn = detailBtn;
    this.detailCon = detailCon;
    this.icClockImg = icClockImg;
    this.lblSecondTxt = lblSecondTxt;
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
   * An implementation must store the model and mark the binding dirty so the row is refreshed on
   * the next pass.
   */
  public abstract void setModel(@Nullable Weight Model);

  @Nullable
  public Weight getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemHistoryWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout by its id and returns its binding, which the cast
    // narrows to this type.
    return (ListItemHistoryWeightBinding)ViewDataBinding.<ListItemHistoryWeightBinding>inflateInternal(inflater, R.layout.list_item_history_weight, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHistoryWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListItemHistoryWeightBinding)ViewDataBinding.<ListItemHistoryWeightBinding>inflateInternal(inflater, R.layout.list_item_history_weight, null, false, component);
  }

  public static ListItemHistoryWeightBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHistoryWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id; the cast requires the view to come
    // from that layout.
    return (ListItemHistoryWeightBinding)bind(component, view, R.layout.list_item_history_weight);
  }
}
