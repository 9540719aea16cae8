/*
 * Declares the abstract binding for fragment_profile_drug. It exposes the add image, the data
 * RecyclerView, the label text and the linear layout as public final views, plus a bindable
 * ProfileViewModel. Concrete subclasses pass the mapped views to the protected constructor and
 * implement setViewModel. Every static factory ends in ViewDataBinding.inflateInternal or bind
 * with the fragment_profile_drug layout id, and the default DataBindingComponent is used unless
 * one is passed explicitly.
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

public abstract class FragmentProfileDrugBinding extends ViewDataBinding {
  @NonNull
  public final ImageView takenMedicineAddImg;

  @NonNull
  public final RecyclerView takenMedicineDataRev;

  @NonNull
  public final TextView takenMedicineLblTxt;

  @NonNull
  public final LinearLayout takenMedicineLin;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * The views arrive in parameter order, not layout order. A subclass must pass the image, the
   * RecyclerView, the text and then the layout.
   */
  protected FragmentProfileDrugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView takenMedicineAddImg, RecyclerView takenMedicineDataRev,
      TextView takenMedicineLblTxt, LinearLayout takenMedicineLin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.takenMedicineAddImg = takenMedicineAddImg;
    this.takenMedicineDataRev = takenMedicineDataRev;
    this.takenMedicineLblTxt = takenMedicineLblTxt;
    this.takenMedicineLin = takenMedicineLin;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  /**
   * Null until a model has been stored.
   */
  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileDrugBinding>inflateInternal(inflater, R.layout.fragment_profile_drug, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is not attached to
    // anything.
    return ViewDataBinding.<FragmentProfileDrugBinding>inflateInternal(inflater, R.layout.fragment_profile_drug, null, false, component);
  }

  public static FragmentProfileDrugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileDrugBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_profile_drug layout.
    return (FragmentProfileDrugBinding)bind(component, view, R.layout.fragment_profile_drug);
  }
}
