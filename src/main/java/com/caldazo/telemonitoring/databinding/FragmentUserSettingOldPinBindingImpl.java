/*
 * Ties the pin view's text to SettingViewModel's oldPassword LiveData in both directions. The view
 * model comes in through setViewModel or setVariable. Each change records a bit in mDirtyFlags and
 * requests a rebind, and executeBindings clears the bits under the lock and writes the LiveData
 * value into the pin view. User input runs back through the inverse listener into oldPassword, and
 * that LiveData change in turn triggers one more rebind.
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

public class FragmentUserSettingOldPinBindingImpl extends FragmentUserSettingOldPinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three ids fill bindings slots 2 to 4; slot 0 is the root layout and slot 1 the pin
        // view.
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.back_btn, 2);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.title_txt, 3);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.pin_kb, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Copies the pin view's current text into viewModel.oldPassword whenever the text changes; if
     * either the view model or the LiveData is null, nothing is stored. setValue notifies the
     * registered observer, so the edit also raises dirty bit 0x1.
     */
    private InverseBindingListener pinViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPassword.getValue()
            String text = TextViewBindingAdapter.getTextString(pinView);

            SettingViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> etViewModelOldPassword = viewModel.getOldPassword();
                if (etViewModelOldPassword != null) {
                    // change oldPassword is set in live data
                    etViewModelOldPassword.setValue(text);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentUserSettingOldPinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots match the root, the pin view and the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUserSettingOldPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the oldPassword LiveData at index 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (com.caldazo.telemonitoring.utils.custom.PinKeyboard) bindings[4]
                , (com.mukesh.OtpView) bindings[1]
                , (android.widget.TextView) bindings[3]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags mapBindings used to find these views.
        this.pinView.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings also sets the pin background and installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, since each mask tested in executeBindings contains
                // 0x4.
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
        // Only variable id 5 is taken; for other ids it returns false and stores nothing.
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
        // Tells property observers about the new view model, then schedules a rebind rather than
        // binding now.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the oldPassword LiveData; other indexes return false and request
                // nothing.
                return onChangeViewModelOldPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOldPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOldPassword, int fieldId) {
        // A LiveData change arrives as fieldId 0; true makes the base class schedule
        // executeBindings.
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock keeps any bit set concurrently for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOldPasswordGetValue = null;
        com.caldazo.telemonitoring.ui.setting.SettingViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldPassword = null;

        // Example: a LiveData change alone gives flags 0x1, and 0x1 & 0x7 is nonzero, so
        // oldPassword is re-read and the text updated, while the 0x4 setup block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.oldPassword
                    viewModelOldPassword = viewModel.getOldPassword();
                }
                // A null here, from a missing view model, unregisters the observer from the
                // previous LiveData.
                updateLiveDataRegistration(0, viewModelOldPassword);

                if (viewModelOldPassword != null) {
                    // read viewModel.oldPassword.getValue()
                    viewModelOldPasswordGetValue = viewModelOldPassword.getValue();
                }
        }
        // Only on the first bind or invalidateAll: applies the pin item background and hooks up
        // the inverse listener.
        if ((dirtyFlags & 0x4L) != 0) {

                com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setItemBackgroundResource(this.pinView, com.caldazo.telemonitoring.R.drawable.pin_item_bg);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes null when there is no view model or no value; text equal to what the view
            // shows is left as is, so the listener's own write does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinView, viewModelOldPasswordGetValue);
        }
    }
}
