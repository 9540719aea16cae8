/*
 * Gives typed access to the service status list item's views: the service icon, the name text, the
 * expiry label and value, and the tappable container. Unlike the other item bindings here it has
 * no model variable, so callers set view contents directly through the public final fields.
 * Instances come from the inflate overloads, which inflate list_item_service_status, or from bind,
 * which wraps an existing view. DataBindingUtil's default component is used when none is given.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;

public abstract class ListItemServiceStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView expireDateLbl;

  @NonNull
  public final TextView expireDateTxt;

  @NonNull
  public final ImageView icServiceImg;

  /**
   * In the concrete subclass this is the root view itself, slot 0 of the mapped bindings.
   */
  @NonNull
  public final ConstraintLayout serviceItemTap;

  @NonNull
  public final TextView serviceNameTxt;

  /**
   * Stores each view as passed; there is no model field to set up.
   */
  protected ListItemServiceStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView expireDateLbl, TextView expireDateTxt, ImageView icServiceImg,
      ConstraintLayout serviceItemTap, TextView serviceNameTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expireDateLbl = expireDateLbl;
    this.expireDateTxt = expireDateTxt;
    this.icServiceImg = icServiceImg;
    this.serviceItemTap = serviceItemTap;
    this.serviceNameTxt = serviceNameTxt;
  }

  @NonNull
  public static ListItemServiceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated item is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemServiceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemServiceStatusBinding>inflateInternal(inflater, R.layout.list_item_service_status, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemServiceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemServiceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach.
    return ViewDataBinding.<ListItemServiceStatusBinding>inflateInternal(inflater, R.layout.list_item_service_status, null, false, component);
  }

  public static ListItemServiceStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemServiceStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from list_item_service_status.
    return (ListItemServiceStatusBinding)bind(component, view, R.layout.list_item_service_status);
  }
}
