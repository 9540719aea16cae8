/*
 * Holds the three TextViews and the @Bindable emergency-contact model of one list row, and offers
 * static ways to create it. Every inflate overload ends in inflateInternal with
 * list_item_emergency_contact, while bind wraps a view already inflated from that layout.
 * Overloads without a component argument pass DataBindingUtil's default component. Subclasses
 * supply setModel, which stores into mModel for getModel to return.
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
import com.caldazo.telemonitoring.models.PatientEmergencyContact;

public abstract class ListItemEmergencyContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactNumberTxt;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView relationShipNameTxt;

  @Bindable
  protected PatientEmergencyContact mModel;

  protected ListItemEmergencyContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactNumberTxt, TextView nameTxt, TextView relationShipNameTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactNumberTxt = contactNumberTxt;
    this.nameTxt = nameTxt;
    this.relationShipNameTxt = relationShipNameTxt;
  }

  public abstract void setModel(@Nullable PatientEmergencyContact model);

  @Nullable
  public PatientEmergencyContact getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the row to root, while false only uses root
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemEmergencyContactBinding>inflateInternal(inflater, R.layout.list_item_emergency_contact, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attach, the row is inflated detached and its root gets no parent-based
    // layout parameters.
    return ViewDataBinding.<ListItemEmergencyContactBinding>inflateInternal(inflater, R.layout.list_item_emergency_contact, null, false, bindingComponent);
  }

  @NonNull
  public static ListItemEmergencyContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEmergencyContactBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from list_item_emergency_contact.
    return (ListItemEmergencyContactBinding)bind(bindingComponent, view, R.layout.list_item_emergency_contact);
  }
}
