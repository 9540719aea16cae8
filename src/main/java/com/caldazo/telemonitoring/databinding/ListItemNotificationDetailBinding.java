/*
 * Declares handles for three text views and a Notification model slot for the notification-detail
 * row, plus factories that inflate list_item_notification_detail or wrap a view that already
 * exists. The non-deprecated factories pass DataBindingUtil's default component to their
 * deprecated counterparts. setModel is left to the subclass.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.models.Notification;

public abstract class ListItemNotificationDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailTxt;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView titleTxt;

  @Bindable
  protected Notification mModel;

  protected ListItemNotificationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView detailTxt, TextView timeTxt, TextView titleTxt) {
    // _localFieldCount is the number of observable fields the subclass tracks, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailTxt = detailTxt;
    this.timeTxt = timeTxt;
    this.titleTxt = titleTxt;
  }

  /**
   * A null model is accepted; the next bind then passes a null title and detail to the HTML text
   * adapter.
   */
  public abstract void setModel(@Nullable Notification Model);

  @Nullable
  public Notification getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout against the given parent. When attachToRoot is false, the row is not
    // added to root.
    return ViewDataBinding.<ListItemNotificationDetailBinding>inflateInternal(inflater, R.layout.list_item_notification_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemNotificationDetailBinding>inflateInternal(inflater, R.layout.list_item_notification_detail, null, false, component);
  }

  @NonNull
  public static ListItemNotificationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemNotificationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the binding found for an existing list_item_notification_detail view to this type.
    return (ListItemNotificationDetailBinding)bind(component, view, R.layout.list_item_notification_detail);
  }
}
