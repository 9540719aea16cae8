/*
 * Concrete binding for the history layout. It collects the inflated views into an array, passes
 * the id-mapped ones to the parent constructor, and tracks pending work in one long of dirty
 * flags. Construction calls mapBindings with six slots: slots 0 and 1 are ConstraintLayouts kept
 * privately, and slots 2 to 5 come from the id table filled in the static block. invalidateAll
 * requests a rebind, and executeBindings later clears the flags under the same lock that
 * hasPendingBindings reads.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldazo.engagecare.android.R;
import com.caldazo.telemonitoring.ui.history.HistoryViewModel;
import com.caldazo.telemonitoring.utils.custom.CustomRecyclerView;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, and these numbers must match the
    // indexes read in the private constructor; for example, refresh_srl goes to slot 4, which
    // becomes refreshSrl.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.empty_inc, 2);
    sViewsWithIds.put(com.caldazo.telemonitoring.R.id.title_con, 3);
    sViewsWithIds.put(R.id.refresh_srl, 4);
    sViewsWithIds.put(R.id.data_rev, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final ConstraintLayout mboundView1;

  public FragmentHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six is the array size, covering indexes 0 to 5: the two bound layouts plus the four
    // id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields are declared, which is why onFieldChange has nothing to report.
    super(bindingComponent, root, 0
        , (CustomRecyclerView) bindings[5]
        , (android.view.View) bindings[2]
        , (SwipeRefreshLayout) bindings[4]
        , (ConstraintLayout) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, so the first rebind request comes from a fully
    // built object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones initial value with the single bit 0x2, which marks the binding
      // stale.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero bit means a pass is still pending; the lock keeps this read consistent with
      // executeBindings clearing the field.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5 is the generated id of the viewModel variable
    if (5 == variableId) {
      setViewModel((HistoryViewModel) variable);
    }
    else {
      // Returning false tells the caller that this id is not a variable of this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HistoryViewModel ViewModel) {
    // Null clears the model.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so a change is never reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and reset together under the lock, so an invalidation that arrives
    // between the read and the reset is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
