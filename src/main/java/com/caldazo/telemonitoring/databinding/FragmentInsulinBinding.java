/*
 * Holds final references to fifteen views of the fragment_insulin layout and the InsulinViewModel
 * variable that the layout binds. The views include text views, an image, several constraint
 * layouts, a TabLayout with a CustomViewPager and a DotsView, a LinearLayout, and an
 * EmergencyConstraintLayout. Each static inflate or bind factory names the layout resource and
 * leaves the creation of the concrete subclass to ViewDataBinding. The overloads without a
 * component forward to the deprecated overloads with DataBindingUtil's default component.
 * setViewModel is abstract so the subclass can mark what to rebind.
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

import com.google.android.material.tabs.TabLayout;
import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.information.insulin.InsulinViewModel;
import com.caldazo.telemonitoring.utils.custom.CustomViewPager;
import com.caldazo.telemonitoring.utils.custom.DotsView;
import com.caldazo.telemonitoring.utils.custom.EmergencyConstraintLayout;

public abstract class FragmentInsulinBinding extends ViewDataBinding {
  /**
   * Read by the subclass when it rebuilds the emergency state; null until setViewModel runs.
   */
  @Bindable
  protected InsulinViewModel mViewModel;

  @NonNull
  public final DotsView dotsTp;

  @NonNull
  public final TextView ilInfoTimeTxt;

  @NonNull
  public final ImageView ilInsulinImg;

  @NonNull
  public final ConstraintLayout ilInsulinLin;

  @NonNull
  public final TextView ilInsulinNameTxt;

  @NonNull
  public final TextView ilInsulinTxt;

  @NonNull
  public final TextView ilLabelInsulinTxt;

  @NonNull
  public final TextView ilLabelInsulinUnitTxt;

  @NonNull
  public final TextView ilLabelLastTxt;

  @NonNull
  public final ConstraintLayout ilMeasureLin;

  @NonNull
  public final TabLayout ilTp;

  @NonNull
  public final CustomViewPager ilVp;

  /**
   * The container into which the layout includes the service bar; the subclass keeps that
   * include's own binding separately.
   */
  @NonNull
  public final LinearLayout lblServiceLin;

  /**
   * The subclass passes this container the irregular flag of the current history on every rebind.
   */
  @NonNull
  public final EmergencyConstraintLayout monitorCon;

  @NonNull
  public final ConstraintLayout monitorView;

  /**
   * Each argument must be the view from the matching slot of the subclass's mapBindings array; a
   * mismatch fails on the cast there, not here.
   */
  protected FragmentInsulinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsView dotsTp, TextView ilInfoTimeTxt, ImageView ilInsulinImg, ConstraintLayout ilInsulinLin,
      TextView ilInsulinNameTxt, TextView ilInsulinTxt, TextView ilLabelInsulinTxt,
      TextView ilLabelInsulinUnitTxt, TextView ilLabelLastTxt, ConstraintLayout ilMeasureLin,
      TabLayout ilTp, CustomViewPager ilVp, LinearLayout lblServiceLin,
      EmergencyConstraintLayout monitorCon, ConstraintLayout monitorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsTp = dotsTp;
    this.ilInfoTimeTxt = ilInfoTimeTxt;
    this.ilInsulinImg = ilInsulinImg;
    this.ilInsulinLin = ilInsulinLin;
    this.ilInsulinNameTxt = ilInsulinNameTxt;
    this.ilInsulinTxt = ilInsulinTxt;
    this.ilLabelInsulinTxt = ilLabelInsulinTxt;
    this.ilLabelInsulinUnitTxt = ilLabelInsulinUnitTxt;
    this.ilLabelLastTxt = ilLabelLastTxt;
    this.ilMeasureLin = ilMeasureLin;
    this.ilTp = ilTp;
    this.ilVp = ilVp;
    this.lblServiceLin = lblServiceLin;
    this.monitorCon = monitorCon;
    this.monitorView = monitorView;
  }

  public abstract void setViewModel(@Nullable InsulinViewModel viewModel);

  @Nullable
  public InsulinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInsulinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, forwarded to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsulinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated root is added to root immediately or only takes
    // its layout parameters.
    return ViewDataBinding.<FragmentInsulinBinding>inflateInternal(inflater, R.layout.fragment_insulin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInsulinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsulinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and the caller must add it.
    return ViewDataBinding.<FragmentInsulinBinding>inflateInternal(inflater, R.layout.fragment_insulin, null, false, component);
  }

  public static FragmentInsulinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsulinBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_insulin, because the binding is found by that
    // layout id before the cast.
    return (FragmentInsulinBinding)bind(component, view, R.layout.fragment_insulin);
  }
}
