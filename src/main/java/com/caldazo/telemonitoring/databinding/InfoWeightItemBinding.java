/*
 * Abstract binding for the weight item layout. It carries the bindable isIrregular value and typed
 * references to nine views: the weight and BMI texts with their labels and units, the time text,
 * the weight image and the container. Static inflate overloads pass R.layout.info_weight_item to
 * inflateInternal, and bind overloads call ViewDataBinding.bind. The forms without a component
 * fill in DataBindingUtil's default component. The concrete subclass implements setIsIrregular and
 * reads mIsIrregular when it binds.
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

public abstract class InfoWeightItemBinding extends ViewDataBinding {
    /**
     * May be null. The subclass unboxes it with safeUnbox, so null styles the views as not
     * irregular.
     */
    @Bindable
    protected Boolean mIsIrregular;

    /**
     * Returns the raw, possibly null Boolean, not the unboxed value used for styling.
     */
    public Boolean getIsIrregular() {
        return mIsIrregular;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setIsIrregular(@Nullable Boolean isIrregular);

    @NonNull
    public final android.widget.TextView wgBmiTxt;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout wgConstraintLayout;

    @NonNull
    public final android.widget.TextView wgInfoTimeTxt;

    @NonNull
    public final android.widget.TextView wgLabelBmiTxt;

    @NonNull
    public final android.widget.TextView wgLabelPulseUnitTxt;

    @NonNull
    public final android.widget.TextView wgLabelWeightTxt;

    @NonNull
    public final android.widget.TextView wgLabelWeightUnitTxt;

    @NonNull
    public final android.widget.ImageView wgWeightImg;

    @NonNull
    public final android.widget.TextView wgWeightTxt;

    /**
     * The parameter order fixes how the subclass must pass its cast views. For example, the first
     * view after the count is wgBmiTxt. _localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected InfoWeightItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView wgBmiTxt, androidx.constraintlayout.widget.ConstraintLayout wgConstraintLayout, android.widget.TextView wgInfoTimeTxt, android.widget.TextView wgLabelBmiTxt, android.widget.TextView wgLabelPulseUnitTxt, android.widget.TextView wgLabelWeightTxt, android.widget.TextView wgLabelWeightUnitTxt, android.widget.ImageView wgWeightImg, android.widget.TextView wgWeightTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wgBmiTxt = wgBmiTxt;
        this.wgConstraintLayout = wgConstraintLayout;
        this.wgInfoTimeTxt = wgInfoTimeTxt;
        this.wgLabelBmiTxt = wgLabelBmiTxt;
        this.wgLabelPulseUnitTxt = wgLabelPulseUnitTxt;
        this.wgLabelWeightTxt = wgLabelWeightTxt;
        this.wgLabelWeightUnitTxt = wgLabelWeightUnitTxt;
        this.wgWeightImg = wgWeightImg;
        this.wgWeightTxt = wgWeightTxt;
    }
  @NonNull
    public static InfoWeightItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  @Deprecated @NonNull
  public static InfoWeightItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (InfoWeightItemBinding)ViewDataBinding.<InfoWeightItemBinding>inflateInternal(inflater, R.layout.info_weight_item, root, attachToRoot, component);
  }
  @NonNull
    public static InfoWeightItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  @Deprecated @NonNull
  public static InfoWeightItemBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // Null parent with attachToRoot false, so the returned root view is not attached anywhere.
    return (InfoWeightItemBinding)ViewDataBinding.<InfoWeightItemBinding>inflateInternal(inflater, R.layout.info_weight_item, null, false, component);
  }
  public static InfoWeightItemBinding bind(View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
  @Deprecated
  public static InfoWeightItemBinding bind(View view, @Nullable Object component) {
    // Expects a view inflated from info_weight_item; the result is cast to this type.
    return (InfoWeightItemBinding)bind(component, view, R.layout.info_weight_item);
  }
}
