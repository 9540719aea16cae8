/*
 * Binds the export screen's views to an ExportViewModel. Six checkboxes are two-way bound to
 * Boolean LiveData flags, the export button's enabled state follows another flag, and two date
 * fields show the since and to dates of an export payload. A long bit mask, mDirtyFlags, records
 * what changed: bits 0x1 to 0x80 are set by onFieldChange when a registered LiveData fires, 0x100
 * by setViewModel, and 0x200 by invalidateAll. executeBindings takes and clears that mask under a
 * lock, re-reads only the touched LiveData, re-registers observers and pushes values into views.
 * Checkbox taps flow back through the InverseBindingListener fields, which write the new state
 * into the matching LiveData.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;

/**
 * The view references used here (the checkboxes, exportBtn, exportDateFrom and exportDateTo) and
 * mViewModel come from the superclass, filled by the private constructor's super call.
 */
public class FragmentExportBindingImpl extends FragmentExportBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two view ids that have no bound expressions to slots 10 and 11 of the bindings
     * array, so mapBindings can find them by id. Slots 0 to 9 are the views whose tags the
     * constructor clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.export_select_item_con, 10);
        sViewsWithIds.put(R.id.bottom_con, 11);
    }
    /**
     * The layout root, taken from bindings[0]; it is kept apart from the superclass view fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener exportBloodOxygenChkandroidCheckedAttrChanged = new InverseBindingListener() {
        // Fires when the blood-oxygen checkbox changes state, once executeBindings has attached
        // this listener through setListeners.
        @Override
        public void onChange() {
            // The checked state is read before any null checks, so the view's state is captured
            // even when nothing can receive it.
            boolean callbackArg_0 = exportBloodOxygenChk.isChecked();
            // localize variables for thread safety
            // viewModel.bloodOxygenChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBloodOxygenChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bloodOxygenChecked != null
            boolean viewModelBloodOxygenCheckedJavaLangObjectNull = false;
            // viewModel
            com.caldazo.telemonitoring.ui.export.ExportViewModel viewModel = mViewModel;



            // mViewModel was copied to a local above, so a concurrent setViewModel cannot swap it
            // between the null check and the use. If the model or its LiveData is null, the tap is
            // dropped and only the checkbox shows the new state.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBloodOxygenChecked = viewModel.isBloodOxygenChecked();

                viewModelBloodOxygenCheckedJavaLangObjectNull = (viewModelBloodOxygenChecked) != (null);
                if (viewModelBloodOxygenCheckedJavaLangObjectNull) {




                    // Writing the LiveData makes its observer call onFieldChange(1), setting bit
                    // 0x2 and scheduling a rebind. The rebind then calls setChecked with the same
                    // value, and CompoundButtonBindingAdapter.setChecked does nothing when the
                    // state already matches, which ends the loop. setValue is LiveData's
                    // main-thread setter.
                    viewModelBloodOxygenChecked.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener exportBloodPressureChkandroidCheckedAttrChanged = new InverseBindingListener() {
        // Same pattern as the blood-oxygen handler, targeting isBloodPressureChecked(). Its write
        // comes back through slot 6 as dirty bit 0x40.
        @Override
        public void onChange() {
            boolean callbackArg_0 = exportBloodPressureChk.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bloodPressureChecked != null
            boolean viewModelBloodPressureCheckedJavaLangObjectNull = false;
            // viewModel
            com.caldazo.telemonitoring.ui.export.ExportViewModel viewModel = mViewModel;
            // viewModel.bloodPressureChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBloodPressureChecked = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBloodPressureChecked = viewModel.isBloodPressureChecked();

                viewModelBloodPressureCheckedJavaLangObjectNull = (viewModelBloodPressureChecked) != (null);
                if (viewModelBloodPressureCheckedJavaLangObjectNull) {




                    viewModelBloodPressureChecked.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener exportBloodSugarChkandroidCheckedAttrChanged = new InverseBindingListener() {
        // Same pattern, targeting isBloodSugarChecked(). The write comes back through slot 4 as
        // bit 0x10.
        @Override
        public void onChange() {
            boolean callbackArg_0 = exportBloodSugarChk.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bloodSugarChecked != null
            boolean viewModelBloodSugarCheckedJavaLangObjectNull = false;
            // viewModel
            com.caldazo.telemonitoring.ui.export.ExportViewModel viewModel = mViewModel;
            // viewModel.bloodSugarChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBloodSugarChecked = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBloodSugarChecked = viewModel.isBloodSugarChecked();

                viewModelBloodSugarCheckedJavaLangObjectNull = (viewModelBloodSugarChecked) != (null);
                if (viewModelBloodSugarCheckedJavaLangObjectNull) {




                    viewModelBloodSugarChecked.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener exportInsulinChkandroidCheckedAttrChanged = new InverseBindingListener() {
        // Same pattern, targeting isInsulinChecked(). The write comes back through slot 5 as bit
        // 0x20.
        @Override
        public void onChange() {
            boolean callbackArg_0 = exportInsulinChk.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.insulinChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInsulinChecked = null;
            // viewModel.insulinChecked != null
            boolean viewModelInsulinCheckedJavaLangObjectNull = false;
            // viewModel
            com.caldazo.telemonitoring.ui.export.ExportViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInsulinChecked = viewModel.isInsulinChecked();

                viewModelInsulinCheckedJavaLangObjectNull = (viewModelInsulinChecked) != (null);
                if (viewModelInsulinCheckedJavaLangObjectNull) {




                    viewModelInsulinChecked.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener exportTemperatureChkandroidCheckedAttrChanged = new InverseBindingListener() {
        // Same pattern, targeting isTemperatueChecked(). The write comes back through slot 3 as
        // bit 0x8.
        @Override
        public void onChange() {
            boolean callbackArg_0 = exportTemperatureChk.isChecked();
            // localize variables for thread safety
            // viewModel.temperatueChecked != null
            boolean viewModelTemperatueCheckedJavaLangObjectNull = false;
            // viewModel
            com.caldazo.telemonitoring.ui.export.ExportViewModel viewModel = mViewModel;
            // viewModel.temperatueChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTemperatueChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTemperatueChecked = viewModel.isTemperatueChecked();

                viewModelTemperatueCheckedJavaLangObjectNull = (viewModelTemperatueChecked) != (null);
                if (viewModelTemperatueCheckedJavaLangObjectNull) {




                    viewModelTemperatueChecked.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener exportWeightChkandroidCheckedAttrChanged = new InverseBindingListener() {
        // Same pattern, targeting isBodyWeightChecked(). The write comes back through slot 0 as
        // bit 0x1.
        @Override
        public void onChange() {
            boolean callbackArg_0 = exportWeightChk.isChecked();
            // localize variables for thread safety
            // viewModel.bodyWeightChecked != null
            boolean viewModelBodyWeightCheckedJavaLangObjectNull = false;
            // viewModel
            com.caldazo.telemonitoring.ui.export.ExportViewModel viewModel = mViewModel;
            // viewModel.bodyWeightChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBodyWeightChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBodyWeightChecked = viewModel.isBodyWeightChecked();

                viewModelBodyWeightCheckedJavaLangObjectNull = (viewModelBodyWeightChecked) != (null);
                if (viewModelBodyWeightCheckedJavaLangObjectNull) {




                    viewModelBodyWeightChecked.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with all bits set, but the constructor's invalidateAll then overwrites it with 0x200.
     * Bits 0x1 to 0x80 mirror LiveData slots 0 to 7, 0x100 marks a new view model, and 0x200 marks
     * a full rebind.
     */
    private long mDirtyFlags = -1L;


    /**
     * mapBindings walks the inflated tree and collects 12 views into an array, indexed by tag
     * number or by the sViewsWithIds table.
     */
    public FragmentExportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to super is the number of LiveData observer slots (0 to 7) that
     * updateLiveDataRegistration and onFieldChange use. The array indices must match the slots in
     * sViewsWithIds: 10 is export_select_item_con and 11 is bottom_con.
     */
    private FragmentExportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.Button) bindings[9]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[7]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[8]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[5]
            );
        // Clears the tags that mapBindings used to locate each view, so the tags no longer carry
        // binding markers.
        this.exportBloodOxygenChk.setTag(null);
        this.exportBloodPressureChk.setTag(null);
        this.exportBloodSugarChk.setTag(null);
        this.exportBtn.setTag(null);
        this.exportDateFrom.setTag(null);
        this.exportDateTo.setTag(null);
        this.exportInsulinChk.setTag(null);
        this.exportTemperatureChk.setTag(null);
        this.exportWeightChk.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first pass, which fills every view and attaches the checkbox listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x200 is included in every mask tested in
                // executeBindings, so this one bit forces every LiveData read and every view
                // write, and it is the only bit that reattaches the listeners.
                mDirtyFlags = 0x200L;
        }
        // Posts the pass rather than running it, so several invalidations before the next frame
        // collapse into one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, whether from a LiveData change, a new model or a full invalidation,
            // counts as unbound work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the viewModel variable, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false and nothing is stored, so callers can
        // tell the variable does not exist here.
        if (5 == variableId) {
            setViewModel((com.caldazo.telemonitoring.ui.export.ExportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldazo.telemonitoring.ui.export.ExportViewModel ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized. Bit 0x100
        // is included in every LiveData block's mask, so the next pass re-reads and re-registers
        // all eight LiveData from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding's own viewModel property, separately from rebinding
        // the views.
        notifyPropertyChanged(5);
        // Without this request, the new model would not reach the views until some other change
        // triggered a pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // weight, 1 oxygen, 2 enable-export, 3 temperature, 4 sugar, 5 insulin, 6 pressure, 7
        // export payload. The boolean result tells the base class whether a rebind is needed, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBodyWeightChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBloodOxygenChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEnableExport((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsTemperatueChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsBloodSugarChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsInsulinChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsBloodPressureChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelExportPayload((androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.dto.ExportDTO>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks slot 0 dirty, as bit 0x1. Any other id returns false, so no rebind is
     * requested. The seven handlers below follow the same rule with their own bits.
     */
    private boolean onChangeViewModelIsBodyWeightChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBodyWeightChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsBloodOxygenChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBloodOxygenChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsEnableExport(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEnableExport, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsTemperatueChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTemperatueChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsBloodSugarChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBloodSugarChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsInsulinChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInsulinChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsBloodPressureChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBloodPressureChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The payload slot sets 0x80, which refreshes both date fields together, because they are read
     * from the same ExportDTO.
     */
    private boolean onChangeViewModelExportPayload(androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.dto.ExportDTO> ViewModelExportPayload, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under one lock. A change that arrives while views are being
        // updated therefore sets a fresh bit and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.bloodOxygenChecked.getValue()
        boolean viewModelBloodOxygenCheckedGetValue = false;
        // viewModel.exportPayload
        androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.dto.ExportDTO> viewModelExportPayload = null;
        // viewModel.isBloodPressureChecked()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBloodPressureChecked = null;
        // viewModel.isBloodSugarChecked()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBloodSugarChecked = null;
        // viewModel.exportPayload.getValue()
        com.caldazo.telemonitoring.models.dto.ExportDTO viewModelExportPayloadGetValue = null;
        // viewModel.isTemperatueChecked()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTemperatueChecked = null;
        // viewModel.isInsulinChecked()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsInsulinChecked = null;
        // viewModel.bodyWeightChecked.getValue()
        boolean viewModelBodyWeightCheckedGetValue = false;
        // viewModel.isEnableExport()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEnableExport = null;
        // viewModel.isInsulinChecked().getValue()
        boolean viewModelIsInsulinCheckedGetValue = false;
        // viewModel.bloodPressureChecked.getValue()
        boolean viewModelBloodPressureCheckedGetValue = false;
        // viewModel.isTemperatueChecked().getValue()
        boolean viewModelIsTemperatueCheckedGetValue = false;
        // viewModel
        com.caldazo.telemonitoring.ui.export.ExportViewModel viewModel = mViewModel;
        // viewModel.exportPayload.getValue() != null
        boolean viewModelExportPayloadGetValueJavaLangObjectNull = false;
        // viewModel.isBodyWeightChecked()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBodyWeightChecked = null;
        // viewModel.bloodSugarChecked.getValue()
        boolean viewModelBloodSugarCheckedGetValue = false;
        // viewModel.isEnableExport().getValue()
        boolean viewModelIsEnableExportGetValue = false;
        // viewModel.isBloodOxygenChecked()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBloodOxygenChecked = null;
        // viewModel.isBloodOxygenChecked().getValue()
        boolean viewModelIsBloodOxygenCheckedGetValue = false;
        // viewModel.isBodyWeightChecked().getValue()
        boolean viewModelIsBodyWeightCheckedGetValue = false;
        // These locals keep their defaults (false or null) whenever the model, a LiveData or the
        // payload is null, and those defaults are what the views receive.
        java.util.Date viewModelExportPayloadGetValueToDate = null;
        java.util.Date viewModelExportPayloadGetValueSinceDate = null;

        // 0x3ff covers all ten dirty bits; if none is set, no reads are done.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is 0x1 (weight changed), 0x100 (new model) or 0x200 (full rebind). For
            // example, a weight-only change leaves dirty = 0x1, so only this block and the weight
            // setChecked at the end run, and the other checkboxes are untouched.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bodyWeightChecked
                        viewModelIsBodyWeightChecked = viewModel.isBodyWeightChecked();
                    }
                    // Moves slot 0's observer to the current LiveData, or drops it when the value
                    // is null. This registration is what later calls onFieldChange(0, ...).
                    updateLiveDataRegistration(0, viewModelIsBodyWeightChecked);


                // safeUnbox turns a null Boolean into false, so an unset flag shows as unchecked.
                if (viewModelIsBodyWeightChecked != null) {
                    // read viewModel.bodyWeightChecked.getValue()
                    viewModelIsBodyWeightCheckedGetValue = ViewDataBinding.safeUnbox(viewModelIsBodyWeightChecked.getValue());
                }


                // read viewModel.bodyWeightChecked.getValue()
                viewModelBodyWeightCheckedGetValue = viewModelIsBodyWeightCheckedGetValue;
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bloodOxygenChecked
                        viewModelIsBloodOxygenChecked = viewModel.isBloodOxygenChecked();
                    }
                    updateLiveDataRegistration(1, viewModelIsBloodOxygenChecked);


                if (viewModelIsBloodOxygenChecked != null) {
                    // read viewModel.bloodOxygenChecked.getValue()
                    viewModelIsBloodOxygenCheckedGetValue = ViewDataBinding.safeUnbox(viewModelIsBloodOxygenChecked.getValue());
                }


                // read viewModel.bloodOxygenChecked.getValue()
                viewModelBloodOxygenCheckedGetValue = viewModelIsBloodOxygenCheckedGetValue;
            }
            // 0x304 covers the enable-export flag, which only drives exportBtn's enabled state and
            // has no inverse listener.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnableExport
                        viewModelIsEnableExport = viewModel.isEnableExport();
                    }
                    updateLiveDataRegistration(2, viewModelIsEnableExport);


                if (viewModelIsEnableExport != null) {
                    // read viewModel.isEnableExport.getValue()
                    viewModelIsEnableExportGetValue = ViewDataBinding.safeUnbox(viewModelIsEnableExport.getValue());
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTemperatueChecked()
                        viewModelIsTemperatueChecked = viewModel.isTemperatueChecked();
                    }
                    updateLiveDataRegistration(3, viewModelIsTemperatueChecked);


                if (viewModelIsTemperatueChecked != null) {
                    // read viewModel.isTemperatueChecked().getValue()
                    viewModelIsTemperatueCheckedGetValue = ViewDataBinding.safeUnbox(viewModelIsTemperatueChecked.getValue());
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBloodSugarChecked()
                        viewModelIsBloodSugarChecked = viewModel.isBloodSugarChecked();
                    }
                    updateLiveDataRegistration(4, viewModelIsBloodSugarChecked);


                if (viewModelIsBloodSugarChecked != null) {
                    // read viewModel.isBloodSugarChecked().getValue()
                    viewModelBloodSugarCheckedGetValue = ViewDataBinding.safeUnbox(viewModelIsBloodSugarChecked.getValue());
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInsulinChecked()
                        viewModelIsInsulinChecked = viewModel.isInsulinChecked();
                    }
                    updateLiveDataRegistration(5, viewModelIsInsulinChecked);


                if (viewModelIsInsulinChecked != null) {
                    // read viewModel.isInsulinChecked().getValue()
                    viewModelIsInsulinCheckedGetValue = ViewDataBinding.safeUnbox(viewModelIsInsulinChecked.getValue());
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBloodPressureChecked()
                        viewModelIsBloodPressureChecked = viewModel.isBloodPressureChecked();
                    }
                    updateLiveDataRegistration(6, viewModelIsBloodPressureChecked);


                if (viewModelIsBloodPressureChecked != null) {
                    // read viewModel.isBloodPressureChecked().getValue()
                    viewModelBloodPressureCheckedGetValue = ViewDataBinding.safeUnbox(viewModelIsBloodPressureChecked.getValue());
                }
            }
            // 0x380 covers the export payload. If the LiveData or its value is null, both dates
            // stay null and are passed to setDateTextFormat as null.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exportPayload
                        viewModelExportPayload = viewModel.getExportPayload();
                    }
                    updateLiveDataRegistration(7, viewModelExportPayload);


                if (viewModelExportPayload != null) {
                    // read viewModel.exportPayload.getValue()
                    viewModelExportPayloadGetValue = viewModelExportPayload.getValue();
                }
                // read viewModel.exportPayload.getValue() != null
                viewModelExportPayloadGetValueJavaLangObjectNull = (viewModelExportPayloadGetValue) != (null);
                if (viewModelExportPayloadGetValueJavaLangObjectNull) {


                    // read viewModel.exportPayload.getValue().toDate
                    viewModelExportPayloadGetValueToDate = viewModelExportPayloadGetValue.getToDate();
                    // read viewModel.exportPayload.getValue().sinceDate
                    viewModelExportPayloadGetValueSinceDate = viewModelExportPayloadGetValue.getSinceDate();
                }
            }
        }
        // Runs on oxygen changes, a new model or a full rebind, matching the 0x302 read block
        // above.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.exportBloodOxygenChk, viewModelBloodOxygenCheckedGetValue);
        }
        // Listeners are attached only on a full invalidation. A new view model (0x100) does not
        // need them reattached, because each listener reads mViewModel when it fires.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.exportBloodOxygenChk, (android.widget.CompoundButton.OnCheckedChangeListener)null, exportBloodOxygenChkandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.exportBloodPressureChk, (android.widget.CompoundButton.OnCheckedChangeListener)null, exportBloodPressureChkandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.exportBloodSugarChk, (android.widget.CompoundButton.OnCheckedChangeListener)null, exportBloodSugarChkandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.exportInsulinChk, (android.widget.CompoundButton.OnCheckedChangeListener)null, exportInsulinChkandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.exportTemperatureChk, (android.widget.CompoundButton.OnCheckedChangeListener)null, exportTemperatureChkandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.exportWeightChk, (android.widget.CompoundButton.OnCheckedChangeListener)null, exportWeightChkandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.exportBloodPressureChk, viewModelBloodPressureCheckedGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.exportBloodSugarChk, viewModelBloodSugarCheckedGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Export can only be pressed while the model's enable flag is true. A missing model or
            // flag leaves the button disabled.
            this.exportBtn.setEnabled(viewModelIsEnableExportGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Both fields use the same day/month/four-digit-year pattern and are refreshed
            // together whenever bit 0x80 or a full rebind is pending.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setDateTextFormat(this.exportDateFrom, viewModelExportPayloadGetValueSinceDate, "dd/MM/yyyy");
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setDateTextFormat(this.exportDateTo, viewModelExportPayloadGetValueToDate, "dd/MM/yyyy");
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.exportInsulinChk, viewModelIsInsulinCheckedGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.exportTemperatureChk, viewModelIsTemperatueCheckedGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Uses the weight value copied from the 0x301 block, so this write runs exactly when
            // that block ran.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.exportWeightChk, viewModelBodyWeightCheckedGetValue);
        }
    }
}
