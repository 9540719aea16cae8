/*
 * Abstract binding for the fragment_weight layout that exposes seventeen views, among them a tab
 * layout, a custom view pager and the weight and BMI text fields, along with a WeightViewModel.
 * Static bind and inflate overloads pass the fragment_weight layout id to ViewDataBinding, use the
 * default component when none is given, and cast the result. A subclass supplies the views through
 * the constructor and implements setViewModel.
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
import com.caldazo.telemonitoring.ui.information.weight.WeightViewModel;
import com.caldazo.telemonitoring.utils.custom.CustomViewPager;
import com.caldazo.telemonitoring.utils.custom.DotsView;
import com.caldazo.telemonitoring.utils.custom.EmergencyConstraintLayout;

public abstract class FragmentWeightBinding extends ViewDataBinding {
  @NonNull
  public final DotsView dotsTp;

  @NonNull
  public final LinearLayout lblServiceLin;

  @NonNull
  public final EmergencyConstraintLayout monitorCon;

  @NonNull
  public final ConstraintLayout monitorView;

  @NonNull
  public final ConstraintLayout wgBmiLin;

  @NonNull
  public final TextView wgBmiTxt;

  @NonNull
  public final TextView wgInfoTimeTxt;

  @NonNull
  public final TextView wgLabelBmiTxt;

  @NonNull
  public final TextView wgLabelBmiUnitTxt;

  @NonNull
  public final TextView wgLabelLastTxt;

  @NonNull
  public final TextView wgLabelWeightTxt;

  @NonNull
  public final TextView wgLabelWeightUnitTxt;

  @NonNull
  public final TabLayout wgTp;

  @NonNull
  public final CustomViewPager wgVp;

  @NonNull
  public final ImageView wgWeightImg;

  @NonNull
  public final ConstraintLayout wgWeightLin;

  @NonNull
  public final TextView wgWeightTxt;

  @Bindable
  protected WeightViewModel mViewModel;

  protected FragmentWeightBinding(Object obj, View view, int i2, DotsView dotsView,
      LinearLayout linearLayout, EmergencyConstraintLayout emergencyConstraintLayout,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, TabLayout tabLayout, CustomViewPager customViewPager,
      ImageView imageView, ConstraintLayout constraintLayout3, TextView textView8) {
    // i2 is the count of observed local fields handed to ViewDataBinding.
    super(obj, view, i2);
    // Views are assigned purely by argument position, so a subclass must pass them in exactly this
    // order. Swapping two ConstraintLayout or two TextView arguments still compiles but binds the
    // wrong view to the field.
    this.dotsTp = dotsView;
    this.lblServiceLin = linearLayout;
    this.monitorCon = emergencyConstraintLayout;
    this.monitorView = constraintLayout;
    this.wgBmiLin = constraintLayout2;
    this.wgBmiTxt = textView;
    this.wgInfoTimeTxt = textView2;
    this.wgLabelBmiTxt = textView3;
    this.wgLabelBmiUnitTxt = textView4;
    this.wgLabelLastTxt = textView5;
    this.wgLabelWeightTxt = textView6;
    this.wgLabelWeightUnitTxt = textView7;
    this.wgTp = tabLayout;
    this.wgVp = customViewPager;
    this.wgWeightImg = imageView;
    this.wgWeightLin = constraintLayout3;
    this.wgWeightTxt = textView8;
  }

  /**
   * Binds a view already inflated from fragment_weight, using the default DataBindingComponent.
   */
  public static FragmentWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeightBinding bind(@NonNull View view, @Nullable Object obj) {
    // obj is passed on as the binding component.
    return (FragmentWeightBinding) bind(obj, view, R.layout.fragment_weight);
  }

  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean z) {
    // viewGroup gives the root its layout params, and z decides whether the root is attached to
    // it.
    return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
    return (FragmentWeightBinding) ViewDataBinding.inflateInternal(layoutInflater,
        R.layout.fragment_weight, viewGroup, z, obj);
  }

  @NonNull
  @Deprecated
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object obj) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return (FragmentWeightBinding) ViewDataBinding.inflateInternal(layoutInflater,
        R.layout.fragment_weight, null, false, obj);
  }

  @Nullable
  public WeightViewModel getViewModel() {
    // Null until a view model is set, or after null is set.
    return this.mViewModel;
  }

  /**
   * A concrete subclass must implement this; getViewModel returns whatever it stores in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable WeightViewModel weightViewModel);
}
