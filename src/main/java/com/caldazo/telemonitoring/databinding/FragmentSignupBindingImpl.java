/*
 * Keeps the sign-up views in step with SignupViewModel both ways. The name, surname, phone and
 * country LiveData values are shown on screen, and text typed into nameEdt, phoneEdt and
 * surnameEdt is written back into name, phone and surname. Each source of change sets a bit in
 * mDirtyFlags and calls requestRebind. executeBindings takes and clears the bits under the lock
 * and re-reads only the affected values. onFieldChange sets 0x1 for phone, 0x2 for surname, 0x4
 * for country and 0x8 for name; setViewModel sets 0x10 and invalidateAll sets 0x20.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt;
import com.caldazo.telemonitoring.models.Country;
import com.caldazo.telemonitoring.ui.signup.SignupViewModel;
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel;

public class FragmentSignupBindingImpl extends FragmentSignupBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {

		// Only the country row and the confirm button need ids here, in slots 6 and 7. Slots 0 to
		// 5 hold the root and the views with bound expressions, which are found from layout tags.
		sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(com.caldazo.engagecare.android.R.id.country_lin, 6);
            sViewsWithIds.put(com.caldazo.engagecare.android.R.id.confirm_btn, 7);
        }

	

	
	/**
	 * Attached to nameEdt on a full pass and copies the field's text into viewModel.name. With no
	 * model or no name LiveData the text is dropped without error, and setValue must run on the
	 * main thread.
	 */
	private InverseBindingListener nameEdtandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = EditTextFloatLabel.getText(nameEdt);
                // viewModel.name
                MutableLiveData<java.lang.String> viewModelName = null;
                // viewModel
                SignupViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.name != null
                boolean viewModelNameJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelName = viewModel.getName();

                    viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                    if (viewModelNameJavaLangObjectNull) {




                        viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
	/**
	 * Same pattern for phoneEdt into viewModel.phone. phone is observed in slot 0 with bit 0x1,
	 * which does not follow the order of the fields on screen.
	 */
	private InverseBindingListener phoneEdtandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = EditTextFloatLabel.getText(phoneEdt);
                // viewModel.phone
                MutableLiveData<java.lang.String> viewModelPhone = null;
                // viewModel
                SignupViewModel viewModel = mViewModel;
                // viewModel.phone != null
                boolean viewModelPhoneJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelPhone = viewModel.getPhone();

                    viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                    if (viewModelPhoneJavaLangObjectNull) {




                        viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
	/**
	 * Same pattern for surnameEdt into viewModel.surname. A null model or a null surname LiveData
	 * drops the edit.
	 */
	private InverseBindingListener surnameEdtandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = EditTextFloatLabel.getText(surnameEdt);
                // viewModel
                SignupViewModel viewModel = mViewModel;
                // viewModel.surname
                MutableLiveData<java.lang.String> viewModelSurname = null;
                // viewModel.surname != null
                boolean viewModelSurnameJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelSurname = viewModel.getSurname();

                    viewModelSurnameJavaLangObjectNull = (viewModelSurname) != (null);
                    if (viewModelSurnameJavaLangObjectNull) {




                        viewModelSurname.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces that with 0x20, so the
     * first pass reads all four values and attaches the three listeners.
     */
    private long mDirtyFlags = -1L;
    public FragmentSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 nameEdt, 2 surnameEdt, 3 phoneEdt, 4 the image view, 5 the
        // text view, and 6 and 7 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData fields, local ids 0 to 3 for phone, surname,
        // country and name. phoneEdt is taken from slot 3 and surnameEdt from slot 2, the reverse
        // of their order in the parameter list.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[1]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[3]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[2]
            );





        // Views with bound expressions but no public field are kept privately here, and their
        // layout tags are cleared once captured.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);

        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);


        this.nameEdt.setTag(null);


        this.phoneEdt.setTag(null);

        this.surnameEdt.setTag(null);

        // Tags root with this binding, then queues the first full pass; no view holds model data
        // before executeBindings runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x20 lies in every mask in executeBindings, so a
                // full pass follows.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is queued. No other binding is consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id other than the view model's returns false and changes nothing.
        boolean variableSet = true;
        // 5 is the variable id of viewModel
        if (5 == variableId) {
            setViewModel((SignupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SignupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in all four value masks (0x31, 0x32, 0x34 and 0x38) but not in 0x20.
            // Each value is therefore re-read and re-registered while the text listeners stay as
            // they are.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of the viewModel property before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSurname((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCountry((MutableLiveData<Country>) object, fieldId);
            case 3 :
                return onChangeViewModelName((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // Only fieldId 0 sets a bit, here and in the three handlers below; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSurname(MutableLiveData<java.lang.String> ViewModelSurname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountry(MutableLiveData<Country> ViewModelCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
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
            // Reading and clearing happen in one locked step, so a change that arrives during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGetValue = null;
        com.caldazo.telemonitoring.models.Country viewModelCountryGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        java.lang.String viewModelCountryGetValueImageUrl = null;
        MutableLiveData<java.lang.String> viewModelSurname = null;
        java.lang.String viewModelCountryGetValueDescriptions = null;
        java.lang.String viewModelSurnameGetValue = null;
        MutableLiveData<java.lang.String> viewModelPhone = null;
        MutableLiveData<Country> viewModelCountry = null;
        MutableLiveData<java.lang.String> viewModelName = null;
        SignupViewModel viewModel = mViewModel;

        // 0x3f is all six bits together; with none set the method reads nothing.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x1, 0x10 and 0x20 together: phone changed, the model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    // Points the slot 0 observer at the current phone LiveData. A null drops the
                    // earlier registration, so a removed model no longer updates phoneEdt.
                    updateLiveDataRegistration(0, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            // 0x32 is 0x2, 0x10 and 0x20 together, for surname.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.surname
                        viewModelSurname = viewModel.getSurname();
                    }
                    updateLiveDataRegistration(1, viewModelSurname);


                    if (viewModelSurname != null) {
                        // read viewModel.surname.getValue()
                        viewModelSurnameGetValue = viewModelSurname.getValue();
                    }
            }
            // 0x34 is 0x4, 0x10 and 0x20 together, for country.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.country
                        viewModelCountry = viewModel.getCountry();
                    }
                    updateLiveDataRegistration(2, viewModelCountry);


                    if (viewModelCountry != null) {
                        // read viewModel.country.getValue()
                        viewModelCountryGetValue = viewModelCountry.getValue();
                    }


                    // If the model, the LiveData or the Country is null, both the URL and the
                    // descriptions stay null and are still passed on to the two views.
                    if (viewModelCountryGetValue != null) {
                        // read viewModel.country.getValue().getImageUrl()
                        viewModelCountryGetValueImageUrl = viewModelCountryGetValue.getImageUrl();
                        // read viewModel.country.getValue().getDescriptions()
                        viewModelCountryGetValueDescriptions = viewModelCountryGetValue.getDescriptions();
                    }
            }
            // 0x38 is 0x8, 0x10 and 0x20 together, for name.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(3, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
        }
        // Example: a change to the country LiveData alone gives flags 0x4. This block refreshes
        // the image and the text, while the name, phone and surname fields are not rewritten.
        if ((dirtyFlags & 0x34L) != 0) {

            CustomAdapterKt.setByteArrayImageUrl(this.mboundView4, viewModelCountryGetValueImageUrl, (byte[]) null, (java.lang.Integer) null, (java.lang.Integer) null, false, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCountryGetValueDescriptions);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            EditTextFloatLabel.setText(this.nameEdt, viewModelNameGetValue);
        }
        // Example: after the constructor the flags are 0x20, so every block runs. On that pass
        // nameEdt is filled before the listeners are attached, while phoneEdt and surnameEdt are
        // filled after.
        if ((dirtyFlags & 0x20L) != 0) {

            EditTextFloatLabel.setTextWatcher(this.nameEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEdtandroidTextAttrChanged);
            EditTextFloatLabel.setTextWatcher(this.phoneEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEdtandroidTextAttrChanged);
            EditTextFloatLabel.setTextWatcher(this.surnameEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, surnameEdtandroidTextAttrChanged);
        }
        // A later phone-only change gives flags 0x1, so only phoneEdt is rewritten here and no
        // listener is attached again.
        if ((dirtyFlags & 0x31L) != 0) {

            EditTextFloatLabel.setText(this.phoneEdt, viewModelPhoneGetValue);
        }
        // Runs for 0x2, 0x10 or 0x20, leaving surnameEdt alone when only another field's LiveData
        // fires.
        if ((dirtyFlags & 0x32L) != 0) {

            EditTextFloatLabel.setText(this.surnameEdt, viewModelSurnameGetValue);
        }
    }
}
