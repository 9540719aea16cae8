/*
 * Exposes the views of fragment_new_pin (closeBtn, pinKb, pinView and titleTxt) and the
 * SetPinViewModel bound to them. Static factories create a binding for R.layout.fragment_new_pin
 * or attach one to an existing view. Each factory without a component argument forwards
 * DataBindingUtil's default component to a deprecated overload, which calls ViewDataBinding's
 * inflateInternal or bind. The four view fields are final and filled once by the constructor, so
 * mViewModel is the only state that changes over the binding's life.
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
import com.caldazo.telemonitoring.ui.dialogs.setpin.SetPinViewModel;
import com.caldazo.telemonitoring.utils.custom.PinKeyboard;

/**
 * Holds the views of fragment_new_pin and the bound SetPinViewModel. The subclass
 * implements setViewModel and does the actual wiring.
 */
public abstract class FragmentNewPinBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final PinKeyboard pinKb;

  @NonNull
  public final OtpView pinView;

  @NonNull
  public final TextView titleTxt;

  /**
   * Typed as SetPinViewModel, unlike the forgot-PIN bindings that hold the same view fields, so a
   * ForgotPinViewModel cannot be stored here.
   */
  @Bindable
  protected SetPinViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The views arrive in the
   * order the subclass reads them from its bindings array.
   */
  protected FragmentNewPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeBtn, PinKeyboard pinKb, OtpView pinView, TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.pinKb = pinKb;
    this.pinView = pinView;
    this.titleTxt = titleTxt;
  }

  /**
   * Each implementation decides whether storing a new model also marks the binding dirty and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable SetPinViewModel viewModel);

  @Nullable
  public SetPinViewModel getViewModel() {
    // Null until a model has been stored, or after null has been stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentNewPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentNewPinBinding>inflateInternal(inflater, R.layout.fragment_new_pin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, and the returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentNewPinBinding>inflateInternal(inflater, R.layout.fragment_new_pin, null, false, component);
  }

  public static FragmentNewPinBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewPinBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout's id through the base class, then casts it to
    // FragmentNewPinBinding.
    return (FragmentNewPinBinding)bind(component, view, R.layout.fragment_new_pin);
  }
}
