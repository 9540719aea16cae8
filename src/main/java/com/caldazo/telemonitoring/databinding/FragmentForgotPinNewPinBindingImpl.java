/*
 * Binds the new-PIN screen to a ForgotPinViewModel in both directions. The view model's password
 * LiveData is shown in the pin view, and every text edit in that view is written back into the
 * same LiveData. Setting the view model, or a change in the observed password, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and runs only the view updates they select. The background and text watcher setup
 * runs only when bit 0x4 is set, and invalidateAll sets that bit from the constructor.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.caldazo.engagecare.android.R;

public class FragmentForgotPinNewPinBindingImpl extends FragmentForgotPinNewPinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to their slots in the bindings array
        // (title 2, keyboard 3, close button 4). The root (slot 0) and the pin view (slot 1) are
        // located through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_txt, 2);
        sViewsWithIds.put(R.id.pin_kb, 3);
        sViewsWithIds.put(R.id.close_btn, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener pinViewTextAttrChanged = new InverseBindingListener() {
        // Called on each text change of the pin view, through the watcher attached in
        // executeBindings. It copies the current text into viewModel.password, and does nothing
        // when either the view model or its password LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pinView);
            // localize variables for thread safety
            // viewModel
            com.caldazo.telemonitoring.ui.forgotpin.ForgotPinViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // The LiveData observer registered in executeBindings sees this write. So
                    // onChangeViewModelPassword sets bit 0x1 and a rebind follows that pushes the
                    // value back to the pin view.
                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Combined Long value
    private long mDirtyFlags = -1L;

    /**
     * The bindings array is indexed by slot: 0 root, 1 pin view, 2 title, 3 keyboard, 4 close
     * button. The 1 passed to super reserves one observable local field, id 0, for the password
     * LiveData.
     */
    private FragmentForgotPinNewPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
            , 1, (android.widget.ImageButton) bindings[4]
            , (com.caldazo.telemonitoring.utils.custom.PinKeyboard) bindings[3]
            , (com.mukesh.OtpView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on bound views removes the binding markers that mapBindings used to
        // find them.
        this.mboundView0.setTag(null);
        this.pinView.setTag(null);
        setRootTag(root);
        // Marks the initial state, so the first executeBindings pass performs the one-time setup
        // and shows the current password.
        invalidateAll();
    }

    public FragmentForgotPinNewPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 5 slots, using sViewsWithIds for
        // the views without expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough: executeBindings tests both
                // of its blocks with masks that contain 0x4 (0x4 and 0x7). So with flags 0x4, both
                // the setup and the text update run.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included layouts, pending work is exactly any nonzero dirty bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the viewModel variable. Any other id returns false, telling the caller
        // this layout does not use it.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read viewModel.password and move the LiveData
            // observation to the new instance.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the password LiveData registered by updateLiveDataRegistration(0, ...)
        // in executeBindings. Other ids are not observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        // Field id 0 reports a change of the whole value. Returning true tells the base class that
        // a rebind is needed.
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
        // Flags are copied and zeroed under the lock. A change that arrives during this pass
        // therefore sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.caldazo.telemonitoring.ui.forgotpin.ForgotPinViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.password.getValue()
        java.lang.String viewModelPasswordGetValue = null;
        // viewModel.password != null
        boolean viewModelPasswordJavaLangObjectNull = false;
        // viewModel.password
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;

        // 0x7 covers password (0x1), viewModel (0x2) and initial state (0x4). Any of them forces
        // the password to be re-read.
        if ((dirtyFlags & 0x7L) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();
            }
            // When the view model is null, this receives null and drops the earlier observation. A
            // replaced view model's password then no longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelPassword);

            viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
            if (viewModelPasswordJavaLangObjectNull) {


                viewModelPasswordGetValue = viewModelPassword.getValue();
            }
        }
        // Runs only on a pass after invalidateAll, so the background and watcher are set up once,
        // not on every text change.
        if ((dirtyFlags & 0x4L) != 0) {

                com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setItemBackgroundResource(this.pinView, com.caldazo.telemonitoring.R.drawable.pin_item_bg);
                // Only the inverse listener is attached. The before, on and after text callbacks
                // are passed as null.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinViewTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the view model, its password LiveData or the LiveData's value is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinView, viewModelPasswordGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.password
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
