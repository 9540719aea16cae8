/*
 * Maps the fragment_my_device views onto the FragmentMyDeviceBinding fields and keeps
 * ViewDataBinding's rebind cycle running, although there is nothing to bind. The constructor maps
 * the view tree, stores the two ConstraintLayouts, tags the root and calls invalidateAll, which
 * sets 0x2 and requests a pass. executeBindings takes and zeroes mDirtyFlags under the lock, so
 * hasPendingBindings turns false once the first pass has run.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldazo.engagecare.android.R;

/**
 * No expressions are bound. executeBindings only clears the flags, and the view model is stored
 * but never read.
 */
public class FragmentMyDeviceBindingImpl extends FragmentMyDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4. Slot 0 is the outer root, and slot 1 is an inner ConstraintLayout with no
        // id, kept only as mboundView1.
        sViewsWithIds.put(R.id.empty_inc, 2);
        sViewsWithIds.put(R.id.refresh_srl, 3);
        sViewsWithIds.put(R.id.data_rev, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentMyDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMyDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.caldazo.telemonitoring.utils.custom.CustomRecyclerView) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on both ConstraintLayouts removes the binding markers that mapBindings
        // read.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers this binding on the root view, so it can be found from that view later.
        setRootTag(root);
        // Sets 0x2 and requests the first pass, whose only work is to clear the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2; after the first pass this is the only bit that any
                // shown code sets again.
                mDirtyFlags = 0x2L;
        }
        // The pass is requested outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the viewModel id. Other ids return false.
        if (5 == variableId) {
            // A non-null value of another type throws ClassCastException at this cast.
            setViewModel((com.caldazo.telemonitoring.ui.devices.DeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldazo.telemonitoring.ui.devices.DeviceViewModel ViewModel) {
        // Only stores the model, with no dirty flag or rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: no field is observed, so no localFieldId can match.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags here is what makes hasPendingBindings return false after the pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so bindings count as pending until the first pass clears them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
