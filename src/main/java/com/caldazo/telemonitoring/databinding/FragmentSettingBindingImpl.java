/*
 * Implements the settings binding. A static table gives each of the layout's 27 identified views a
 * slot from 1 to 27, in layout order, and mapBindings fills a 28-slot array with the
 * NestedScrollView root in slot 0. The constructor casts each slot into the parent's alphabetical
 * parameter list, clears the root's tag, stores itself on the root and requests a first pass.
 * Dirty state is one long word guarded by this object's lock, and executeBindings only clears it.
 * There are no variables and no observable fields.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldazo.engagecare.android.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so nothing is resolved through sIncludes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Rows take consecutive triples in layout order (layout, image, text): myinfo 1–3, device
        // 4–6, share info 7–9, settings 10–12, help 13–15, contact 16–18, terms 19–21, privacy
        // 22–24, logout 25–27.
        sViewsWithIds.put(R.id.myinfo_layout, 1);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.myinfo_img, 2);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.myinfo_txt, 3);
        sViewsWithIds.put(R.id.device_layout, 4);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.device_img, 5);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.device_txt, 6);
        sViewsWithIds.put(R.id.share_info_layout, 7);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.share_info_img, 8);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.share_info_txt, 9);
        sViewsWithIds.put(R.id.settings_layout, 10);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.settings_img, 11);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.settings_txt, 12);
        sViewsWithIds.put(R.id.help_layout, 13);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.help_img, 14);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.help_txt, 15);
        sViewsWithIds.put(R.id.contact_layout, 16);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.contact_img, 17);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.contact_txt, 18);
        sViewsWithIds.put(R.id.termcondition_layout, 19);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.termcondition_img, 20);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.termcondition_txt, 21);
        sViewsWithIds.put(R.id.privacy_layout, 22);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.privacy_img, 23);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.privacy_txt, 24);
        sViewsWithIds.put(R.id.logout_layout, 25);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.logout_img, 26);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.logout_txt, 27);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root at 0 plus the 27 ids above. A larger id value would index past the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters. For example, the contact row's
        // slots 16, 17 and 18 map to contactLayout, contactImg and contactTxt, so the image comes
        // first at 17.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag the library used to locate the root while mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup returns this instance.
        setRootTag(root);
        // Requests a first pass; with no bound expressions, that pass only resets the dirty word.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1, replacing the all-ones initial word; hasPendingBindings reports
                // true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending. Before invalidateAll runs, the all-ones initial
            // word also reads as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and ignores the value, because this binding has no
        // variable fields to store it in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so the switch has no cases and every change returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the word under the lock so a concurrent invalidateAll is not lost
        // between the read and the reset; the copy is not used afterward.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
