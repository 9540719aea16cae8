/*
 * Abstract binding for the fragment_export layout. It exposes as public final fields the six
 * measurement checkboxes, the two EditTextFloatLabel date fields, the export button and two
 * containers, plus a bindable ExportViewModel. A subclass passes every view into the constructor
 * once and supplies setViewModel, so the fields never change after construction. The inflate and
 * bind overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated overloads, which give the layout id to ViewDataBinding.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.export.ExportViewModel;
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel;

public abstract class FragmentExportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomCon;

  @NonNull
  public final CheckBox exportBloodOxygenChk;

  @NonNull
  public final CheckBox exportBloodPressureChk;

  @NonNull
  public final CheckBox exportBloodSugarChk;

  @NonNull
  public final Button exportBtn;

  @NonNull
  public final EditTextFloatLabel exportDateFrom;

  @NonNull
  public final EditTextFloatLabel exportDateTo;

  @NonNull
  public final CheckBox exportInsulinChk;

  @NonNull
  public final ConstraintLayout exportSelectItemCon;

  @NonNull
  public final CheckBox exportTemperatureChk;

  @NonNull
  public final CheckBox exportWeightChk;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected ExportViewModel mViewModel;

  /**
   * The argument order must match the subclass's call, which passes views by slot; the six
   * CheckBox arguments share a type, so swapping two of them would compile and silently mix up the
   * fields.
   */
  protected FragmentExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomCon, CheckBox exportBloodOxygenChk, CheckBox exportBloodPressureChk,
      CheckBox exportBloodSugarChk, Button exportBtn, EditTextFloatLabel exportDateFrom,
      EditTextFloatLabel exportDateTo, CheckBox exportInsulinChk,
      ConstraintLayout exportSelectItemCon, CheckBox exportTemperatureChk,
      CheckBox exportWeightChk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCon = bottomCon;
    this.exportBloodOxygenChk = exportBloodOxygenChk;
    this.exportBloodPressureChk = exportBloodPressureChk;
    this.exportBloodSugarChk = exportBloodSugarChk;
    this.exportBtn = exportBtn;
    this.exportDateFrom = exportDateFrom;
    this.exportDateTo = exportDateTo;
    this.exportInsulinChk = exportInsulinChk;
    this.exportSelectItemCon = exportSelectItemCon;
    this.exportTemperatureChk = exportTemperatureChk;
    this.exportWeightChk = exportWeightChk;
  }

  public abstract void setViewModel(@Nullable ExportViewModel viewModel);

  @Nullable
  public ExportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent; either way the
    // binding returned is the one for the fragment_export layout.
    return ViewDataBinding.<FragmentExportBinding>inflateInternal(inflater, R.layout.fragment_export, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExportBinding>inflateInternal(inflater, R.layout.fragment_export, null, false, component);
  }

  public static FragmentExportBinding bind(@NonNull View view) {
    // Overload for callers without a component; it always uses the default one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id, which makes the helper build the binding class for
    // fragment_export.
    return (FragmentExportBinding)bind(component, view, R.layout.fragment_export);
  }
}
