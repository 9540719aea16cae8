/*
 * Pushes the emergency contact view model's data into the dialog's views and writes typed text
 * back into the model objects. The view model exposes three LiveData holders: country, emergency
 * contact and relationship, observed through local slots 0, 1 and 2. A change in one of them, or a
 * new view model, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock, re-reads only the holders whose masks match, and updates the
 * matching views. The three InverseBindingListener fields carry edits from the text fields back
 * into the current LiveData values.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.caldazo.engagecare.android.R;
import com.caldazo.telemonitoring.models.PatientEmergencyContact;
import com.caldazo.telemonitoring.models.Relationship;
import com.caldazo.telemonitoring.ui.dialogs.emergencycontact.EmergencyContactViewModel;
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel;

public class DialogEmergencyContactBindingImpl extends DialogEmergencyContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view that only has an id to its slot in the bindings array. Slot 0 is the root and
     * slots 1 to 5 hold views with bound expressions, so ids 6 to 14 fill the rest of the 15
     * slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 6);
        sViewsWithIds.put(R.id.title_txt, 7);
        sViewsWithIds.put(R.id.main_scroll, 8);
        sViewsWithIds.put(R.id.main_con, 9);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.contactNumber_con, 10);
        sViewsWithIds.put(R.id.country_lin, 11);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.btn_con, 12);
        sViewsWithIds.put(R.id.delete_btn, 13);
        sViewsWithIds.put(R.id.save_btn, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The country image and description views, taken from bindings slots 3 and 4. They exist only
     * in this class, with no public field on the base class.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener contactNumberEdtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when contactNumberEdt's text changes, storing the text on the current
        // PatientEmergencyContact. A null view model, LiveData or value drops the edit. The object
        // is changed in place without setValue, so the LiveData does not notify its observers.
        @Override
        public void onChange() {
            // Inverse of viewModel.emergencyContact.value.contactNumber
            java.lang.String callbackArg_0 = EditTextFloatLabel.getText(contactNumberEdt);
            EmergencyContactViewModel viewModel = mViewModel;

            if (viewModel != null) {
                MutableLiveData<PatientEmergencyContact> viewModelEmergencyContact = viewModel.getEmergencyContact();
                if (viewModelEmergencyContact != null) {
                    PatientEmergencyContact viewModelEmergencyContactValue = viewModelEmergencyContact.getValue();
                    if (viewModelEmergencyContactValue != null) {
                        viewModelEmergencyContactValue.setContactNumber(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same write-back as the contact number listener, here from nameEdt into the contact's name.
     */
    private InverseBindingListener nameEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emergencyContact.value.name
            java.lang.String callbackArg_0 = EditTextFloatLabel.getText(nameEdt);
            EmergencyContactViewModel viewModel = mViewModel;

            if (viewModel != null) {
                MutableLiveData<PatientEmergencyContact> viewModelEmergencyContact = viewModel.getEmergencyContact();
                if (viewModelEmergencyContact != null) {
                    PatientEmergencyContact viewModelEmergencyContactValue = viewModelEmergencyContact.getValue();
                    if (viewModelEmergencyContactValue != null) {
                        viewModelEmergencyContactValue.setName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes profileRelationShipEdt's text into the current Relationship value, not into the
     * contact object. A null Relationship drops the edit.
     */
    private InverseBindingListener profileRelationShipEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.relationship.value.relationShipName
            java.lang.String callbackArg_0 = EditTextFloatLabel.getText(profileRelationShipEdt);
            EmergencyContactViewModel viewModel = mViewModel;

            if (viewModel != null) {
                MutableLiveData<Relationship> viewModelRelationship = viewModel.getRelationship();
                if (viewModelRelationship != null) {
                    Relationship viewModelRelationshipValue = viewModelRelationship.getValue();
                    if (viewModelRelationshipValue != null) {
                        viewModelRelationshipValue.setRelationShipName(callbackArg_0);
                    }
                }
            }
        }
    };
    // End of Inverse Binding Event Handlers

    public DialogEmergencyContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 15-slot array, using the views'
        // binding tags and sViewsWithIds to place each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * 3 is the number of observed local fields, matching slots 0 to 2 in onFieldChange. The array
     * indexes here must agree with sViewsWithIds and the layout's tags; for example, bindings[1]
     * is nameEdt and bindings[2] is contactNumberEdt.
     */
    private DialogEmergencyContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[1]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[5]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these bound views.
        this.contactNumberEdt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameEdt.setTag(null);
        this.profileRelationShipEdt.setTag(null);
        // Links the root view to this binding, so a later bind call on the same view can find it.
        setRootTag(root);
        // Leaves only the 0x10 flag set, so the first pass reads all three holders and installs
        // the text watchers.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 rather than ORing it in. Every mask in executeBindings includes
     * 0x10, so the next pass refreshes every view and reattaches the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work to do.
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
     * Only variable id 5, the view model, is known here; any other id returns false. A non-null
     * object of another type passed for id 5 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the binding id of viewModel
        if (5 == variableId) {
            setViewModel((com.caldazo.telemonitoring.ui.dialogs.emergencycontact.EmergencyContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x8, which all three holder masks include, so the next pass re-reads every holder
     * from the new model and moves the observations to it. A null model passes null into every
     * view setter.
     */
    @Override
    public void setViewModel(@Nullable com.caldazo.telemonitoring.ui.dialogs.emergencycontact.EmergencyContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData in slot 0, 1 or 2 changes. Returning true asks for a
     * rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountry((androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Country>) object, fieldId);
            case 1 :
                return onChangeViewModelEmergencyContact((androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.PatientEmergencyContact>) object, fieldId);
            case 2 :
                return onChangeViewModelRelationship((androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Relationship>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks this holder dirty. It sets 0x1, which only the country mask 0x19 tests,
     * so a new country re-reads neither the contact nor the relationship.
     */
    private boolean onChangeViewModelCountry(androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Country> ViewModelCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 for the contact holder, picked up by mask 0x1a.
     */
    private boolean onChangeViewModelEmergencyContact(androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.PatientEmergencyContact> ViewModelEmergencyContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 for the relationship holder, picked up by mask 0x1c.
     */
    private boolean onChangeViewModelRelationship(androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Relationship> ViewModelRelationship, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeroes the flags under the lock. A change that arrives while views are being
     * set marks new bits and is handled by a later pass instead of being lost. Each local starts
     * as null, so a null link anywhere in a viewModel.holder.value.property chain leaves that
     * string null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountryDescriptions = null;
        java.lang.String viewModelRelationshipRelationShipName = null;
        java.lang.String viewModelEmergencyContactName = null;
        java.lang.String viewModelCountryImageUrl = null;
        com.caldazo.telemonitoring.ui.dialogs.emergencycontact.EmergencyContactViewModel viewModel = mViewModel;
        com.caldazo.telemonitoring.models.Country viewModelCountryValue = null;
        com.caldazo.telemonitoring.models.PatientEmergencyContact viewModelEmergencyContactValue = null;
        java.lang.String viewModelEmergencyContactContactNumber = null;
        androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Relationship> viewModelRelationship = null;
        androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Country> viewModelCountry = null;
        androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.PatientEmergencyContact> viewModelEmergencyContact = null;
        com.caldazo.telemonitoring.models.Relationship viewModelRelationshipValue = null;

        // 0x1f covers all five bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is country (0x1), view model (0x8) and full refresh (0x10). After
                // setViewModel the flags are 0x8, and 0x8 & 0x19 = 0x8, so this block runs, as do
                // the other two.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.country
                            viewModelCountry = viewModel.getCountry();
                        }
                        // Observes the current country holder in slot 0 and drops any earlier
                        // observation. A null view model registers null, which stops observing.
                        updateLiveDataRegistration(0, viewModelCountry);


                        if (viewModelCountry != null) {
                            // read viewModel.country.value
                            viewModelCountryValue = viewModelCountry.getValue();
                        }


                        if (viewModelCountryValue != null) {
                            // read viewModel.country.value.descriptions
                            viewModelCountryDescriptions = viewModelCountryValue.getDescriptions();
                            // read viewModel.country.value.imageUrl
                            viewModelCountryImageUrl = viewModelCountryValue.getImageUrl();
                        }
                }
                // 0x1a is contact (0x2), view model and full refresh; name and contact number are
                // read from the same contact object.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emergencyContact
                            viewModelEmergencyContact = viewModel.getEmergencyContact();
                        }
                        updateLiveDataRegistration(1, viewModelEmergencyContact);


                        if (viewModelEmergencyContact != null) {
                            // read viewModel.emergencyContact.value
                            viewModelEmergencyContactValue = viewModelEmergencyContact.getValue();
                        }


                        if (viewModelEmergencyContactValue != null) {
                            // read viewModel.emergencyContact.value.name
                            viewModelEmergencyContactName = viewModelEmergencyContactValue.getName();
                            // read viewModel.emergencyContact.value.contactNumber
                            viewModelEmergencyContactContactNumber = viewModelEmergencyContactValue.getContactNumber();
                        }
                }
                // 0x1c is relationship (0x4), view model and full refresh.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.relationship
                            viewModelRelationship = viewModel.getRelationship();
                        }
                        updateLiveDataRegistration(2, viewModelRelationship);


                        if (viewModelRelationship != null) {
                            // read viewModel.relationship.value
                            viewModelRelationshipValue = viewModelRelationship.getValue();
                        }


                        if (viewModelRelationshipValue != null) {
                            // read viewModel.relationship.value.relationShipName
                            viewModelRelationshipRelationShipName = viewModelRelationshipValue.getRelationShipName();
                        }
                }
        }
        // A country-only change (0x1) skips these two setters.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.contactNumberEdt, viewModelEmergencyContactContactNumber);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.nameEdt, viewModelEmergencyContactName);
        }
        // Only a full refresh attaches the text watchers, so they are installed after construction
        // or invalidateAll, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.contactNumberEdt, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contactNumberEdtandroidTextAttrChanged);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.nameEdt, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameEdtandroidTextAttrChanged);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.profileRelationShipEdt, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, profileRelationShipEdtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The image and description come from the same Country value, so both follow mask 0x19
            // together.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setByteArrayImageUrl(this.mboundView3, viewModelCountryImageUrl, (byte[])null, (java.lang.Integer)null, (java.lang.Integer)null, false, (java.lang.Boolean)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCountryDescriptions);
        }
        // The relationship field follows bit 0x4 alone, apart from view model and full refresh.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.profileRelationShipEdt, viewModelRelationshipRelationShipName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.country
        flag 1 (0x2L): viewModel.emergencyContact
        flag 2 (0x4L): viewModel.relationship
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
