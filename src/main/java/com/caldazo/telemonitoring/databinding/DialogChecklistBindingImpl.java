/*
 * Concrete checklist dialog binding: it finds the container, list and button by id through
 * sViewsWithIds and keeps the RelativeLayout root. It has no variables or expressions, so a
 * binding pass only clears the dirty flags.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldazo.engagecare.android.R;

public class DialogChecklistBindingImpl extends DialogChecklistBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 come from ids, two of them taken from a different package's R class; slot 0
        // is the root.
        sViewsWithIds.put(R.id.data_rev, 1);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.bottom_con, 2);
        sViewsWithIds.put(R.id.save_btn, 3);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * mapBindings fills a 4-slot array that the private constructor unpacks.
     */
    public DialogChecklistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogChecklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match DialogChecklistBinding's constructor: container, list,
        // button.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.caldazo.telemonitoring.utils.custom.CustomRecyclerView) bindings[1]
                , (android.widget.Button) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first binding pass only after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts no variables, yet returns true for every id and discards the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only consumes the pending flags, so after a pass hasPendingBindings returns false until
     * invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
