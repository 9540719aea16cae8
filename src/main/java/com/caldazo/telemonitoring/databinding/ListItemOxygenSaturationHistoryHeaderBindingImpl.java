/*
 * Shows an OxygenSaturation model's header name in the header item's text view. setModel and
 * invalidateAll set bits 0x1 and 0x2 in a synchronized dirty-flag word and request a rebind.
 * executeBindings takes and clears that word, reads getHeaderName when either bit is set and hands
 * the result to TextViewBindingAdapter.setText. sViewsWithIds is null, and the two mapped slots
 * hold the root and the header text.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemOxygenSaturationHistoryHeaderBindingImpl extends ListItemOxygenSaturationHistoryHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ListItemOxygenSaturationHistoryHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 for the root layout and 1 for the header text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ListItemOxygenSaturationHistoryHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    // Clears the mapped views' tags and tags the root with this binding before the first
    // invalidation.
    this.bpItemHistoryHeaderTxt.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags with 0x2, so the first pass binds the current model,
    // which is null unless set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 7 is handled; other ids return false.
    if (7 == variableId) {
      setModel((com.caldazo.telemonitoring.models.OxygenSaturation) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.caldazo.telemonitoring.models.OxygenSaturation Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Fires for property 7 before requesting the rebind.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelHeaderName = null;
    com.caldazo.telemonitoring.models.OxygenSaturation model = mModel;

    // Example: setModel(null) leaves the flags at 0x1, and 0x1 & 0x3 = 1, so this branch runs,
    // modelHeaderName stays null and setText is still called.
    if ((dirtyFlags & 0x3L) != 0) {



        if (model != null) {
          // read model.getHeaderName()
          modelHeaderName = model.getHeaderName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bpItemHistoryHeaderTxt, modelHeaderName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
