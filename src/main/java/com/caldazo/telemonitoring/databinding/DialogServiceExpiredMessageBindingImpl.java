/*
 * Concrete binding for the service-expired dialog. It only locates the views and hands them to the
 * base class, because the layout has no expressions and no observed data. The dirty-flag
 * bookkeeping still works so the library's rebind requests and hasPendingBindings behave normally.
 * However, executeBindings only clears the flags and writes nothing to the views.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogServiceExpiredMessageBindingImpl extends DialogServiceExpiredMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot, 1 through 10. Slot 0 is the root, which is located by its
        // tag.
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.close_btn, 1);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.ic_service_status, 2);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.title_txt, 3);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.linearLayout, 4);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.contact_info_txt, 5);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.ic_contact_img, 6);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.contact_number_txt, 7);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.line_view, 8);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.btn_con, 9);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.ok_btn, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogServiceExpiredMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: the root plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogServiceExpiredMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag leaves getTag on the root layout returning null once it has been
        // located.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used. It marks a pass as pending, so hasPendingBindings
                // returns true until executeBindings clears it.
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
        // Returns true for any variable id without storing anything, so setVariable calls through
        // the ViewDataBinding API report success but have no effect.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so every change notification is declined and no rebind
        // follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass, and it makes hasPendingBindings report false
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
