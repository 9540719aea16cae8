/*
 * Holds typed references to the views of the dialog_service_status layout: ten public final view
 * fields, filled once by a subclass constructor, plus static factories that either inflate the
 * layout or wrap a view that is already inflated. The inflate and bind overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the Object-typed
 * overloads. Those pass R.layout.dialog_service_status to ViewDataBinding's inflateInternal or
 * bind. No bindable variable is declared, so callers only read the view fields.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldazo.telemonitoring.R;

public abstract class DialogServiceStatusBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned only in the constructor, so an instance keeps the same
   * view objects for its whole lifetime.
   */
  public final ImageButton closeBtn;

  public final TextView contactInfoTxt;

  public final TextView contactNumberTxt;

  public final ImageView icContactImg;

  public final ImageView icWarningImg;

  public final LinearLayout linearLayout;

  public final CheckBox notShowChk;

  public final Button saveBtn;

  public final RecyclerView serviceDataRev;

  public final TextView serviceTitleStatusTxt;

  /**
   * Parameters come in the same alphabetical order as the fields, and several share a type (three
   * TextViews, two ImageViews), so swapping two same-typed arguments still compiles but wires the
   * wrong view to a field.
   */
  protected DialogServiceStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeBtn, TextView contactInfoTxt, TextView contactNumberTxt,
      ImageView icContactImg, ImageView icWarningImg, LinearLayout linearLayout,
      CheckBox notShowChk, Button saveBtn, RecyclerView serviceDataRev,
      TextView serviceTitleStatusTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.contactInfoTxt = contactInfoTxt;
    this.contactNumberTxt = contactNumberTxt;
    this.icContactImg = icContactImg;
    this.icWarningImg = icWarningImg;
    this.linearLayout = linearLayout;
    this.notShowChk = notShowChk;
    this.saveBtn = saveBtn;
    this.serviceDataRev = serviceDataRev;
    this.serviceTitleStatusTxt = serviceTitleStatusTxt;
  }

  @NonNull
  public static DialogServiceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the new view gets layout parameters from root
    // without being added to it; with true it is added as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogServiceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogServiceStatusBinding>inflateInternal(inflater, R.layout.dialog_service_status, root, attachToRoot, component);
  }

  @NonNull
  public static DialogServiceStatusBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogServiceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogServiceStatusBinding>inflateInternal(inflater, R.layout.dialog_service_status, null, false, component);
  }

  public static DialogServiceStatusBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_service_status instead of inflating a new one; the
    // cast below relies on the library returning this type for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogServiceStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogServiceStatusBinding)bind(component, view, R.layout.dialog_service_status);
  }
}
