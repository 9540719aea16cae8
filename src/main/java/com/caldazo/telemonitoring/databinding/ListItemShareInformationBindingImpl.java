/*
 * Concrete binding for the share-information row that copies a DataAuthorization's grantee name
 * and profile image into the views. setModel stores the model, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll resets the flags to 0x2 and also requests one. When the rebind runs,
 * executeBindings takes and clears the flags under the object lock, reads the model's getters
 * once, and pushes both values if either bit is set. The delete button is looked up by id but
 * never written here.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldazo.engagecare.android.R;

public class ListItemShareInformationBindingImpl extends ListItemShareInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Sends the delete button's id to slot 3 of the bindings array; the root layout, image and
        // name fill slots 0, 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete_btn, 3);
    }

    public ListItemShareInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots, matching indices 0 to 3 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemShareInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        // The three bound views have their tags reset once mapped; the delete button, reached by
        // id, is left untouched.
        this.main.setTag(null);
        this.nameTxt.setTag(null);
        this.profileImg.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views show model values, or nulls, before any setModel
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops a pending 0x1, but 0x2 alone still passes
                // the 0x3 mask in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the same id setModel announces through notifyPropertyChanged; any other id returns
        // false so the caller knows it was not accepted.
        if (7 == variableId) {
            // A value of another type throws ClassCastException here.
            setModel((com.caldazo.telemonitoring.models.DataAuthorization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.caldazo.telemonitoring.models.DataAuthorization Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll, so the next bind still covers both
            // causes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setModel arriving mid-bind sets a fresh
            // bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String grantToProfileImage = null;
        com.caldazo.telemonitoring.models.DataAuthorization model = mModel;
        java.lang.String grantToName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both strings stay null, so the name is cleared and the adapter
                // gets a null URL.
                if (model != null) {
                    // read model.grantToProfileImage
                    grantToProfileImage = model.getGrantToProfileImage();
                    // read model.grantToName
                    grantToName = model.getGrantToName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTxt, grantToName);
            // The profile drawable is passed in both fallback positions, followed by the flags
            // true and false.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setByteArrayImageUrl(this.profileImg, grantToProfileImage, (byte[])null, com.caldazo.telemonitoring.R.drawable.app_ic_profile, com.caldazo.telemonitoring.R.drawable.app_ic_profile, true, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
