/*
 * Declares the eight view fields and the model slot for a device row layout, plus static factories
 * that inflate or bind R.layout.list_item_device. The fields cover the device image and name, the
 * model name, the Bluetooth name, and the MAC address and serial number texts. Each of those last
 * two texts is paired with a LinearLayout container. Overloads without a component argument
 * forward to deprecated ones with DataBindingUtil.getDefaultComponent(), which hand the layout id
 * to ViewDataBinding. setModel is abstract, and getModel returns the last stored IDevice or null.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.models.base.IDevice;

public abstract class ListItemDeviceBinding extends ViewDataBinding {
    @NonNull
    public final TextView bluetoothNameTxt;
    @NonNull
    public final ImageView deviceImg;
    @NonNull
    public final TextView deviceNameTxt;
    /**
     * Container around the MAC address row; the address text itself is macAddressTxt.
     */
    @NonNull
    public final LinearLayout macAddressLin;
    @NonNull
    public final TextView macAddressTxt;
    @NonNull
    public final TextView modelNameTxt;
    /**
     * Container around the serial number row; the number text itself is serialNumberTxt.
     */
    @NonNull
    public final LinearLayout serialNumberLin;
    @NonNull
    public final TextView serialNumberTxt;
    /**
     * Bindable "model" property, typed as the IDevice interface so any implementation can be
     * bound.
     */
    @Bindable
    protected IDevice mModel;

    protected ListItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bluetoothNameTxt
        , ImageView deviceImg
        , TextView deviceNameTxt
        , LinearLayout macAddressLin
        , TextView macAddressTxt
        , TextView modelNameTxt
        , LinearLayout serialNumberLin
        , TextView serialNumberTxt
    ) {
        // _localFieldCount is the number of observable fields the concrete binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow the parameter order, which is alphabetical by field name, not layout
        // order. A subclass must pass all eight views in exactly this order.
        this.bluetoothNameTxt = bluetoothNameTxt;
        this.deviceImg = deviceImg;
        this.deviceNameTxt = deviceNameTxt;
        this.macAddressLin = macAddressLin;
        this.macAddressTxt = macAddressTxt;
        this.modelNameTxt = modelNameTxt;
        this.serialNumberLin = serialNumberLin;
        this.serialNumberTxt = serialNumberTxt;
    }
    public abstract void setModel(@Nullable IDevice Model);
    @Nullable
    public IDevice getModel() {
        return mModel;
    }
	@NonNull
    public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the new row is not added
        // to it.
        return (ListItemDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_device, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent, so the root view has no parent layout params.
        return (ListItemDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_device, null, false, component);
    }
    public static ListItemDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from the device row layout.
        return (ListItemDeviceBinding) bind(component, view, R.layout.list_item_device);
    }
}
