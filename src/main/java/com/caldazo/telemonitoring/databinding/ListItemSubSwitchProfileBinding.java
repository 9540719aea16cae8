/*
 * Declares the typed view holder for a profile row in the profile switcher: a name label, a
 * circular user image and an inner layout, all public, plus a bindable Patient model. The static
 * inflate and bind methods all use layout list_item_sub_switch_profile; the overloads without a
 * component add the default one and forward to the deprecated forms. Changes to the model go
 * through the abstract setModel, implemented by the subclass to flag the row dirty and schedule a
 * rebind.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.models.Patient;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListItemSubSwitchProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainProfile;

  @NonNull
  public final TextView profileNameTxt;

  @NonNull
  public final CircleImageView profileUserImg;

  /**
   * getModel returns this value; setting it only through setModel keeps the dirty flag and rebind
   * in step with it.
   */
  @Bindable
  protected Patient mModel;

  /**
   * The inner layout, name label and image are passed in already looked up from the inflated view
   * tree.
   */
  protected ListItemSubSwitchProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mainProfile, TextView profileNameTxt,
      CircleImageView profileUserImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainProfile = mainProfile;
    this.profileNameTxt = profileNameTxt;
    this.profileUserImg = profileUserImg;
  }

  /**
   * A null Patient is allowed and leaves the name empty and the image URL null after the next
   * bind.
   */
  public abstract void setModel(@Nullable Patient model);

  @Nullable
  public Patient getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemSubSwitchProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only provides layout parameters and the row stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSubSwitchProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSubSwitchProfileBinding>inflateInternal(inflater, R.layout.list_item_sub_switch_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSubSwitchProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSubSwitchProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false yield a detached row with no parent layout parameters.
    return ViewDataBinding.<ListItemSubSwitchProfileBinding>inflateInternal(inflater, R.layout.list_item_sub_switch_profile, null, false, component);
  }

  @NonNull
  public static ListItemSubSwitchProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSubSwitchProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type, so view must be inflated from
    // list_item_sub_switch_profile.
    return (ListItemSubSwitchProfileBinding)bind(component, view, R.layout.list_item_sub_switch_profile);
  }
}
