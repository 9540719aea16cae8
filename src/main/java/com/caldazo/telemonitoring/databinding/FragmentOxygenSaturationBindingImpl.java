/*
 * Fills the oxygen saturation screen's view fields from a 19-slot array, tracks the view model's
 * currentHistory LiveData as local field 0, and drives an included title bar binding as a child.
 * Dirty flags record what changed: a new history value, a new view model, or a full invalidation.
 * executeBindings snapshots the flags and looks up the history and its isIrregular result. It then
 * applies the normal or emergency style to the monitor container, the image and the two value
 * texts, runs the tab and pager setup on full passes, and finally rebinds the title bar.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;

/**
 * Binds the oxygen saturation fragment layout: a tint driven by the view model's current history,
 * one-time tab and pager setup, and an included title bar binding.
 */
public class FragmentOxygenSaturationBindingImpl extends FragmentOxygenSaturationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view slot array has 19 entries. Slot 1 hosts the included title bar, whose binding
        // is stored in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"app_title_service_bar"},
            new int[] {8},
            new int[] {R.layout.app_title_service_bar});
        // Maps view ids to slots 9 through 18. These are views with no bound expressions, kept so
        // they can be exposed as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.monitor_view, 9);
        sViewsWithIds.put(R.id.os_oxygen_lin, 10);
        sViewsWithIds.put(R.id.os_label_oxygen_unit_txt, 11);
        sViewsWithIds.put(R.id.os_pulse_lin, 12);
        sViewsWithIds.put(R.id.os_heart_img, 13);
        sViewsWithIds.put(R.id.os_label_pulse_unit_txt, 14);
        sViewsWithIds.put(R.id.os_label_oxygen_saturation_txt, 15);
        sViewsWithIds.put(R.id.os_label_last_txt, 16);
        sViewsWithIds.put(R.id.os_info_time_txt, 17);
        sViewsWithIds.put(R.id.dots_tp, 18);
    }
    /**
     * The slot 0 root, kept only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The included title bar's own binding from slot 8. This class forwards invalidation, pending
     * checks, the lifecycle owner and execution to it.
     */
    @NonNull
    private final AppTitleServiceBarBinding appTitleServiceBarBinding;

    public FragmentOxygenSaturationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 here must match the slot count used in sIncludes, because every bindings[n] index
        // below reads from this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass receives views in its parameter order, not in slot order, so each bindings
     * index here must match the type cast beside it.
     */
    private FragmentOxygenSaturationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count. That one field, id 0, is the current history LiveData
        // tracked by onFieldChange.
        super(bindingComponent, root, 1
            , (com.caldazo.telemonitoring.utils.custom.DotsView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (com.caldazo.telemonitoring.utils.custom.EmergencyConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.caldazo.telemonitoring.utils.custom.CustomViewPager) bindings[7]
            );
        // Clearing the tags the layout used to locate bound views keeps them from being mistaken
        // for binding roots later.
        this.lblServiceLin.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 8 holds a binding object rather than a view, because sIncludes places the included
        // layout's binding there.
        this.appTitleServiceBarBinding = (AppTitleServiceBarBinding) bindings[8];
        // Registering the included binding lets the parent drive its rebinding and lifecycle.
        setContainedBinding(this.appTitleServiceBarBinding);
        // Slots 1 to 7 have no entry in sViewsWithIds. These six views and lblServiceLin fill
        // those slots, so their tags are cleared for the same reason.
        this.monitorCon.setTag(null);
        this.osOxygenImg.setTag(null);
        this.osOxygenTxt.setTag(null);
        this.osPulseTxt.setTag(null);
        this.osTp.setTag(null);
        this.osVp.setTag(null);
        // Marks the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Replaces the all-ones flags with flag 2, so the full setup runs once at construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only flag 2 (0x4) is enough. The 0x7 mask in executeBindings also covers
                // it, so the tint and the one-time tab setup both run.
                mDirtyFlags = 0x4L;
        }
        // Forwarded so the title bar also rebinds in full; its pass runs from executeBindingsOn
        // below.
        appTitleServiceBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, under the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included title bar counts too: a pending rebind there makes this whole binding
        // pending.
        if (appTitleServiceBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one this binding accepts. Any other id returns false so the
        // caller knows it was ignored.
        if (5 == variableId) {
            // The cast fails for an object of another type passed under id 5.
            setViewModel((com.caldazo.telemonitoring.ui.information.oxygensaturation.OxygenSaturationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldazo.telemonitoring.ui.information.oxygensaturation.OxygenSaturationViewModel ViewModel) {
        // Stored before the flag is set, so the next pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) marks a view model swap, so the history LiveData gets looked up and
            // re-registered.
            mDirtyFlags |= 0x2L;
        }
        // 5 is the viewModel property id, so observers of that property are told of the swap.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData in the included layout observes the same owner.
        appTitleServiceBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field. Changes to anything else are reported
                // as unhandled.
                return onChangeViewModelCurrentHistory((androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.OxygenSaturation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentHistory(androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.OxygenSaturation> ViewModelCurrentHistory, int fieldId) {
        // Field id 0 means the LiveData value itself changed, which sets flag 0 (0x1).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind for this change.
            return true;
        }
        // Other field ids return false and leave the flags as they were.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. Changes that arrive during binding
            // then schedule a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false when the view model, the LiveData, or its value is null, so a missing
        // reading shows the normal, non-emergency style.
        boolean viewModelCurrentHistoryIsIrregular = false;
        // Read once into a local, so the whole pass uses the same model even if setViewModel runs
        // meanwhile.
        com.caldazo.telemonitoring.ui.information.oxygensaturation.OxygenSaturationViewModel viewModel = mViewModel;
        com.caldazo.telemonitoring.models.OxygenSaturation viewModelCurrentHistoryValue = null;
        androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.OxygenSaturation> viewModelCurrentHistory = null;

        // Example: a new history value sets only 0x1, and 0x1 & 0x7 is non-zero. The lookup and
        // styling below run, while the 0x4 tab setup is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentHistory
                    viewModelCurrentHistory = viewModel.getCurrentHistory();
                }
                // Called even with null, so a swap to a null view model drops observation of the
                // old LiveData.
                updateLiveDataRegistration(0, viewModelCurrentHistory);


                if (viewModelCurrentHistory != null) {
                    // read viewModel.currentHistory.getValue()
                    viewModelCurrentHistoryValue = viewModelCurrentHistory.getValue();
                }


                // isIrregular drives every emergency style below, so a reading with isIrregular
                // false looks the same as no reading.
                if (viewModelCurrentHistoryValue != null) {
                    // read viewModel.currentHistory.getValue().isIrregular()
                    viewModelCurrentHistoryIsIrregular = viewModelCurrentHistoryValue.isIrregular();
                }
        }
        // Uses the same mask as the lookup, so the styles are applied whenever the values above
        // were recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            // monitorCon gets the flag alone, with no colors passed.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.monitorCon, viewModelCurrentHistoryIsIrregular);
            // Passes the normal and emergency oxygen drawables along with the flag.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergencyImageResource(this.osOxygenImg, viewModelCurrentHistoryIsIrregular, R.drawable.app_ic_oxygen_n_bd, R.drawable.app_ic_oxygen_n_bd_emergency);
            // Both value texts get the same pair of colors: black and the emergency color.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.osOxygenTxt, viewModelCurrentHistoryIsIrregular, R.color.colorBlack, R.color.colorEmergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.osPulseTxt, viewModelCurrentHistoryIsIrregular, R.color.colorBlack, R.color.colorEmergency);
        }
        // Flag 2 is set only by invalidateAll, so tab margins and disabled swiping are applied on
        // full rebinds only.
        if ((dirtyFlags & 0x4L) != 0) {

            // getDimension returns space_body in pixels as a float, the form setMarginsInTabs
            // takes here.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setMarginsInTabs(this.osTp, this.osTp.getResources().getDimension(R.dimen.space_body));
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEnabledSwipe(this.osVp, false);
        }
        // The included title bar is rebound after this layout, in the same pass.
        executeBindingsOn(appTitleServiceBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentHistory
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
