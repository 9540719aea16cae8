/*
 * Binds the share-information dialog layout to a ShareInformationDialogViewModel, pushing four of
 * its LiveData values (mobile number, country, consent flag, search result) into views and writing
 * the consent checkbox and phone field back into the model. Setting the view model or any observed
 * LiveData sets a bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears those bits and refreshes only the view groups whose mask overlaps them. Each group
 * re-registers its LiveData slot (0 to 3) when it runs, so a new view model swaps the observed
 * objects. The two inverse listeners are attached on the initial pass only.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.caldazo.engagecare.android.R;
import com.caldazo.telemonitoring.models.Country;
import com.caldazo.telemonitoring.models.DataAuthorization;
import com.caldazo.telemonitoring.ui.dialogs.shareinformation.ShareInformationDialogViewModel;
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel;

public class DialogShareInformationBindingImpl extends DialogShareInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids of views without binding expressions to fixed slots 10 to 31 of the
        // bindings array; slots 0 to 9 hold the views that carry expressions, which are located
        // through their binding tags and have those tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 10);
        sViewsWithIds.put(R.id.title_txt, 11);
        sViewsWithIds.put(R.id.main_scroll, 12);
        sViewsWithIds.put(R.id.main_con, 13);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.edt_con, 14);
        sViewsWithIds.put(R.id.country_lin, 15);
        sViewsWithIds.put(R.id.search_lin, 16);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.search_result_con, 17);
        sViewsWithIds.put(R.id.found_con, 18);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.temp_code_con, 19);
        sViewsWithIds.put(R.id.grant_code_lin, 20);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.expired_con, 21);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.expired_lbl_txt, 22);
        sViewsWithIds.put(R.id.new_grant_code_lin, 23);
        sViewsWithIds.put(R.id.new_grant_code_btn, 24);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.consent_lin, 25);
        sViewsWithIds.put(R.id.consent_txt, 26);
        sViewsWithIds.put(R.id.not_found_con, 27);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.not_profile_img, 28);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.not_name_txt, 29);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.not_name_txt2, 30);
        sViewsWithIds.put(R.id.save_btn, 31);
    }
    /**
     * The ImageView at slot 2 is not exposed by the parent class, so it is kept privately here; it
     * receives the selected country's image URL.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    @NonNull
    private InverseBindingListener consentChkandroidCheckedAttrChanged = () -> {

            boolean checked = consentChk.isChecked();

            ShareInformationDialogViewModel viewModel = mViewModel;
            if (viewModel != null) {

                MutableLiveData<Boolean> viewModelIsAcceptConsent = viewModel.isAcceptConsent();

                if (viewModelIsAcceptConsent != null) {
                    viewModelIsAcceptConsent.setValue(checked);
                }
            }
    };
    @NonNull
    private InverseBindingListener phoneEdtandroidTextAttrChanged = () -> {

            String text = EditTextFloatLabel.getText(phoneEdt);
            // viewModel.mobileNo
            MutableLiveData<String> viewModelMobileNo = null;
            // viewModel.mobileNo != null
            boolean viewModelMobileNoJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ShareInformationDialogViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMobileNo = viewModel.getMobileNo();

                viewModelMobileNoJavaLangObjectNull = (viewModelMobileNo) != (null);
                if (viewModelMobileNoJavaLangObjectNull) {
                    viewModelMobileNo.setValue(((String) (text)));
                }
            }
    };

    // bits 0-3: view model live data fields, bit 4: view model, bit 5: initial binding
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into a 32-slot array (slots 0 to 31) before the private
     * constructor hands each slot to its field.
     */
    public DialogShareInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private DialogShareInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 4 is the number of observable local fields, one per LiveData slot used by
            // onFieldChange and updateLiveDataRegistration; each cast passes one array slot to the
            // matching public field of the parent class.
            super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (com.mukesh.OtpView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.Button) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[28]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[1]
            , (android.widget.Button) bindings[31]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[11]
            );
            // Binding tags are only needed while mapping, so each bound view's tag is reset to
            // null.
            this.consentChk.setTag(null);
        this.countryDescTxt.setTag(null);
        this.errorTxt.setTag(null);
        this.expiredDateTxt.setTag(null);
        this.foundNameTxt.setTag(null);
        this.foundProfileImg.setTag(null);
        this.grantCodeOtpView.setTag(null);
        this.main.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.phoneEdt.setTag(null);
        setRootTag(root);
        // Sets the initial-binding bit so the first executeBindings attaches the listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed: bit 0x20 alone is enough because every
                // mask tested in executeBindings includes it, so all groups refresh and the
                // listeners are attached.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial-binding bit, means a change that executeBindings
            // has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one this layout accepts; any other id is reported back as not
        // set.
        if (5 == variableId) {
            setViewModel((com.caldazo.telemonitoring.ui.dialogs.shareinformation.ShareInformationDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldazo.telemonitoring.ui.dialogs.shareinformation.ShareInformationDialogViewModel ViewModel) {
        // The model is stored before bit 0x10 is raised, so the next pass reads the new instance;
        // 0x10 is part of every group mask, so all four LiveData are re-read and re-registered
        // against the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 mobileNo, 1 country, 2
        // isAcceptConsent, 3 searchResult. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobileNo((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCountry((androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Country>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAcceptConsent((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchResult((androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.DataAuthorization>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobileNo(MutableLiveData<String> ViewModelMobileNo, int fieldId) {
        // fieldId 0 signals that the LiveData value itself changed; only then is bit 0x1 set and
        // true returned so that a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountry(MutableLiveData<Country> ViewModelCountry, int fieldId) {
        // The country slot follows the same pattern, setting bit 0x2, which drives the description
        // text and the image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAcceptConsent(MutableLiveData<Boolean> ViewModelIsAcceptConsent, int fieldId) {
        // The consent slot sets bit 0x4, which refreshes only the checkbox.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchResult(MutableLiveData<DataAuthorization> ViewModelSearchResult, int fieldId) {
        // The search-result slot sets bit 0x8, which covers the five views fed from
        // DataAuthorization.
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
        // The flags are read and cleared under the lock, so a change arriving while views are
        // being updated sets fresh bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false; when the view model, a LiveData or its value is
        // null, these defaults are what reach the views, which blanks them.
        java.lang.String viewModelCountryGetValueDescriptions = null;
        // viewModel.mobileNo.getValue()
        java.lang.String viewModelMobileNoValue = null;
        // viewModel.country
        androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Country> viewModelCountry = null;
        java.util.Date viewModelSearchResultGetValueGrantCodeExpiredDate = null;
        java.lang.String viewModelSearchResultGetValueGrantToProfileImage = null;
        java.lang.String viewModelCountryGetValueImageUrl = null;
        // viewModel.isAcceptConsent.getValue()
        boolean viewModelIsAcceptConsentValue = false;
        java.lang.String viewModelSearchResultGetValueGrantCode = null;
        // viewModel.country.getValue()
        com.caldazo.telemonitoring.models.Country viewModelCountryValue = null;
        java.lang.String viewModelSearchResultGetValueGrantToName = null;
        // ViewModel.isAcceptConsent()
        androidx.lifecycle.MutableLiveData<Boolean> viewModelIsAcceptConsent = null;
        // viewModel.searchResult
        androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.DataAuthorization> viewModelSearchResult = null;
        // viewModel.mobileNo
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileNo = null;
        // viewModel
        com.caldazo.telemonitoring.ui.dialogs.shareinformation.ShareInformationDialogViewModel viewModel = mViewModel;
        // viewModel.searchResult.getValue()
        com.caldazo.telemonitoring.models.DataAuthorization viewModelSearchResultValue = null;

        // 0x3f covers every bit, and each nested mask pairs one LiveData bit with the view-model
        // bit 0x10 and the initial bit 0x20. Example: a country change alone gives 0x02. 0x02 &
        // 0x32 is nonzero, so the country group runs, while 0x02 & 0x31 is zero, so mobileNo is
        // left alone.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobileNo
                        viewModelMobileNo = viewModel.getMobileNo();
                    }
                    // Registration runs even when the LiveData is null, which stops observation of
                    // whatever slot 0 held before, such as a previous view model's LiveData.
                    updateLiveDataRegistration(0, viewModelMobileNo);


                    if (viewModelMobileNo != null) {
                        // read viewModel.mobileNo.getValue()
                        viewModelMobileNoValue = viewModelMobileNo.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.country
                        viewModelCountry = viewModel.getCountry();
                    }
                    updateLiveDataRegistration(1, viewModelCountry);


                    if (viewModelCountry != null) {
                        // read viewModel.country.getValue()
                        viewModelCountryValue = viewModelCountry.getValue();
                    }

                    // Description and image URL stay null when no country is set, which clears the
                    // text and passes a null URL to the image adapter.
                    if (viewModelCountryValue != null) {
                        // read viewModel.country.getValue().descriptions
                        viewModelCountryGetValueDescriptions = viewModelCountryValue.getDescriptions();
                        // read viewModel.country.getValue().imageUrl
                        viewModelCountryGetValueImageUrl = viewModelCountryValue.getImageUrl();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isAcceptConsent()
                        viewModelIsAcceptConsent = viewModel.isAcceptConsent();
                    }
                    updateLiveDataRegistration(2, viewModelIsAcceptConsent);


                    // read viewModel.isAcceptConsent().getValue(), null counts as false
                    viewModelIsAcceptConsentValue = ViewDataBinding.safeUnbox(viewModelIsAcceptConsent != null ? viewModelIsAcceptConsent.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchResult
                        viewModelSearchResult = viewModel.getSearchResult();
                    }
                    updateLiveDataRegistration(3, viewModelSearchResult);


                    if (viewModelSearchResult != null) {
                        // read viewModel.searchResult.getValue()
                        viewModelSearchResultValue = viewModelSearchResult.getValue();
                    }

                    // All four fields come from one DataAuthorization snapshot, so errorTxt and
                    // expiredDateTxt are fed the same expiry date.
                    if (viewModelSearchResultValue != null) {
                        // read viewModel.searchResult.getValue().grantCodeExpiredDate
                        viewModelSearchResultGetValueGrantCodeExpiredDate = viewModelSearchResultValue.getGrantCodeExpiredDate();
                        // read viewModel.searchResult.getValue().grantCode
                        viewModelSearchResultGetValueGrantCode = viewModelSearchResultValue.getGrantCode();
                        // read viewModel.searchResult.getValue().grantToName
                        viewModelSearchResultGetValueGrantToName = viewModelSearchResultValue.getGrantToName();
                        // read viewModel.searchResult.getValue().grantToProfileImage
                        viewModelSearchResultGetValueGrantToProfileImage = viewModelSearchResultValue.getGrantToProfileImage();
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Uses the unboxed value, so a null consent LiveData or value unchecks the box.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.consentChk, viewModelIsAcceptConsentValue);
        }
        // Listeners are attached on the initial pass only. They read mViewModel when an event
        // fires, so a later view model swap needs no re-attachment.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.consentChk, (null), consentChkandroidCheckedAttrChanged);
            // Only the after-change inverse listener is supplied; both text callbacks are null.
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.phoneEdt, ((TextViewBindingAdapter.OnTextChanged)null), ((TextViewBindingAdapter.AfterTextChanged)null), phoneEdtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryDescTxt, viewModelCountryGetValueDescriptions);
            // The country image goes to mboundView2 with a URL only; the byte array and both
            // drawable arguments are null.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setByteArrayImageUrl(this.mboundView2, viewModelCountryGetValueImageUrl, (byte[])null, (Integer)null, (Integer)null, false, (Boolean)null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // errorTxt and expiredDateTxt receive the same expiry date in a day/month/year,
            // 24-hour pattern; only the errorTxt call also passes the
            // share_information_code_expired string resource.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setDateTextFormat(this.errorTxt, viewModelSearchResultGetValueGrantCodeExpiredDate, "dd/MM/yyyy HH:mm", com.caldazo.telemonitoring.R.string.share_information_code_expired);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setDateTextFormat(this.expiredDateTxt, viewModelSearchResultGetValueGrantCodeExpiredDate, "dd/MM/yyyy HH:mm");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foundNameTxt, viewModelSearchResultGetValueGrantToName);
            // The profile image passes app_ic_profile in both drawable slots, with the flags true
            // and false.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setByteArrayImageUrl(this.foundProfileImg, viewModelSearchResultGetValueGrantToProfileImage, (byte[])null, com.caldazo.telemonitoring.R.drawable.app_ic_profile, com.caldazo.telemonitoring.R.drawable.app_ic_profile, true, false);
            // The grant code is set on the OTP view as plain text through TextViewBindingAdapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.grantCodeOtpView, viewModelSearchResultGetValueGrantCode);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // When this pass was triggered by the phone listener's own write, the text pushed here
            // is normally the text the field already holds.
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.phoneEdt, viewModelMobileNoValue);
        }
    }
}
