/*
 * Declares the typed view holder for the share-information list row: public references to a delete
 * button, the root layout, a name label and a circular profile image, plus a bindable
 * DataAuthorization model. Every static inflate and bind method ends at layout
 * list_item_share_information. The overloads without a component pass the default binding
 * component to the deprecated forms. The model is written only through the abstract setModel,
 * which the subclass implements to flag the row dirty and schedule a redraw.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.models.DataAuthorization;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListItemShareInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final CircleImageView profileImg;

  /**
   * Written by the subclass's setModel; assigning it directly sets no dirty flag and requests no
   * rebind, so the views would keep their old values.
   */
  @Bindable
  protected DataAuthorization mModel;

  /**
   * The views arrive already resolved from the inflated layout, and _localFieldCount tells the
   * base class how many observable fields it must track.
   */
  protected ListItemShareInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteBtn, ConstraintLayout main, TextView nameTxt, CircleImageView profileImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.main = main;
    this.nameTxt = nameTxt;
    this.profileImg = profileImg;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind; a null model clears the
   * name text and hands a null URL to the image adapter.
   */
  public abstract void setModel(@Nullable DataAuthorization model);

  @Nullable
  public DataAuthorization getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemShareInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the row's root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemShareInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemShareInformationBinding>inflateInternal(inflater, R.layout.list_item_share_information, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemShareInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemShareInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached row without parent layout parameters.
    return ViewDataBinding.<ListItemShareInformationBinding>inflateInternal(inflater, R.layout.list_item_share_information, null, false, component);
  }

  @NonNull
  public static ListItemShareInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemShareInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from list_item_share_information, because the result is cast to this
    // type.
    return (ListItemShareInformationBinding)bind(component, view, R.layout.list_item_share_information);
  }
}
