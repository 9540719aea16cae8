/*
 * Holds the views of the fragment_forgot_pin_new_pin layout (closeBtn, pinKb, pinView and
 * titleTxt) together with a ForgotPinViewModel. It also provides static inflate and bind factories
 * for that layout. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated forms, which go through ViewDataBinding. The view fields are
 * assigned once in the constructor; the model changes only through setViewModel, which is left to
 * a subclass.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;
import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.forgotpin.ForgotPinViewModel;
import com.caldazo.telemonitoring.utils.custom.PinKeyboard;

public abstract class FragmentForgotPinNewPinBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final PinKeyboard pinKb;

  @NonNull
  public final OtpView pinView;

  @NonNull
  public final TextView titleTxt;

  /**
   * Uses the same ForgotPinViewModel type as the confirm-PIN binding; getViewModel returns
   * whatever value was last stored here.
   */
  @Bindable
  protected ForgotPinViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observables the subclass
   * can register; the views arrive in the order the subclass passes them.
   */
  protected FragmentForgotPinNewPinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeBtn, PinKeyboard pinKb, OtpView pinView,
      TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.pinKb = pinKb;
    this.pinView = pinView;
    this.titleTxt = titleTxt;
  }

  /**
   * Abstract, so storing mViewModel and requesting any rebind are both up to the subclass.
   */
  public abstract void setViewModel(@Nullable ForgotPinViewModel viewModel);

  @Nullable
  public ForgotPinViewModel getViewModel() {
    // Null until a model has been stored, or after null has been stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentForgotPinNewPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPinNewPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPinNewPinBinding>inflateInternal(inflater, R.layout.fragment_forgot_pin_new_pin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPinNewPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPinNewPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent until the caller
    // adds it to one.
    return ViewDataBinding.<FragmentForgotPinNewPinBinding>inflateInternal(inflater, R.layout.fragment_forgot_pin_new_pin, null, false, component);
  }

  public static FragmentForgotPinNewPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPinNewPinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for this layout's id through the base class and casts it to this type.
    return (FragmentForgotPinNewPinBinding)bind(component, view, R.layout.fragment_forgot_pin_new_pin);
  }
}
