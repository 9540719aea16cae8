/*
 * Concrete binding for fragment_emergency whose only bound behaviour is enabling swipe on
 * emergencyVp, applied on the pass triggered by invalidateAll (bit 0x2). setViewModel stores the
 * view model, but no expression reads it, and onFieldChange observes nothing, so no later data
 * change causes a rebind. The refresh layout is found by id rather than by tag because it has no
 * binding expression.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentEmergencyBindingImpl extends FragmentEmergencyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 2 is filled by id lookup; slots 0 and 1 come from binding tags.
    sViewsWithIds.put(com.caldazo.engagecare.android.R.id.refresh_srl, 2);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

  public FragmentEmergencyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the ConstraintLayout root, 1 the pager and 2 the refresh layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentEmergencyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.caldazo.telemonitoring.utils.custom.CustomViewPager) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );
    // Only tag-located views have their tags cleared; refreshSrl was found by id and is left as
    // is.
    this.emergencyVp.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Returns false for unknown ids so a generic setVariable caller can tell the variable does not
    // belong to this layout.
    boolean variableSet = true;
    // 5 is the id of the "viewModel" variable
    if (5 == variableId) {
      setViewModel((com.caldazo.telemonitoring.ui.emergency.EmergencyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.caldazo.telemonitoring.ui.emergency.EmergencyViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags under the lock keeps an invalidation that races with this
      // pass from being lost.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEnabledSwipe(this.emergencyVp, true);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
