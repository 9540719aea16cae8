/*
 * Typed handle for the share-information dialog layout: seventeen final view references, including
 * two EditTextFloatLabel inputs, plus a bindable view-model slot. The static inflate and bind
 * overloads all end in ViewDataBinding with this layout id, and the shorter forms supply the
 * default binding component. Callers create the binding, then pass a
 * NotificationShareInformationDialogViewModel through setViewModel. The concrete subclass turns
 * that view model into view values and observes its LiveData, and getViewModel reads the same slot
 * back.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.dialogs.shareinformation.NotificationShareInformationDialogViewModel;
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel;

public abstract class DialogNotificationShareInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcCorrect;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final EditTextFloatLabel codeEdt;

  @NonNull
  public final ConstraintLayout confirmView;

  @NonNull
  public final TextView countryDescTxt;

  @NonNull
  public final LinearLayout countryLin;

  @NonNull
  public final ConstraintLayout edtCon;

  @NonNull
  public final ImageView icAcceptShareInformation;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout mainCon;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final TextView messageTxt;

  @NonNull
  public final ConstraintLayout messageView;

  @NonNull
  public final EditTextFloatLabel ownerPhoneEdt;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final ConstraintLayout vView;

  @Bindable
  protected NotificationShareInformationDialogViewModel mViewModel;

  /**
   * Takes views in the order the subclass passes them. The superclass records the component, the
   * root and the count of observed fields first.
   */
  protected DialogNotificationShareInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appIcCorrect, ImageButton closeBtn,
      EditTextFloatLabel codeEdt, ConstraintLayout confirmView, TextView countryDescTxt,
      LinearLayout countryLin, ConstraintLayout edtCon, ImageView icAcceptShareInformation,
      ConstraintLayout main, ConstraintLayout mainCon, NestedScrollView mainScroll,
      TextView messageTxt, ConstraintLayout messageView, EditTextFloatLabel ownerPhoneEdt,
      Button saveBtn, TextView titleTxt, ConstraintLayout vView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcCorrect = appIcCorrect;
    this.closeBtn = closeBtn;
    this.codeEdt = codeEdt;
    this.confirmView = confirmView;
    this.countryDescTxt = countryDescTxt;
    this.countryLin = countryLin;
    this.edtCon = edtCon;
    this.icAcceptShareInformation = icAcceptShareInformation;
    this.main = main;
    this.mainCon = mainCon;
    this.mainScroll = mainScroll;
    this.messageTxt = messageTxt;
    this.messageView = messageView;
    this.ownerPhoneEdt = ownerPhoneEdt;
    this.saveBtn = saveBtn;
    this.titleTxt = titleTxt;
    this.vView = vView;
  }

  @NonNull
  public static DialogNotificationShareInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. With attachToRoot true, the
    // inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotificationShareInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNotificationShareInformationBinding>inflateInternal(inflater, R.layout.dialog_notification_share_information, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotificationShareInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotificationShareInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root with false for attaching: the returned root has no parent, and the caller attaches
    // it.
    return ViewDataBinding.<DialogNotificationShareInformationBinding>inflateInternal(inflater, R.layout.dialog_notification_share_information, null, false, component);
  }

  public static DialogNotificationShareInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotificationShareInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view. The cast narrows the library's general binding to this
    // layout's type.
    return (DialogNotificationShareInformationBinding)bind(component, view, R.layout.dialog_notification_share_information);
  }

  /**
   * Implemented by the concrete binding, which stores the model, marks it dirty and requests a
   * rebind. Passing null makes the next pass hand null to every bound view.
   */
  public abstract void setViewModel(
      @Nullable NotificationShareInformationDialogViewModel viewModel);

  @Nullable
  public NotificationShareInformationDialogViewModel getViewModel() {
    return mViewModel;
  }
}
