/*
 * Implements the share information binding. mapBindings fills a 7-slot array: slot 0 is the root
 * ConstraintLayout, slot 1 an inner ConstraintLayout, and slots 2–6 the views listed in
 * sViewsWithIds. The constructor casts those slots into the parent's fields, clears the tags on
 * both unnamed layouts, stores itself on the root and requests a first pass. Dirty state is one
 * lock-guarded long that invalidateAll sets and executeBindings clears, with no view updated in
 * between. The view model is only stored.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldazo.engagecare.android.R;

public class FragmentShareInformationBindingImpl extends FragmentShareInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so nothing is resolved through sIncludes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 has no entry here, so it holds a view without one of these ids; the entries that
        // are present start at 2.
        sViewsWithIds.put(R.id.empty_inc, 2);
        sViewsWithIds.put(R.id.refresh_srl, 3);
        sViewsWithIds.put(R.id.data_rev, 4);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.bottom_con, 5);
        sViewsWithIds.put(R.id.share_btn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentShareInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the two unnamed layouts at 0 and 1 plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentShareInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields; the slots are cast into alphabetical parameter order, for
        // example bindings[5] becomes bottomCon.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.caldazo.telemonitoring.utils.custom.CustomRecyclerView) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.Button) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Both unnamed layouts have the tags cleared that the library used to locate them.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Requests a first pass, which only clears the dirty word.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 in place of the all-ones initial word; hasPendingBindings is true
                // until executeBindings runs.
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
        // Only variable id 5 is accepted; other ids return false. A value of another type throws
        // ClassCastException.
        if (5 == variableId) {
            setViewModel((com.caldazo.telemonitoring.ui.shareinformation.ShareInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldazo.telemonitoring.ui.shareinformation.ShareInformationViewModel ViewModel) {
        // Stores the reference only; no dirty bit is set and nothing reads it during
        // executeBindings.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the word under the lock keeps a concurrent invalidateAll from being
        // lost; the copy is not used afterward.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
