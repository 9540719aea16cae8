/*
 * Binds a ProfileViewModel's user profile to the general profile form in both directions.
 * executeBindings walks viewModel, userProfile (a MutableLiveData), its value, mainPatient and
 * country, checking each link for null, and writes the results into the fields, the country image
 * and label, and the profile image. Seven InverseBindingListener fields carry edits back into the
 * same Patient. mDirtyFlags is changed under the instance lock by invalidateAll, setViewModel and
 * the LiveData callback, and it decides which blocks a pass runs.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.profile.ProfileViewModel;
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel;

/**
 * Extends the abstract binding with the two-way wiring; the only observed object is the
 * userProfile LiveData, held in local field slot 0.
 */
public class FragmentProfileGeneralBindingImpl extends FragmentProfileGeneralBinding  {

    /**
     * No other layout is included, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry an id but no binding expression to their slot in the bindings
        // array built by mapBindings.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slots 1 to 11 are the views with expressions, so the id-only
        // views take 12 to 22 and the array needs 23 slots, which is the count passed in the
        // public constructor.
        sViewsWithIds.put(R.id.profile_img_con, 12);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.img_con, 13);
        sViewsWithIds.put(R.id.camera_img, 14);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.edt_lin, 15);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.country_lin, 16);
        sViewsWithIds.put(R.id.emergency_contact_lin, 17);
        sViewsWithIds.put(R.id.emergency_contact_lbl_txt, 18);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.emergency_contact_add_img, 19);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.data_rev, 20);
        sViewsWithIds.put(R.id.bottom_con, 21);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.save_btn, 22);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slots 0, 8 and 9 have expressions but no id, so they get private fields instead of public
     * ones; 8 shows the country image and 9 the country descriptions.
     */
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener profileEmailEdtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when profileEmailEdt reports a text change through the watcher attached in
        // executeBindings; it reads the text with EditTextFloatLabel.getText and stores it as the
        // main patient's email.
        @Override
        public void onChange() {
            // Inverse of viewModel.userProfile.mainPatient.email
            //         is viewModel.userProfile.mainPatient.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextFloatLabel.getText(profileEmailEdt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.caldazo.telemonitoring.ui.profile.ProfileViewModel viewModel = mViewModel;
            // viewModel.userProfile != null
            boolean viewModelUserProfileJavaLangObjectNull = false;
            // viewModel.userProfile.value != null
            boolean viewModelUserProfileValueJavaLangObjectNull = false;
            // viewModel.userProfile.mainPatient != null
            boolean viewModelUserProfileMainPatientJavaLangObjectNull = false;
            // viewModel.userProfile
            androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.UserProfile> viewModelUserProfile = null;
            // viewModel.userProfile.value
            com.caldazo.telemonitoring.models.UserProfile viewModelUserProfileValue = null;
            // viewModel.userProfile.mainPatient
            com.caldazo.telemonitoring.models.Patient viewModelUserProfileMainPatient1 = null;
            // viewModel.userProfile.mainPatient.setEmail((java.lang.String) callbackArg_0)
            java.lang.String viewModelUserProfileMainPatientSetEmailCallbackArg0 = callbackArg_0;

            // Each link is tested before it is dereferenced; if the view model, the LiveData, its
            // value or mainPatient is null, for instance before any UserProfile is posted, the
            // typed text is silently dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // getUserProfile is called again on every change, so the listener always follows
                // whichever LiveData the current view model returns.
                viewModelUserProfile = viewModel.getUserProfile();

                viewModelUserProfileJavaLangObjectNull = (viewModelUserProfile) != (null);
                if (viewModelUserProfileJavaLangObjectNull) {

                    viewModelUserProfileValue = viewModelUserProfile.getValue();

                    viewModelUserProfileValueJavaLangObjectNull = (viewModelUserProfileValue) != (null);
                    if (viewModelUserProfileValueJavaLangObjectNull) {

                        viewModelUserProfileMainPatient1 = viewModelUserProfileValue.getMainPatient();

                        viewModelUserProfileMainPatientJavaLangObjectNull = (viewModelUserProfileMainPatient1) != (null);
                        if (viewModelUserProfileMainPatientJavaLangObjectNull) {

                            // Writes into the Patient in place and never calls setValue on the
                            // LiveData, so this edit does not set flag 0x1 and does not by itself
                            // cause the views to be refilled.
                            viewModelUserProfileMainPatient1.setEmail(((java.lang.String) (viewModelUserProfileMainPatientSetEmailCallbackArg0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * The one numeric field: it reads with EditTextFloatLabel.getFloat and hands the resulting
     * Float to setHeight, so the model receives a number rather than the raw text.
     */
    private InverseBindingListener profileHeightEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userProfile.mainPatient.height
            //         is viewModel.userProfile.mainPatient.setHeight((java.lang.Float) callbackArg_0)
            java.lang.Float callbackArg_0 = EditTextFloatLabel.getFloat(profileHeightEdt);
            // localize variables for thread safety
            // viewModel.userProfile.mainPatient != null
            boolean viewModelUserProfileMainPatientJavaLangObjectNull = false;
            // viewModel
            com.caldazo.telemonitoring.ui.profile.ProfileViewModel viewModel = mViewModel;
            // viewModel.userProfile != null
            boolean viewModelUserProfileJavaLangObjectNull = false;
            // viewModel.userProfile.value != null
            boolean viewModelUserProfileValueJavaLangObjectNull = false;
            // viewModel.userProfile
            androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.UserProfile> viewModelUserProfile = null;
            // viewModel.userProfile.value
            com.caldazo.telemonitoring.models.UserProfile viewModelUserProfileValue = null;
            // viewModel.userProfile.mainPatient
            com.caldazo.telemonitoring.models.Patient viewModelUserProfileMainPatient1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userProfile.mainPatient.setHeight((java.lang.Float) callbackArg_0)
            java.lang.Float viewModelUserProfileMainPatientSetHeightCallbackArg0 = callbackArg_0;

            // Same null walk as the other listeners; a null anywhere before mainPatient discards
            // the value.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserProfile = viewModel.getUserProfile();

                viewModelUserProfileJavaLangObjectNull = (viewModelUserProfile) != (null);
                if (viewModelUserProfileJavaLangObjectNull) {

                    viewModelUserProfileValue = viewModelUserProfile.getValue();

                    viewModelUserProfileValueJavaLangObjectNull = (viewModelUserProfileValue) != (null);
                    if (viewModelUserProfileValueJavaLangObjectNull) {

                        viewModelUserProfileMainPatient1 = viewModelUserProfileValue.getMainPatient();

                        viewModelUserProfileMainPatientJavaLangObjectNull = (viewModelUserProfileMainPatient1) != (null);
                        if (viewModelUserProfileMainPatientJavaLangObjectNull) {

                            // The Float is passed through boxed, with no unboxing, so a null from
                            // getFloat reaches setHeight as null rather than throwing.
                            viewModelUserProfileMainPatient1.setHeight(((java.lang.Float) (viewModelUserProfileMainPatientSetHeightCallbackArg0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Listener for profileLastnameEdt (slot 3), writing the patient's lastname with the same null
     * walk as the email listener.
     */
    private InverseBindingListener profileLastnameEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userProfile.mainPatient.lastname
            //         is viewModel.userProfile.mainPatient.setLastname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextFloatLabel.getText(profileLastnameEdt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userProfile != null
            boolean viewModelUserProfileJavaLangObjectNull = false;
            // viewModel.userProfile.value != null
            boolean viewModelUserProfileValueJavaLangObjectNull = false;
            // viewModel
            com.caldazo.telemonitoring.ui.profile.ProfileViewModel viewModel = mViewModel;
            // viewModel.userProfile
            androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.UserProfile> viewModelUserProfile = null;
            // viewModel.userProfile.value
            com.caldazo.telemonitoring.models.UserProfile viewModelUserProfileValue = null;
            // viewModel.userProfile.mainPatient != null
            boolean viewModelUserProfileMainPatientJavaLangObjectNull = false;
            // viewModel.userProfile.mainPatient
            com.caldazo.telemonitoring.models.Patient viewModelUserProfileMainPatient1 = null;
            // viewModel.userProfile.mainPatient.setLastname((java.lang.String) callbackArg_0)
            java.lang.String viewModelUserProfileMainPatientSetLastnameCallbackArg0 = callbackArg_0;

            // As in every listener, mViewModel is read once into a local before this test, so a
            // setViewModel call during the walk cannot mix two models.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserProfile = viewModel.getUserProfile();

                viewModelUserProfileJavaLangObjectNull = (viewModelUserProfile) != (null);
                if (viewModelUserProfileJavaLangObjectNull) {

                    viewModelUserProfileValue = viewModelUserProfile.getValue();

                    viewModelUserProfileValueJavaLangObjectNull = (viewModelUserProfileValue) != (null);
                    if (viewModelUserProfileValueJavaLangObjectNull) {

                        viewModelUserProfileMainPatient1 = viewModelUserProfileValue.getMainPatient();

                        viewModelUserProfileMainPatientJavaLangObjectNull = (viewModelUserProfileMainPatient1) != (null);
                        if (viewModelUserProfileMainPatientJavaLangObjectNull) {

                            viewModelUserProfileMainPatient1.setLastname(((java.lang.String) (viewModelUserProfileMainPatientSetLastnameCallbackArg0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * profileNameEdt (slot 2) feeds the patient's firstname; the field name and the model property
     * differ, which matters when renaming either side.
     */
    private InverseBindingListener profileNameEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userProfile.mainPatient.firstname
            //         is viewModel.userProfile.mainPatient.setFirstname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextFloatLabel.getText(profileNameEdt);
            // localize variables for thread safety
            // viewModel.userProfile.mainPatient != null
            boolean viewModelUserProfileMainPatientJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userProfile
            androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.UserProfile> viewModelUserProfile = null;
            // viewModel.userProfile != null
            boolean viewModelUserProfileJavaLangObjectNull = false;
            // viewModel.userProfile.value
            com.caldazo.telemonitoring.models.UserProfile viewModelUserProfileValue = null;
            // viewModel.userProfile.value != null
            boolean viewModelUserProfileValueJavaLangObjectNull = false;
            // viewModel.userProfile.mainPatient
            com.caldazo.telemonitoring.models.Patient viewModelUserProfileMainPatient1 = null;
            // viewModel.userProfile.mainPatient.setFirstname((java.lang.String) callbackArg_0)
            java.lang.String viewModelUserProfileMainPatientSetFirstnameCallbackArg0 = callbackArg_0;
            // viewModel
            com.caldazo.telemonitoring.ui.profile.ProfileViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserProfile = viewModel.getUserProfile();

                viewModelUserProfileJavaLangObjectNull = (viewModelUserProfile) != (null);
                if (viewModelUserProfileJavaLangObjectNull) {

                    viewModelUserProfileValue = viewModelUserProfile.getValue();

                    viewModelUserProfileValueJavaLangObjectNull = (viewModelUserProfileValue) != (null);
                    if (viewModelUserProfileValueJavaLangObjectNull) {

                        viewModelUserProfileMainPatient1 = viewModelUserProfileValue.getMainPatient();

                        viewModelUserProfileMainPatientJavaLangObjectNull = (viewModelUserProfileMainPatient1) != (null);
                        if (viewModelUserProfileMainPatientJavaLangObjectNull) {

                            // Only firstname is touched; the lastname is set by its own listener,
                            // so the two fields can be edited independently.
                            viewModelUserProfileMainPatient1.setFirstname(((java.lang.String) (viewModelUserProfileMainPatientSetFirstnameCallbackArg0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Listener for profileNationalidEdt (slot 4), writing the text into nationalId on the main
     * patient.
     */
    private InverseBindingListener profileNationalidEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userProfile.mainPatient.nationalId
            //         is viewModel.userProfile.mainPatient.setNationalId((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextFloatLabel.getText(profileNationalidEdt);
            // localize variables for thread safety
            // viewModel.userProfile.mainPatient
            com.caldazo.telemonitoring.models.Patient viewModelUserProfileMainPatient1 = null;
            // viewModel.userProfile.mainPatient.setNationalId((java.lang.String) callbackArg_0)
            java.lang.String viewModelUserProfileMainPatientSetNationalIdCallbackArg0 = callbackArg_0;
            // viewModel
            com.caldazo.telemonitoring.ui.profile.ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userProfile != null
            boolean viewModelUserProfileJavaLangObjectNull = false;
            // viewModel.userProfile
            androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.UserProfile> viewModelUserProfile = null;
            // viewModel.userProfile.value
            com.caldazo.telemonitoring.models.UserProfile viewModelUserProfileValue = null;
            // viewModel.userProfile.value != null
            boolean viewModelUserProfileValueJavaLangObjectNull = false;
            // viewModel.userProfile.mainPatient != null
            boolean viewModelUserProfileMainPatientJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserProfile = viewModel.getUserProfile();

                viewModelUserProfileJavaLangObjectNull = (viewModelUserProfile) != (null);
                if (viewModelUserProfileJavaLangObjectNull) {

                    viewModelUserProfileValue = viewModelUserProfile.getValue();

                    viewModelUserProfileValueJavaLangObjectNull = (viewModelUserProfileValue) != (null);
                    if (viewModelUserProfileValueJavaLangObjectNull) {

                        viewModelUserProfileMainPatient1 = viewModelUserProfileValue.getMainPatient();

                        viewModelUserProfileMainPatientJavaLangObjectNull = (viewModelUserProfileMainPatient1) != (null);
                        if (viewModelUserProfileMainPatientJavaLangObjectNull) {

                            // The value is stored exactly as getText returns it; no trimming or
                            // validation happens on this path.
                            viewModelUserProfileMainPatient1.setNationalId(((java.lang.String) (viewModelUserProfileMainPatientSetNationalIdCallbackArg0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Listener for profilePassportEdt (slot 5), writing into the patient's passportID property.
     */
    private InverseBindingListener profilePassportEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userProfile.mainPatient.passportID
            //         is viewModel.userProfile.mainPatient.setPassportID((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextFloatLabel.getText(profilePassportEdt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.caldazo.telemonitoring.ui.profile.ProfileViewModel viewModel = mViewModel;
            // viewModel.userProfile != null
            boolean viewModelUserProfileJavaLangObjectNull = false;
            // viewModel.userProfile.mainPatient.setPassportID((java.lang.String) callbackArg_0)
            java.lang.String viewModelUserProfileMainPatientSetPassportIDCallbackArg0 = callbackArg_0;
            // viewModel.userProfile.mainPatient != null
            boolean viewModelUserProfileMainPatientJavaLangObjectNull = false;
            // viewModel.userProfile.mainPatient
            com.caldazo.telemonitoring.models.Patient viewModelUserProfileMainPatient1 = null;
            // viewModel.userProfile.value
            com.caldazo.telemonitoring.models.UserProfile viewModelUserProfileValue = null;
            // viewModel.userProfile.value != null
            boolean viewModelUserProfileValueJavaLangObjectNull = false;
            // viewModel.userProfile
            androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.UserProfile> viewModelUserProfile = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserProfile = viewModel.getUserProfile();

                viewModelUserProfileJavaLangObjectNull = (viewModelUserProfile) != (null);
                if (viewModelUserProfileJavaLangObjectNull) {

                    viewModelUserProfileValue = viewModelUserProfile.getValue();

                    viewModelUserProfileValueJavaLangObjectNull = (viewModelUserProfileValue) != (null);
                    if (viewModelUserProfileValueJavaLangObjectNull) {

                        viewModelUserProfileMainPatient1 = viewModelUserProfileValue.getMainPatient();

                        viewModelUserProfileMainPatientJavaLangObjectNull = (viewModelUserProfileMainPatient1) != (null);
                        if (viewModelUserProfileMainPatientJavaLangObjectNull) {

                            viewModelUserProfileMainPatient1.setPassportID(((java.lang.String) (viewModelUserProfileMainPatientSetPassportIDCallbackArg0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Listener for profilePhoneEdt (slot 7), writing into contactPhoneNo; there is no inverse
     * listener for profileBirthdateEdt (slot 6), so birthdate edits never reach the model here.
     */
    private InverseBindingListener profilePhoneEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userProfile.mainPatient.contactPhoneNo
            //         is viewModel.userProfile.mainPatient.setContactPhoneNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextFloatLabel.getText(profilePhoneEdt);
            // localize variables for thread safety
            // viewModel.userProfile != null
            boolean viewModelUserProfileJavaLangObjectNull = false;
            // viewModel
            com.caldazo.telemonitoring.ui.profile.ProfileViewModel viewModel = mViewModel;
            // viewModel.userProfile
            androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.UserProfile> viewModelUserProfile = null;
            // viewModel.userProfile.value
            com.caldazo.telemonitoring.models.UserProfile viewModelUserProfileValue = null;
            // viewModel.userProfile.value != null
            boolean viewModelUserProfileValueJavaLangObjectNull = false;
            // viewModel.userProfile.mainPatient
            com.caldazo.telemonitoring.models.Patient viewModelUserProfileMainPatient1 = null;
            // viewModel.userProfile.mainPatient != null
            boolean viewModelUserProfileMainPatientJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userProfile.mainPatient.setContactPhoneNo((java.lang.String) callbackArg_0)
            java.lang.String viewModelUserProfileMainPatientSetContactPhoneNoCallbackArg0 = callbackArg_0;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserProfile = viewModel.getUserProfile();

                viewModelUserProfileJavaLangObjectNull = (viewModelUserProfile) != (null);
                if (viewModelUserProfileJavaLangObjectNull) {

                    viewModelUserProfileValue = viewModelUserProfile.getValue();

                    viewModelUserProfileValueJavaLangObjectNull = (viewModelUserProfileValue) != (null);
                    if (viewModelUserProfileValueJavaLangObjectNull) {

                        viewModelUserProfileMainPatient1 = viewModelUserProfileValue.getMainPatient();

                        viewModelUserProfileMainPatientJavaLangObjectNull = (viewModelUserProfileMainPatient1) != (null);
                        if (viewModelUserProfileMainPatientJavaLangObjectNull) {

                            viewModelUserProfileMainPatient1.setContactPhoneNo(((java.lang.String) (viewModelUserProfileMainPatientSetContactPhoneNoCallbackArg0)));
                        }
                    }
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentProfileGeneralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy once and uses the view tags together with
        // sViewsWithIds to fill a 23-slot Object array, which the private constructor then
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentProfileGeneralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects, in its parameter
        // order; for example slot 21 is bottomCon, slot 1 profileUserImg and slot 22 saveBtn. The
        // 1 reserves the single observable slot used for userProfile.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[6]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[10]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[3]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[2]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[4]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[5]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.Button) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag markers that let mapBindings find the expression-bound views, leaving
        // those tags free for other use.
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // profileBirthdateEdt through profileUserImg are the eleven expression-bound views in
        // slots 1 to 7 and 10 to 11 (8 and 9 were handled above); id-only views keep their tags
        // untouched.
        this.profileBirthdateEdt.setTag(null);
        this.profileEmailEdt.setTag(null);
        this.profileHeightEdt.setTag(null);
        this.profileLastnameEdt.setTag(null);
        this.profileNameEdt.setTag(null);
        this.profileNationalidEdt.setTag(null);
        this.profilePassportEdt.setTag(null);
        this.profilePhoneEdt.setTag(null);
        this.profileUserImg.setTag(null);
        // Links this binding to the root view so that a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Must run last: it replaces the all-ones initial mDirtyFlags with 0x4 and schedules the
        // first pass, which both fills the views and attaches the text watchers.
        invalidateAll();
    }

    /**
     * Forces a full pass. Worked case: flags become 0x4, and 0x4 & 0x7 is nonzero, so every value
     * is re-read; 0x4 & 0x4 is also nonzero, so the watchers are attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding any pending 0x1 or 0x2 bits; nothing is lost
                // because 0x4 alone triggers the same value block.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it at once; executePendingBindings forces
        // the pass immediately.
        requestRebind();
    }

    /**
     * Reports work pending as long as any dirty bit is set, that is, until executeBindings has
     * taken the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry for callers that know only a variable id. Id 5 is viewModel; any other id
     * returns false so the caller can tell the variable does not belong to this layout. A value
     * that is not a ProfileViewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5: viewModel
        if (5 == variableId) {
            setViewModel((com.caldazo.telemonitoring.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Worked case: swapping the view model sets flag 0x2, and 0x2 & 0x7 is nonzero, so all values
     * are re-read. 0x2 & 0x4 is zero, so the watchers are not attached again, which is fine
     * because the listeners read mViewModel each time they fire. Passing null also marks 0x2, and
     * the next pass sends null to every view.
     */
    @Override
    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's viewModel property (id 5) before the rebind is
        // scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called by the library when an observed slot changes; returning true makes it request a
     * rebind, false means nothing needs redrawing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot: the userProfile LiveData passed to
                // updateLiveDataRegistration in executeBindings.
                return onChangeViewModelUserProfile((androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.UserProfile>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData reports fieldId 0 whenever it receives a new value. Setting 0x1 falls inside the
     * 0x7 mask, so the next pass rebuilds every field from the new UserProfile; other field ids
     * return false and cause no rebind.
     */
    private boolean onChangeViewModelUserProfile(androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.UserProfile> ViewModelUserProfile, int fieldId) {
        switch (fieldId) {
            // 0: all properties
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads every model value into locals first and only then writes to views, so each view
     * receives values taken from the same Patient in one pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together under the lock means a change that arrives while
        // views are being written sets a fresh bit and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.userProfile.mainPatient.lastname
        java.lang.String viewModelUserProfileMainPatientLastname = null;
        // viewModel.userProfile != null
        boolean viewModelUserProfileJavaLangObjectNull = false;
        // viewModel.userProfile.value != null
        boolean viewModelUserProfileValueJavaLangObjectNull = false;
        // viewModel.userProfile.mainPatient != null
        boolean viewModelUserProfileMainPatientJavaLangObjectNull1 = false;
        // viewModel.userProfile.mainPatient.contactPhoneNo
        java.lang.String viewModelUserProfileMainPatientContactPhoneNo = null;
        // viewModel.userProfile.mainPatient
        com.caldazo.telemonitoring.models.Patient viewModelUserProfileMainPatient = null;
        // viewModel
        com.caldazo.telemonitoring.ui.profile.ProfileViewModel viewModel = mViewModel;
        // viewModel.userProfile.mainPatient.passportID
        java.lang.String viewModelUserProfileMainPatientPassportID = null;
        // viewModel.userProfile.mainPatient.country.imageUrl
        java.lang.String viewModelUserProfileMainPatientCountryImageUrl = null;
        // viewModel.userProfile.mainPatient.nationalId
        java.lang.String viewModelUserProfileMainPatientNationalId = null;
        // viewModel.userProfile.mainPatient.profileImageFile
        java.io.File viewModelUserProfileMainPatientProfileImageFile = null;
        // viewModel.userProfile.mainPatient.firstname
        java.lang.String viewModelUserProfileMainPatientFirstname = null;
        // viewModel.userProfile.mainPatient.country.descriptions
        java.lang.String viewModelUserProfileMainPatientCountryDescriptions = null;
        // viewModel.userProfile.mainPatient.email
        java.lang.String viewModelUserProfileMainPatientEmail = null;
        // viewModel.userProfile
        androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.UserProfile> viewModelUserProfile = null;
        // viewModel.userProfile.value
        com.caldazo.telemonitoring.models.UserProfile viewModelUserProfileValue = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.userProfile.mainPatient.profileImage
        java.lang.String viewModelUserProfileMainPatientProfileImage = null;
        // viewModel.userProfile.mainPatient.country
        com.caldazo.telemonitoring.models.Country viewModelUserProfileMainPatientCountry = null;
        // viewModel.userProfile.mainPatient.height
        java.lang.Float viewModelUserProfileMainPatientHeight = null;
        // viewModel.userProfile.mainPatient.birthdate
        java.util.Date viewModelUserProfileMainPatientBirthdate = null;
        // viewModel.userProfile.mainPatient.country != null
        boolean viewModelUserProfileMainPatientCountryJavaLangObjectNull2 = false;

        // All three flags share mask 0x7, so any change (view model swapped, LiveData value
        // replaced or full invalidation) re-reads the whole chain; no individual field is tracked.
        if ((dirtyFlags & 0x7L) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                {
                    // read viewModel.userProfile
                    viewModelUserProfile = viewModel.getUserProfile();
                }
            }
            // Runs even when viewModelUserProfile is null: null detaches slot 0 from any earlier
            // LiveData, and a new instance moves the observer to it, so swapping the view model
            // also swaps which LiveData is watched.
            updateLiveDataRegistration(0, viewModelUserProfile);

            viewModelUserProfileJavaLangObjectNull = (viewModelUserProfile) != (null);
            if (viewModelUserProfileJavaLangObjectNull) {

                {
                    // read viewModel.userProfile.value
                    viewModelUserProfileValue = viewModelUserProfile.getValue();
                }
            }

            // Before the LiveData holds a UserProfile, this and every later local stays null, and
            // all views below receive null.
            viewModelUserProfileValueJavaLangObjectNull = (viewModelUserProfileValue) != (null);
            if (viewModelUserProfileValueJavaLangObjectNull) {

                {
                    // read viewModel.userProfile.mainPatient
                    viewModelUserProfileMainPatient = viewModelUserProfileValue.getMainPatient();
                }
            }

            viewModelUserProfileMainPatientJavaLangObjectNull1 = (viewModelUserProfileMainPatient) != (null);
            // All eleven Patient properties are read inside one check, so a missing mainPatient
            // leaves every field null together.
            if (viewModelUserProfileMainPatientJavaLangObjectNull1) {

                {
                    // read viewModel.userProfile.mainPatient.contactPhoneNo
                    viewModelUserProfileMainPatientContactPhoneNo = viewModelUserProfileMainPatient.getContactPhoneNo();
                    // read viewModel.userProfile.mainPatient.country
                    viewModelUserProfileMainPatientCountry = viewModelUserProfileMainPatient.getCountry();
                    // read viewModel.userProfile.mainPatient.lastname
                    viewModelUserProfileMainPatientLastname = viewModelUserProfileMainPatient.getLastname();
                    // read viewModel.userProfile.mainPatient.profileImageFile
                    viewModelUserProfileMainPatientProfileImageFile = viewModelUserProfileMainPatient.getProfileImageFile();
                    // read viewModel.userProfile.mainPatient.birthdate
                    viewModelUserProfileMainPatientBirthdate = viewModelUserProfileMainPatient.getBirthdate();
                    // read viewModel.userProfile.mainPatient.nationalId
                    viewModelUserProfileMainPatientNationalId = viewModelUserProfileMainPatient.getNationalId();
                    // read viewModel.userProfile.mainPatient.height
                    viewModelUserProfileMainPatientHeight = viewModelUserProfileMainPatient.getHeight();
                    // read viewModel.userProfile.mainPatient.firstname
                    viewModelUserProfileMainPatientFirstname = viewModelUserProfileMainPatient.getFirstname();
                    // read viewModel.userProfile.mainPatient.email
                    viewModelUserProfileMainPatientEmail = viewModelUserProfileMainPatient.getEmail();
                    // read viewModel.userProfile.mainPatient.profileImage
                    viewModelUserProfileMainPatientProfileImage = viewModelUserProfileMainPatient.getProfileImage();
                    // read viewModel.userProfile.mainPatient.passportID
                    viewModelUserProfileMainPatientPassportID = viewModelUserProfileMainPatient.getPassportID();
                }
            }

            // Country has its own check: a patient with no country still fills the text fields,
            // while the country image URL and descriptions stay null.
            viewModelUserProfileMainPatientCountryJavaLangObjectNull2 = (viewModelUserProfileMainPatientCountry) != (null);
            if (viewModelUserProfileMainPatientCountryJavaLangObjectNull2) {

                {
                    // read viewModel.userProfile.mainPatient.country.imageUrl
                    viewModelUserProfileMainPatientCountryImageUrl = viewModelUserProfileMainPatientCountry.getImageUrl();
                    // read viewModel.userProfile.mainPatient.country.descriptions
                    viewModelUserProfileMainPatientCountryDescriptions = viewModelUserProfileMainPatientCountry.getDescriptions();
                }
            }
        }
        // Uses the same mask as the read block, so views are only written in passes where the
        // locals were actually computed, never with their initial nulls from an unrelated pass.
        if ((dirtyFlags & 0x7L) != 0) {

            // Only the country image URL is supplied; the byte array and both Integer arguments
            // are null.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setByteArrayImageUrl(this.mboundView8, viewModelUserProfileMainPatientCountryImageUrl, (byte[]) null, (java.lang.Integer) null, (java.lang.Integer) null, false, (java.lang.Boolean) null);
            // The standard adapter skips the update when the new text equals what the view already
            // shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelUserProfileMainPatientCountryDescriptions);
            // Birthdate is one-way: the Date is handed to setDateTextFormat with the pattern
            // dd/MM/yyyy, and no inverse listener exists for this field.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setDateTextFormat(this.profileBirthdateEdt, viewModelUserProfileMainPatientBirthdate, "dd/MM/yyyy");
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.profileEmailEdt, viewModelUserProfileMainPatientEmail);
            // Height goes through the Float overload of EditTextFloatLabel.setText, matching the
            // getFloat read in its inverse listener.
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.profileHeightEdt, viewModelUserProfileMainPatientHeight);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.profileLastnameEdt, viewModelUserProfileMainPatientLastname);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.profileNameEdt, viewModelUserProfileMainPatientFirstname);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.profileNationalidEdt, viewModelUserProfileMainPatientNationalId);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.profilePassportEdt, viewModelUserProfileMainPatientPassportID);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.profilePhoneEdt, viewModelUserProfileMainPatientContactPhoneNo);
            // The profile image gets both the URL string and the File from the same Patient;
            // app_ic_profile is passed in both drawable positions.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setImageUrl(this.profileUserImg, viewModelUserProfileMainPatientProfileImage, viewModelUserProfileMainPatientProfileImageFile, R.drawable.app_ic_profile, R.drawable.app_ic_profile, true, false);
        }
        // Only 0x4 reaches this block, and only invalidateAll sets it, so watchers are attached on
        // the first pass and after full invalidations, never on a view model or LiveData change
        // alone.
        if ((dirtyFlags & 0x4L) != 0) {

            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.profileEmailEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileEmailEdtandroidTextAttrChanged);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.profileHeightEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileHeightEdtandroidTextAttrChanged);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.profileLastnameEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileLastnameEdtandroidTextAttrChanged);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.profileNameEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileNameEdtandroidTextAttrChanged);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.profileNationalidEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileNationalidEdtandroidTextAttrChanged);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.profilePassportEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profilePassportEdtandroidTextAttrChanged);
            // Seven watchers are attached here, one for each listener; profileBirthdateEdt gets
            // none, which keeps birthdate display-only in this binding.
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.profilePhoneEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profilePhoneEdtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userProfile
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
