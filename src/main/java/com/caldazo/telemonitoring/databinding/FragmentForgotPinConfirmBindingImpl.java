/*
 * Binds the forgot-PIN confirmation screen to a ForgotPinViewModel in both directions. Country,
 * refOTP, phone and otp are LiveData fields observed through local field slots 0 to 3, and their
 * changes set dirty bits that executeBindings reads to rewrite the views. In the other direction,
 * three InverseBindingListener objects push text typed into otpView, phoneEdt and refOTPTxt back
 * into the matching LiveData. The constructor calls invalidateAll, the first pass reads every
 * field, registers the observers and attaches the watchers, and later passes touch only the blocks
 * whose bits are set. Country is shown one way only, as an image and a description.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caldazo.engagecare.android.R;
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel;

/**
 * The dirty bits are 0x1 for country, 0x2 for refOTP, 0x4 for phone, 0x8 for otp, 0x10 for the
 * view model and 0x20 for the initial full bind. Each block in executeBindings tests its own bit
 * or'd with 0x30.
 */
public class FragmentForgotPinConfirmBindingImpl extends FragmentForgotPinConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views that have an id but no expression; the number is each view's slot in the
        // bindings array. Slots 0 to 5 hold the root and the bound views, so the array size is 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.country_lin, 6);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.ref_otp_lbl_txt, 7);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.send_otp_lin, 8);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.send_otp_lbl_txt, 9);
        sViewsWithIds.put(R.id.send_otp_btn, 10);
        sViewsWithIds.put(R.id.confirm_btn, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Shows the selected country's image; it is written only from viewModel.country, with no
     * listener back.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Shows the country's description text, updated under the same 0x31 mask as the image.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private InverseBindingListener otpViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the view's text back into viewModel.otp
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(otpView);
            // localize variables for thread safety
            com.caldazo.telemonitoring.ui.forgotpin.ForgotPinViewModel viewModel = mViewModel;
            // If the view model or its otp LiveData is null, the typed text is dropped and nothing
            // is stored.
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp = viewModel.getOtp();

                boolean viewModelOtpJavaLangObjectNull = (viewModelOtp) != (null);
                if (viewModelOtpJavaLangObjectNull) {
                    viewModelOtp.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same write-back for the phone field, but the text is read through EditTextFloatLabel's own
     * getText rather than TextViewBindingAdapter.
     */
    private InverseBindingListener phoneEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the view's text back into viewModel.phone
            java.lang.String callbackArg_0 = EditTextFloatLabel.getText(phoneEdt);
            // localize variables for thread safety
            com.caldazo.telemonitoring.ui.forgotpin.ForgotPinViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // getPhone is called again on every text change, so the listener always writes to
                // whatever LiveData the current model returns.
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = viewModel.getPhone();

                boolean viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {
                    viewModelPhone.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener refOTPTxtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the view's text back into viewModel.refOTP
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(refOTPTxt);
            // localize variables for thread safety
            com.caldazo.telemonitoring.ui.forgotpin.ForgotPinViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRefOTP = viewModel.getRefOTP();

                boolean viewModelRefOTPJavaLangObjectNull = (viewModelRefOTP) != (null);
                if (viewModelRefOTPJavaLangObjectNull) {
                    // The value goes in through setValue, so like the other two listeners this one
                    // must run on the main thread.
                    viewModelRefOTP.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // Properties
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once, placing the tagged views at slots 0 to 5 and the id-only
     * views at the slots listed in sViewsWithIds.
     */
    public FragmentForgotPinConfirmBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPinConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 reserves four local field slots for the observed LiveData: 0 for country, 1
        // for refOTP, 2 for phone and 3 for otp. onFieldChange and updateLiveDataRegistration both
        // rely on these slot numbers.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (com.mukesh.OtpView) bindings[5]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tags removes the layout's binding markers, so later lookups do not take
        // them for binding data.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.otpView.setTag(null);
        this.phoneEdt.setTag(null);
        this.refOTPTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x20 is set, but every block also tests 0x20 because each mask includes 0x30.
            // So the first bind reads all fields and installs the text watchers.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, and again whenever a LiveData change or
        // setViewModel sets a bit.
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
        // The value 5 is the generated id for the variable named viewModel; any other id is
        // refused and returns false.
        if (5 == variableId) {
            setViewModel((com.caldazo.telemonitoring.ui.forgotpin.ForgotPinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldazo.telemonitoring.ui.forgotpin.ForgotPinViewModel ViewModel) {
        // The model is stored before the bit is set, so the pass requested below reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This touches only 0x10, yet every read block masks 0x10 in, so all LiveData fields
            // are read again from the new model.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on this binding that property 5 changed, after the bit is set, so the
        // scheduled pass sees it.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot used in updateLiveDataRegistration; a true result makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountry((androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Country>) object, fieldId);
            case 1 :
                return onChangeViewModelRefOTP((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOtp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown slot ids return false, so no rebind is requested.
        return false;
    }
    /**
     * Called for slot 0; it only marks bit 0x1 and leaves the read to the next executeBindings.
     */
    private boolean onChangeViewModelCountry(androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Country> ViewModelCountry, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; any other property change is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as country, for slot 1 and bit 0x2.
     */
    private boolean onChangeViewModelRefOTP(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRefOTP, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which only the phone blocks test.
     */
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, tested only by the otp blocks.
     */
    private boolean onChangeViewModelOtp(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtp, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // bind sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null and is written to a view only under the same mask that read it,
        // so a block that was skipped never writes its null.
        java.lang.String viewModelCountryDescriptions = null;
        java.lang.String viewModelRefOTPGetValue = null;
        java.lang.String viewModelPhoneGetValue = null;
        com.caldazo.telemonitoring.models.Country viewModelCountryGetValue = null;
        java.lang.String viewModelCountryImageUrl = null;
        java.lang.String viewModelOtpGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRefOTP = null;
        // The model is read once into a local, so a setViewModel during the pass cannot mix fields
        // from two models.
        com.caldazo.telemonitoring.ui.forgotpin.ForgotPinViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Country> viewModelCountry = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp = null;

        // 0x3f covers all six bits; the reads are skipped only when none is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: after setViewModel(null) the flags hold 0x10, every block runs with
            // viewModel null, all four registrations get null, and the country, otp, phone and
            // refOTP views are all set to null.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.country
                    viewModelCountry = viewModel.getCountry();
                }
                // This runs even when viewModelCountry is null, so the observer moves off the old
                // model's LiveData rather than keeping the stale one.
                updateLiveDataRegistration(0, viewModelCountry);

                if (viewModelCountry != null) {
                    // read viewModel.country.getValue()
                    viewModelCountryGetValue = viewModelCountry.getValue();
                }

                // If country holds no value, the image and description are bound as null, which
                // clears the previous country's display.
                if (viewModelCountryGetValue != null) {
                    // read viewModel.country.getValue().descriptions
                    viewModelCountryDescriptions = viewModelCountryGetValue.getDescriptions();
                    // read viewModel.country.getValue().imageUrl
                    viewModelCountryImageUrl = viewModelCountryGetValue.getImageUrl();
                }
            }
            // Example: a phone change sets 0x4; 0x4 & 0x32 is 0, so refOTP is neither read nor
            // rewritten, while 0x4 & 0x34 is nonzero, so only phone is read again.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.refOTP
                    viewModelRefOTP = viewModel.getRefOTP();
                }
                // Slot 1 must match case 1 of onFieldChange, so that a later refOTP change sets
                // bit 0x2.
                updateLiveDataRegistration(1, viewModelRefOTP);

                // A LiveData with no value yields null here, which clears refOTPTxt.
                if (viewModelRefOTP != null) {
                    // read viewModel.refOTP.getValue()
                    viewModelRefOTPGetValue = viewModelRefOTP.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                // Registering slot 2 replaces any earlier phone LiveData on that slot, so the new
                // model's phone is the one observed.
                updateLiveDataRegistration(2, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
            }
            // Bit 0x38 also drives the otpView write below, so an otp change rereads and rewrites
            // only that field.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.otp
                    viewModelOtp = viewModel.getOtp();
                }
                // Slot 3 ties otp changes to bit 0x8 through onChangeViewModelOtp.
                updateLiveDataRegistration(3, viewModelOtp);

                if (viewModelOtp != null) {
                    // read viewModel.otp.getValue()
                    viewModelOtpGetValue = viewModelOtp.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Only the country's image URL is passed; every other adapter argument is null or
            // false.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setByteArrayImageUrl(this.mboundView2, viewModelCountryImageUrl, (byte[]) null, (java.lang.Integer) null, (java.lang.Integer) null, false, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCountryDescriptions);
        }
        // Setting otpView's text makes its watcher fire and write back to otp. The TextView
        // setText adapter skips text that is unchanged, which keeps this from looping.
        if ((dirtyFlags & 0x38L) != 0) {

            // otpView is written with the TextView adapter, so OtpView must be a TextView subclass
            // for this call to compile.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpView, viewModelOtpGetValue);
        }
        // The watchers are attached only on the 0x20 pass, so after the first bind they stay on
        // the views when the view model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the inverse listener is given; the before, on and after callbacks are null, so
            // the watcher's sole job is to write the text back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otpViewandroidTextAttrChanged);
            // The custom EditTextFloatLabel adapter takes no before-change callback, only
            // on-change, after-change and the inverse listener.
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.phoneEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEdtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.refOTPTxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, refOTPTxtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Written through the custom view's own static setText, matching the getText used by
            // phoneEdtandroidTextAttrChanged.
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.phoneEdt, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // On the first pass this write comes after the watchers were attached, so if the text
            // differs it also reaches refOTPTxtandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refOTPTxt, viewModelRefOTPGetValue);
        }
    }
}
