/*
 * Concrete binding that fills a screen from a Hospital model: address, two display phone numbers,
 * short name and logo. setModel stores the model, marks bit 0x1 and schedules a rebind;
 * executeBindings then reads all five values in one pass and writes them to the views. Every write
 * runs under the same 0x3 mask as the reads, so a new model and the first full bind both refresh
 * all five views together. The other id-only views, such as the scroll view, buttons and map, are
 * only collected for the parent's fields.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;

public class FragmentEmergencyItemBindingImpl extends FragmentEmergencyItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 17 are views with ids but no expressions, and slots 1 to 5 are the bound
        // views; with the root at 0, the array size passed to mapBindings is 18.
        sViewsWithIds.put(R.id.main_scroll, 6);
        sViewsWithIds.put(R.id.previous_btn, 7);
        sViewsWithIds.put(R.id.next_btn, 8);
        sViewsWithIds.put(R.id.emergencytel_con, 9);
        sViewsWithIds.put(R.id.lbl_emergencytel_txt, 10);
        sViewsWithIds.put(R.id.emergencytel_img, 11);
        sViewsWithIds.put(R.id.infocentertel_con, 12);
        sViewsWithIds.put(R.id.lbl_infocentertel_txt, 13);
        sViewsWithIds.put(R.id.infocentertel_img, 14);
        sViewsWithIds.put(R.id.lbl_map_txt, 15);
        sViewsWithIds.put(R.id.google_map_card, 16);
        sViewsWithIds.put(R.id.google_map, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEmergencyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentEmergencyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot from 1 to 17 is cast into the parent's constructor, so a slot number changed
        // in sViewsWithIds must change here too.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.gms.maps.MapView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (com.caldazo.telemonitoring.utils.custom.CustomScrollView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // The root and the five views with expressions carry the layout's mapping tags, so those
        // tags are cleared once mapping is done.
        this.addressMapTxt.setTag(null);
        this.emergencytelDisplayTxt.setTag(null);
        this.infocentertelDisplayTxt.setTag(null);
        this.logoImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shortnameTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which the 0x3 masks in executeBindings accept, so the first
                // pass writes all five views even with no model.
                mDirtyFlags = 0x2L;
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
        // Id 7 routes to setModel; any other id returns false and changes nothing.
        if (7 == variableId) {
            setModel((com.caldazo.telemonitoring.models.Hospital) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.caldazo.telemonitoring.models.Hospital Model) {
        this.mModel = Model;
        // The bit is set under the lock before the rebind request, so the scheduled pass is sure
        // to see 0x1.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 7 changed, the same id setVariable accepts
        // for the model.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAddress = null;
        java.lang.String modelDisplayInfoCenterTelNo = null;
        java.lang.String modelHospitalShortName = null;
        java.lang.String modelLogoURL = null;
        // The field is read once into a local, so a setModel during the pass cannot mix values
        // from two models.
        com.caldazo.telemonitoring.models.Hospital model = mModel;
        java.lang.String modelDisplayEmergencyTelNo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: after setModel(null) the flags are 0x1, and 0x1 & 0x3 is nonzero, but
                // model is null, so all five strings stay null and each view is set to null,
                // clearing the previous hospital.
                if (model != null) {
                    // read model.address
                    modelAddress = model.getAddress();
                    // read model.displayInfoCenterTelNo
                    modelDisplayInfoCenterTelNo = model.getDisplayInfoCenterTelNo();
                    // read model.hospitalShortName
                    modelHospitalShortName = model.getHospitalShortName();
                    // read model.logoURL
                    modelLogoURL = model.getLogoURL();
                    // read model.displayEmergencyTelNo
                    modelDisplayEmergencyTelNo = model.getDisplayEmergencyTelNo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            // The map's geocoder may later replace the address with the one it finds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressMapTxt, modelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emergencytelDisplayTxt, modelDisplayEmergencyTelNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infocentertelDisplayTxt, modelDisplayInfoCenterTelNo);
            // Only the logo URL is passed; the byte array, both integers and the last Boolean are
            // null, and the flag is false.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setByteArrayImageUrl(this.logoImg, modelLogoURL, (byte[])null, (java.lang.Integer)null, (java.lang.Integer)null, false, (java.lang.Boolean)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortnameTxt, modelHospitalShortName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
