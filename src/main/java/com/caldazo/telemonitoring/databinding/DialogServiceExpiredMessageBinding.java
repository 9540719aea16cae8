/*
 * Gives typed, non-null access to the views of the service-expired message dialog: close and OK
 * buttons, status and contact icons, the title and contact texts, a divider and two containers. It
 * declares no model variable, so the views are filled and wired by whatever code inflates or binds
 * it. Each static inflate and bind method passes the dialog_service_expired_message layout id to
 * the library and returns this type.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogServiceExpiredMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnCon;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextView contactInfoTxt;

  @NonNull
  public final TextView contactNumberTxt;

  @NonNull
  public final ImageView icContactImg;

  @NonNull
  public final ImageView icServiceStatus;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView titleTxt;

  /**
   * Only a subclass calls this, passing the views it found in the inflated tree. With no model
   * variable, the local field count it passes is 0.
   */
  protected DialogServiceExpiredMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnCon, ImageButton closeBtn,
      TextView contactInfoTxt, TextView contactNumberTxt, ImageView icContactImg,
      ImageView icServiceStatus, View lineView, LinearLayout linearLayout, Button okBtn,
      TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCon = btnCon;
    this.closeBtn = closeBtn;
    this.contactInfoTxt = contactInfoTxt;
    this.contactNumberTxt = contactNumberTxt;
    this.icContactImg = icContactImg;
    this.icServiceStatus = icServiceStatus;
    this.lineView = lineView;
    this.linearLayout = linearLayout;
    this.okBtn = okBtn;
    this.titleTxt = titleTxt;
  }

  /**
   * With attachToRoot false, a non-null root still supplies the layout params of the dialog's top
   * view.
   */
  @NonNull
  public static DialogServiceExpiredMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServiceExpiredMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The dialog_service_expired_message id makes the library produce the binding for this layout,
    // which the cast relies on.
    return ViewDataBinding.<DialogServiceExpiredMessageBinding>inflateInternal(inflater, com.caldazo.telemonitoring.R.layout.dialog_service_expired_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogServiceExpiredMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the top view are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServiceExpiredMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogServiceExpiredMessageBinding>inflateInternal(inflater, com.caldazo.telemonitoring.R.layout.dialog_service_expired_message, null, false, component);
  }

  /**
   * Wraps a dialog_service_expired_message view that is already inflated instead of creating a new
   * tree.
   */
  public static DialogServiceExpiredMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogServiceExpiredMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding type for this layout id.
    return (DialogServiceExpiredMessageBinding)bind(component, view, com.caldazo.telemonitoring.R.layout.dialog_service_expired_message);
  }
}
