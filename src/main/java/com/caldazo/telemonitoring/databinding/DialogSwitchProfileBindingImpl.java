/*
 * Binds the switch-profile dialog layout to six views found by id, plus its root. No variables or
 * observed fields are bound here, so the rebind cycle only sets and clears one pending flag. The
 * constructor maps the views, resets the root's tag and calls invalidateAll, which marks flag 0x1
 * and schedules a rebind. executeBindings then zeroes the flags, after which hasPendingBindings
 * reports false.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldazo.engagecare.android.R;

public class DialogSwitchProfileBindingImpl extends DialogSwitchProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1–6 and mapBindings is asked for 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 1);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.main_profile, 2);
        sViewsWithIds.put(R.id.data_main_rev, 3);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.line1, 4);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.sub_profile, 5);
        sViewsWithIds.put(R.id.data_sub_rev, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSwitchProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSwitchProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields. Each cast must match the slot
        // set in the table, e.g. close_btn sits in slot 1 and becomes the ImageView argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.caldazo.telemonitoring.utils.custom.CustomRecyclerView) bindings[3]
            , (com.caldazo.telemonitoring.utils.custom.CustomRecyclerView) bindings[6]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only clears the mask under the lock; no view is updated, because nothing in this layout
        // is bound to data.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
