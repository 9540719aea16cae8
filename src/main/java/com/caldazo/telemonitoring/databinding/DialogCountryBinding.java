/*
 * Holds references to the country dialog's views: a search field, a list, an empty-state view, a
 * title, and a close button. It also holds the view model that supplies the search keyword. Static
 * factories inflate the dialog_country layout or bind an existing view of it. The overloads
 * without a component argument forward to the deprecated ones using DataBindingUtil's default
 * component. The concrete subclass defines how a new view model reaches the views. This class only
 * stores it in mViewModel.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.dialogs.country.CountryViewModel;
import com.caldazo.telemonitoring.utils.custom.CustomRecyclerView;
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel;

public abstract class DialogCountryBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final CustomRecyclerView dataRev;

  /**
   * Typed as a plain View, so callers get no members specific to the included layout through this
   * field.
   */
  @NonNull
  public final View emptyInc;

  @NonNull
  public final EditTextFloatLabel searchEdt;

  @NonNull
  public final TextView titleTxt;

  @Bindable
  protected CountryViewModel mViewModel;

  /**
   * The local field count tells ViewDataBinding how many observable fields the subclass watches.
   */
  protected DialogCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeBtn, CustomRecyclerView dataRev, View emptyInc,
      EditTextFloatLabel searchEdt, TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.dataRev = dataRev;
    this.emptyInc = emptyInc;
    this.searchEdt = searchEdt;
    this.titleTxt = titleTxt;
  }

  /**
   * The implementation stores the model, flags it dirty, and schedules a rebind, so the search
   * field shows the model's keyword.
   */
  public abstract void setViewModel(@Nullable CountryViewModel viewModel);

  @Nullable
  public CountryViewModel getViewModel() {
    // Returns null until a model is set.
    return mViewModel;
  }

  @NonNull
  public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is true, the new layout is added to root. Otherwise it
    // is only inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCountryBinding>inflateInternal(inflater, R.layout.dialog_country, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<DialogCountryBinding>inflateInternal(inflater, R.layout.dialog_country, null, false, component);
  }

  @NonNull
  public static DialogCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_country. The result is whatever ViewDataBinding
    // maps for that layout id.
    return (DialogCountryBinding)ViewDataBinding.bind(component, view, R.layout.dialog_country);
  }
}
