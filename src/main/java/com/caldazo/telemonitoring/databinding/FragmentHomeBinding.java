/*
 * Holds typed references to the home layout's views, including six nested bindings for the
 * included measurement cards, and to the HomeViewModel bound to the layout. The constructor stores
 * each view and registers each nested binding with setContainedBinding, which links it to this
 * binding as its container. Instances come from the inflate methods, which build
 * R.layout.fragment_home, or from bind on an existing view. The short overloads supply
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that accept an explicit
 * component, and the setter for the model is left to a subclass.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView icRefreshImg;

  /**
   * Nested binding for one included card; the card's own views and variables are reached through
   * this object rather than through fields here.
   */
  @NonNull
  public final InfoBloodPressureItemBinding infoBloodPressureItemInc;

  @NonNull
  public final InfoBloodSugarItemBinding infoBloodSugarItemInc;

  @NonNull
  public final InfoInsulinItemBinding infoInsulinItemInc;

  @NonNull
  public final InfoOxygenItemBinding infoOxygenItemInc;

  @NonNull
  public final InfoTemperatureItemBinding infoTemperatureItemInc;

  @NonNull
  public final InfoWeightItemBinding infoWeightItemInc;

  @NonNull
  public final TextView labelInfoLastedTxt;

  @NonNull
  public final LinearLayout lblServiceLin;

  @NonNull
  public final TextView refreshInfoTimeTxt;

  @NonNull
  public final TextView refreshInfoTxt;

  @NonNull
  public final ConstraintLayout refreshLin;

  @NonNull
  public final SwipeRefreshLayout refreshSrl;

  @NonNull
  public final ConstraintLayout refreshTimeCon;

  /**
   * Null until a subclass's setViewModel assigns it; getViewModel returns it as it is.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The parameters come in the same alphabetical order as the fields. Several share a type, such
   * as the three TextViews and the three ConstraintLayouts, so a caller that swaps two of them
   * still compiles but wires the wrong view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView icRefreshImg,
      InfoBloodPressureItemBinding infoBloodPressureItemInc,
      InfoBloodSugarItemBinding infoBloodSugarItemInc, InfoInsulinItemBinding infoInsulinItemInc,
      InfoOxygenItemBinding infoOxygenItemInc, InfoTemperatureItemBinding infoTemperatureItemInc,
      InfoWeightItemBinding infoWeightItemInc, TextView labelInfoLastedTxt,
      LinearLayout lblServiceLin, TextView refreshInfoTimeTxt, TextView refreshInfoTxt,
      ConstraintLayout refreshLin, SwipeRefreshLayout refreshSrl,
      ConstraintLayout refreshTimeCon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.icRefreshImg = icRefreshImg;
    this.infoBloodPressureItemInc = infoBloodPressureItemInc;
    // Each included binding is registered right after it is assigned, so that it is tied to this
    // binding as its container before the constructor returns.
    setContainedBinding(this.infoBloodPressureItemInc);
    this.infoBloodSugarItemInc = infoBloodSugarItemInc;
    setContainedBinding(this.infoBloodSugarItemInc);
    this.infoInsulinItemInc = infoInsulinItemInc;
    setContainedBinding(this.infoInsulinItemInc);
    this.infoOxygenItemInc = infoOxygenItemInc;
    setContainedBinding(this.infoOxygenItemInc);
    this.infoTemperatureItemInc = infoTemperatureItemInc;
    setContainedBinding(this.infoTemperatureItemInc);
    this.infoWeightItemInc = infoWeightItemInc;
    setContainedBinding(this.infoWeightItemInc);
    this.labelInfoLastedTxt = labelInfoLastedTxt;
    this.lblServiceLin = lblServiceLin;
    this.refreshInfoTimeTxt = refreshInfoTimeTxt;
    this.refreshInfoTxt = refreshInfoTxt;
    this.refreshLin = refreshLin;
    this.refreshSrl = refreshSrl;
    this.refreshTimeCon = refreshTimeCon;
  }

  /**
   * Null is accepted, which leaves the layout with no model.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; otherwise root, which may be null,
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that the caller must add
    // to a container itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_home layout; bind looks the binding up by that
    // layout id, and the cast assumes the result has this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
