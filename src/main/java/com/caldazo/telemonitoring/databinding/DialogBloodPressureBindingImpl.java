/*
 * Binds a BloodPressure model to the blood-pressure dialog layout in both directions. The
 * constructor finds the layout's views by slot index, clears their lookup tags and schedules a
 * first bind. setModel and invalidateAll record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits, copies the model's values into the
 * views and, on a full pass, attaches text watchers. Those watchers are the four
 * InverseBindingListener fields, which parse each edited field back into the model's dia,
 * heartRate, remark or sys. Every read and write of mDirtyFlags happens under the binding's own
 * lock.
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

public class DialogBloodPressureBindingImpl extends DialogBloodPressureBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings is given none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource ids of views that only need a reference to slots 9 to 17 of the
        // bindings array. Slot 0 is the root, and slots 1 to 8 are the bound views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 9);
        sViewsWithIds.put(R.id.title_txt, 10);
        sViewsWithIds.put(R.id.main_scroll, 11);
        sViewsWithIds.put(R.id.main_con, 12);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.edt_con, 13);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.slash_txt, 14);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.date_lbl_txt, 15);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.suggestion_lin, 16);
        sViewsWithIds.put(R.id.save_btn, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout rootConstraint;

    /**
     * mapBindings walks the root and fills an array of 18 slots, indexes 0 to 17. The size must
     * exceed the highest slot used, 17 for the save button, or that view would not be mapped.
     */
    public DialogBloodPressureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes them to the superclass in its parameter order.
     * Because the local field count is 0, no observable fields are watched, which is why
     * onFieldChange has nothing to handle.
     */
    private DialogBloodPressureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[2]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[3]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[5]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[1]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            );
        // The tags that mapping relied on are cleared so the bound views keep no leftover tag
        // values.
        this.bpDiaEdt.setTag(null);
        this.bpPulseEdt.setTag(null);
        this.bpRemarkEdt.setTag(null);
        this.bpSysEdt.setTag(null);
        // Slot 0 is the root layout, held privately because the base class exposes no field for
        // it.
        this.rootConstraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraint.setTag(null);
        this.measureDateTxt.setTag(null);
        this.suggestionCon.setTag(null);
        this.suggestionTxt.setTag(null);
        this.warningImg.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind. That pass carries bit 0x2, which is the only bit that attaches
        // the text watchers.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of OR-ing, so a pending 0x1 is dropped. Nothing is lost:
     * for flags 0x1, this sets 0x2, and 0x2 & 0x3 is still nonzero, so executeBindings pushes the
     * model values as well as attaching the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; there are no child bindings to check.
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
     * Only variable id 7 is accepted, and it is routed to setModel; any other id returns false and
     * changes nothing. Passing a non-BloodPressure object with id 7 throws ClassCastException at
     * the cast.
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
     * Stores the reference, sets bit 0x1, notifies listeners of id 7 and requests a rebind. The
     * views are updated later in executeBindings, not inside this call.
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
     * No observable fields are registered, so changes made inside the BloodPressure object never
     * trigger a rebind on their own. The caller must call setModel again or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them in one locked step. A setModel that arrives while this
        // method runs sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field java.lang.Float Model.dia
        java.lang.Float modelDia = null;
        // field java.lang.Integer Model.heartRate
        java.lang.Integer modelHeartRate = null;
        // field java.lang.String Model.suggestionIcon
        java.lang.String modelSuggestionIcon = null;
        // field java.lang.String Model.remark
        java.lang.String modelRemark = null;
        // field java.lang.String Model.suggestionColor
        java.lang.String modelSuggestionColor = null;
        // field java.lang.Float Model.sys
        java.lang.Float modelSys = null;
        // field java.lang.String Model.suggestion
        java.lang.String modelSuggestion = null;
        // field java.util.Date Model.measureDate
        java.util.Date modelMeasureDate = null;
        // Model
        BloodPressure model = mModel;
        // The mask 0x3 is nonzero when either bit is set. For example, construction followed by
        // setModel gives 0x3, so values are pushed and watchers attached; a later setModel alone
        // gives 0x1, so values are pushed only.
        long flag = dirtyFlags & 0x3L;
        if (flag != 0L) {
                // With a null model every local keeps its null default, so each view below is
                // bound with null.
                if (model != null) {
                    // read Model.dia
                    modelDia = model.getDia();
                    // read Model.heartRate
                    modelHeartRate = model.getHeartRate();
                    // read Model.suggestionIcon
                    modelSuggestionIcon = model.getSuggestionIcon();
                    // read Model.remark
                    modelRemark = model.getRemark();
                    // read Model.suggestionColor
                    modelSuggestionColor = model.getSuggestionColor();
                    // read Model.sys
                    modelSys = model.getSys();
                    // read Model.suggestion
                    modelSuggestion = model.getSuggestion();
                    // read Model.measureDate
                    modelMeasureDate = model.getMeasureDate();
                }
        }
        if (flag != 0L) {

            // The dia and sys fields receive Floats and the pulse field an Integer, matching the
            // types their watchers parse back.
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.bpDiaEdt, modelDia);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.bpPulseEdt, modelHeartRate);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.bpRemarkEdt, modelRemark);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.bpSysEdt, modelSys);
            // The measure date is shown as text using the pattern string passed with it.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setDateTextFormat(this.measureDateTxt, modelMeasureDate, "dd/MM/yyyy HH:mm");
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setColorStringText(this.suggestionCon, modelSuggestionColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suggestionTxt, modelSuggestion);
            // The suggestion icon is passed only as a string source; the byte array, both Integers
            // and the Boolean are null and the flag is false.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setByteArrayImageUrl(this.warningImg, modelSuggestionIcon, ((byte[])(null)), ((java.lang.Integer)(null)), ((java.lang.Integer)(null)), false, ((java.lang.Boolean)(null)));
        }
        // Watchers are attached only on passes that carry 0x2, so a plain setModel does not
        // re-attach them.
        if ((dirtyFlags & 0x2L) != 0) {
                com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.bpDiaEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)(null), (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)(null), bpDiaEdtandroidTextAttrChanged);
                com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.bpPulseEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)(null), (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)(null), bpPulseEdtandroidTextAttrChanged);
                com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.bpRemarkEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)(null), (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)(null), bpRemarkEdtandroidTextAttrChanged);
                com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.bpSysEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)(null), (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)(null), bpSysEdtandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener bpDiaEdtandroidTextAttrChanged = new InverseBindingListener() {
        // Parses the diastolic field as a Float and writes it with setDia. mModel is read when the
        // callback fires, so the edit goes to whichever model is current at that moment.
        @Override
        public void onChange() {
            // Inverse of Model.dia
            //         is Model.setDia((java.lang.Float) callbackArg_0)
            java.lang.Float callbackArg_0 = com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.getFloat(bpDiaEdt);
            // Model != null
            boolean modelJavaLangObjectNull = false;
            // Model
            BloodPressure model = mModel;

            // With no model set, the parsed value is discarded and nothing else happens.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setDia(((java.lang.Float) callbackArg_0));
            }
        }
    };
    /**
     * Parses the pulse field as an Integer with getInt and writes it to heartRate; this is the
     * only field parsed as an integer.
     */
    private InverseBindingListener bpPulseEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Model.heartRate
            //         is Model.setHeartRate((java.lang.Integer) callbackArg_0)
            java.lang.Integer callbackArg_0 = com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.getInt(bpPulseEdt);
            // Model != null
            boolean modelJavaLangObjectNull = false;
            // Model
            BloodPressure model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setHeartRate(((java.lang.Integer) callbackArg_0));
            }
        }
    };
    /**
     * Copies the remark text unchanged into the model, with no numeric parsing.
     */
    private InverseBindingListener bpRemarkEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Model.remark
            //         is Model.setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.getText(bpRemarkEdt);
            // Model != null
            boolean modelJavaLangObjectNull = false;
            // Model
            BloodPressure model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setRemark(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Parses the systolic field as a Float and writes it with setSys, dropping the value if no
     * model is set.
     */
    private InverseBindingListener bpSysEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Model.sys
            //         is Model.setSys((java.lang.Float) callbackArg_0)
            java.lang.Float callbackArg_0 = com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.getFloat(bpSysEdt);
            // Model != null
            boolean modelJavaLangObjectNull = false;
            // Model
            BloodPressure model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setSys(((java.lang.Float) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
