/*
 * Binds the history header row to a History model. Construction maps three views into fields,
 * clears their tags and queues a first rebind. setModel and invalidateAll set bits in a mask
 * guarded by this object's monitor. executeBindings reads the model's header name and writes it
 * into historyHeaderTxt as text.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.models.History;

public class ListItemHistoryHeaderBindingImpl extends ListItemHistoryHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // headerCon has an id but no expression, so it takes slot 2 after root 0 and
        // historyHeaderTxt 1. That is why mapBindings is given 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_con, 2);
    }

    /**
     * Starting with every bit set makes the first executeBindings write the header text.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemHistoryHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemHistoryHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Only historyHeaderTxt and the root had binding tags. headerCon is found by id, so it
        // needs no clearing.
        this.historyHeaderTxt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit. Either bit passes the 0x3 test, so the outcome
            // is the same.
            mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 7 is the model. Any other id returns false, and a value that is not a
        // History throws ClassCastException.
        if (7 == variableId) {
            setModel((History) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable History Model) {
        this.mModel = Model;
        synchronized (this) {
            // The OR keeps a pending full invalidation while the model bit is added.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a header name changed inside the same History
        // shows only after setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the mask together means a model set during the update starts its
            // own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelHeaderName = null;
        com.caldazo.telemonitoring.models.History model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves modelHeaderName null, and the null is passed to setText.
            if (model != null) {
                // read model.headerName
                modelHeaderName = model.getHeaderName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The library's TextViewBindingAdapter compares the new text with the current one, so
            // an unchanged header name does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.historyHeaderTxt, modelHeaderName);
        }
    }

}
