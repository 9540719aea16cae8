/*
 * Declares the view references and the SettingViewModel variable for the confirm-PIN layout: a
 * back button, a PinKeyboard, an OtpView for the entered PIN and a title. A subclass casts each
 * view out of its mapped array and passes it to the constructor, which stores it in a final field.
 * The inflate and bind overloads without a component delegate to their deprecated counterparts
 * with DataBindingUtil's default component. Those counterparts pass
 * fragment_user_setting_confirm_pin to ViewDataBinding. How setViewModel triggers updates is left
 * to the subclass.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;
import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.setting.SettingViewModel;
import com.caldazo.telemonitoring.utils.custom.PinKeyboard;

public abstract class FragmentUserSettingConfirmPinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final PinKeyboard pinKb;

  @NonNull
  public final OtpView pinView;

  @NonNull
  public final TextView titleTxt;

  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; its implementation
   * passes 1, for confirmPassword.
   */
  protected FragmentUserSettingConfirmPinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, PinKeyboard pinKb, OtpView pinView, TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.pinKb = pinKb;
    this.pinView = pinView;
    this.titleTxt = titleTxt;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserSettingConfirmPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides, as in LayoutInflater, whether the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserSettingConfirmPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserSettingConfirmPinBinding>inflateInternal(inflater, R.layout.fragment_user_setting_confirm_pin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserSettingConfirmPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserSettingConfirmPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached layout with no parent layout params.
    return ViewDataBinding.<FragmentUserSettingConfirmPinBinding>inflateInternal(inflater, R.layout.fragment_user_setting_confirm_pin, null, false, component);
  }

  public static FragmentUserSettingConfirmPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserSettingConfirmPinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of a fragment_user_setting_confirm_pin layout.
    return (FragmentUserSettingConfirmPinBinding)bind(component, view, R.layout.fragment_user_setting_confirm_pin);
  }
}
