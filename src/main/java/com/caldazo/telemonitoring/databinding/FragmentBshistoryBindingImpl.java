/*
 * Resolves view references for the blood sugar history layout and binds no value from the view
 * model into any view. mapBindings fills a five-element array whose slots the private constructor
 * unpacks. The dirty-flag methods keep the binding contract, although executeBindings only clears
 * the flags. With zero local field slots, onFieldChange has no case and always returns false.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldazo.engagecare.android.R;

public class FragmentBshistoryBindingImpl extends FragmentBshistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 2 to 4. Slot 0 is the outer ConstraintLayout and slot 1 the inner one,
    // both found through layout tags that the constructor clears.
    sViewsWithIds.put(R.id.empty_inc, 2);
    sViewsWithIds.put(R.id.refresh_srl, 3);
    sViewsWithIds.put(R.id.data_rev, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout innerLayout;

  private long mDirtyFlags = -1L;

  public FragmentBshistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentBshistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.caldazo.telemonitoring.utils.custom.CustomRecyclerView) bindings[4]
        , (android.view.View) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.innerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.innerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit used. It keeps hasPendingBindings true until the next pass clears
        // it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (5 == variableId) {
      setViewModel((com.caldazo.telemonitoring.ui.information.bloodsugar.BloodSugarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.caldazo.telemonitoring.ui.information.bloodsugar.BloodSugarViewModel ViewModel) {
    // Stores the view model without setting a dirty bit or requesting a rebind, since no binding
    // here reads it.
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the flags under the lock is all a pass does, and that ends the pending state that
    // hasPendingBindings reports.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
