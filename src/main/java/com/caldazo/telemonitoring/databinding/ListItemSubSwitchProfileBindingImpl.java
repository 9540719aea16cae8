/*
 * Concrete binding that shows a Patient's full name and profile image in a switch-profile row.
 * setModel saves the patient, sets dirty bit 0x1 and requests a rebind; invalidateAll sets the
 * flags to 0x2 and does the same. executeBindings copies and clears the flags under the object
 * lock, reads the two getters if the model is non-null, and writes the name and image whenever
 * either bit is set. The inner layout mainProfile is located by id only and never written here.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;

public class ListItemSubSwitchProfileBindingImpl extends ListItemSubSwitchProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Sends mainProfile's id to slot 3; the outer root, image and name label occupy slots 0, 1
        // and 2.
        sViewsWithIds.put(R.id.main_profile, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListItemSubSwitchProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, matching indices 0 through 3 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSubSwitchProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is mainProfile, 2 the name label and 1 the user image; slot 0, the outer root, is
        // stored privately next.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        // The outer root has no field in the base class, so it is kept here and its tag cleared
        // like the bound views'.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profileNameTxt.setTag(null);
        this.profileUserImg.setTag(null);
        setRootTag(root);
        // Queues the initial bind so the row reflects the current model, or blanks, before any
        // setModel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits; 0x2 alone still passes the 0x3 mask, so the next
                // bind covers everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the one setModel passes to notifyPropertyChanged; other ids return false and
        // leave the model as is.
        if (7 == variableId) {
            setModel((com.caldazo.telemonitoring.models.Patient) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.caldazo.telemonitoring.models.Patient Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs in the model bit so a pending full invalidation survives.
            mDirtyFlags |= 0x1L;
        }
        // Lets registered property-change callbacks know the model was replaced.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a concurrent setModel sets a
            // new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileImage = null;
        com.caldazo.telemonitoring.models.Patient model = mModel;
        java.lang.String fullname = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null Patient leaves both strings null, clearing the name and giving the image
                // adapter no URL.
                if (model != null) {
                    // read model.profileImage
                    profileImage = model.getProfileImage();
                    // read model.fullname
                    fullname = model.getFullname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileNameTxt, fullname);
            // Uses the same profile placeholder in both fallback slots and the same true and false
            // flags as the share-information row.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setByteArrayImageUrl(this.profileUserImg, profileImage, (byte[])null, com.caldazo.telemonitoring.R.drawable.app_ic_profile, com.caldazo.telemonitoring.R.drawable.app_ic_profile, true, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
