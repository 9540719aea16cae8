/*
 * Binds a Patient to the switch-profile row. setModel and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings clears those bits, writes the full name into
 * profileNameTxt, and passes the profile image string to a custom image adapter for
 * profileUserImg. mainProfile and profileSettingBtn are found by id and receive no values here.
 * mDirtyFlags is touched only while synchronized on this.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;

public class ListItemMainSwitchProfileBindingImpl extends ListItemMainSwitchProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_profile, 3);
        // Slots 3 and 4 are filled by id lookup. The private constructor hands them to the base
        // class as mainProfile and profileSettingBtn.
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.profile_setting_btn, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public ListItemMainSwitchProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root, 1 the image, 2 the name text, and 3 and 4 the views
        // mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemMainSwitchProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profileNameTxt.setTag(null);
        this.profileUserImg.setTag(null);
        setRootTag(root);
        // Called last, so mDirtyFlags goes from its all-ones initial value to just 0x2, which
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the binding variable id of model
        if (7 == variableId) {
            setModel((com.caldazo.telemonitoring.models.Patient) variable);
        }
        else {
            variableSet = false;
        }
        // A false return tells the caller that the id is not a variable of this layout.
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.caldazo.telemonitoring.models.Patient Model) {
        this.mModel = Model;
        synchronized (this) {
            // The OR keeps any invalidate-all bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
                case 0 :
                    return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed in one locked step, so a setModel arriving mid-pass
            // raises a new bit and triggers a new rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field Fullname
        java.lang.String modelFullname = null;
        // Field Model
        com.caldazo.telemonitoring.models.Patient model = mModel;
        // Field ProfileImage
        java.lang.String modelProfileImage = null;

        // 0x3 covers bit 0x1 from setModel and bit 0x2 from invalidateAll. Right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the row binds with null values
        // even before any model is set.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                        // read Fullname
                        modelFullname = model.getFullname();
                        // read ProfileImage
                        modelProfileImage = model.getProfileImage();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileNameTxt, modelFullname);
            // Passes the image string, a null byte array, and app_ic_profile for both drawable
            // arguments, so the same drawable is supplied whichever of those two arguments the
            // adapter uses.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setByteArrayImageUrl(this.profileUserImg, modelProfileImage, (byte[]) null, R.drawable.app_ic_profile, R.drawable.app_ic_profile, true, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
