/*
 * Keeps a PIN entry view and the view model's password LiveData in step in both directions. Views
 * are found in the layout through mapBindings, and the view model arrives through setViewModel or
 * setVariable. Each change sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * reads and clears those bits under the object lock and pushes the current LiveData value into the
 * pin view. Typing goes the other way through the inverse listener, whose LiveData write returns
 * as a field change and one more rebind.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.caldazo.telemonitoring.ui.setting.SettingViewModel;

public class FragmentUserSettingNewPinBindingImpl extends FragmentUserSettingNewPinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 of the bindings array hold these three views; the constructor reads the pin
        // view from slot 1 and the root layout from slot 0.
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.back_btn, 2);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.title_txt, 3);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.pin_kb, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Runs when the pin view's text changes and copies that text into viewModel.password; with no
     * view model, or a null LiveData, the edit is dropped. Because setValue notifies the LiveData
     * observer, each keystroke also sets dirty bit 0x1 and leads to a rebind.
     */
    private InverseBindingListener pinViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            String text = TextViewBindingAdapter.getTextString(pinView);

            SettingViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> etViewModelPassword = viewModel.getPassword();
                if (etViewModelPassword != null) {
                    // change password is set in live data
                    etViewModelPassword.setValue(text);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentUserSettingNewPinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the pin view, and 2 to 4 the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUserSettingNewPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the password LiveData,
        // registered in executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (com.caldazo.telemonitoring.utils.custom.PinKeyboard) bindings[4]
                , (com.mukesh.OtpView) bindings[1]
                , (android.widget.TextView) bindings[3]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed by mapBindings to locate bound views, so they are cleared
        // here.
        this.rootLayout.setTag(null);
        this.pinView.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings also installs the pin background and text
        // watcher, which later passes skip.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, because every branch in
                // executeBindings tests a mask that includes 0x4.
                mDirtyFlags = 0x4L;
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
        // Only variable id 5 is accepted; any other id returns false, telling the caller the
        // variable is not part of this layout.
        if (5 == variableId) {
            setViewModel((com.caldazo.telemonitoring.ui.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.caldazo.telemonitoring.ui.setting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the @Bindable view model property, then schedules executeBindings
        // instead of running it now.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the password LiveData; any other id returns false, so no rebind
                // is requested.
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        // A LiveData update reports fieldId 0; returning true makes the base class request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a bit set by another thread while views
            // are updated stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGetValue = null;
        com.caldazo.telemonitoring.ui.setting.SettingViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;

        // Example: after setViewModel only bit 0x2 is set, and 0x2 & 0x7 is nonzero, so the
        // password LiveData is read again and shown while the 0x4 block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                // With no view model this passes null, which drops the observer on any LiveData
                // watched before, so an old view model stops causing rebinds.
                updateLiveDataRegistration(0, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
        }
        // Runs only on full invalidation: sets the pin item background drawable and attaches the
        // inverse listener as the text watcher.
        if ((dirtyFlags & 0x4L) != 0) {

                com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setItemBackgroundResource(this.pinView, com.caldazo.telemonitoring.R.drawable.pin_item_bg);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value is null when there is no view model or the LiveData holds none. setText
            // leaves the view alone when the text is unchanged, so typed text written back here
            // does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinView, viewModelPasswordGetValue);
        }
    }
}
