/*
 * Holds direct references to the five views of the confirmation dialog layout and provides static
 * factories that either inflate that layout or bind a view that is already inflated. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads give the dialog_confirm layout id to ViewDataBinding, which builds
 * and returns the concrete binding. The view fields are final and set once in the protected
 * constructor, so callers can read them but never replace them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;

public abstract class DialogConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnCon;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final Button noBtn;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final Button yesBtn;

  /**
   * Subclasses pass in the views they found in the layout. The local field count goes to
   * ViewDataBinding as the number of observable fields the subclass watches.
   */
  protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnCon, ImageButton closeBtn, Button noBtn, TextView titleTxt, Button yesBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCon = btnCon;
    this.closeBtn = closeBtn;
    this.noBtn = noBtn;
    this.titleTxt = titleTxt;
    this.yesBtn = yesBtn;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is true, the new layout is added to root. Otherwise
    // root only supplies layout parameters, or nothing when it is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the two-argument overload below, and both delegate to
    // inflateInternal with the dialog_confirm layout id.
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so no parent layout parameters apply to the new
    // root.
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, null, false, component);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View view) {
    // Use this for a view already inflated from dialog_confirm, for example one built by other
    // code.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is whatever ViewDataBinding maps for this layout id, cast to this type.
    return (DialogConfirmBinding)ViewDataBinding.bind(component, view, R.layout.dialog_confirm);
  }
}
