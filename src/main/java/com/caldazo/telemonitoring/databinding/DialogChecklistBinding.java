/*
 * Declares the checklist dialog's views that callers reach by field (a bottom container, a
 * recycler list and a save button) and provides static factories that inflate or bind the
 * dialog_checklist layout and return a binding of this type. Subclasses supply the view instances
 * through the protected constructor.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.utils.custom.CustomRecyclerView;

public abstract class DialogChecklistBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomCon;

  @NonNull
  public final CustomRecyclerView dataRev;

  @NonNull
  public final Button saveBtn;

  /**
   * _localFieldCount goes straight to the base class, and the three views are stored as given once
   * the base constructor has run.
   */
  protected DialogChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomCon, CustomRecyclerView dataRev, Button saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCon = bottomCon;
    this.dataRev = dataRev;
    this.saveBtn = saveBtn;
  }

  /**
   * Overloads without a component use DataBindingUtil's default component; with attachToRoot true
   * the inflated layout is added to root.
   */
  @NonNull
  public static DialogChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChecklistBinding>inflateInternal(inflater, R.layout.dialog_checklist, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static DialogChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChecklistBinding>inflateInternal(inflater, R.layout.dialog_checklist, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from dialog_checklist instead of inflating a new one.
   */
  @NonNull
  public static DialogChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChecklistBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChecklistBinding)bind(component, view, R.layout.dialog_checklist);
  }
}
