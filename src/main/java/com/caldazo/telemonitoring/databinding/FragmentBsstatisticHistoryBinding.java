/*
 * Declares the binding surface of the fragment_bsstatistic_history layout: eleven public view
 * handles (five text views, an arrow image, two constraint containers, a plain View, a table and a
 * swipe-refresh container) together with the BloodSugarViewModel variable. The constructor only
 * stores those references after passing the binding component, root and local field count to
 * ViewDataBinding. Every inflate and bind overload resolves to the fragment_bsstatistic_history
 * layout id, and the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.information.bloodsugar.BloodSugarViewModel;

public abstract class FragmentBsstatisticHistoryBinding extends ViewDataBinding {
  /**
   * Exposed through getViewModel. The abstract setViewModel leaves it to the subclass how a new
   * value reaches the views.
   */
  @Bindable
  protected BloodSugarViewModel mViewModel;

  public final ImageView arrowImg;

  public final TextView averageTxt;

  public final ConstraintLayout ddlCon;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View ddlView;

  public final TextView highestTxt;

  public final TextView labelSelectorTxt;

  public final TextView lowestTxt;

  public final SwipeRefreshLayout refreshSrl;

  public final TextView selectedMealTxt;

  public final ConstraintLayout selectorCon;

  public final TableLayout tableLayout;

  /**
   * The five TextView parameters share a type, and so do the two ConstraintLayout parameters, so
   * swapped arguments still compile. The order is alphabetical by field name, and callers must
   * match it by position.
   */
  protected FragmentBsstatisticHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowImg, TextView averageTxt, ConstraintLayout ddlCon,
      View ddlView, TextView highestTxt, TextView labelSelectorTxt, TextView lowestTxt,
      SwipeRefreshLayout refreshSrl, TextView selectedMealTxt, ConstraintLayout selectorCon,
      TableLayout tableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImg = arrowImg;
    this.averageTxt = averageTxt;
    this.ddlCon = ddlCon;
    this.ddlView = ddlView;
    this.highestTxt = highestTxt;
    this.labelSelectorTxt = labelSelectorTxt;
    this.lowestTxt = lowestTxt;
    this.refreshSrl = refreshSrl;
    this.selectedMealTxt = selectedMealTxt;
    this.selectorCon = selectorCon;
    this.tableLayout = tableLayout;
  }

  public abstract void setViewModel(@Nullable BloodSugarViewModel viewModel);

  @Nullable
  public BloodSugarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBsstatisticHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is added to root, and the binding is still what comes
   * back, not the parent.
   */
  @NonNull
  @Deprecated
  public static FragmentBsstatisticHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBsstatisticHistoryBinding>inflateInternal(inflater, R.layout.fragment_bsstatistic_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBsstatisticHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBsstatisticHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return ViewDataBinding.<FragmentBsstatisticHistoryBinding>inflateInternal(inflater, R.layout.fragment_bsstatistic_history, null, false, component);
  }

  public static FragmentBsstatisticHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBsstatisticHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails unless view is the root of an inflated fragment_bsstatistic_history layout.
    return (FragmentBsstatisticHistoryBinding)bind(component, view, R.layout.fragment_bsstatistic_history);
  }
}
