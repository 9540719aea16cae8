/*
 * Binds the blood-pressure history layout without updating any view from data. The constructor
 * maps six slots: the root and an inner ConstraintLayout by tag, and four id-only views that are
 * passed to the base class. Dirty flags are still tracked, so hasPendingBindings reports true
 * until a pass runs, and executeBindings only clears them. setViewModel stores the model without
 * requesting a rebind.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldazo.engagecare.android.R;

public class FragmentBphistoryBindingImpl extends FragmentBphistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null sIncludes means the layout has no included bindings to map.
        sIncludes = null;
        // The four id-only views fill slots 2 to 5. The constructor passes them in reverse,
        // starting with add_btn from slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_inc, 2);
        sViewsWithIds.put(R.id.refresh_srl, 3);
        sViewsWithIds.put(R.id.data_rev, 4);
        sViewsWithIds.put(R.id.add_btn, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout innerLayout;

    public FragmentBphistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 6: the root (0), the inner layout (1) and the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBphistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means that no observable fields are registered, so onFieldChange never
        // has a slot to report.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.caldazo.telemonitoring.utils.custom.CustomRecyclerView) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The inner layout keeps no public field. It is held here only so that its mapping tag can
        // be cleared.
        this.innerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.innerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes hasPendingBindings return true until executeBindings runs and
                // clears it.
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
        // Id 5 is accepted as the view model. Any other id returns false.
        if (5 == variableId) {
            setViewModel((com.caldazo.telemonitoring.ui.information.bloodpressure.BloodPressureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldazo.telemonitoring.ui.information.bloodpressure.BloodPressureViewModel ViewModel) {
        // This only stores the model. No flag is set and no rebind is requested, and
        // executeBindings reads no model values.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change returns false and never schedules a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the lock, and no view is updated afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
