/*
 * Typed handle to the views of the dialog_no_internet_connection layout: it holds final references
 * to the dialog's container, close button, icon, OK button and title, and offers static factories.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and the
 * shorter forms fill in the default binding component. bind wraps a view that is already inflated.
 * The layout has no variables, so the handle only exposes views.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;

public abstract class DialogNoInternetConnectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnCon;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final ImageView icAcceptShareInformation;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView titleTxt;

  /**
   * Receives views already located by the concrete subclass. The superclass first stores the
   * component, the root and the number of observed fields, and then the view references are
   * assigned.
   */
  protected DialogNoInternetConnectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnCon, ImageButton closeBtn,
      ImageView icAcceptShareInformation, Button okBtn, TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCon = btnCon;
    this.closeBtn = closeBtn;
    this.icAcceptShareInformation = icAcceptShareInformation;
    this.okBtn = okBtn;
    this.titleTxt = titleTxt;
  }

  @NonNull
  public static DialogNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoInternetConnectionBinding>inflateInternal(inflater, R.layout.dialog_no_internet_connection, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the delegate passes a null root and false for attaching, so layout_
   * attributes on the root element are not applied and the caller attaches the root itself.
   */
  @NonNull
  public static DialogNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNoInternetConnectionBinding>inflateInternal(inflater, R.layout.dialog_no_internet_connection, null, false, component);
  }

  public static DialogNoInternetConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoInternetConnectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library method returns the general ViewDataBinding type,
    // which it chooses by the layout id passed here.
    return (DialogNoInternetConnectionBinding)bind(component, view, R.layout.dialog_no_internet_connection);
  }
}
