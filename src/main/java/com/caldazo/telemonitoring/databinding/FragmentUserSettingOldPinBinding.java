/*
 * Abstract binding for the fragment_user_setting_old_pin layout. It holds the back image, PIN
 * keyboard, pin view and title text from that layout, plus a SettingViewModel. Its static bind and
 * inflate overloads pass that layout id to ViewDataBinding and cast the result. A concrete
 * subclass fills the fields and implements setViewModel.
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

public abstract class FragmentUserSettingOldPinBinding extends ViewDataBinding {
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

  protected FragmentUserSettingOldPinBinding(Object obj, View view, int i, ImageView imageView,
      PinKeyboard pinKeyboard, OtpView otpView, TextView textView) {
    // i is the count of observed local fields handed to ViewDataBinding.
    super(obj, view, i);
    this.backBtn = imageView;
    this.pinKb = pinKeyboard;
    this.pinView = otpView;
    this.titleTxt = textView;
  }

  /**
   * Binds a view already inflated from this layout, using the default DataBindingComponent.
   */
  public static FragmentUserSettingOldPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserSettingOldPinBinding bind(@NonNull View view,
      @Nullable Object obj) {
    // obj is passed on as the binding component.
    return (FragmentUserSettingOldPinBinding) bind(obj, view,
        R.layout.fragment_user_setting_old_pin);
  }

  @NonNull
  public static FragmentUserSettingOldPinBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserSettingOldPinBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean z) {
    // viewGroup supplies the root's layout params and, when z is true, receives the inflated root.
    return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserSettingOldPinBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
    return (FragmentUserSettingOldPinBinding) ViewDataBinding.inflateInternal(layoutInflater,
        R.layout.fragment_user_setting_old_pin, viewGroup, z, obj);
  }

  @NonNull
  @Deprecated
  public static FragmentUserSettingOldPinBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object obj) {
    // Inflates with no parent and no attaching, so the root gets no container layout params.
    return (FragmentUserSettingOldPinBinding) ViewDataBinding.inflateInternal(layoutInflater,
        R.layout.fragment_user_setting_old_pin, null, false, obj);
  }

  @Nullable
  public SettingViewModel getViewModel() {
    // Null until a view model is set, or after null is set.
    return this.mViewModel;
  }

  /**
   * The subclass in this package stores the model, sets dirty bit 0x2 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable SettingViewModel settingViewModel);
}
