/*
 * Connects a blood sugar entry dialog's views to a BloodSugar model and its nested Insulin record
 * in both directions. Model values flow into the views in executeBindings, which runs after
 * setModel or invalidateAll has marked mDirtyFlags and asked for a rebind. Edits flow back through
 * five InverseBindingListener fields that write into whatever mModel holds at that moment. Bit 0x1
 * of mDirtyFlags means the model reference changed and bit 0x2 means a full rebind; only the full
 * rebind attaches the text and check listeners. The flags are read and written under the instance
 * lock.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.caldazo.engagecare.android.R;

public class DialogBloodSugarBindingImpl extends DialogBloodSugarBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, mapped to fixed slots 19 to 43 of the
     * bindings array; slots 0 to 18 are found through the layout's binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Entries mix two R classes as written, so each id must still exist in the class that
        // names it or this static block fails to compile against the resources.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 19);
        sViewsWithIds.put(R.id.title_txt, 20);
        sViewsWithIds.put(R.id.main_scroll, 21);
        sViewsWithIds.put(R.id.main_con, 22);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.edt_con, 23);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.type_con, 24);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.measure_type_lin, 25);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.measure_type_lbl_txt, 26);
        sViewsWithIds.put(R.id.measure_type_rdg, 27);
        sViewsWithIds.put(R.id.measure_meal_lin, 28);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.measure_meal_lbl_txt, 29);
        sViewsWithIds.put(R.id.measure_meal_rdg, 30);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.date_lbl_txt, 31);
        sViewsWithIds.put(R.id.insulin_con, 32);
        sViewsWithIds.put(R.id.insulin_minus_btn, 33);
        sViewsWithIds.put(R.id.insulin_puls_btn, 34);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.insulin_date_lbl_txt, 35);
        sViewsWithIds.put(R.id.insulin_date_btn, 36);
        sViewsWithIds.put(R.id.insulin_img_con, 37);
        sViewsWithIds.put(R.id.insulin_camera_desc_lin, 38);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.insulin_camera_img, 39);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.insulin_image_desc_lbl_txt, 40);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.remark_con, 41);
        sViewsWithIds.put(R.id.remark_attach_btn, 42);
        sViewsWithIds.put(R.id.save_btn, 43);
    }
    /**
     * Root ConstraintLayout taken from slot 0; it has no field in the base type, so it is kept
     * here only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view once and fills a 44-slot array, which is why the highest
     * slot index used anywhere in this class is 43.
     */
    public DialogBloodSugarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must come from the same sIncludes and sViewsWithIds tables, or the casts in
        // the private constructor pick up the wrong views and throw ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private DialogBloodSugarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says this binding observes no model fields, which matches onFieldChange always
        // returning false. The casted slots are passed in the order the base type declares its
        // view fields, so reordering them swaps views between fields.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[17]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[1]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RadioButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.caldazo.telemonitoring.utils.custom.AutoCompleteTextViewFloatLabel) bindings[13]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.CheckBox) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[14]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.RadioButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (com.caldazo.telemonitoring.utils.custom.CustomRadioGroup) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (com.caldazo.telemonitoring.utils.custom.CustomRadioGroup) bindings[27]
            , (android.widget.ImageView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.Button) bindings[43]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[2]
            );
        // Clearing the binding tags left by the layout keeps them from being treated as ordinary
        // view tags once mapping is done.
        this.afterMealRd.setTag(null);
        this.beforeMealRd.setTag(null);
        this.beforeSleepRd.setTag(null);
        this.breakfastRd.setTag(null);
        this.bsRemarkEdt.setTag(null);
        this.bsSugarEdt.setTag(null);
        this.dinnerRd.setTag(null);
        this.insulinAuto.setTag(null);
        this.insulinChk.setTag(null);
        this.insulinDoseEdt.setTag(null);
        this.insulinImg.setTag(null);
        this.insulinMeasureDateTxt.setTag(null);
        this.lunchRd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mealNoneRd.setTag(null);
        this.measureDateTxt.setTag(null);
        this.remarkImg.setTag(null);
        this.typeNoneRd.setTag(null);
        this.wakeUpRd.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Runs last so the first rebind sees every field already assigned; it replaces the
        // all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending 0x1 bit is dropped, which loses
                // nothing because the 0x3 mask in executeBindings also matches 0x2.
                mDirtyFlags = 0x2L;
        }
        // Only schedules the work; the views change when executeBindings later runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value held before the constructor calls
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the only one this binding accepts; any other id returns false so the
        // caller knows the variable was not taken. A value of the wrong type for id 7 fails at the
        // cast.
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
        // The reference is stored before the dirty bit is set, so a rebind that sees 0x1 also sees
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 7 as setVariable, so observers of this binding hear about the new
        // model.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No model fields are observed, so changes made through the model's setters never trigger
        // a rebind here; only setModel and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags inside one lock means a setModel during this run sets a
        // fresh bit and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every view in this pass sees the same model even if setModel
        // runs meanwhile.
        com.caldazo.telemonitoring.models.BloodSugar model = mModel;
        java.lang.String androidTextInsulinInsulinName = null;
        java.util.Date modelInsulinMeasureDate = null;
        java.lang.String androidTextRemark = null;
        java.lang.Float androidTextFloatInsulinDose = null;
        java.lang.String modelInsulinAttachFile = null;
        // Starts as Boolean false, so a null model leaves the checkbox unchecked.
        java.lang.Boolean hasInsulin = false;
        java.lang.String modelMeasureType = null;
        java.util.Date modelMeasureDate = null;
        java.lang.String modelMeasureMeal = null;
        java.lang.Float androidTextFloatBloodSugar = null;
        java.lang.String modelAttachFile = null;
        byte[] modelAttachFileByte = null;
        byte[] modelInsulinAttachFileByte = null;
        com.caldazo.telemonitoring.models.Insulin modelInsulin = null;

        // With a null model every local stays null, so each view is pushed a null or empty value
        // rather than keeping stale data from the previous model.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.insulin
                    modelInsulin = model.getInsulin();
                    // read model.remark
                    androidTextRemark = model.getRemark();
                    // read model.measureType
                    modelMeasureType = model.getMeasureType();
                    // read model.hasInsulin
                    hasInsulin = model.getHasInsulin();
                    // read model.measureDate
                    modelMeasureDate = model.getMeasureDate();
                    // read model.attachFile
                    modelAttachFile = model.getAttachFile();
                    // read model.measureMeal
                    modelMeasureMeal = model.getMeasureMeal();
                    // read model.bloodSugar
                    androidTextFloatBloodSugar = model.getBloodSugar();
                    // read model.attachFileByte
                    modelAttachFileByte = model.getAttachFileByte();
                }


                // Insulin fields are read only when the nested record exists; without it the
                // insulin name, dose, date and image receive null.
                if (modelInsulin != null) {
                    // read model.insulin.attachFileByte
                    modelInsulinAttachFileByte = modelInsulin.getAttachFileByte();
                    // read model.insulin.measureDate
                    modelInsulinMeasureDate = modelInsulin.getMeasureDate();
                    // read model.insulin.attachFile
                    modelInsulinAttachFile = modelInsulin.getAttachFile();
                    // read model.insulin.dose
                    androidTextFloatInsulinDose = modelInsulin.getDose();
                    // read model.insulin.insulinName
                    androidTextInsulinInsulinName = modelInsulin.getInsulinName();
                }
            // read safeUnbox(model.hasInsulin)
            hasInsulin = androidx.databinding.ViewDataBinding.safeUnbox(hasInsulin);
        }
        // Mask 0x3 matches both a new model and a full rebind, so view values are refreshed in
        // either case.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each option button passes its own key, the current model value and a drawable pair.
            // The wake up, before meal, after meal, before sleep and type none buttons compare
            // against measureType; the breakfast, lunch, dinner and meal none buttons compare
            // against measureMeal.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setDrawableTop(this.afterMealRd, "AfterMeal", modelMeasureType, com.caldazo.telemonitoring.R.drawable.app_ic_after_meal_false, com.caldazo.telemonitoring.R.drawable.app_ic_after_meal_true);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setDrawableTop(this.beforeMealRd, "BeforeMeal", modelMeasureType, com.caldazo.telemonitoring.R.drawable.app_ic_before_meal_false, com.caldazo.telemonitoring.R.drawable.app_ic_before_meal_true);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setDrawableTop(this.beforeSleepRd, "BeforeSleep", modelMeasureType, com.caldazo.telemonitoring.R.drawable.app_ic_before_sleep_false, com.caldazo.telemonitoring.R.drawable.app_ic_before_sleep_true);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setDrawableTop(this.breakfastRd, "Breakfast", modelMeasureMeal, com.caldazo.telemonitoring.R.drawable.app_ic_breakfast_false, com.caldazo.telemonitoring.R.drawable.app_ic_breakfast_true);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.bsRemarkEdt, androidTextRemark);
            // The blood sugar Float goes to the same setText adapter name as the String remark, so
            // it uses a separate overload for Float values.
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.bsSugarEdt, androidTextFloatBloodSugar);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setDrawableTop(this.dinnerRd, "Dinner", modelMeasureMeal, com.caldazo.telemonitoring.R.drawable.app_ic_dinner_false, com.caldazo.telemonitoring.R.drawable.app_ic_dinner_true);
            com.caldazo.telemonitoring.utils.custom.AutoCompleteTextViewFloatLabel.setText(this.insulinAuto, androidTextInsulinInsulinName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.insulinChk, hasInsulin);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.insulinDoseEdt, androidTextFloatInsulinDose);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setByteArrayImageUrl(this.insulinImg, modelInsulinAttachFile, modelInsulinAttachFileByte, (java.lang.Integer)null, (java.lang.Integer)null, true, (java.lang.Boolean)null);
            // Both date fields use the same pattern: two-digit day, month and four-digit year,
            // then 24-hour hours and minutes.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setDateTextFormat(this.insulinMeasureDateTxt, modelInsulinMeasureDate, "dd/MM/yyyy HH:mm");
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setDrawableTop(this.lunchRd, "Lunch", modelMeasureMeal, com.caldazo.telemonitoring.R.drawable.app_ic_lunch_false, com.caldazo.telemonitoring.R.drawable.app_ic_lunch_true);
            // The key "None" appears in both groups; it is told apart only by being checked
            // against measureMeal here and measureType on the type none button.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setDrawableTop(this.mealNoneRd, "None", modelMeasureMeal, com.caldazo.telemonitoring.R.drawable.app_ic_none_false, com.caldazo.telemonitoring.R.drawable.app_ic_none_true);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setDateTextFormat(this.measureDateTxt, modelMeasureDate, "dd/MM/yyyy HH:mm");
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setByteArrayImageUrl(this.remarkImg, modelAttachFile, modelAttachFileByte, (java.lang.Integer)null, (java.lang.Integer)null, true, (java.lang.Boolean)null);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setDrawableTop(this.typeNoneRd, "None", modelMeasureType, com.caldazo.telemonitoring.R.drawable.app_ic_none_false, com.caldazo.telemonitoring.R.drawable.app_ic_none_true);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setDrawableTop(this.wakeUpRd, "WakeUp", modelMeasureType, com.caldazo.telemonitoring.R.drawable.app_ic_wake_up_false, com.caldazo.telemonitoring.R.drawable.app_ic_wake_up_true);
        }
        // Bit 0x2 is set only by invalidateAll, so the listeners are attached at construction and
        // on later full rebinds, not on every setModel. They still reach the new model because
        // each listener reads mModel when it fires.
        if ((dirtyFlags & 0x2L) != 0) {

            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.bsRemarkEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bsRemarkEdtandroidTextAttrChanged);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.bsSugarEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bsSugarEdtandroidTextAttrChanged);
            com.caldazo.telemonitoring.utils.custom.AutoCompleteTextViewFloatLabel.setTextWatcher(this.insulinAuto, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, insulinAutoandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.insulinChk, (android.widget.CompoundButton.OnCheckedChangeListener)null, insulinChkandroidCheckedAttrChanged);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.insulinDoseEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, insulinDoseEdtandroidTextAttrChanged);
        }
    }
    /**
     * Writes the remark text back to the model; with no model set, the edit is kept only in the
     * view.
     */
    private InverseBindingListener bsRemarkEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.remark
            // is model.setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.getText(bsRemarkEdt);
            // model
            com.caldazo.telemonitoring.models.BloodSugar model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setRemark(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the parsed blood sugar Float back; whatever getFloat returns for empty or non-numeric
     * text is passed to setBloodSugar unchanged.
     */
    private InverseBindingListener bsSugarEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.bloodSugar
            // is model.setBloodSugar((java.lang.Float) callbackArg_0)
            java.lang.Float callbackArg_0 = com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.getFloat(bsSugarEdt);
            // model
            com.caldazo.telemonitoring.models.BloodSugar model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // Because the model is not observed, this setter call does not schedule a rebind,
                // so typing does not echo back into the field.
                model.setBloodSugar(((java.lang.Float) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the insulin name into the nested Insulin record. When the model or its insulin is
     * null the typed name is dropped and not stored anywhere.
     */
    private InverseBindingListener insulinAutoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.insulin.insulinName
            // is model.insulin.setInsulinName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.caldazo.telemonitoring.utils.custom.AutoCompleteTextViewFloatLabel.getText(insulinAuto);
            // model.insulin
            com.caldazo.telemonitoring.models.Insulin modelInsulin = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.caldazo.telemonitoring.models.BloodSugar model = mModel;
            // model.insulin != null
            boolean modelInsulinJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // The nested record is fetched on each change instead of cached, so a replacement
                // Insulin set on the model receives later edits.
                modelInsulin = model.getInsulin();

                modelInsulinJavaLangObjectNull = (modelInsulin) != (null);
                if (modelInsulinJavaLangObjectNull) {




                    modelInsulin.setInsulinName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the checkbox into hasInsulin; unlike the insulin fields it needs only a model, not
     * an Insulin record.
     */
    private InverseBindingListener insulinChkandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.hasInsulin
            // is model.setHasInsulin((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = insulinChk.isChecked();
            // model
            com.caldazo.telemonitoring.models.BloodSugar model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setHasInsulin(((java.lang.Boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the parsed insulin dose into the nested record, with the same two null checks as the
     * insulin name. A dose typed while insulin is null is lost, even if hasInsulin is checked.
     */
    private InverseBindingListener insulinDoseEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.insulin.dose
            // is model.insulin.setDose((java.lang.Float) callbackArg_0)
            java.lang.Float callbackArg_0 = com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.getFloat(insulinDoseEdt);
            // model.insulin
            com.caldazo.telemonitoring.models.Insulin modelInsulin = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.caldazo.telemonitoring.models.BloodSugar model = mModel;
            // model.insulin != null
            boolean modelInsulinJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelInsulin = model.getInsulin();

                modelInsulinJavaLangObjectNull = (modelInsulin) != (null);
                if (modelInsulinJavaLangObjectNull) {




                    modelInsulin.setDose(((java.lang.Float) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
