/*
 * Keeps three text views of a notification detail screen in step with the view model's selected
 * notification. Each kind of change sets its own bit in mDirtyFlags. setViewModel sets one bit. A
 * change in the observed selectedItem LiveData sets another through onFieldChange, and
 * invalidateAll sets a third. Each then asks for a rebind, and executeBindings takes and clears
 * the bits under the lock and passes title, content and detail through setTextHtml.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldazo.engagecare.android.R;

public class FragmentNotificationDetailBindingImpl extends FragmentNotificationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views found by resource id to their slot in the bindings array that the private
     * constructor reads by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The time view is mapped at slot 4 and handed to the superclass, but executeBindings
        // never writes to it.
        sViewsWithIds.put(R.id.time_txt, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks a selectedItem value change, 0x2 a new view model and 0x4 a full invalidation.
     * Starting at -1 sets every bit until invalidateAll in the constructor replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentNotificationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentNotificationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, index 0, which executeBindings uses for the
        // selectedItem LiveData.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.contentTxt.setTag(null);
        this.detailTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTxt.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the text views are filled before any value changes.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops earlier bits, but 0x4 alone still passes the 0x7
            // mask, so every value is read again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 5, the id setViewModel announces through notifyPropertyChanged, is accepted; any
        // other id returns false.
        if (5 == variableId) {
            setViewModel((com.caldazo.telemonitoring.ui.notification.NotificationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.caldazo.telemonitoring.ui.notification.NotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps bits already pending, so an earlier selectedItem change is not lost before
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectedItem((androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Notification>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelectedItem(androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Notification> ViewModelSelectedItem, int fieldId) {
        // A fieldId of 0 covers a change of the LiveData value. Returning true after setting 0x1
        // lets the caller schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedItemContent = null;
        java.lang.String viewModelSelectedItemDetail = null;
        java.lang.String viewModelSelectedItemTitle = null;
        com.caldazo.telemonitoring.ui.notification.NotificationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Notification> viewModelSelectedItem = null;
        com.caldazo.telemonitoring.models.Notification viewModelSelectedItemValue = null;

        // Any of the three bits forces a full re-read. For example, a new selected notification
        // gives dirtyFlags 0x1, and 0x1 & 0x7 = 1, so title, content and detail are fetched again.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.selectedItem
                viewModelSelectedItem = viewModel.getSelectedItem();
            }
            // Registering the current LiveData, or null when there is no view model, moves the
            // slot 0 observer off any earlier view model's selectedItem.
            updateLiveDataRegistration(0, viewModelSelectedItem);


            if (viewModelSelectedItem != null) {
                // read viewModel.selectedItem.getValue()
                viewModelSelectedItemValue = viewModelSelectedItem.getValue();
            }

            // With no view model or no selected notification, the three strings stay null and
            // setTextHtml receives null for each view.
            if (viewModelSelectedItemValue != null) {
                // read viewModel.selectedItem.getValue().title
                viewModelSelectedItemTitle = viewModelSelectedItemValue.getTitle();
                // read viewModel.selectedItem.getValue().content
                viewModelSelectedItemContent = viewModelSelectedItemValue.getContent();
                // read viewModel.selectedItem.getValue().detail
                viewModelSelectedItemDetail = viewModelSelectedItemValue.getDetail();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setTextHtml(this.contentTxt, viewModelSelectedItemContent);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setTextHtml(this.detailTxt, viewModelSelectedItemDetail);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setTextHtml(this.titleTxt, viewModelSelectedItemTitle);
        }
    }

}
