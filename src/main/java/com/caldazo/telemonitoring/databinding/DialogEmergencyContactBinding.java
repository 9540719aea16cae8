/*
 * Declares the typed view holder for the emergency contact dialog: final fields for the dialog's
 * views, plus the bindable view model reference. Callers get an instance from the static inflate
 * or bind helpers. Each helper names the dialog_emergency_contact layout and hands it to
 * ViewDataBinding. The implementation subclass fills the fields and provides setViewModel, which
 * pushes the model's values into the views.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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
import com.caldazo.telemonitoring.ui.dialogs.emergencycontact.EmergencyContactViewModel;
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel;

public abstract class DialogEmergencyContactBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnCon;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final ConstraintLayout contactNumberCon;

  @NonNull
  public final EditTextFloatLabel contactNumberEdt;

  @NonNull
  public final LinearLayout countryLin;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final ConstraintLayout mainCon;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final EditTextFloatLabel nameEdt;

  @NonNull
  public final EditTextFloatLabel profileRelationShipEdt;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView titleTxt;

  /**
   * Written by setViewModel in the implementation class. It stays null until a model is set, so
   * getViewModel can return null.
   */
  @Bindable
  protected EmergencyContactViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, which is 3 in the
   * implementation. The views arrive already looked up and are only stored here.
   */
  protected DialogEmergencyContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnCon, ImageButton closeBtn, ConstraintLayout contactNumberCon,
      EditTextFloatLabel contactNumberEdt, LinearLayout countryLin, Button deleteBtn,
      ConstraintLayout mainCon, NestedScrollView mainScroll, EditTextFloatLabel nameEdt,
      EditTextFloatLabel profileRelationShipEdt, Button saveBtn, TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCon = btnCon;
    this.closeBtn = closeBtn;
    this.contactNumberCon = contactNumberCon;
    this.contactNumberEdt = contactNumberEdt;
    this.countryLin = countryLin;
    this.deleteBtn = deleteBtn;
    this.mainCon = mainCon;
    this.mainScroll = mainScroll;
    this.nameEdt = nameEdt;
    this.profileRelationShipEdt = profileRelationShipEdt;
    this.saveBtn = saveBtn;
    this.titleTxt = titleTxt;
  }

  /**
   * The implementation stores the model, marks its flag dirty and schedules a rebind. Passing null
   * is allowed.
   */
  public abstract void setViewModel(@Nullable EmergencyContactViewModel viewModel);

  @Nullable
  public EmergencyContactViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. If attachToRoot is true, the inflated layout is
   * added to root, as LayoutInflater does.
   */
  @NonNull
  public static DialogEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component. The non-deprecated forms pass
   * the default component into this path.
   */
  @NonNull
  @Deprecated
  public static DialogEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEmergencyContactBinding>inflateInternal(inflater, R.layout.dialog_emergency_contact, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching it, so the caller must place getRoot() into a
   * container or window itself.
   */
  @NonNull
  public static DialogEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEmergencyContactBinding>inflateInternal(inflater, R.layout.dialog_emergency_contact, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the overload below assumes the view came
   * from dialog_emergency_contact.
   */
  public static DialogEmergencyContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEmergencyContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEmergencyContactBinding)bind(component, view, R.layout.dialog_emergency_contact);
  }
}
