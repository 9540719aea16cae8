/*
 * Keeps the country dialog's search field in two-way sync with the view model's keyword LiveData.
 * A new view model sets bit 0x2, a keyword change sets 0x1, and invalidateAll sets 0x4. Each of
 * these schedules a rebind, and executeBindings then reads the keyword and writes it into
 * searchEdt. When the user edits the field, the inverse listener pushes the text into the keyword
 * with setValue. The text watcher is attached only on a full invalidation.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.caldazo.engagecare.android.R;

public class DialogCountryBindingImpl extends DialogCountryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 (search field) and 2 (inner container) have no id entry because they are found by
     * tag. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_inc, 3);
        sViewsWithIds.put(R.id.close_btn, 4);
        sViewsWithIds.put(R.id.title_txt, 5);
        sViewsWithIds.put(R.id.data_rev, 6);
    }

    // Writes the search text back into the view model's keyword
    private InverseBindingListener searchEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean viewModelJavaLangObjectNull = false;
            // Reads the text first. If the view model or its keyword LiveData is null, the text is
            // discarded.
            java.lang.String callbackArg_0 = com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.getText(searchEdt);
            com.caldazo.telemonitoring.ui.dialogs.country.CountryViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull_1 = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> callObj = null;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);


            viewModelJavaLangObjectNull_1 = viewModelJavaLangObjectNull;
            if (viewModelJavaLangObjectNull_1) {




                // read viewModel.getKeyword()
                viewModelKeyword = viewModel.getKeyword();


                callObj = viewModelKeyword;

                viewModelJavaLangObjectNull = (callObj) != (null);
                if (viewModelJavaLangObjectNull) {


                    // setValue notifies observers, and this binding is one of them. An edit
                    // therefore sets bit 0x1 and schedules a rebind that writes the keyword back
                    // into the field.
                    callObj.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public DialogCountryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the search field, the inner container, and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogCountryBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field, slot 0, which is the keyword LiveData.
        super(bindingComponent, root, 1
                , (android.widget.ImageButton) bindings[4]
                , (com.caldazo.telemonitoring.utils.custom.CustomRecyclerView) bindings[6]
                , (android.view.View) bindings[3]
                , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner container is found by tag and has no public field. Its tag is cleared here,
        // just like the root's.
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.searchEdt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 also makes executeBindings attach the text watcher, and the constructor sets
                // it, so the watcher is present after the first binding.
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
        // Only the view model id is accepted. Other ids return false.
        if (5 == variableId) {
            setViewModel((com.caldazo.telemonitoring.ui.dialogs.country.CountryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldazo.telemonitoring.ui.dialogs.country.CountryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass read the keyword from the new model and re-register its
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        // Reports the change of the view model property to this binding's observers.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field. Any other local field id returns false.
                return onChangeViewModelKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeyword, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and asks for a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. Bits set during binding remain for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKeywordValue = null;
        com.caldazo.telemonitoring.ui.dialogs.country.CountryViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword = null;

        // 0x7 matches any of the three causes. For example, after a keyword edit the flags are
        // 0x1, and 0x1 & 0x7 is nonzero, so the keyword is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getKeyword()
                    viewModelKeyword = viewModel.getKeyword();
                }
                // Called even with null. Passing null removes the observer from a keyword LiveData
                // registered before, so an old model stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelKeyword);


                if (viewModelKeyword != null) {
                    // read viewModel.getKeyword().getValue()
                    viewModelKeywordValue = viewModelKeyword.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The field receives null when the view model or the keyword LiveData is missing.
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.searchEdt, viewModelKeywordValue);
        }
        // With flags of 0x1 or 0x2, bit 0x4 is clear, so the watcher is not added a second time.
        if ((dirtyFlags & 0x4L) != 0) {

            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.searchEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)searchEdtandroidTextAttrChanged);
        }
    }
}
