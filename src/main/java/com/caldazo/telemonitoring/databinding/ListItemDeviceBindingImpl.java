/*
 * Binds one device list row: an IDevice model's text fields go into five TextViews, and its image
 * string goes through setByteArrayImageUrl into deviceImg. A 64-bit dirty mask, guarded by this
 * object's lock, links the steps: setModel sets bit 0x1, and invalidateAll sets 0x2. Each
 * requested rebind leads to executeBindings, which snapshots and clears the mask and rewrites
 * every view when either bit is set. The constructor finishes all view lookups before its closing
 * invalidateAll schedules the first pass.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;

public class ListItemDeviceBindingImpl extends ListItemDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views with no binding expression are still looked up, by id, into slots 7 and 8 of
        // the bindings array; slots 0 to 6 hold the root and the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.serialNumber_lin, 7);
        sViewsWithIds.put(R.id.macAddress_lin, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 slots, one past the highest index 8, so adding an id
        // with a higher slot in sViewsWithIds means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are reset to null on each tagged view and on the root after lookup; the
        // LinearLayouts at slots 7 and 8 were found by id and are left alone.
        this.bluetoothNameTxt.setTag(null);
        this.deviceImg.setTag(null);
        this.deviceNameTxt.setTag(null);
        this.macAddressTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modelNameTxt.setTag(null);
        this.serialNumberTxt.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first executeBindings fills every view even before setModel
        // is called, using null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1 bit, which loses nothing because
                // 0x2 alone passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts; after construction the mask holds 0x2 until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false and leaves the model
        // untouched, and a value of another type fails the cast with ClassCastException.
        if (7 == variableId) {
            setModel((com.caldazo.telemonitoring.models.base.IDevice) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.caldazo.telemonitoring.models.base.IDevice Model) {
        // The field is written outside the lock and only the dirty bit is set under it; listeners
        // on this binding then hear that property 7 changed before the rebind is requested.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields are registered,
        // and returning false means no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask in one locked step means a setModel arriving during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMacAddress = null;
        java.lang.String modelDeviceName = null;
        java.lang.String modelBluetoothDeviceName = null;
        java.lang.String modelDeviceImage = null;
        com.caldazo.telemonitoring.models.base.IDevice model = mModel;
        java.lang.String modelModelName = null;
        java.lang.String concatModelSerialNumber = null;
        java.lang.String modelSerialNumber = null;

        // 0x3 covers both the model bit and the invalidate bit; for example, mask 0x1 gives 0x1 &
        // 0x3 = 1, so the model is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all six strings null, and the serial text is still built:
                // Java turns ":" + null into ":null", while serial "A12" gives ":A12".
                if (model != null) {
                    // read model.serialNumber
                    modelSerialNumber = model.getSerialNumber();
                    // read model.macAddress
                    modelMacAddress = model.getMacAddress();
                    // read model.deviceName
                    modelDeviceName = model.getDeviceName();
                    // read model.bluetoothDeviceName
                    modelBluetoothDeviceName = model.getBluetoothDeviceName();
                    // read model.deviceImage
                    modelDeviceImage = model.getDeviceImage();
                    // read model.modelName
                    modelModelName = model.getModelName();
                }


                // read (":") + (model.serialNumber)
                concatModelSerialNumber = (":") + (modelSerialNumber);
        }
        // The same mask test gates the view writes, so reads and writes always happen together;
        // the image adapter gets the image string with null or false for its other arguments.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bluetoothNameTxt, modelBluetoothDeviceName);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setByteArrayImageUrl(this.deviceImg, modelDeviceImage, ((byte[])null), ((java.lang.Integer)null), ((java.lang.Integer)null), (boolean) false, ((java.lang.Boolean)null));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameTxt, modelDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.macAddressTxt, modelMacAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelNameTxt, modelModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialNumberTxt, concatModelSerialNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
