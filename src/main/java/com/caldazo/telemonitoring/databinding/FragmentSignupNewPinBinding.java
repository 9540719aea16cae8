/*
 * Gives typed access to the PIN-entry signup layout: the close button, the PIN keyboard, the
 * OTP-style PIN field and the title text, plus a bindable SignupViewModel slot. Every inflate
 * overload and both bind overloads resolve to the fragment_signup_new_pin layout through
 * ViewDataBinding. That call returns the concrete subclass, which implements setViewModel and
 * keeps the views in step with the model. Callers inflate or bind first and then set the view
 * model, since getViewModel returns null until then.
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
import com.caldazo.telemonitoring.ui.signup.SignupViewModel;
import com.caldazo.telemonitoring.utils.custom.PinKeyboard;

public abstract class FragmentSignupNewPinBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final PinKeyboard pinKb;

  @NonNull
  public final OtpView pinView;

  @NonNull
  public final TextView titleTxt;

  @Bindable
  protected SignupViewModel mViewModel;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy and are kept as final,
   * non-null fields; _localFieldCount sizes the slots the superclass keeps for observed fields.
   */
  protected FragmentSignupNewPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeBtn, PinKeyboard pinKb, OtpView pinView, TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.pinKb = pinKb;
    this.pinView = pinView;
    this.titleTxt = titleTxt;
  }

  public abstract void setViewModel(@Nullable SignupViewModel viewModel);

  @Nullable
  public SignupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignupNewPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so adapters supplied through
    // DataBindingUtil apply here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupNewPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupNewPinBinding>inflateInternal(inflater, R.layout.fragment_signup_new_pin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupNewPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupNewPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params come from a container and the root stays
    // detached.
    return ViewDataBinding.<FragmentSignupNewPinBinding>inflateInternal(inflater, R.layout.fragment_signup_new_pin, null, false, component);
  }

  public static FragmentSignupNewPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupNewPinBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on a view that is already inflated; the cast narrows
    // the general ViewDataBinding result.
    return (FragmentSignupNewPinBinding)bind(component, view, R.layout.fragment_signup_new_pin);
  }
}
