/*
 * Holds the fingerprint dialog's views as final fields and offers static inflate and bind helpers
 * tied to the dialog_fingerprint layout. It declares no bindable variable, so callers only read
 * the views. The implementation class fills the fields and has no data to push into them.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;

public abstract class DialogFingerprintBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextView desc1Txt;

  @NonNull
  public final TextView desc2Txt;

  @NonNull
  public final ImageView fingerprintImg;

  /**
   * The views arrive already looked up and are only stored here. _localFieldCount is 0 in the
   * implementation because nothing is observed.
   */
  protected DialogFingerprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, ImageButton closeBtn, TextView desc1Txt, TextView desc2Txt,
      ImageView fingerprintImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.desc1Txt = desc1Txt;
    this.desc2Txt = desc2Txt;
    this.fingerprintImg = fingerprintImg;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true, the inflated layout is added
   * to root.
   */
  @NonNull
  public static DialogFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component; the non-deprecated forms route
   * through here.
   */
  @NonNull
  @Deprecated
  public static DialogFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFingerprintBinding>inflateInternal(inflater, R.layout.dialog_fingerprint, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static DialogFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFingerprintBinding>inflateInternal(inflater, R.layout.dialog_fingerprint, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast below assumes it came from dialog_fingerprint.
   */
  public static DialogFingerprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFingerprintBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFingerprintBinding)bind(component, view, R.layout.dialog_fingerprint);
  }
}
