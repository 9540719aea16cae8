/*
 * Provides the typed view holder for the fragment_profile_health layout. It exposes three sections
 * (congenital disease, medicine allergy, food allergy), each with a container, label, add icon and
 * list, plus a checklist view in the first section, and a ProfileViewModel slot. Callers obtain an
 * instance only through the static inflate or bind methods, which pass the layout id to the data
 * binding library. The library builds the concrete subclass, and that subclass fills these fields
 * through the protected constructor. The view model is written through the subclass's setViewModel
 * and read back with getViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.profile.ProfileViewModel;

/**
 * Abstract so the subclass supplies setViewModel; every view field is final and is assigned once
 * in the constructor.
 */
public abstract class FragmentProfileHealthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView congenitalDiseaseAddImg;

  @NonNull
  public final View congenitalDiseaseChecklistView;

  @NonNull
  public final RecyclerView congenitalDiseaseDataRev;

  @NonNull
  public final TextView congenitalDiseaseLblTxt;

  @NonNull
  public final LinearLayout congenitalDiseaseLin;

  @NonNull
  public final ImageView foodAllergyAddImg;

  @NonNull
  public final RecyclerView foodAllergyDataRev;

  @NonNull
  public final TextView foodAllergyLblTxt;

  @NonNull
  public final LinearLayout foodAllergyLin;

  @NonNull
  public final ImageView medicineAllergyAddImg;

  @NonNull
  public final RecyclerView medicineAllergyDataRev;

  @NonNull
  public final TextView medicineAllergyLblTxt;

  @NonNull
  public final LinearLayout medicineAllergyLin;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Arguments arrive in field order, not layout order. The subclass picks each one out of its
   * mapped view array by index, so a wrong index puts the wrong view in a field or fails its cast.
   */
  protected FragmentProfileHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView congenitalDiseaseAddImg, View congenitalDiseaseChecklistView,
      RecyclerView congenitalDiseaseDataRev, TextView congenitalDiseaseLblTxt,
      LinearLayout congenitalDiseaseLin, ImageView foodAllergyAddImg,
      RecyclerView foodAllergyDataRev, TextView foodAllergyLblTxt, LinearLayout foodAllergyLin,
      ImageView medicineAllergyAddImg, RecyclerView medicineAllergyDataRev,
      TextView medicineAllergyLblTxt, LinearLayout medicineAllergyLin) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.congenitalDiseaseAddImg = congenitalDiseaseAddImg;
    this.congenitalDiseaseChecklistView = congenitalDiseaseChecklistView;
    this.congenitalDiseaseDataRev = congenitalDiseaseDataRev;
    this.congenitalDiseaseLblTxt = congenitalDiseaseLblTxt;
    this.congenitalDiseaseLin = congenitalDiseaseLin;
    this.foodAllergyAddImg = foodAllergyAddImg;
    this.foodAllergyDataRev = foodAllergyDataRev;
    this.foodAllergyLblTxt = foodAllergyLblTxt;
    this.foodAllergyLin = foodAllergyLin;
    this.medicineAllergyAddImg = medicineAllergyAddImg;
    this.medicineAllergyDataRev = medicineAllergyDataRev;
    this.medicineAllergyLblTxt = medicineAllergyLblTxt;
    this.medicineAllergyLin = medicineAllergyLin;
  }

  /**
   * Implemented by the subclass, which only stores the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the view is inflated with a null parent and
    // attachToParent false, and is therefore not added to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout id decides which generated class inflateInternal builds; the generic return
    // relies on that class extending this one.
    return ViewDataBinding.<FragmentProfileHealthBinding>inflateInternal(inflater, R.layout.fragment_profile_health, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentProfileHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters are resolved against parent; with attachToParent true the inflated root is
    // also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentProfileHealthBinding>inflateInternal(inflater, R.layout.fragment_profile_health, parent, attachToParent, bindingComponent);
  }

  public static FragmentProfileHealthBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_profile_health; the cast on the deprecated
    // overload assumes it came from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileHealthBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentProfileHealthBinding)bind(bindingComponent, view, R.layout.fragment_profile_health);
  }
}
