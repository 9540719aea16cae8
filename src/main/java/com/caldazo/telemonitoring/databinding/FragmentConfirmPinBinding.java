/*
 * Exposes the confirm PIN screen's views and its SetPinViewModel to data binding. The subclass
 * fills the four view fields in the constructor and implements setViewModel. Every factory
 * resolves to ViewDataBinding.inflateInternal or bind with R.layout.fragment_confirm_pin. They use
 * DataBindingUtil's default component unless a deprecated overload supplies one.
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
import com.caldazo.telemonitoring.ui.dialogs.setpin.SetPinViewModel;
import com.caldazo.telemonitoring.utils.custom.PinKeyboard;

/**
 * Binding for the fragment_confirm_pin layout. Only pinView is bound to data; the other
 * fields are plain references to views with ids.
 */
public abstract class FragmentConfirmPinBinding extends ViewDataBinding {
  /**
   * View fields are final and set once. The subclass rewrites pinView's text on each rebind, so
   * text set on it directly may be replaced.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final PinKeyboard pinKb;

  @NonNull
  public final OtpView pinView;

  @NonNull
  public final TextView titleTxt;

  /**
   * Holds whatever setViewModel last stored; getViewModel returns it, or null before the first
   * call.
   */
  @Bindable
  protected SetPinViewModel mViewModel;

  /**
   * The argument order must match the slots the subclass passes: backBtn 2, pinKb 4, pinView 1,
   * titleTxt 3.
   */
  protected FragmentConfirmPinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, PinKeyboard pinKb, OtpView pinView,
      TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.pinKb = pinKb;
    this.pinView = pinView;
    this.titleTxt = titleTxt;
  }

  /**
   * A null model leaves pinView's text null on the next rebind.
   */
  public abstract void setViewModel(@Nullable SetPinViewModel viewModel);

  @Nullable
  public SetPinViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the layout to root, and the binding still wraps the layout's own root
   * view.
   */
  @NonNull
  public static FragmentConfirmPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component passed here, null included, is used instead of the default for this binding's
   * adapters.
   */
  @NonNull
  @Deprecated
  public static FragmentConfirmPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmPinBinding>inflateInternal(inflater, R.layout.fragment_confirm_pin, root, attachToRoot, component);
  }

  /**
   * The root is never attached, so the caller must add it to a parent.
   */
  @NonNull
  public static FragmentConfirmPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like the one-argument inflate but takes an explicit component; the null root and false
   * attach are fixed.
   */
  @NonNull
  @Deprecated
  public static FragmentConfirmPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmPinBinding>inflateInternal(inflater, R.layout.fragment_confirm_pin, null, false, component);
  }

  /**
   * The view must be the root of a fragment_confirm_pin layout.
   */
  public static FragmentConfirmPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view belongs to fragment_confirm_pin, and the given component replaces the
   * default.
   */
  @Deprecated
  public static FragmentConfirmPinBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentConfirmPinBinding)bind(component, view, R.layout.fragment_confirm_pin);
  }
}
