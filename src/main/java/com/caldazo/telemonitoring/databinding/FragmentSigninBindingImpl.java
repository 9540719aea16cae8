/*
 * Keeps the sign-in views in step with SigninViewModel in both directions: the userName and
 * country LiveData values are shown on screen, and text typed into usernameEdt is written back
 * into userName. Every source of change only sets a bit in mDirtyFlags and calls requestRebind.
 * executeBindings later takes and clears the bits under the lock and re-reads only the parts whose
 * bits are set. Bit 0x1 marks userName, 0x2 country, 0x4 a new view model and 0x8 a full
 * invalidate; onFieldChange sets the first two when a registered LiveData reports a change.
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
import com.caldazo.telemonitoring.ui.signin.SigninViewModel;
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel;

public class FragmentSigninBindingImpl extends FragmentSigninBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {

		// Maps view ids to slots 4 to 10 of the array built by mapBindings. Slots 0 to 3, the root
		// and the views with bound expressions, have no entry here and are found from tags in the
		// layout.
		sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(com.caldazo.engagecare.android.R.id.lang_rdg, 4);
            sViewsWithIds.put(com.caldazo.engagecare.android.R.id.th_rd, 5);
            sViewsWithIds.put(com.caldazo.engagecare.android.R.id.eng_rd, 6);
            sViewsWithIds.put(com.caldazo.engagecare.android.R.id.bg_imv, 7);
            sViewsWithIds.put(com.caldazo.engagecare.android.R.id.country_lin, 8);
            sViewsWithIds.put(com.caldazo.engagecare.android.R.id.login_btn, 9);
            sViewsWithIds.put(com.caldazo.engagecare.android.R.id.register_txt, 10);
        }

	

	
	/**
	 * Attached to usernameEdt only on a pass with bit 0x8, and copies the field's current text
	 * into viewModel.userName. If the model or its userName LiveData is null, the typed text is
	 * dropped without error. MutableLiveData.setValue must run on the main thread.
	 */
	private InverseBindingListener usernameEdtandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = EditTextFloatLabel.getText(usernameEdt);
                // viewModel.userName
                MutableLiveData<java.lang.String> viewModelUserName = null;
                // viewModel
                SigninViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.userName != null
                boolean viewModelUserNameJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelUserName = viewModel.getUserName();

                    viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                    if (viewModelUserNameJavaLangObjectNull) {




                        viewModelUserName.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces that with 0x8, so
     * the first pass reads every value and attaches the text listener.
     */
    private long mDirtyFlags = -1L;
    public FragmentSigninBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: index 0 is the root, 1 to 3 are usernameEdt, the image view and
        // countryDescTxt, and 4 to 10 come from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentSigninBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields, with userName at local id 0 and country
        // at 1, matching the cases in onFieldChange. Each cast relies on that fixed slot order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RadioButton) bindings[5]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[1]
            );





        // Clears the layout tags on the bound views once they are captured.
        this.countryDescTxt.setTag(null);


        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);



        this.usernameEdt.setTag(null);



        // Tags root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Only queues the first full pass. No view holds model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing into them. Bit 0x8 matches every mask in
                // executeBindings, so everything is re-read and the listener is attached again.
                mDirtyFlags = 0x8L;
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
        // Any id other than the view model's returns false and leaves the binding untouched.
        boolean variableSet = true;
        // 5 is the variable id of viewModel
        if (5 == variableId) {
            setViewModel((SigninViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SigninViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both the 0xd and 0xe masks, so userName and country are both
            // re-read and re-registered. It is outside 0x8, so the text listener is not attached
            // again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCountry((MutableLiveData<Country>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountry(MutableLiveData<Country> ViewModelCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step. A bit set while this pass runs
            // therefore survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameGetValue = null;
        MutableLiveData<java.lang.String> viewModelUserName = null;
        com.caldazo.telemonitoring.models.Country viewModelCountryGetValue = null;
        java.lang.String viewModelCountryGetValueImageUrl = null;
        java.lang.String viewModelCountryGetValueDescriptions = null;
        MutableLiveData<Country> viewModelCountry = null;
        SigninViewModel viewModel = mViewModel;

        // 0xf is all four bits together, so with none of them set nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together. userName is re-read when it changed, the model was
            // replaced or everything was invalidated, but not when only country changed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    // Moves the slot 0 observer to the current LiveData. Passing null, when there
                    // is no model or no userName, drops the earlier registration, so a replaced
                    // model stops driving the field.
                    updateLiveDataRegistration(0, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.getValue()
                        viewModelUserNameGetValue = viewModelUserName.getValue();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8 together, the country counterpart of the mask above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.country
                        viewModelCountry = viewModel.getCountry();
                    }
                    updateLiveDataRegistration(1, viewModelCountry);


                    if (viewModelCountry != null) {
                        // read viewModel.country.getValue()
                        viewModelCountryGetValue = viewModelCountry.getValue();
                    }


                    // A null at any level (model, LiveData or Country) leaves both the URL and the
                    // descriptions null, and those nulls are still handed to the views below.
                    if (viewModelCountryGetValue != null) {
                        // read viewModel.country.getValue().getImageUrl()
                        viewModelCountryGetValueImageUrl = viewModelCountryGetValue.getImageUrl();
                        // read viewModel.country.getValue().getDescriptions()
                        viewModelCountryGetValueDescriptions = viewModelCountryGetValue.getDescriptions();
                    }
            }
        }
        // Example: when only the country LiveData fires, the flags are 0x2. This block runs, while
        // the 0xd and 0x8 blocks are skipped, so the username field is left alone.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryDescTxt, viewModelCountryGetValueDescriptions);
            CustomAdapterKt.setByteArrayImageUrl(this.mboundView2, viewModelCountryGetValueImageUrl, (byte[]) null, (java.lang.Integer) null, (java.lang.Integer) null, false, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This runs under 0xd, so a country-only change never rewrites what is in the username
            // field.
            EditTextFloatLabel.setText(this.usernameEdt, viewModelUserNameGetValue);
        }
        // Only a full invalidate attaches the inverse listener. It is therefore set up on the
        // first pass and again after each invalidateAll, not on every value change.
        if ((dirtyFlags & 0x8L) != 0) {

            EditTextFloatLabel.setTextWatcher(this.usernameEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameEdtandroidTextAttrChanged);
        }
    }
}
