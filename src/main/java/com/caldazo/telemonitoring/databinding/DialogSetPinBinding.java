/*
 * Typed binding for the dialog_set_pin layout, holding one FrameLayout and a bindable
 * SetPinViewModel reference. The view field is set once by a subclass constructor. The view model
 * is written only through the abstract setViewModel and read back with getViewModel, which returns
 * null until something is set. Static inflate and bind overloads resolve DataBindingUtil's default
 * component and forward to ViewDataBinding with R.layout.dialog_set_pin.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.dialogs.setpin.SetPinViewModel;

public abstract class DialogSetPinBinding extends ViewDataBinding {
  public final FrameLayout navHostPin;

  @Bindable
  protected SetPinViewModel mViewModel;

  protected DialogSetPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout navHostPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostPin = navHostPin;
  }

  /**
   * Left abstract so the layout's concrete subclass decides how the model is stored.
   */
  public abstract void setViewModel(@Nullable SetPinViewModel viewModel);

  @Nullable
  public SetPinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogSetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSetPinBinding>inflateInternal(inflater, R.layout.dialog_set_pin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the returned root view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogSetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSetPinBinding>inflateInternal(inflater, R.layout.dialog_set_pin, null, false, component);
  }

  public static DialogSetPinBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from dialog_set_pin rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogSetPinBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSetPinBinding)bind(component, view, R.layout.dialog_set_pin);
  }
}
