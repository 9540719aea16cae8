/*
 * Exposes the views of the relationship dialog as typed, non-null fields: a close button, a search
 * field, a list, an empty-state view and a title. It also holds the RelationshipViewModel that a
 * concrete subclass binds to them. The static inflate and bind methods all pass the
 * dialog_relationship layout id to the library and return this type. Model data reaches the views
 * only after setViewModel is called.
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

import com.caldazo.telemonitoring.ui.dialogs.relationship.RelationshipViewModel;
import com.caldazo.telemonitoring.utils.custom.CustomRecyclerView;
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel;

public abstract class DialogRelationshipBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final CustomRecyclerView dataRev;

  /**
   * This is typed as a plain View, so its children are reached by looking them up inside it.
   */
  @NonNull
  public final View emptyInc;

  @NonNull
  public final EditTextFloatLabel searchEdt;

  @NonNull
  public final TextView titleTxt;

  /**
   * Read by getViewModel and by the subclass's binding pass. It stays null until setViewModel is
   * called.
   */
  @Bindable
  protected RelationshipViewModel mViewModel;

  /**
   * Only a subclass calls this, passing the views it located in the inflated tree.
   * _localFieldCount sets how many observable slots the base class tracks.
   */
  protected DialogRelationshipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeBtn, CustomRecyclerView dataRev, View emptyInc,
      EditTextFloatLabel searchEdt, TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.dataRev = dataRev;
    this.emptyInc = emptyInc;
    this.searchEdt = searchEdt;
    this.titleTxt = titleTxt;
  }

  public abstract void setViewModel(@Nullable RelationshipViewModel viewModel);

  @Nullable
  public RelationshipViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A non-null root supplies layout params for the top view even when the tree is not attached to
   * it.
   */
  @NonNull
  public static DialogRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The dialog_relationship id makes the library produce the binding for this layout, which the
    // cast relies on.
    return ViewDataBinding.<DialogRelationshipBinding>inflateInternal(inflater, com.caldazo.telemonitoring.R.layout.dialog_relationship, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the top view are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRelationshipBinding>inflateInternal(inflater, com.caldazo.telemonitoring.R.layout.dialog_relationship, null, false, component);
  }

  /**
   * Wraps a dialog_relationship view that is already inflated instead of creating a new one.
   */
  public static DialogRelationshipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRelationshipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRelationshipBinding)bind(component, view, com.caldazo.telemonitoring.R.layout.dialog_relationship);
  }
}
