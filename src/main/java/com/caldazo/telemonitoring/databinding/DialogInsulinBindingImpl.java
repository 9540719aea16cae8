/*
 * Binds an Insulin model to the insulin-entry dialog in both directions. A model set through
 * setModel or setVariable marks a dirty bit and requests a rebind. executeBindings later reads
 * every model property once and pushes the values into the text fields, the two images, the date
 * label and the suggestion views. Going the other way, three InverseBindingListener fields copy
 * user edits of the remark, insulin name and dose fields back into the current model. Those
 * listeners are attached to their views only on a full rebind, and mDirtyFlags, guarded by
 * synchronizing on this, is the state the setters and executeBindings share.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for the insulin dialog; the views themselves are typed fields of
 * DialogInsulinBinding, filled from the bindings array in the private constructor.
 */
public class DialogInsulinBindingImpl extends DialogInsulinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts, this map alone names the views found by id, placing them in
        // slots 9 to 25 of the bindings array; the ids come from two R classes. Slots 1 to 8 hold
        // the expression-bound views and slot 0 the root, which mapBindings locates by their
        // layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.close_btn, 9);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.title_txt, 10);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.main_scroll, 11);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.main_con, 12);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.insulin_con, 13);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.insulin_minus_btn, 14);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.insulin_puls_btn, 15);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.insulin_date_lbl_txt, 16);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.insulin_date_btn, 17);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.insulin_img_con, 18);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.insulin_camera_desc_lin, 19);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.insulin_camera_img, 20);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.insulin_image_desc_lbl_txt, 21);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.suggestion_lin, 22);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.btn_group, 23);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.delete_btn, 24);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.save_btn, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener ilRemarkEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when ilRemarkEdt reports a text change: reads the text through the
        // EditTextFloatLabel static getter and stores it as the model's remark. mModel is read
        // into a local once so the null check and the write see the same object.
        @Override
        public void onChange() {
            // Inverse of model.remark
            //         is model.setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.getText(ilRemarkEdt);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.caldazo.telemonitoring.models.Insulin model = mModel;



            // With no model set, the edit is dropped rather than failing, and it is not kept for a
            // later model.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setRemark(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener insulinAutoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the insulin name, reading through
        // AutoCompleteTextViewFloatLabel.getText.
        @Override
        public void onChange() {
            // Inverse of model.insulinName
            //         is model.setInsulinName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.caldazo.telemonitoring.utils.custom.AutoCompleteTextViewFloatLabel.getText(insulinAuto);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.caldazo.telemonitoring.models.Insulin model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setInsulinName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener insulinDoseEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Dose is read as a boxed Float via EditTextFloatLabel.getFloat and passed to setDose
        // unchanged, so setDose receives whatever value getFloat yields for the current text.
        @Override
        public void onChange() {
            // Inverse of model.dose
            //         is model.setDose((java.lang.Float) callbackArg_0)
            java.lang.Float callbackArg_0 = com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.getFloat(insulinDoseEdt);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.caldazo.telemonitoring.models.Insulin model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setDose(((java.lang.Float) (callbackArg_0)));
            }
        }
    };
    // General
    /* dirty flags
        0x1L: model
        0x2L: full rebind, including the text watchers
    */
    private long mDirtyFlags = -1L;

    /**
     * Inflation-time entry point: mapBindings walks the root and fills a 26-slot array, indices 0
     * to 25, using the view tags and sViewsWithIds, then hands it to the private constructor.
     */
    public DialogInsulinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogInsulinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this binding observes no model fields. The
        // argument order must match the DialogInsulinBinding constructor; reordering either side
        // assigns views to the wrong fields or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.Button) bindings[24]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[5]
            , (com.caldazo.telemonitoring.utils.custom.AutoCompleteTextViewFloatLabel) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.Button) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the binding tags on the expression-bound views once they are located, leaving
        // each view's tag free for other uses.
        this.ilRemarkEdt.setTag(null);
        this.insulinAuto.setTag(null);
        this.insulinDoseEdt.setTag(null);
        this.insulinImg.setTag(null);
        this.insulinMeasureDateTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.suggestionCon.setTag(null);
        this.suggestionTxt.setTag(null);
        this.warningImg.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit, so the first executeBindings
        // both pushes model values and attaches the text watchers.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2 rather than OR-ing, which also drops a pending 0x1; nothing is
     * lost because 0x2 alone passes the 0x3 mask in executeBindings and the model is re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, including right after construction until the first
     * executeBindings.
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
     * Only variable id 7 is handled, and it is routed to setModel; any other id returns false, so
     * a caller can tell the variable does not belong to this layout. A value of the wrong type
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setModel((com.caldazo.telemonitoring.models.Insulin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns mModel first and then sets 0x1 under the lock; executeBindings reads mModel only
     * after taking the same lock.
     */
    @Override
    public void setModel(@Nullable com.caldazo.telemonitoring.models.Insulin Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for variable 7, then schedules the rebind;
        // the views keep their old values until executeBindings runs.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Always false: with no observed local fields, later changes inside an Insulin that is already
     * bound do not refresh the views, and only setModel or invalidateAll does.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Pulls model values into the views and, on a full rebind, also wires the reverse listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them in one locked step, so a setModel arriving while this
        // method runs sets a fresh bit and triggers another pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        com.caldazo.telemonitoring.models.Insulin model = mModel;
        java.lang.String attachFile = null;
        java.lang.Float dose = null;
        java.lang.String modelInsulinName = null;
        java.lang.String modelSuggestionColor = null;
        byte[] modelAttachFileByte = null;
        java.lang.String suggestion = null;
        java.lang.String modelSuggestionIcon = null;
        java.util.Date modelMeasureDate = null;
        java.lang.String modelRemark = null;

        // Mask 0x3 accepts either a new model (0x1) or a full rebind (0x2). Example: after
        // setModel the flags are 0x1, and 0x1 & 0x3 = 1, so values are read; 0x1 & 0x2 = 0, so the
        // watchers are not attached again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local stays null and each adapter below receives null.
                if (model != null) {
                    // read model.remark
                    modelRemark = model.getRemark();
                    // read model.attachFile
                    attachFile = model.getAttachFile();
                    // read model.dose
                    dose = model.getDose();
                    // read model.insulinName
                    modelInsulinName = model.getInsulinName();
                    // read model.suggestionColor
                    modelSuggestionColor = model.getSuggestionColor();
                    // read model.attachFileByte
                    modelAttachFileByte = model.getAttachFileByte();
                    // read model.measureDate
                    modelMeasureDate = model.getMeasureDate();
                    // read model.suggestionIcon
                    modelSuggestionIcon = model.getSuggestionIcon();
                    // read model.suggestion
                    suggestion = model.getSuggestion();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.ilRemarkEdt, modelRemark);
            com.caldazo.telemonitoring.utils.custom.AutoCompleteTextViewFloatLabel.setText(this.insulinAuto, modelInsulinName);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.insulinDoseEdt, dose);
            // insulinImg gets both the attachFile string and the byte array, while warningImg
            // below gets only the suggestion icon string, no bytes, and false instead of true for
            // that flag.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setByteArrayImageUrl(this.insulinImg, attachFile, modelAttachFileByte, (java.lang.Integer) null, (java.lang.Integer) null, true, (java.lang.Boolean) null);
            // The measure date is shown with the fixed pattern dd/MM/yyyy HH:mm.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setDateTextFormat(this.insulinMeasureDateTxt, modelMeasureDate, "dd/MM/yyyy HH:mm");
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setColorStringText(this.suggestionCon, modelSuggestionColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suggestionTxt, suggestion);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setByteArrayImageUrl(this.warningImg, modelSuggestionIcon, (byte[]) null, (java.lang.Integer) null, (java.lang.Integer) null, false, (java.lang.Boolean) null);
        }
        // Watchers are attached only on a full rebind, which after construction happens once
        // unless invalidateAll is called again.
        if ((dirtyFlags & 0x2L) != 0) {

            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.ilRemarkEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ilRemarkEdtandroidTextAttrChanged);
            com.caldazo.telemonitoring.utils.custom.AutoCompleteTextViewFloatLabel.setTextWatcher(this.insulinAuto, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, insulinAutoandroidTextAttrChanged);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.insulinDoseEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, insulinDoseEdtandroidTextAttrChanged);
        }
    }
}
