/*
 * Puts a Relationship model's text into the item's text view. setModel sets dirty bit 0x1 and
 * invalidateAll sets 0x2, each under the binding's lock and each followed by a rebind request.
 * executeBindings swaps the flags to zero, reads getText when either bit is set and passes it to
 * TextViewBindingAdapter.setText. Field changes inside the model are not observed, so new text
 * shows only after setModel or invalidateAll.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemRelationshipBindingImpl extends ListItemRelationshipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ListItemRelationshipBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots, 0 for the root and 1 for the text view; no id table is used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ListItemRelationshipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textTxt.setTag(null);
    setRootTag(root);
    // The flags become 0x2, replacing their all-ones start, so a first pass runs even before
    // setModel.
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
    // Accepts only id 7. The cast throws for a non-null object that is not a Relationship.
    if (7 == variableId) {
      setModel((com.caldazo.telemonitoring.models.Relationship) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.caldazo.telemonitoring.models.Relationship Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field change, so nothing inside the model triggers a rebind on its
    // own.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags in one locked step keeps a concurrent setModel's bit for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelText = null;
    com.caldazo.telemonitoring.models.Relationship model = mModel;

    // Example: after setModel the flags are 0x1, and 0x1 & 0x3 = 1, so getText is read. A null
    // model leaves modelText null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (model != null) {
          // read model.getText()
          modelText = model.getText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTxt, modelText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
