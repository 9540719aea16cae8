/*
 * Binds the blood sugar record dialog's views to one BloodSugar model. It copies model values into
 * the views, and four inverse listeners copy user edits of the remark, insulin name, insulin check
 * state and insulin dose back into the model. setModel and invalidateAll raise bits in mDirtyFlags
 * and request a rebind, and executeBindings later takes and clears those bits under a lock and
 * updates the views. Bit 0x1 means the model reference changed and bit 0x2 means a full rebind,
 * which is also the only case that attaches the inverse listeners. Changes made inside the model
 * after it is set are not observed, so the views refresh only on another setModel or invalidateAll
 * call.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogBloodSugarRecordBindingImpl extends DialogBloodSugarRecordBinding {

    /**
     * No included layouts, so views are located only through layout tags and the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array;
        // slots 24 to 57 come from this table, while slots 0 to 23 hold the two root containers
        // and the tagged views that the expressions write to. The ids come from two different R
        // classes, so each id must exist in the package it is read from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.app_bar_user_inc, 24);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.main_scroll, 25);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.main_con, 26);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.monitor_view, 27);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.bs_sugar_lin, 28);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.bs_label_blood_sugar_unit_txt, 29);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.bs_measure_lin, 30);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.bs_measure_txt, 31);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.bs_label_blood_sugar_txt, 32);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.bs_label_last_txt, 33);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.bs_info_time_txt, 34);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.type_con, 35);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.measure_type_lin, 36);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.measure_type_lbl_txt, 37);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.measure_type_rdg, 38);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.measure_meal_lin, 39);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.measure_meal_lbl_txt, 40);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.measure_meal_rdg, 41);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.insulin_lin, 42);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.insulin_con, 43);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.insulin_minus_btn, 44);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.insulin_puls_btn, 45);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.insulin_date_lbl_txt, 46);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.insulin_date_btn, 47);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.insulin_img_con, 48);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.insulin_camera_desc_lin, 49);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.insulin_camera_img, 50);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.insulin_image_desc_lbl_txt, 51);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.other_lin, 52);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.remark_con, 53);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.remark_attach_btn, 54);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.suggestion_lin, 55);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.save_btn, 56);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.close_btn, 57);
    }
    /**
     * The root container and its first child are kept here rather than passed to the base
     * constructor; their only use is clearing their tags.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Runs when the remark field's text changes and writes the text into the current model; with
     * no model set, the edit stays only in the view.
     */
    private androidx.databinding.InverseBindingListener bsRemarkEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of EditTextFloatLabel.getText(bsRemarkEdt) is model.remark = remark
            java.lang.String remark = com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.getText(bsRemarkEdt);
            // Reads mModel once into a local so that the null check and the write use the same
            // reference even if setModel runs in between.
            com.caldazo.telemonitoring.models.BloodSugar model = mModel;
            if (model != null) {
                model.setRemark(remark);
            }
        }
    };
    /**
     * Writes the chosen insulin name into model.insulin; if either the model or its Insulin is
     * null, the name is kept only in the view.
     */
    private androidx.databinding.InverseBindingListener insulinAutoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AutoCompleteTextViewFloatLabel.getText(insulinAuto) is model.insulin.insulinName = insulinName
            java.lang.String insulinName = com.caldazo.telemonitoring.utils.custom.AutoCompleteTextViewFloatLabel.getText(insulinAuto);
            com.caldazo.telemonitoring.models.BloodSugar model = mModel;
            if (model != null) {
                com.caldazo.telemonitoring.models.Insulin modelInsulin = model.getInsulin();
                if (modelInsulin != null) {
                    modelInsulin.setInsulinName(insulinName);
                }
            }
        }
    };
    /**
     * Mirrors the checkbox into model.hasInsulin whenever its checked state changes, which also
     * happens when a rebind's setChecked changes the state and so writes back the value just read.
     */
    private androidx.databinding.InverseBindingListener insulinChkandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of insulinChk.isChecked() is model.hasInsulin = checked
            boolean checked = insulinChk.isChecked();
            com.caldazo.telemonitoring.models.BloodSugar model = mModel;
            if (model != null) {
                model.setHasInsulin(checked);
            }
        }
    };
    /**
     * Converts the dose field to a Float through EditTextFloatLabel.getFloat and stores it in
     * model.insulin; what a blank or non-numeric entry yields depends on that helper.
     */
    private androidx.databinding.InverseBindingListener insulinDoseEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of EditTextFloatLabel.getFloat(insulinDoseEdt) is model.insulin.dose = dose
            java.lang.Float dose = com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.getFloat(insulinDoseEdt);
            com.caldazo.telemonitoring.models.BloodSugar model = mModel;
            if (model != null) {
                // Insulin is a nested object, and without it there is nowhere to store the dose.
                com.caldazo.telemonitoring.models.Insulin modelInsulin = model.getInsulin();
                if (modelInsulin != null) {
                    modelInsulin.setDose(dose);
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 58-slot array (0 to 57) with the tagged views and the
     * views listed in sViewsWithIds, then hands the array to the private constructor.
     */
    public DialogBloodSugarRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects, in the exact order of its
     * parameters; a wrong slot or order gives a ClassCastException or a field pointing at the
     * wrong view. The 0 is the number of observed local fields, which fits onFieldChange never
     * reacting.
     */
    private DialogBloodSugarRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[7]
            , (android.view.View) bindings[24]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[57]
            , (android.widget.RadioButton) bindings[12]
            , (com.caldazo.telemonitoring.utils.custom.AutoCompleteTextViewFloatLabel) bindings[15]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.CheckBox) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[16]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageButton) bindings[44]
            , (android.widget.ImageButton) bindings[45]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[39]
            , (com.caldazo.telemonitoring.utils.custom.CustomRadioGroup) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (com.caldazo.telemonitoring.utils.custom.CustomRadioGroup) bindings[38]
            , (com.caldazo.telemonitoring.utils.custom.EmergencyConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.ImageView) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.Button) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.ImageView) bindings[22]
            );
        // Clears the layout tags that mapBindings used to find the bound views, so those tags do
        // not stay on the views.
        this.afterMealRd.setTag(null);
        this.beforeMealRd.setTag(null);
        this.beforeSleepRd.setTag(null);
        this.breakfastRd.setTag(null);
        this.bsBloodSugarImg.setTag(null);
        this.bsRemarkEdt.setTag(null);
        this.bsSugarTxt.setTag(null);
        this.dinnerRd.setTag(null);
        this.insulinAuto.setTag(null);
        this.insulinChk.setTag(null);
        this.insulinDoseEdt.setTag(null);
        this.insulinImg.setTag(null);
        this.insulinMeasureDateTxt.setTag(null);
        this.lunchRd.setTag(null);
        // Slots 0 and 1 are read here directly because the base constructor takes no parameters
        // for them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mealNoneRd.setTag(null);
        this.monitorCon.setTag(null);
        this.remarkImg.setTag(null);
        this.suggestionCon.setTag(null);
        this.suggestionTxt.setTag(null);
        this.typeNoneRd.setTag(null);
        this.wakeUpRd.setTag(null);
        this.warningImg.setTag(null);
        // Tags the root with this binding so that a later lookup of the binding from the same root
        // view finds it.
        setRootTag(root);
        // Must come last, so the first full binding pass (bit 0x2) is requested only after every
        // field above is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of OR-ing, and executeBindings treats that as a full
     * rebind: model values pass its 0x3 test and listener attachment passes its 0x2 test. A
     * pending 0x1 bit is dropped, but 0x2 already covers the same work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    /**
     * True while any bit raised by setModel or invalidateAll has not yet been consumed by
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
     * Returns true only for variable id 7 (model). A value of another type for that id fails the
     * cast with a ClassCastException, and any other id is ignored and reported as false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id of model
        if (7 == variableId) {
            setModel((com.caldazo.telemonitoring.models.BloodSugar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.caldazo.telemonitoring.models.BloodSugar Model) {
        // Stores the reference before raising bit 0x1, so a rebind triggered by that bit reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks for property 7 and then asks for a rebind; both happen even when the
        // same model is set again.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Nothing is registered for observation, so no field change ever triggers a rebind; returning
     * false reports the change as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on a scheduled rebind and pushes model values into the views. Example: after setModel
     * alone the snapshot is 0x1, so the views refresh but the listeners are not reattached; after
     * invalidateAll it is 0x2, which passes both the 0x3 and the 0x2 tests.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setModel during the rest of the pass
        // raises a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false, so a null model or a null insulin clears the
        // matching views instead of leaving old values shown.
        com.caldazo.telemonitoring.models.BloodSugar model = mModel;
        java.lang.Boolean modelHasInsulin = null;
        java.lang.String modelSuggestionIcon = null;
        com.caldazo.telemonitoring.models.Insulin modelInsulin = null;
        java.lang.String modelSuggestionColor = null;
        boolean modelIsIrregular = false;
        java.lang.String modelAttachFile = null;
        byte[] modelAttachFileByte = null;
        java.lang.String modelMeasureMeal = null;
        java.lang.String modelMeasureType = null;
        java.lang.String modelRemark = null;
        java.lang.String modelSuggestion = null;
        java.util.Date modelInsulinMeasureDate = null;
        java.lang.String modelInsulinAttachFile = null;
        java.lang.String modelInsulinInsulinName = null;
        java.lang.Float modelInsulinDose = null;
        byte[] modelInsulinAttachFileByte = null;

        // 0x3 matches either a new model (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.hasInsulin
                    modelHasInsulin = model.getHasInsulin();
                    // read model.suggestionIcon
                    modelSuggestionIcon = model.getSuggestionIcon();
                    // read model.insulin
                    modelInsulin = model.getInsulin();
                    // read model.suggestionColor
                    modelSuggestionColor = model.getSuggestionColor();
                    // read model.isIrregular
                    modelIsIrregular = model.isIrregular();
                    // read model.attachFile
                    modelAttachFile = model.getAttachFile();
                    // read model.attachFileByte
                    modelAttachFileByte = model.getAttachFileByte();
                    // read model.measureMeal
                    modelMeasureMeal = model.getMeasureMeal();
                    // read model.measureType
                    modelMeasureType = model.getMeasureType();
                    // read model.remark
                    modelRemark = model.getRemark();
                    // read model.suggestion
                    modelSuggestion = model.getSuggestion();
                }

                // Insulin fields are read only when the model has an Insulin; otherwise the
                // insulin views receive nulls.
                if (modelInsulin != null) {
                    // read model.insulin.measureDate
                    modelInsulinMeasureDate = modelInsulin.getMeasureDate();
                    // read model.insulin.attachFile
                    modelInsulinAttachFile = modelInsulin.getAttachFile();
                    // read model.insulin.insulinName
                    modelInsulinInsulinName = modelInsulin.getInsulinName();
                    // read model.insulin.dose
                    modelInsulinDose = modelInsulin.getDose();
                    // read model.insulin.attachFileByte
                    modelInsulinAttachFileByte = modelInsulin.getAttachFileByte();
                }
        }
        // Uses the same mask as the read block, so views are written only in a pass that has read
        // fresh values.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each radio is given its own key, the model's current measureType or measureMeal, and
            // two drawable resources for the adapter to choose between.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setDrawableTop(this.afterMealRd, "AfterMeal", modelMeasureType, com.caldazo.telemonitoring.R.drawable.app_ic_after_meal_false, com.caldazo.telemonitoring.R.drawable.app_ic_after_meal_true);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setDrawableTop(this.beforeMealRd, "BeforeMeal", modelMeasureType, com.caldazo.telemonitoring.R.drawable.app_ic_before_meal_false, com.caldazo.telemonitoring.R.drawable.app_ic_before_meal_true);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setDrawableTop(this.beforeSleepRd, "BeforeSleep", modelMeasureType, com.caldazo.telemonitoring.R.drawable.app_ic_before_sleep_false, com.caldazo.telemonitoring.R.drawable.app_ic_before_sleep_true);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setDrawableTop(this.breakfastRd, "Breakfast", modelMeasureMeal, com.caldazo.telemonitoring.R.drawable.app_ic_breakfast_false, com.caldazo.telemonitoring.R.drawable.app_ic_breakfast_true);
            // isIrregular drives the emergency image, the sugar text colour and the monitor
            // container; with a null model it stays false.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergencyImageResource(this.bsBloodSugarImg, modelIsIrregular, com.caldazo.telemonitoring.R.drawable.app_ic_blood_sugar_n_bd, com.caldazo.telemonitoring.R.drawable.app_ic_blood_sugar_n_bd_emergency);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.bsRemarkEdt, modelRemark);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.bsSugarTxt, modelIsIrregular, com.caldazo.telemonitoring.R.color.colorBlack, com.caldazo.telemonitoring.R.color.colorEmergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setDrawableTop(this.dinnerRd, "Dinner", modelMeasureMeal, com.caldazo.telemonitoring.R.drawable.app_ic_dinner_false, com.caldazo.telemonitoring.R.drawable.app_ic_dinner_true);
            com.caldazo.telemonitoring.utils.custom.AutoCompleteTextViewFloatLabel.setText(this.insulinAuto, modelInsulinInsulinName);
            // safeUnbox turns a null hasInsulin into false, so the checkbox is cleared rather than
            // throwing on unboxing.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.insulinChk, androidx.databinding.ViewDataBinding.safeUnbox(modelHasInsulin));
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.insulinDoseEdt, modelInsulinDose);
            // The insulin and remark images take both a file string and a byte array with the
            // trailing flag true, while warningImg below passes only the suggestion icon string,
            // no bytes and false.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setByteArrayImageUrl(this.insulinImg, modelInsulinAttachFile, modelInsulinAttachFileByte, (java.lang.Integer) null, (java.lang.Integer) null, true, (java.lang.Boolean) null);
            // Formats the insulin measure date as two-digit day and month, four-digit year, then
            // 24-hour hours and minutes.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setDateTextFormat(this.insulinMeasureDateTxt, modelInsulinMeasureDate, "dd/MM/yyyy HH:mm");
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setDrawableTop(this.lunchRd, "Lunch", modelMeasureMeal, com.caldazo.telemonitoring.R.drawable.app_ic_lunch_false, com.caldazo.telemonitoring.R.drawable.app_ic_lunch_true);
            // Both none radios use the key "None" but compare it with different model values: this
            // one with measureMeal, typeNoneRd with measureType.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setDrawableTop(this.mealNoneRd, "None", modelMeasureMeal, com.caldazo.telemonitoring.R.drawable.app_ic_none_false, com.caldazo.telemonitoring.R.drawable.app_ic_none_true);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.monitorCon, modelIsIrregular);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setByteArrayImageUrl(this.remarkImg, modelAttachFile, modelAttachFileByte, (java.lang.Integer) null, (java.lang.Integer) null, true, (java.lang.Boolean) null);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setColorStringText(this.suggestionCon, modelSuggestionColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suggestionTxt, modelSuggestion);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setDrawableTop(this.typeNoneRd, "None", modelMeasureType, com.caldazo.telemonitoring.R.drawable.app_ic_none_false, com.caldazo.telemonitoring.R.drawable.app_ic_none_true);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setDrawableTop(this.wakeUpRd, "WakeUp", modelMeasureType, com.caldazo.telemonitoring.R.drawable.app_ic_wake_up_false, com.caldazo.telemonitoring.R.drawable.app_ic_wake_up_true);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setByteArrayImageUrl(this.warningImg, modelSuggestionIcon, (byte[]) null, (java.lang.Integer) null, (java.lang.Integer) null, false, (java.lang.Boolean) null);
        }
        // Listeners are attached only on a full invalidation (the constructor's or a later
        // invalidateAll), not on each setModel. They read mModel when they fire, so they follow a
        // model swap without being reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            // The null OnTextChanged and AfterTextChanged arguments leave the inverse listener as
            // the only one told about edits.
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.bsRemarkEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, bsRemarkEdtandroidTextAttrChanged);
            com.caldazo.telemonitoring.utils.custom.AutoCompleteTextViewFloatLabel.setTextWatcher(this.insulinAuto, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, insulinAutoandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.insulinChk, (android.widget.CompoundButton.OnCheckedChangeListener) null, insulinChkandroidCheckedAttrChanged);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.insulinDoseEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, insulinDoseEdtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
