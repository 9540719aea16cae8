/*
 * Holds references to the eight views of the congenital disease dialog, along with the view model
 * that supplies the disease name shown in that dialog. Static factories inflate the
 * dialog_congenital_disease layout or bind an existing view of it. The overloads without a
 * component argument forward to the deprecated ones using DataBindingUtil's default component. The
 * concrete subclass decides how setting the view model refreshes the views. This class only keeps
 * the model in mViewModel and returns it through getViewModel.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.dialogs.congenitaldisease.CongenitalDiseaseViewModel;
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel;

public abstract class DialogCongenitalDiseaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnCon;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final EditTextFloatLabel diseaseNameEdt;

  @NonNull
  public final ConstraintLayout mainCon;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView titleTxt;

  @Bindable
  protected CongenitalDiseaseViewModel mViewModel;

  /**
   * The local field count comes from the subclass and matches the number of LiveData fields it
   * observes.
   */
  protected DialogCongenitalDiseaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnCon, ImageButton closeBtn, Button deleteBtn,
      EditTextFloatLabel diseaseNameEdt, ConstraintLayout mainCon, NestedScrollView mainScroll,
      Button saveBtn, TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCon = btnCon;
    this.closeBtn = closeBtn;
    this.deleteBtn = deleteBtn;
    this.diseaseNameEdt = diseaseNameEdt;
    this.mainCon = mainCon;
    this.mainScroll = mainScroll;
    this.saveBtn = saveBtn;
    this.titleTxt = titleTxt;
  }

  /**
   * The implementation stores the model, marks it dirty, and schedules a rebind, so the disease
   * name field reflects the new model.
   */
  public abstract void setViewModel(@Nullable CongenitalDiseaseViewModel viewModel);

  @Nullable
  public CongenitalDiseaseViewModel getViewModel() {
    // Returns null before any model is set, or after null has been set.
    return mViewModel;
  }

  @NonNull
  public static DialogCongenitalDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is true, the new layout is added to root. Otherwise it
    // is only inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCongenitalDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, and each passes the
    // dialog_congenital_disease layout id to inflateInternal.
    return ViewDataBinding.<DialogCongenitalDiseaseBinding>inflateInternal(inflater, R.layout.dialog_congenital_disease, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCongenitalDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCongenitalDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<DialogCongenitalDiseaseBinding>inflateInternal(inflater, R.layout.dialog_congenital_disease, null, false, component);
  }

  @NonNull
  public static DialogCongenitalDiseaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCongenitalDiseaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from dialog_congenital_disease. The result is whatever
    // ViewDataBinding maps for that layout id.
    return (DialogCongenitalDiseaseBinding)ViewDataBinding.bind(component, view, R.layout.dialog_congenital_disease);
  }
}
