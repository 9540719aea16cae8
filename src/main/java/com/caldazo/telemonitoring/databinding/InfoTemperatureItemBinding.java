/*
 * Abstract binding for the temperature item layout. It holds the bindable isIrregular value and
 * typed references to six views, and provides static inflate and bind entry points. Every inflate
 * overload ends in inflateInternal with R.layout.info_temperature_item, and every bind overload
 * ends in ViewDataBinding.bind. The overloads without a component fill in DataBindingUtil's
 * default component. The concrete subclass implements setIsIrregular, which stores into
 * mIsIrregular and schedules a rebind.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;

public abstract class InfoTemperatureItemBinding extends ViewDataBinding {
    /**
     * Nullable on purpose. The subclass unboxes it with safeUnbox, so null is treated as false
     * when views are styled.
     */
    @Bindable
    protected Boolean mIsIrregular;

    /**
     * Returns the stored Boolean as is, so it may be null even though the views render null as not
     * irregular.
     */
    public Boolean getIsIrregular() {
        return mIsIrregular;
    }

    public abstract void setIsIrregular(@Nullable Boolean isIrregular);

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tpConstraintLayout;

    @NonNull
    public final android.widget.TextView tpInfoTimeTxt;

    @NonNull
    public final android.widget.TextView tpLabelTemperatureTxt;

    @NonNull
    public final android.widget.TextView tpLabelTemperatureUnitTxt;

    @NonNull
    public final android.widget.ImageView tpTemperatureImg;

    @NonNull
    public final android.widget.TextView tpTemperatureTxt;

    /**
     * The subclass passes the views already cast, in this parameter order. _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected InfoTemperatureItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout tpConstraintLayout, android.widget.TextView tpInfoTimeTxt, android.widget.TextView tpLabelTemperatureTxt, android.widget.TextView tpLabelTemperatureUnitTxt, android.widget.ImageView tpTemperatureImg, android.widget.TextView tpTemperatureTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tpConstraintLayout = tpConstraintLayout;
        this.tpInfoTimeTxt = tpInfoTimeTxt;
        this.tpLabelTemperatureTxt = tpLabelTemperatureTxt;
        this.tpLabelTemperatureUnitTxt = tpLabelTemperatureUnitTxt;
        this.tpTemperatureImg = tpTemperatureImg;
        this.tpTemperatureTxt = tpTemperatureTxt;
    }
  @NonNull
    public static InfoTemperatureItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  @Deprecated @NonNull
  public static InfoTemperatureItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (InfoTemperatureItemBinding)ViewDataBinding.<InfoTemperatureItemBinding>inflateInternal(inflater, R.layout.info_temperature_item, root, attachToRoot, component);
  }
  @NonNull
    public static InfoTemperatureItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  @Deprecated @NonNull
  public static InfoTemperatureItemBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the new view is not added to any
    // parent.
    return (InfoTemperatureItemBinding)ViewDataBinding.<InfoTemperatureItemBinding>inflateInternal(inflater, R.layout.info_temperature_item, null, false, component);
  }
  public static InfoTemperatureItemBinding bind(View view) {
        // Uses the default component; see the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
  @Deprecated
  public static InfoTemperatureItemBinding bind(View view, @Nullable Object component) {
    // The cast assumes the view was inflated from info_temperature_item.
    return (InfoTemperatureItemBinding)bind(component, view, R.layout.info_temperature_item);
  }
}
