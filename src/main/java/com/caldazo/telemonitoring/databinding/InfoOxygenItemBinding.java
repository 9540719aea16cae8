/*
 * Holds typed references to nine views of the oxygen item layout, two of them images, together
 * with the bindable isIrregular value. Static inflate and bind methods create or look up a binding
 * for R.layout.info_oxygen_item and return it as this type. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding's
 * inflateInternal or bind. setIsIrregular is abstract, so a subclass decides how a change is
 * stored and shown on these views.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class InfoOxygenItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout osConstraintLayout;
    @NonNull
    public final ImageView osHeartImg;
    @NonNull
    public final TextView osInfoTimeTxt;
    @NonNull
    public final TextView osLabelOxygenTxt;
    @NonNull
    public final TextView osLabelOxygenUnitTxt;
    @NonNull
    public final TextView osLabelPulseUnitTxt;
    @NonNull
    public final ImageView osOxygenImg;
    @NonNull
    public final TextView osOxygenTxt;
    @NonNull
    public final TextView osPulseTxt;
    /**
     * Nullable, and getIsIrregular returns it exactly as stored. Any unboxing into a boolean has
     * to happen in the code that uses it.
     */
    @Bindable
    protected Boolean mIsIrregular;

    protected InfoOxygenItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout osConstraintLayout
            , ImageView osHeartImg
            , TextView osInfoTimeTxt
            , TextView osLabelOxygenTxt
            , TextView osLabelOxygenUnitTxt
            , TextView osLabelPulseUnitTxt
            , ImageView osOxygenImg
            , TextView osOxygenTxt
            , TextView osPulseTxt
    ) {
        // The local field count is passed to ViewDataBinding before the nine view references are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.osConstraintLayout = osConstraintLayout;
        this.osHeartImg = osHeartImg;
        this.osInfoTimeTxt = osInfoTimeTxt;
        this.osLabelOxygenTxt = osLabelOxygenTxt;
        this.osLabelOxygenUnitTxt = osLabelOxygenUnitTxt;
        this.osLabelPulseUnitTxt = osLabelPulseUnitTxt;
        this.osOxygenImg = osOxygenImg;
        this.osOxygenTxt = osOxygenTxt;
        this.osPulseTxt = osPulseTxt;
    }

    /**
     * A subclass implements this to store the value and schedule the views to be updated.
     */
    public abstract void setIsIrregular(@Nullable Boolean isIrregular);

    public Boolean getIsIrregular() {
        return mIsIrregular;
    }

    @NonNull
    public static InfoOxygenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the oxygen layout with the default component. Only when attachToRoot is true is
        // the tree added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InfoOxygenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding registered for this layout id.
        return (InfoOxygenItemBinding) ViewDataBinding.inflateInternal(inflater, com.caldazo.telemonitoring.R.layout.info_oxygen_item, root, attachToRoot, component);
    }

    @NonNull
    public static InfoOxygenItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the tree starts detached and with no parent layout
        // parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InfoOxygenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as the parent and false for attachToRoot to inflateInternal.
        return ViewDataBinding.<InfoOxygenItemBinding>inflateInternal(inflater, com.caldazo.telemonitoring.R.layout.info_oxygen_item, null, false, component);
    }

    /**
     * Wraps an oxygen item view that was already inflated, using the default component.
     */
    public static InfoOxygenItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InfoOxygenItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding through ViewDataBinding.bind with this layout id and casts it to
        // this type.
        return (InfoOxygenItemBinding) bind(component, view, com.caldazo.telemonitoring.R.layout.info_oxygen_item);
    }
}
