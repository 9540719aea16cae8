/*
 * Declares the typed view holder for a spinner row: a text label, a description label and an
 * image, all public, plus a bindable IDropDown model. Each static inflate and bind method targets
 * layout list_item_spinner. The overloads without a component supply the default binding component
 * and defer to the deprecated ones. The model is set only through the abstract setModel, whose
 * implementation marks the row dirty and asks for a rebind.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.models.base.IDropDown;

public abstract class ListItemSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionsTxt;

  @NonNull
  public final ImageView imageImg;

  @NonNull
  public final TextView textTxt;

  /**
   * Read back by getModel; only the subclass's setModel writes it, because that write also flags
   * the change for the next bind.
   */
  @Bindable
  protected IDropDown mModel;

  /**
   * Receives the three views already located in the inflated layout; the root layout is not among
   * them and is kept by the subclass.
   */
  protected ListItemSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionsTxt, ImageView imageImg, TextView textTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionsTxt = descriptionsTxt;
    this.imageImg = imageImg;
    this.textTxt = textTxt;
  }

  /**
   * Null is accepted and blanks both labels and gives the image adapter a null URL at the next
   * bind.
   */
  public abstract void setModel(@Nullable IDropDown model);

  @Nullable
  public IDropDown getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated row is added to root as part of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSpinnerBinding>inflateInternal(inflater, R.layout.list_item_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is detached and gets no parent layout parameters.
    return ViewDataBinding.<ListItemSpinnerBinding>inflateInternal(inflater, R.layout.list_item_spinner, null, false, component);
  }

  @NonNull
  public static ListItemSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view must be the root of a list_item_spinner layout.
    return (ListItemSpinnerBinding)bind(component, view, R.layout.list_item_spinner);
  }
}
