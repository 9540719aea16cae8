/*
 * Declares the binding for the dialog_shared_term layout: three views exposed as final fields and
 * one bindable url string whose setter a subclass supplies. The static inflate and bind methods
 * pass the layout id to the data binding runtime, which returns the concrete binding; the
 * overloads without a component use DataBindingUtil's default.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.utils.custom.CustomWebView;

public abstract class DialogSharedTermBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final CustomWebView termWv;

  @NonNull
  public final TextView titleTxt;

  /**
   * Holds the last value given to setUrl, and getUrl returns it unchanged; it stays null until a
   * value is set.
   */
  @Bindable
  protected String mUrl;

  /**
   * The local field count comes from the concrete subclass; the view references are assigned once
   * here and never change.
   */
  protected DialogSharedTermBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptBtn, CustomWebView termWv, TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptBtn = acceptBtn;
    this.termWv = termWv;
    this.titleTxt = titleTxt;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind so that the web view
   * loads it.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static DialogSharedTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSharedTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // Inflates R.layout.dialog_shared_term under root; with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogSharedTermBinding>inflateInternal(inflater, R.layout.dialog_shared_term, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static DialogSharedTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSharedTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflates without a parent, so the returned root view is detached.
    return ViewDataBinding.<DialogSharedTermBinding>inflateInternal(inflater, R.layout.dialog_shared_term, null, false, dataBindingComponent);
  }

  public static DialogSharedTermBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSharedTermBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // Casts the binding the runtime produces for this layout, so the view passed in must come from
    // dialog_shared_term.
    return (DialogSharedTermBinding) bind(dataBindingComponent, view, R.layout.dialog_shared_term);
  }
}
