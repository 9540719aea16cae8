/*
 * Two-way binding between the share-information dialog and its view model. Three LiveData fields
 * of the view model (grant code, owner phone number and country) are registered under local ids 0,
 * 1 and 2. A change to one sets its dirty bit, and executeBindings then reads only the groups
 * whose bits are set and writes them into the two text inputs, the country label and the image. In
 * the other direction, text watchers installed on the first full pass push each edit back into the
 * matching LiveData. All dirty-flag access goes through synchronized(this).
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogNotificationShareInformationBindingImpl extends DialogNotificationShareInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 17 are found by id. Slots 1 to 4 are bound views without an entry here,
        // located by their binding tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.close_btn, 5);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.v_view, 6);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.confirm_view, 7);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.ic_accept_share_information, 8);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.title_txt, 9);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.main_scroll, 10);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.main_con, 11);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.edt_con, 12);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.country_lin, 13);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.message_view, 14);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.app_ic_correct, 15);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.message_txt, 16);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.save_btn, 17);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener codeEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.acceptGrantCode
            java.lang.String callbackArg_0 = com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.getText(codeEdt);
            // viewModel
            com.caldazo.telemonitoring.ui.dialogs.shareinformation.NotificationShareInformationDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.acceptGrantCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAcceptGrantCode = null;
            // viewModel.acceptGrantCode != null
            boolean viewModelAcceptGrantCodeJavaLangObjectNull = false;



            // Both null checks matter because the watcher is installed on the first pass, which
            // can run before any view model is set.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAcceptGrantCode = viewModel.getAcceptGrantCode();

                viewModelAcceptGrantCodeJavaLangObjectNull = (viewModelAcceptGrantCode) != (null);
                if (viewModelAcceptGrantCodeJavaLangObjectNull) {




                    // setValue notifies active observers synchronously. That sets flag 0x1 and
                    // schedules a rebind that passes the same text to EditTextFloatLabel.setText.
                    viewModelAcceptGrantCode.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Mirror of the listener above, for ownerPhoneEdt and viewModel.acceptOwnerMobileNo, with the
     * same null handling.
     */
    private androidx.databinding.InverseBindingListener ownerPhoneEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.acceptOwnerMobileNo
            java.lang.String callbackArg_0 = com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.getText(ownerPhoneEdt);
            // viewModel.acceptOwnerMobileNo
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAcceptOwnerMobileNo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.caldazo.telemonitoring.ui.dialogs.shareinformation.NotificationShareInformationDialogViewModel viewModel = mViewModel;
            // viewModel.acceptOwnerMobileNo != null
            boolean viewModelAcceptOwnerMobileNoJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAcceptOwnerMobileNo = viewModel.getAcceptOwnerMobileNo();

                viewModelAcceptOwnerMobileNoJavaLangObjectNull = (viewModelAcceptOwnerMobileNo) != (null);
                if (viewModelAcceptOwnerMobileNoJavaLangObjectNull) {




                    viewModelAcceptOwnerMobileNo.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Image at slot 2. It has no id, so it is held privately instead of as a public field.
     */
    private final android.widget.ImageView mboundView2;

    public DialogNotificationShareInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root at 0, four tagged views at 1 to 4, and thirteen id-mapped views
        // at 5 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogNotificationShareInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, matching the local ids 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageButton) bindings[5]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[1]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Once a bound view is held, the tag used to locate it is cleared.
        this.codeEdt.setTag(null);
        this.countryDescTxt.setTag(null);
        this.main.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.ownerPhoneEdt.setTag(null);
        // Stores this binding on the root so it can be looked up from the view. invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 rather than OR-ing it. That bit is part of every mask in
                // executeBindings, so all groups are recomputed and no pending change is lost. It
                // is also the only bit that installs the text watchers.
                mDirtyFlags = 0x10L;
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
        // Id 5 is the one setViewModel announces. Any other id is rejected with false, and a value
        // of the wrong type fails the cast.
        if (5 == variableId) {
            setViewModel((com.caldazo.telemonitoring.ui.dialogs.shareinformation.NotificationShareInformationDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldazo.telemonitoring.ui.dialogs.shareinformation.NotificationShareInformationDialogViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bit is guarded. Bit 0x8 is in all
        // three group masks, so a new view model re-reads every LiveData and moves the observers
        // to the new instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the one given to updateLiveDataRegistration in executeBindings. Unknown
        // ids return false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAcceptGrantCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAcceptOwnerMobileNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCountry((androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Country>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAcceptGrantCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAcceptGrantCode, int fieldId) {
        // Only the whole-object notification counts; other field ids are ignored. Returning true
        // asks the library to rebind.
        if (fieldId == com.caldazo.telemonitoring.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAcceptOwnerMobileNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAcceptOwnerMobileNo, int fieldId) {
        if (fieldId == com.caldazo.telemonitoring.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountry(androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Country> ViewModelCountry, int fieldId) {
        // Flag 0x4 alone triggers only the country group. With just that bit set, the masks 0x19
        // and 0x1a give zero, so only the label and image are updated.
        if (fieldId == com.caldazo.telemonitoring.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives while views are being
            // written sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults are null, so a null view model, LiveData or country makes the matching views
        // receive null.
        java.lang.String viewModelAcceptGrantCodeGetValue = null;
        java.lang.String viewModelAcceptOwnerMobileNoGetValue = null;
        java.lang.String viewModelCountryDescriptions = null;
        com.caldazo.telemonitoring.ui.dialogs.shareinformation.NotificationShareInformationDialogViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Country> viewModelCountry = null;
        java.lang.String viewModelCountryImageUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAcceptGrantCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAcceptOwnerMobileNo = null;
        com.caldazo.telemonitoring.models.Country viewModelCountryGetValue = null;

        // 0x1f covers every bit, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the initial pass 0x10, the view model 0x8 and the grant code 0x1.
            // Example: setViewModel alone gives 0x8, and 0x8 & 0x19 is non-zero, so this group
            // runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.acceptGrantCode
                        viewModelAcceptGrantCode = viewModel.getAcceptGrantCode();
                    }
                    // Registers an observer on the current LiveData under id 0, replacing any
                    // registration on a previous instance; with null, the old registration is only
                    // removed. The library observes LiveData only while a lifecycle owner is set
                    // on the binding.
                    updateLiveDataRegistration(0, viewModelAcceptGrantCode);


                    if (viewModelAcceptGrantCode != null) {
                        // read viewModel.acceptGrantCode.getValue()
                        viewModelAcceptGrantCodeGetValue = viewModelAcceptGrantCode.getValue();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2, the owner phone group.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.acceptOwnerMobileNo
                        viewModelAcceptOwnerMobileNo = viewModel.getAcceptOwnerMobileNo();
                    }
                    updateLiveDataRegistration(1, viewModelAcceptOwnerMobileNo);


                    if (viewModelAcceptOwnerMobileNo != null) {
                        // read viewModel.acceptOwnerMobileNo.getValue()
                        viewModelAcceptOwnerMobileNoGetValue = viewModelAcceptOwnerMobileNo.getValue();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4, the country group. The description and image URL are read
            // only from a non-null country value.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.country
                        viewModelCountry = viewModel.getCountry();
                    }
                    updateLiveDataRegistration(2, viewModelCountry);


                    if (viewModelCountry != null) {
                        // read viewModel.country.getValue()
                        viewModelCountryGetValue = viewModelCountry.getValue();
                    }


                    if (viewModelCountryGetValue != null) {
                        // read viewModel.country.getValue().descriptions
                        viewModelCountryDescriptions = viewModelCountryGetValue.getDescriptions();
                        // read viewModel.country.getValue().imageUrl
                        viewModelCountryImageUrl = viewModelCountryGetValue.getImageUrl();
                    }
            }
        }
        // The view writes use the same masks as the reads above, so each setter runs only when its
        // values were just computed.
        if ((dirtyFlags & 0x19L) != 0) {

            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.codeEdt, viewModelAcceptGrantCodeGetValue);
        }
        // Only the initial pass installs the watchers, so they are added once per invalidateAll
        // rather than on every change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.codeEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEdtandroidTextAttrChanged);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.ownerPhoneEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ownerPhoneEdtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryDescTxt, viewModelCountryDescriptions);
            // The remaining arguments are fixed, and only the URL varies with the country.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setByteArrayImageUrl(this.mboundView2, viewModelCountryImageUrl, (byte[]) null, (java.lang.Integer) null, (java.lang.Integer) null, false, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.ownerPhoneEdt, viewModelAcceptOwnerMobileNoGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.acceptGrantCode
        flag 1 (0x2L): viewModel.acceptOwnerMobileNo
        flag 2 (0x4L): viewModel.country
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
