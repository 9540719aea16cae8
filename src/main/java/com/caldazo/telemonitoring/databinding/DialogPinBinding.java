/*
 * Exposes the views of the PIN dialog layout as typed, non-null fields and holds the PinViewModel
 * that a concrete subclass binds to them. Every static inflate and bind method ends in a library
 * call with the dialog_pin layout id and returns this type. Callers then pass a model to
 * setViewModel before the binding pass can write model data into the views.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;
import com.caldazo.telemonitoring.ui.dialogs.pin.PinViewModel;
import com.caldazo.telemonitoring.utils.custom.PinKeyboard;

public abstract class DialogPinBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextView forgotPasswordTxt;

  @NonNull
  public final ConstraintLayout pinCon;

  @NonNull
  public final PinKeyboard pinKb;

  @NonNull
  public final OtpView pinView;

  @NonNull
  public final TextView titleTxt;

  /**
   * Read by getViewModel and by the subclass's binding pass. It stays null until setViewModel is
   * called, and while it is null no model value reaches the views.
   */
  @Bindable
  protected PinViewModel mViewModel;

  /**
   * Only a subclass calls this, passing the view references it found in the inflated tree.
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected DialogPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeBtn, TextView forgotPasswordTxt, ConstraintLayout pinCon, PinKeyboard pinKb,
      OtpView pinView, TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.forgotPasswordTxt = forgotPasswordTxt;
    this.pinCon = pinCon;
    this.pinKb = pinKb;
    this.pinView = pinView;
    this.titleTxt = titleTxt;
  }

  public abstract void setViewModel(@Nullable PinViewModel viewModel);

  @Nullable
  public PinViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Even when attachToRoot is false, a non-null root supplies the layout params for the dialog's
   * top view.
   */
  @NonNull
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the dialog_pin layout id so the library builds the binding for this layout. The cast
    // to DialogPinBinding relies on that id.
    return ViewDataBinding.<DialogPinBinding>inflateInternal(inflater, com.caldazo.telemonitoring.R.layout.dialog_pin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the top view are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPinBinding>inflateInternal(inflater, com.caldazo.telemonitoring.R.layout.dialog_pin, null, false, component);
  }

  /**
   * Wraps a dialog_pin view that is already inflated instead of inflating a new tree.
   */
  public static DialogPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPinBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPinBinding)bind(component, view, com.caldazo.telemonitoring.R.layout.dialog_pin);
  }
}
