/*
 * Exposes the text view of the relationship list item and holds the Relationship model it shows.
 * The static inflate overloads inflate list_item_relationship, with or without a parent, and bind
 * wraps an existing view. Overloads without a component use DataBindingUtil's default. The
 * concrete subclass passes the text view to the constructor and implements setModel, whose value
 * getModel returns.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.models.Relationship;

public abstract class ListItemRelationshipBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTxt;

  /**
   * Written by the subclass's setModel and read there during binding; null until first set.
   */
  @Bindable
  protected Relationship mModel;

  protected ListItemRelationshipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTxt = textTxt;
  }

  public abstract void setModel(@Nullable Relationship model);

  @Nullable
  public Relationship getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated item is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit-component variant; the component may be null.
    return ViewDataBinding.<ListItemRelationshipBinding>inflateInternal(inflater, R.layout.list_item_relationship, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach.
    return ViewDataBinding.<ListItemRelationshipBinding>inflateInternal(inflater, R.layout.list_item_relationship, null, false, component);
  }

  public static ListItemRelationshipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRelationshipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from list_item_relationship.
    return (ListItemRelationshipBinding)bind(component, view, R.layout.list_item_relationship);
  }
}
