/*
 * Connects the new-PIN layout to a SetPinViewModel through the bits in mDirtyFlags. setViewModel,
 * invalidateAll and changes to the pin LiveData each set a bit and ask for a rebind.
 * executeBindings then reads and clears those bits to decide what to apply to pinView. The pin
 * LiveData is tracked as local field 0, so its changes come back through onFieldChange. Text typed
 * into pinView flows the other way through the inverse listener, and the LiveData change that
 * follows causes one more pass that writes the same value into pinView.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.caldazo.engagecare.android.R;
import com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt;
import com.caldazo.telemonitoring.ui.dialogs.setpin.SetPinViewModel;

/**
 * Two-way binds pinView's text to viewModel.pin. A LiveData change sets the text, and typing
 * writes back through pinViewandroidTextAttrChanged.
 */
public class FragmentNewPinBindingImpl extends FragmentNewPinBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings slots 2 to 4. Slot 0 is the root and slot 1 is pinView, which
        // has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_txt, 2);
        sViewsWithIds.put(R.id.pin_kb, 3);
        sViewsWithIds.put(R.id.close_btn, 4);
    }
    /**
     * The slot 0 root, kept so its tag can be cleared; no binding expression targets it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // writes the entered PIN back into viewModel.pin
    private InverseBindingListener pinViewandroidTextAttrChanged;

    public FragmentNewPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size, one slot for each of views 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The views reach the superclass in slot order 4, 3, 1, 2, which matches its parameter types:
     * ImageButton, PinKeyboard, OtpView, TextView.
     */
    private FragmentNewPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 is the pin LiveData, watched through
        // updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[4]
            , (com.caldazo.telemonitoring.utils.custom.PinKeyboard) bindings[3]
            , (com.mukesh.OtpView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The listener must exist before invalidateAll runs, because the first pass hands it to
        // setTextWatcher.
        this.pinViewandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // pinView.getText()
                String pinViewTextString = TextViewBindingAdapter.getTextString(pinView);
                // viewModel
                SetPinViewModel viewModel = mViewModel;
                // viewModel.pin
                MutableLiveData<String> viewModelPin = null;
                // Holds the text read when the change fired, so that is the value stored.
                String callbackArg_0 = pinViewTextString;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.pin != null
                boolean viewModelPinJavaLangObjectNull = false;



                // Text typed before a view model is set, or while pin is null, is dropped
                // rather than stored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The pin is looked up on every change, so after a model swap, typing goes to
                    // the new model's LiveData.
                    viewModelPin = viewModel.getPin();

                    viewModelPinJavaLangObjectNull = (viewModelPin) != (null);
                    if (viewModelPinJavaLangObjectNull) {




                        // MutableLiveData.setValue must run on the main thread, and the text
                        // watcher calls back on the UI thread, where pinView's edits happen.
                        viewModelPin.setValue(((String) (callbackArg_0)));
                    }
                }
            }
        };
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views are mapped, so the tags no longer hold binding markers.
        this.mboundView0.setTag(null);
        this.pinView.setTag(null);
        setRootTag(root);
        // Starts a full rebind so the first pass installs the text watcher and the item
        // background.
        invalidateAll();
    }

    /**
     * Requests a full rebind of every binding, including the one-time setup for pinView.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough: the 0x7 mask in executeBindings also matches it, so every
                // binding runs.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    /**
     * True while any flag bit is set; there are no included bindings to ask as well.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id for viewModel. Any other id is reported as not set.
        if (5 == variableId) {
            setViewModel((com.caldazo.telemonitoring.ui.dialogs.setpin.SetPinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldazo.telemonitoring.ui.dialogs.setpin.SetPinViewModel ViewModel) {
        // Stored before the flag is set, so a pass that sees flag 1 reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks viewModel dirty so the next pass re-registers on the new model's pin
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        // 5 is the viewModel property id, so observers of that property hear about the swap.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Only local field 0, the pin LiveData, is observed; any other id returns false and causes no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPin, int fieldId) {
        // fieldId 0 is a change of the LiveData value. Other ids leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change matters and a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change arriving mid-pass sets them again
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPinGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
        com.caldazo.telemonitoring.ui.dialogs.setpin.SetPinViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Example: after typing, only 0x1 is set, and 0x1 & 0x7 is non-zero. The pin is
        // re-registered and read here, while the 0x4 block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPin = viewModel.getPin();
            }

            // Runs even when viewModelPin is null, so slot 0 follows the current model rather
            // than a previous one.
            updateLiveDataRegistration(0, viewModelPin);

            if (viewModelPin != null) {
                // read viewModel.pin.getValue()
                viewModelPinGetValue = viewModelPin.getValue();
            }
        }
        // Only a full invalidation reaches here, so the watcher and background are set once, not
        // on each pin change.
        if ((dirtyFlags & 0x4L) != 0) {

            // Applies the pin_item_bg drawable through the project's own adapter.
            CustomAdapterKt.setItemBackgroundResource(this.pinView, com.caldazo.telemonitoring.R.drawable.pin_item_bg);
            // Only the inverse listener is passed; the three null callbacks leave the before, on
            // and after text hooks unset.
            TextViewBindingAdapter.setTextWatcher(this.pinView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any of the three flags. A null view model or null value sets null text.
            TextViewBindingAdapter.setText(this.pinView, viewModelPinGetValue);
        }
    }
    /**
     * All bits start set, so bindings count as pending before invalidateAll narrows them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pin
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
