/*
 * Gives typed access to the temperature layout and a bindable TemperatureViewModel slot. The
 * layout holds several text views, an icon, a tab layout, a custom view pager, a dots view and
 * several containers. All inflate and bind overloads resolve to the fragment_temperature layout
 * through ViewDataBinding, which returns the concrete subclass implementing setViewModel. Callers
 * inflate or bind and then set the view model; until that happens, getViewModel returns null.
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
import com.caldazo.telemonitoring.ui.information.temperature.TemperatureViewModel;
import com.caldazo.telemonitoring.utils.custom.CustomViewPager;
import com.caldazo.telemonitoring.utils.custom.DotsView;
import com.caldazo.telemonitoring.utils.custom.EmergencyConstraintLayout;

public abstract class FragmentTemperatureBinding extends ViewDataBinding {
  @NonNull
  public final DotsView dotsTp;

  @NonNull
  public final LinearLayout lblServiceLin;

  /**
   * Exposed with its own custom ConstraintLayout type, so callers can use that subclass's members
   * without a cast.
   */
  @NonNull
  public final EmergencyConstraintLayout monitorCon;

  @NonNull
  public final ConstraintLayout monitorView;

  @NonNull
  public final ImageView tpIcTemperatureImg;

  @NonNull
  public final TextView tpInfoTimeTxt;

  @NonNull
  public final TextView tpLabelLastTxt;

  @NonNull
  public final TextView tpLabelTemperatureTxt;

  @NonNull
  public final TextView tpLabelTemperatureUnitTxt;

  @NonNull
  public final ConstraintLayout tpTemperatureLin;

  @NonNull
  public final TextView tpTemperatureTxt;

  /**
   * The tab layout and the pager are separate fields; nothing in this class links them, so any
   * link is made by the caller.
   */
  @NonNull
  public final TabLayout tpTp;

  @NonNull
  public final CustomViewPager tpVp;

  @Bindable
  protected TemperatureViewModel mViewModel;

  /**
   * All thirteen views arrive already found in the inflated hierarchy and are stored as final,
   * non-null fields, so they stay fixed for the binding's lifetime. _localFieldCount sizes the
   * superclass's slots for observed fields.
   */
  protected FragmentTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsView dotsTp, LinearLayout lblServiceLin, EmergencyConstraintLayout monitorCon,
      ConstraintLayout monitorView, ImageView tpIcTemperatureImg, TextView tpInfoTimeTxt,
      TextView tpLabelLastTxt, TextView tpLabelTemperatureTxt, TextView tpLabelTemperatureUnitTxt,
      ConstraintLayout tpTemperatureLin, TextView tpTemperatureTxt, TabLayout tpTp,
      CustomViewPager tpVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsTp = dotsTp;
    this.lblServiceLin = lblServiceLin;
    this.monitorCon = monitorCon;
    this.monitorView = monitorView;
    this.tpIcTemperatureImg = tpIcTemperatureImg;
    this.tpInfoTimeTxt = tpInfoTimeTxt;
    this.tpLabelLastTxt = tpLabelLastTxt;
    this.tpLabelTemperatureTxt = tpLabelTemperatureTxt;
    this.tpLabelTemperatureUnitTxt = tpLabelTemperatureUnitTxt;
    this.tpTemperatureLin = tpTemperatureLin;
    this.tpTemperatureTxt = tpTemperatureTxt;
    this.tpTp = tpTp;
    this.tpVp = tpVp;
  }

  public abstract void setViewModel(@Nullable TemperatureViewModel viewModel);

  @Nullable
  public TemperatureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false still lets the inflater take layout params from root
    // while leaving the view detached.
    return ViewDataBinding.<FragmentTemperatureBinding>inflateInternal(inflater, R.layout.fragment_temperature, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentTemperatureBinding>inflateInternal(inflater, R.layout.fragment_temperature, null, false, component);
  }

  public static FragmentTemperatureBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this type.
    return (FragmentTemperatureBinding)bind(component, view, R.layout.fragment_temperature);
  }
}
