/*
 * Connects the fragment_signup_confirm layout to a SignupViewModel through a typed holder of nine
 * view references and a view model slot. The static inflate overloads build the views from that
 * layout, and bind wraps a view tree that was already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated component-taking versions.
 * ViewDataBinding and the concrete subclass do the view lookup and fill the fields. The subclass
 * also writes mViewModel through setViewModel, and getViewModel reads it back.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;
import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.signup.SignupViewModel;
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel;

public abstract class FragmentSignupConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout countryLin;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final EditTextFloatLabel phoneEdt;

  @NonNull
  public final TextView refOTPTxt;

  @NonNull
  public final TextView refOtpLblTxt;

  @NonNull
  public final TextView sendOtpBtn;

  @NonNull
  public final TextView sendOtpLblTxt;

  @NonNull
  public final LinearLayout sendOtpLin;

  @NonNull
  public final Button signupConfirmBtn;

  /**
   * Stays null until a view model is set. The shown subclass assigns it in setViewModel before it
   * marks its views for a rebind.
   */
  @Bindable
  protected SignupViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The views arrive
   * already cast from the subclass's bindings array and are stored as given.
   */
  protected FragmentSignupConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout countryLin, OtpView otpView, EditTextFloatLabel phoneEdt, TextView refOTPTxt,
      TextView refOtpLblTxt, TextView sendOtpBtn, TextView sendOtpLblTxt,
      LinearLayout sendOtpLin, Button signupConfirmBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryLin = countryLin;
    this.otpView = otpView;
    this.phoneEdt = phoneEdt;
    this.refOTPTxt = refOTPTxt;
    this.refOtpLblTxt = refOtpLblTxt;
    this.sendOtpBtn = sendOtpBtn;
    this.sendOtpLblTxt = sendOtpLblTxt;
    this.sendOtpLin = sendOtpLin;
    this.signupConfirmBtn = signupConfirmBtn;
  }

  public abstract void setViewModel(@Nullable SignupViewModel viewModel);

  @Nullable
  public SignupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignupConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params, and the inflated layout root
    // is returned without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupConfirmBinding>inflateInternal(inflater, R.layout.fragment_signup_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the overload that inflates with a null root and false, so the returned view tree has
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupConfirmBinding>inflateInternal(inflater, R.layout.fragment_signup_confirm, null, false, component);
  }

  public static FragmentSignupConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_signup_confirm tree. The lookup is keyed on that
    // layout id, and its result is cast to this type.
    return (FragmentSignupConfirmBinding)bind(component, view, R.layout.fragment_signup_confirm);
  }
}
