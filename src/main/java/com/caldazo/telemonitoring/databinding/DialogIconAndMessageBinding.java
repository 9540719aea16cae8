/*
 * Declares the typed view holder for the dialog_icon_and_message layout: five final view fields
 * set once by the constructor, plus static inflate and bind factories. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the versions that take one. Those
 * call inflateInternal or bind with the layout id and cast the result. No bindable variable is
 * declared, so holders of this type only give access to views.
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

public abstract class DialogIconAndMessageBinding extends ViewDataBinding {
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
   * _localFieldCount goes unchanged to ViewDataBinding. The subclass shown passes 0 because it
   * observes nothing.
   */
  protected DialogIconAndMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnCon, ImageButton closeBtn, ImageView icAcceptShareInformation,
      Button okBtn, TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCon = btnCon;
    this.closeBtn = closeBtn;
    this.icAcceptShareInformation = icAcceptShareInformation;
    this.okBtn = okBtn;
    this.titleTxt = titleTxt;
  }

  @NonNull
  public static DialogIconAndMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIconAndMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root. With root null, nothing is
    // attached.
    return ViewDataBinding.<DialogIconAndMessageBinding>inflateInternal(inflater, R.layout.dialog_icon_and_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIconAndMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIconAndMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent's layout parameters are applied and nothing is
    // attached.
    return ViewDataBinding.<DialogIconAndMessageBinding>inflateInternal(inflater, R.layout.dialog_icon_and_message, null, false, component);
  }

  public static DialogIconAndMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIconAndMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated dialog_icon_and_message layout.
    return (DialogIconAndMessageBinding)bind(component, view, R.layout.dialog_icon_and_message);
  }
}
