/*
 * Implements the profile binding. It finds the root, the tab layout and the pager by their tags.
 * On its first pass it enables swiping on the pager and applies tab margins from the space_body
 * dimension. All work sits under bit 0x2, which only the starting flags or invalidateAll set, so
 * after the first pass the views change only when invalidateAll is called again.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;

/**
 * The view model is stored, but no binding expression reads it, so only the constant bindings ever
 * run.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding {

  /**
   * Both tables are null because there is no include and no view bound by id alone.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three view slots are mapped: the root at 0, the tab layout at 1 and the pager at 2. The
    // casts below rely on this order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no LiveData or observable field is registered.
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (com.caldazo.telemonitoring.utils.custom.CustomViewPager) bindings[2]
        );
    // The tags are cleared once the bound views are found.
    this.profileTp.setTag(null);
    this.profileVp.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding, so the binding can be recovered from its root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 0x2 (constants) is set. The viewModel flag 0x1 is never set, so changing the
        // model does not cause a rebind.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Returns true from construction until the first executeBindings pass clears the flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * For any id other than 5 the value is not stored, and false is returned.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5 is the id of the "viewModel" variable
    if (5 == variableId) {
      setViewModel((com.caldazo.telemonitoring.ui.profile.ProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.caldazo.telemonitoring.ui.profile.ProfileViewModel ViewModel) {
    // The model is stored without marking anything dirty, since no bound view depends on it.
    this.mViewModel = ViewModel;
  }

  /**
   * No local fields are registered, so there is never a change to react to.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock, so a change that arrives during this pass
      // schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after the constructor the flags are 0x2, and 0x2 & 0x2 is nonzero, so both adapters
    // run once.
    if ((dirtyFlags & 0x2L) != 0) {
      com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEnabledSwipe(this.profileVp, true);
      // getDimension returns space_body in pixels as a float.
      com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setMarginsInTabs(this.profileTp, this.profileTp.getResources().getDimension(R.dimen.space_body));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
