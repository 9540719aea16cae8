/*
 * Keeps the forgot-PIN form's views in step with a ForgotPinViewModel in both directions. The view
 * model's phone, surname, name and country LiveData values flow into the three text fields, an
 * image and a label, and text typed into the three fields is written back to its LiveData. A
 * change never touches views directly: it sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes all set bits at once and refreshes only the views those bits cover.
 * Bits 0x1, 0x2, 0x4 and 0x8 stand for phone, surname, country and name, 0x10 for a newly set view
 * model, and 0x20 for a full invalidation.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.caldazo.engagecare.android.R;
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel;

public class FragmentForgotPinBindingImpl extends FragmentForgotPinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression. Their indexes 6 and 7 pick them out of
        // the array filled by mapBindings, and the constructor hands bindings[6] to the base class
        // as countryLin and bindings[7] as confirmBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.country_lin, 6);
        sViewsWithIds.put(R.id.confirm_btn, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * These views are reached by index only: mboundView4 shows the country image and mboundView5
     * the country description.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private InverseBindingListener nameEdtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when nameEdt's text changes. It reads the text through EditTextFloatLabel.getText
        // and stores it in the view model's name LiveData. If the view model or that LiveData is
        // null, the edit is simply dropped.
        @Override
        public void onChange() {
            // Inverse of: viewModel.getName().getValue()
            //         is: viewModel.getName().setValue((java.lang.String) callbackArg_0)
            java.lang.String nameStr = EditTextFloatLabel.getText(nameEdt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            // viewModel.getName() != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            com.caldazo.telemonitoring.ui.forgotpin.ForgotPinViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    // setValue notifies the registration made under local field 3, so
                    // onChangeViewModelName sets 0x8 and the next executeBindings writes this same
                    // value back into nameEdt.
                    viewModelName.setValue(((java.lang.String) (nameStr)));
                }
            }
        }
    };
    private InverseBindingListener phoneEdtandroidTextAttrChanged = new InverseBindingListener() {
        // Same flow as the name listener, for phoneEdt and the phone LiveData, which is observed
        // under local field 0.
        @Override
        public void onChange() {
            // Inverse of: viewModel.getPhone().getValue()
            //         is: viewModel.getPhone().setValue((java.lang.String) callbackArg_0)
            java.lang.String phoneStr = EditTextFloatLabel.getText(phoneEdt);
            // localize variables for thread safety
            // viewModel.getPhone()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPhone() != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            com.caldazo.telemonitoring.ui.forgotpin.ForgotPinViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.setValue(((java.lang.String) (phoneStr)));
                }
            }
        }
    };
    private InverseBindingListener surnameEdtandroidTextAttrChanged = new InverseBindingListener() {
        // Same flow as the name listener, for surnameEdt and the surname LiveData, which is
        // observed under local field 1.
        @Override
        public void onChange() {
            // Inverse of: viewModel.getSurname().getValue()
            //         is: viewModel.getSurname().setValue((java.lang.String) callbackArg_0)
            java.lang.String surnameStr = EditTextFloatLabel.getText(surnameEdt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSurname()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSurname = null;
            // viewModel.getSurname() != null
            boolean viewModelSurnameJavaLangObjectNull = false;
            // viewModel
            com.caldazo.telemonitoring.ui.forgotpin.ForgotPinViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSurname = viewModel.getSurname();

                viewModelSurnameJavaLangObjectNull = (viewModelSurname) != (null);
                if (viewModelSurnameJavaLangObjectNull) {




                    viewModelSurname.setValue(((java.lang.String) (surnameStr)));
                }
            }
        }
    };
    // state
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentForgotPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects 8 views into an array by index; the private
        // constructor then pulls each view out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching local field ids 0 to 3 used with
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[1]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[3]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags that mapBindings matched these views by.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameEdt.setTag(null);
        this.phoneEdt.setTag(null);
        this.surnameEdt.setTag(null);
        // Attaches this binding to root; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x20 instead of every bit, because every mask in executeBindings includes 0x20, so
     * all views are still refreshed. 0x20 alone is also the bit tested before attaching text
     * watchers. Assigning rather than OR-ing drops bits already pending, which this full pass
     * covers anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, for example from setViewModel's 0x10 until
     * executeBindings clears the flags.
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
     * Only variable id 5 (viewModel) is accepted. Any other id leaves the binding unchanged and
     * returns false, so the caller can tell the layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the "viewModel" variable
        if (5 == variableId) {
            setViewModel((com.caldazo.telemonitoring.ui.forgotpin.ForgotPinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model first, then sets 0x10. That bit lies inside the phone, surname,
     * country and name masks (0x31, 0x32, 0x34, 0x38), so the next pass re-reads and re-registers
     * all four LiveData from the new object. It does not reattach the text watchers, which need
     * 0x20.
     */
    @Override
    public void setViewModel(@Nullable com.caldazo.telemonitoring.ui.forgotpin.ForgotPinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Routes a LiveData change to the handler for the local field id it was registered under in
     * executeBindings: 0 phone, 1 surname, 2 country, 3 name. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSurname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCountry((androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Country>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. It sets 0x1 so the next pass re-reads phone, and
     * returning true tells the base class that a rebind is needed.
     */
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the phone handler, with bit 0x2 for surname.
     */
    private boolean onChangeViewModelSurname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSurname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the phone handler, with bit 0x4 for country.
     */
    private boolean onChangeViewModelCountry(androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Country> ViewModelCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the phone handler, with bit 0x8 for name.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // updated then sets fresh bits and earns another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countryDescriptionsViewModelPhoneGet = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelSurnameGet = null;
        java.lang.String countryDescriptions = null;
        java.lang.String countryImageUrl = null;
        com.caldazo.telemonitoring.ui.forgotpin.ForgotPinViewModel viewModel = mViewModel;
        com.caldazo.telemonitoring.models.Country countryViewModelCountryGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSurname = null;
        androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Country> viewModelCountry = null;

        // 0x3f covers all six bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, after setViewModel dirtyFlags is 0x10, and 0x10 & 0x31 is non-zero, so
            // phone is read. After only a surname change (0x2), 0x2 & 0x31 is zero and phone is
            // skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    // Registers the current phone LiveData under field 0 in place of any earlier
                    // one. With a null view model, null is passed here and the phone value stays
                    // null.
                    updateLiveDataRegistration(0, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        countryDescriptionsViewModelPhoneGet = viewModelPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.surname
                        viewModelSurname = viewModel.getSurname();
                    }
                    updateLiveDataRegistration(1, viewModelSurname);


                    if (viewModelSurname != null) {
                        // read viewModel.surname.getValue()
                        viewModelSurnameGet = viewModelSurname.getValue();
                    }
            }
            // Country supplies two values. If the view model, its LiveData or the Country object
            // is null, both the description and the image URL stay null, and the views below are
            // set from those nulls.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.country
                        viewModelCountry = viewModel.getCountry();
                    }
                    updateLiveDataRegistration(2, viewModelCountry);


                    if (viewModelCountry != null) {
                        // read viewModel.country.getValue()
                        countryViewModelCountryGet = viewModelCountry.getValue();
                    }


                    if (countryViewModelCountryGet != null) {
                        // read viewModel.country.getValue().getDescriptions()
                        countryDescriptions = countryViewModelCountryGet.getDescriptions();
                        // read viewModel.country.getValue().getImageUrl()
                        countryImageUrl = countryViewModelCountryGet.getImageUrl();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(3, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGet = viewModelName.getValue();
                    }
            }
        }
        // Each view is updated under the same mask that read its value above, so it is never set
        // from a variable this pass left at its null default.
        if ((dirtyFlags & 0x34L) != 0) {

            // Only the country image URL is passed; every other adapter argument is null or false.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setByteArrayImageUrl(this.mboundView4, countryImageUrl, (byte[]) null, (java.lang.Integer) null, (java.lang.Integer) null, false, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, countryDescriptions);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.nameEdt, viewModelNameGet);
        }
        // Watchers are attached only on a full invalidation (0x20), such as the pass scheduled by
        // the constructor's invalidateAll. Setting a new view model alone does not reattach them.
        if ((dirtyFlags & 0x20L) != 0) {

            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.nameEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEdtandroidTextAttrChanged);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.phoneEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEdtandroidTextAttrChanged);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.surnameEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, surnameEdtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Writes the phone value read under mask 0x31.
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.phoneEdt, countryDescriptionsViewModelPhoneGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Writes the surname value read under mask 0x32.
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.surnameEdt, viewModelSurnameGet);
        }
    }
}
