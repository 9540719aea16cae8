/*
 * Typed binding for the dialog_share_information layout, exposing 31 public final view references
 * and a bindable ShareInformationDialogViewModel. Besides framework widgets, the fields use
 * OtpView, CircleImageView and the project's EditTextFloatLabel, so the layout depends on those
 * view classes. A subclass constructor supplies every view once, in parameter order, and
 * implements setViewModel; getViewModel reads the stored model back. Static inflate and bind
 * overloads resolve DataBindingUtil's default component and forward to ViewDataBinding with
 * R.layout.dialog_share_information.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

import com.mukesh.OtpView;
import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.dialogs.shareinformation.ShareInformationDialogViewModel;
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogShareInformationBinding extends ViewDataBinding {
  /**
   * All view fields are final and set once in the constructor; the field type, not the name, tells
   * the view class, so expiredCon is a LinearLayout even though other fields ending in Con are
   * ConstraintLayouts.
   */
  public final ImageButton closeBtn;

  public final CheckBox consentChk;

  public final LinearLayout consentLin;

  public final TextView consentTxt;

  public final TextView countryDescTxt;

  public final LinearLayout countryLin;

  public final ConstraintLayout edtCon;

  public final TextView errorTxt;

  public final LinearLayout expiredCon;

  public final TextView expiredDateTxt;

  public final TextView expiredLblTxt;

  public final ConstraintLayout foundCon;

  public final TextView foundNameTxt;

  public final CircleImageView foundProfileImg;

  public final LinearLayout grantCodeLin;

  public final OtpView grantCodeOtpView;

  public final ConstraintLayout main;

  public final ConstraintLayout mainCon;

  public final NestedScrollView mainScroll;

  public final Button newGrantCodeBtn;

  public final LinearLayout newGrantCodeLin;

  public final ConstraintLayout notFoundCon;

  public final TextView notNameTxt;

  public final TextView notNameTxt2;

  public final CircleImageView notProfileImg;

  /**
   * Typed as the project's own EditTextFloatLabel, so callers get that class's API without a cast.
   */
  public final EditTextFloatLabel phoneEdt;

  public final Button saveBtn;

  public final LinearLayout searchLin;

  public final ConstraintLayout searchResultCon;

  public final ConstraintLayout tempCodeCon;

  public final TextView titleTxt;

  @Bindable
  protected ShareInformationDialogViewModel mViewModel;

  /**
   * Parameters follow the alphabetical field order. Many share a type (nine TextViews, seven
   * ConstraintLayouts, six LinearLayouts, two Buttons, two CircleImageViews), so passing two
   * same-typed arguments in swapped order compiles and runs but wires the wrong view to each
   * field. For example, swapping notNameTxt and notNameTxt2 would leave each field pointing at the
   * other's view.
   */
  protected DialogShareInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeBtn, CheckBox consentChk, LinearLayout consentLin,
      TextView consentTxt, TextView countryDescTxt, LinearLayout countryLin,
      ConstraintLayout edtCon, TextView errorTxt, LinearLayout expiredCon,
      TextView expiredDateTxt, TextView expiredLblTxt, ConstraintLayout foundCon,
      TextView foundNameTxt, CircleImageView foundProfileImg, LinearLayout grantCodeLin,
      OtpView grantCodeOtpView, ConstraintLayout main, ConstraintLayout mainCon,
      NestedScrollView mainScroll, Button newGrantCodeBtn, LinearLayout newGrantCodeLin,
      ConstraintLayout notFoundCon, TextView notNameTxt, TextView notNameTxt2,
      CircleImageView notProfileImg, EditTextFloatLabel phoneEdt, Button saveBtn,
      LinearLayout searchLin, ConstraintLayout searchResultCon, ConstraintLayout tempCodeCon,
      TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.consentChk = consentChk;
    this.consentLin = consentLin;
    this.consentTxt = consentTxt;
    this.countryDescTxt = countryDescTxt;
    this.countryLin = countryLin;
    this.edtCon = edtCon;
    this.errorTxt = errorTxt;
    this.expiredCon = expiredCon;
    this.expiredDateTxt = expiredDateTxt;
    this.expiredLblTxt = expiredLblTxt;
    this.foundCon = foundCon;
    this.foundNameTxt = foundNameTxt;
    this.foundProfileImg = foundProfileImg;
    this.grantCodeLin = grantCodeLin;
    this.grantCodeOtpView = grantCodeOtpView;
    this.main = main;
    this.mainCon = mainCon;
    this.mainScroll = mainScroll;
    this.newGrantCodeBtn = newGrantCodeBtn;
    this.newGrantCodeLin = newGrantCodeLin;
    this.notFoundCon = notFoundCon;
    this.notNameTxt = notNameTxt;
    this.notNameTxt2 = notNameTxt2;
    this.notProfileImg = notProfileImg;
    this.phoneEdt = phoneEdt;
    this.saveBtn = saveBtn;
    this.searchLin = searchLin;
    this.searchResultCon = searchResultCon;
    this.tempCodeCon = tempCodeCon;
    this.titleTxt = titleTxt;
  }

  /**
   * Abstract so the layout's concrete subclass decides how the model is stored and whether a
   * rebind follows.
   */
  public abstract void setViewModel(@Nullable ShareInformationDialogViewModel viewModel);

  @Nullable
  public ShareInformationDialogViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it has not been called.
    return mViewModel;
  }

  @NonNull
  public static DialogShareInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogShareInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareInformationBinding>inflateInternal(inflater, R.layout.dialog_share_information, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached until
    // the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogShareInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the other overloads, so every inflate path yields a binding for
    // dialog_share_information.
    return ViewDataBinding.<DialogShareInformationBinding>inflateInternal(inflater, R.layout.dialog_share_information, null, false, component);
  }

  public static DialogShareInformationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_share_information instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogShareInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning this binding type for dialog_share_information.
    return (DialogShareInformationBinding)bind(component, view, R.layout.dialog_share_information);
  }
}
