/*
 * Keeps pinView's text and viewModel.confirmPin in step in both directions. setViewModel marks the
 * model and asks for a rebind; executeBindings then reads confirmPin, registers it in local slot 0
 * and copies its value into pinView. A later value change reaches onFieldChange, which marks
 * another rebind. Typing in pinView fires the inverse listener, which calls setValue on the
 * LiveData. LiveData changes arrive only after a lifecycle owner has been set on the binding.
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

/**
 * The dirty bits are 0x1 for confirmPin, 0x2 for the view model and 0x4 for the initial bind.
 * The read block uses mask 0x7, so any of the three causes a reread.
 */
public class FragmentConfirmPinBindingImpl extends FragmentConfirmPinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // pinView, slot 1, has no entry here: mapBindings finds it by its binding tag, which the
        // constructor later clears, and the root takes slot 0.
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.title_txt, 3);
        sViewsWithIds.put(R.id.pin_kb, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener pinViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the view's text back into viewModel.confirmPin
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(pinView);
            // localize variables for thread safety
            com.caldazo.telemonitoring.ui.dialogs.setpin.SetPinViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no model or a null confirmPin the typed text is dropped, for example while
            // setViewModel has not yet been called.
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPin = viewModel.getConfirmPin();

                boolean viewModelConfirmPinJavaLangObjectNull = (viewModelConfirmPin) != (null);
                if (viewModelConfirmPinJavaLangObjectNull) {
                    // MutableLiveData.setValue must run on the main thread, and text-change
                    // callbacks from the view arrive there.
                    viewModelConfirmPin.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // Properties
    private long mDirtyFlags = -1L;

    /**
     * The field starts at -1, which sets every bit, but invalidateAll at the end of construction
     * replaces it with 0x4 before any bind.
     */
    public FragmentConfirmPinBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, 0, is used to observe confirmPin.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.caldazo.telemonitoring.utils.custom.PinKeyboard) bindings[4]
            , (com.mukesh.OtpView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pinView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This marks only the initial-bind bit; that bit both triggers the reread and installs
            // the background and the watcher once.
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
        // The value 5 is the generated viewModel id, and it is the same id the other binding uses.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in the model bit without clearing the others, so a pending initial bind still
            // installs the watcher.
            mDirtyFlags |= 0x2L;
        }
        // Announces id 5 so that observers of this binding's viewModel property hear about the
        // change.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true tells ViewDataBinding the change was handled, and ViewDataBinding
                // then requests a rebind.
                return onChangeViewModelConfirmPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmPin, int fieldId) {
        // LiveData changes report field id 0, so every new confirmPin value sets bit 0x1.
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
            // The flags are taken and reset under the lock, so changes during the bind trigger
            // another pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPin = null;
        java.lang.String viewModelConfirmPinGetValue = null;
        com.caldazo.telemonitoring.ui.dialogs.setpin.SetPinViewModel viewModel = mViewModel;

        // For example, a pass with only 0x2 set rereads confirmPin and resets the text but skips
        // the 0x4 block below, while the first pass, 0x4, runs both.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelConfirmPin = viewModel.getConfirmPin();
                }

                // This is called with null when there is no model, which unhooks any LiveData
                // observed before.
                updateLiveDataRegistration(0, viewModelConfirmPin);

                if (viewModelConfirmPin != null) {
                    // read viewModel.confirmPin.getValue()
                    viewModelConfirmPinGetValue = viewModelConfirmPin.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The background resource and the text watcher are set only once, on the initial-bind
            // pass.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setItemBackgroundResource(this.pinView, com.caldazo.telemonitoring.R.drawable.pin_item_bg);
            // The watcher goes in before the setText below, so a model value can already reach the
            // inverse listener, which writes the same string back once.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // which ends the loop of a listener write-back causing yet another rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinView, viewModelConfirmPinGetValue);
        }
    }
}
