/*
 * Binds one oxygen saturation history row to its OxygenSaturation model. The constructor maps the
 * inflated views into the base class's fields and schedules a first full pass. setModel or
 * invalidateAll then sets a dirty bit and requests a rebind. executeBindings reads the model's
 * irregular flag once and hands it to the shared emergency adapters for the row background, the
 * heart and type icons, and both value and unit texts. The dirty bits are shared state, read and
 * written only under the object's lock.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldazo.telemonitoring.R;

public class ListItemHistoryOxygenSaturationBindingImpl extends ListItemHistoryOxygenSaturationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have only an id get slots 7 to 13. Slot 0 is the root and slots 1 to 6 are
        // the six updated views, so mapBindings is asked for 14 entries.
        sViewsWithIds.put(R.id.type_con, 7);
        sViewsWithIds.put(R.id.type_txt, 8);
        sViewsWithIds.put(R.id.detail_con, 9);
        sViewsWithIds.put(R.id.ic_clock_img, 10);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.time_txt, 11);
        sViewsWithIds.put(R.id.ic_bluetooth_img, 12);
        sViewsWithIds.put(R.id.detail_btn, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ListItemHistoryOxygenSaturationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 must stay one more than the highest slot used (13), or the casts below would index
        // past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListItemHistoryOxygenSaturationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in by position. bindings[4] (heart image) and bindings[12] (Bluetooth image)
        // are both ImageViews, so swapping them would still compile but bind the wrong view. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and on the six updated views in slots 0 to 6; setRootTag
        // then links the root view to this binding.
        this.boundView0.setTag(null);
        this.osHeartImg.setTag(null);
        this.typeImg.setTag(null);
        this.valueFirstTxt.setTag(null);
        this.valueFirstUnitTxt.setTag(null);
        this.valueSecondTxt.setTag(null);
        this.valueSecondUnitTxt.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass styles every view even with no model set; a null model
        // gives the non-irregular resources.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending model bit. That is harmless
                // because executeBindings treats both bits alike through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is handled. Other ids return false and leave the model untouched, and a
        // non-OxygenSaturation value throws ClassCastException at the cast.
        if (7 == variableId) {
            setModel((com.caldazo.telemonitoring.models.OxygenSaturation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.caldazo.telemonitoring.models.OxygenSaturation Model) {
        // The model is stored before bit 0x1 is set, so the scheduled pass reads it. Example: 0x2
        // from the constructor becomes 0x3.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and resets them under the lock, so a model set during
            // this pass raises a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsIrregular = false;
        com.caldazo.telemonitoring.models.OxygenSaturation Model = mModel;

        // 0x3 joins the model bit 0x1 and the invalidate bit 0x2. Flags 0x2 give 0x2 & 0x3 = 2, a
        // full rebind, while 0 does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no model the flag stays false, so the row looks the same as for a regular
                // reading.
                if (Model != null) {
                    // read model.isIrregular
                    modelIsIrregular = Model.isIrregular();
                }
        }
        // Each adapter call gets the same flag and a pair of resources for one view.
        // setEmergencyColor takes two colors for the heart image, setEmergencyImageResource takes
        // two drawables for the type icon, and setEmergency takes colors for the root and the four
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.boundView0, modelIsIrregular, R.color.colorWhite, R.color.colorLightEmergencyBg);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergencyColor(this.osHeartImg, modelIsIrregular, R.color.colorLightPink, R.color.colorLightEmergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergencyImageResource(this.typeImg, modelIsIrregular, R.drawable.app_ic_oxygen, R.drawable.app_ic_oxygen_emergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.valueFirstTxt, modelIsIrregular, R.color.colorBlack, R.color.colorEmergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.valueFirstUnitTxt, modelIsIrregular, R.color.colorLightBlack, R.color.colorEmergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.valueSecondTxt, modelIsIrregular, R.color.colorBlack, R.color.colorEmergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.valueSecondUnitTxt, modelIsIrregular, R.color.colorLightBlack, R.color.colorEmergency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
