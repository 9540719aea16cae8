/*
 * Binds a BloodPressure record to the record dialog. It shows the reading's suggestion, remark and
 * irregular state, and edits only the remark back into the model. Construction maps 26 view slots,
 * clears lookup tags and schedules a first bind. setModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings copies and clears those bits under the
 * binding's lock before updating the views. The model's irregular flag drives the emergency
 * styling of the blood-pressure image, both reading texts and the monitor container, while one
 * InverseBindingListener copies remark edits back into the model.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.caldazo.engagecare.android.R;
import com.caldazo.telemonitoring.models.BloodPressure;

public class DialogBloodPressureRecordBindingImpl extends DialogBloodPressureRecordBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views that only need a reference to slots 10 to 25. Slot 0 is the root, and
        // slots 1 to 9 are the bound views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_user_inc, 10);
        sViewsWithIds.put(R.id.main_scroll, 11);
        sViewsWithIds.put(R.id.main_con, 12);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.monitor_view, 13);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.bp_sys_dia_lin, 14);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.bp_label_blood_pressure_unit_txt, 15);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.bp_pulse_lin, 16);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.bp_heart_img, 17);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.bp_label_pulse_unit_txt, 18);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.bp_label_blood_pressure_txt, 19);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.bp_label_last_txt, 20);
        sViewsWithIds.put(R.id.bp_info_time_txt, 21);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.other_lin, 22);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.suggestion_lin, 23);
        sViewsWithIds.put(R.id.save_btn, 24);
        sViewsWithIds.put(R.id.close_btn, 25);
    }
    // views
    @NonNull
    private final ConstraintLayout rootConstraint;
    /**
     * Slot 1 is a tagged container with no public field; it is held here so its tag can be
     * cleared.
     */
    @NonNull
    private final ConstraintLayout boundView1;

    /**
     * The 26 slots cover indexes 0 to 25, with the close button in the highest slot, 25.
     */
    public DialogBloodPressureRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the superclass expects, in its parameter order. The local field
     * count of 0 means no observable fields are watched.
     */
    private DialogBloodPressureRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.caldazo.telemonitoring.utils.custom.EmergencyConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.Button) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            );
        // The tags used during mapping are cleared on every bound view, including the two roots
        // kept only in this class.
        this.bpBloodPressureImg.setTag(null);
        this.bpPulseTxt.setTag(null);
        this.bpRemarkEdt.setTag(null);
        this.bpSysDiaTxt.setTag(null);
        this.rootConstraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraint.setTag(null);
        this.boundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        this.monitorCon.setTag(null);
        this.suggestionCon.setTag(null);
        this.suggestionTxt.setTag(null);
        this.warningImg.setTag(null);
        // Records this binding on the root view so it can be found from that view.
        setRootTag(root);
        // Schedules the first bind with bit 0x2, the only bit that attaches the remark watcher.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2. Because 0x2 falls inside the 0x3 mask, the next pass still
     * pushes every model value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set.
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

    /**
     * Only id 7 is accepted and it is routed to setModel; any other id returns false. A wrong
     * object type with id 7 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setModel((BloodPressure) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x1, notifies listeners of id 7 and requests a rebind; the views change only when
     * executeBindings runs.
     */
    @Override
    public void setModel(@Nullable BloodPressure Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Nothing inside the model is observed, so changes to it need another setModel or
     * invalidateAll to reach the views.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags in one locked step, so a setModel arriving mid-pass sets new
     * bits and triggers another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field java.lang.String Model.suggestionIcon
        java.lang.String modelSuggestionIcon = null;
        // field java.lang.String Model.remark
        java.lang.String modelRemark = null;
        // field java.lang.String Model.suggestionColor
        java.lang.String modelSuggestionColor = null;
        // field boolean Model.irregular
        boolean modelIrregular = false;
        // field java.lang.String Model.suggestion
        java.lang.String modelSuggestion = null;
        // Model
        BloodPressure model = mModel;
        // A nonzero result means either bit is set. For example, flags 0x1 after a later setModel
        // refresh every view but skip the watcher.
        long flag = dirtyFlags & 0x3L;
        if (flag != 0L) {
                // With a null model the strings stay null and modelIrregular stays false, so the
                // views get the non-emergency arguments.
                if (model != null) {
                    // read Model.suggestionIcon
                    modelSuggestionIcon = model.getSuggestionIcon();
                    // read Model.remark
                    modelRemark = model.getRemark();
                    // read Model.suggestionColor
                    modelSuggestionColor = model.getSuggestionColor();
                    // read Model.irregular
                    modelIrregular = model.isIrregular();
                    // read Model.suggestion
                    modelSuggestion = model.getSuggestion();
                }
        }
        if (flag != 0L) {

            // Passes the irregular flag together with two drawable ids; the adapter uses the flag
            // to choose between them.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergencyImageResource(this.bpBloodPressureImg, modelIrregular, com.caldazo.telemonitoring.R.drawable.app_ic_blood_pressure_n_bd, com.caldazo.telemonitoring.R.drawable.app_ic_blood_pressure_n_bd_emergency);
            // Only the color of the pulse text depends on the flag; this binding never sets its
            // text.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.bpPulseTxt, modelIrregular, com.caldazo.telemonitoring.R.color.colorBlack, com.caldazo.telemonitoring.R.color.colorEmergency);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.bpRemarkEdt, modelRemark);
            // The systolic and diastolic text gets the same flag-driven color treatment as the
            // pulse, and its text is not set here either.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.bpSysDiaTxt, modelIrregular, com.caldazo.telemonitoring.R.color.colorBlack, com.caldazo.telemonitoring.R.color.colorEmergency);
            // The monitor container receives the flag alone, with no resource ids.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.monitorCon, modelIrregular);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setColorStringText(this.suggestionCon, modelSuggestionColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suggestionTxt, modelSuggestion);
            // The icon is passed only as a string source, with the other adapter arguments null or
            // false.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setByteArrayImageUrl(this.warningImg, modelSuggestionIcon, ((byte[])(null)), ((java.lang.Integer)(null)), ((java.lang.Integer)(null)), false, ((java.lang.Boolean)(null)));
        }
        // Only the remark field is editable here, so a single watcher is attached, and only on
        // passes carrying 0x2.
        if ((dirtyFlags & 0x2L) != 0) {
                com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.bpRemarkEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)(null), (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)(null), bpRemarkEdtandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener bpRemarkEdtandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the remark text into whichever model is current when the edit happens.
        @Override
        public void onChange() {
            // Inverse of Model.remark
            //         is Model.setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.getText(bpRemarkEdt);
            // Model != null
            boolean modelJavaLangObjectNull = false;
            // Model
            BloodPressure model = mModel;

            // With no model set, the edited text is discarded.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setRemark(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
