/*
 * Holds typed references to the views of the fragment_profile_general layout and exposes one
 * bindable ProfileViewModel variable. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_profile_general.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * subclass resolves the views and hands them to the constructor, then keeps mViewModel up to date
 * through setViewModel.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.profile.ProfileViewModel;
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that only the subclass decides how views are resolved and how changes to mViewModel
 * are pushed into them; callers obtain instances through inflate or bind rather than a
 * constructor.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentProfileGeneralBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomCon;

  @NonNull
  public final ImageView cameraImg;

  @NonNull
  public final LinearLayout countryLin;

  @NonNull
  public final RecyclerView dataRev;

  @NonNull
  public final LinearLayout edtLin;

  @NonNull
  public final ImageView emergencyContactAddImg;

  @NonNull
  public final TextView emergencyContactLblTxt;

  @NonNull
  public final LinearLayout emergencyContactLin;

  @NonNull
  public final ConstraintLayout imgCon;

  @NonNull
  public final EditTextFloatLabel profileBirthdateEdt;

  @NonNull
  public final EditTextFloatLabel profileEmailEdt;

  @NonNull
  public final EditTextFloatLabel profileHeightEdt;

  @NonNull
  public final ConstraintLayout profileImgCon;

  @NonNull
  public final EditTextFloatLabel profileLastnameEdt;

  @NonNull
  public final EditTextFloatLabel profileNameEdt;

  @NonNull
  public final EditTextFloatLabel profileNationalidEdt;

  @NonNull
  public final EditTextFloatLabel profilePassportEdt;

  @NonNull
  public final EditTextFloatLabel profilePhoneEdt;

  @NonNull
  public final CircleImageView profileUserImg;

  @NonNull
  public final Button saveBtn;

  /**
   * Stays null until the subclass's setViewModel stores a value, so getViewModel returns null
   * before the first assignment and after setViewModel(null).
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Stores each view exactly as received and does no lookup itself. _localFieldCount tells the
   * superclass how many observable slots the subclass registers. The view parameters must be
   * passed in this declaration order, because several share a type and a swapped pair would still
   * compile.
   */
  protected FragmentProfileGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomCon, ImageView cameraImg, LinearLayout countryLin, RecyclerView dataRev,
      LinearLayout edtLin, ImageView emergencyContactAddImg, TextView emergencyContactLblTxt,
      LinearLayout emergencyContactLin, ConstraintLayout imgCon, EditTextFloatLabel profileBirthdateEdt,
      EditTextFloatLabel profileEmailEdt, EditTextFloatLabel profileHeightEdt,
      ConstraintLayout profileImgCon, EditTextFloatLabel profileLastnameEdt,
      EditTextFloatLabel profileNameEdt, EditTextFloatLabel profileNationalidEdt,
      EditTextFloatLabel profilePassportEdt, EditTextFloatLabel profilePhoneEdt,
      CircleImageView profileUserImg, Button saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCon = bottomCon;
    this.cameraImg = cameraImg;
    this.countryLin = countryLin;
    this.dataRev = dataRev;
    this.edtLin = edtLin;
    this.emergencyContactAddImg = emergencyContactAddImg;
    this.emergencyContactLblTxt = emergencyContactLblTxt;
    this.emergencyContactLin = emergencyContactLin;
    this.imgCon = imgCon;
    this.profileBirthdateEdt = profileBirthdateEdt;
    this.profileEmailEdt = profileEmailEdt;
    this.profileHeightEdt = profileHeightEdt;
    this.profileImgCon = profileImgCon;
    this.profileLastnameEdt = profileLastnameEdt;
    this.profileNameEdt = profileNameEdt;
    this.profileNationalidEdt = profileNationalidEdt;
    this.profilePassportEdt = profilePassportEdt;
    this.profilePhoneEdt = profilePhoneEdt;
    this.profileUserImg = profileUserImg;
    this.saveBtn = saveBtn;
  }

  /**
   * Implementations must both store the value and schedule a rebind, otherwise the views keep
   * showing the previous model.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root, following LayoutInflater
   * semantics; root may be null only when attachToRoot is false.
   */
  @NonNull
  public static FragmentProfileGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileGeneralBinding>inflateInternal(inflater, R.layout.fragment_profile_general, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so parent-derived layout parameters are not
   * applied until the caller adds the root view somewhere.
   */
  @NonNull
  public static FragmentProfileGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileGeneralBinding>inflateInternal(inflater, R.layout.fragment_profile_general, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from fragment_profile_general, since the
   * result of bind is cast to this type.
   */
  @NonNull
  public static FragmentProfileGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileGeneralBinding)bind(component, view, R.layout.fragment_profile_general);
  }
}
