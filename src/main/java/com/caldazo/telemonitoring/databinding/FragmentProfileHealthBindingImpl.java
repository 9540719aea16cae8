/*
 * Implements the profile health binding. A static table maps each view id to a slot index, and
 * mapBindings walks the inflated tree into a 14-slot array whose entries are cast and handed to
 * the parent's fields. Rebinding rests on one dirty-flag word guarded by this object's lock:
 * invalidateAll sets a bit and schedules a pass, hasPendingBindings reports a non-zero word, and
 * executeBindings clears it. No view is bound to an expression, so a pass changes nothing on
 * screen. The view model set through setVariable or setViewModel is only stored.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;

public class FragmentProfileHealthBindingImpl extends FragmentProfileHealthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so nothing is resolved through sIncludes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.congenital_disease_lin, 1);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.congenital_disease_checklist_view, 2);
        sViewsWithIds.put(R.id.congenital_disease_lbl_txt, 3);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.congenital_disease_add_img, 4);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.congenital_disease_data_rev, 5);
        sViewsWithIds.put(R.id.medicine_allergy_lin, 6);
        sViewsWithIds.put(R.id.medicine_allergy_lbl_txt, 7);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.medicine_allergy_add_img, 8);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.medicine_allergy_data_rev, 9);
        sViewsWithIds.put(R.id.food_allergy_lin, 10);
        sViewsWithIds.put(R.id.food_allergy_lbl_txt, 11);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.food_allergy_add_img, 12);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.food_allergy_data_rev, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProfileHealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root at 0 plus the 13 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentProfileHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which matches the empty switch in onFieldChange. Each slot
        // is cast to the parent's parameter type; for example, bindings[4] becomes
        // congenitalDiseaseAddImg.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the library used to locate the root while mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial word with bit 0x2, so hasPendingBindings stays
                // true until executeBindings runs.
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
        // Only variable id 5 is accepted. Any other id returns false and leaves the binding
        // untouched, and a value that is not a ProfileViewModel throws ClassCastException.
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
        // Stores the reference only; no dirty bit is set, and executeBindings reads nothing from
        // it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the word under the lock keeps a concurrent invalidateAll from
        // slipping between the two steps; the copied flags are not used afterward.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
