/*
 * Declares the view fields and static factories for the insulin history row. The inflate and bind
 * overloads create a binding for R.layout.list_item_history_insulin or attach one to an existing
 * view. The protected constructor receives the already-cast views. mModel holds the Insulin the
 * row shows. setModel is abstract for an implementation to complete, and getModel returns whatever
 * was last stored.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.models.Insulin;

public abstract class ListItemHistoryInsulinBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout detailBtn;
    @NonNull
    public final ConstraintLayout detailCon;
    @NonNull
    public final ImageView icClockImg;
    @NonNull
    public final TextView timeTxt;
    @NonNull
    public final ConstraintLayout typeCon;
    @NonNull
    public final ImageView typeImg;
    @NonNull
    public final TextView typeTxt;
    @NonNull
    public final TextView valueFirstTxt;
    @NonNull
    public final TextView valueFirstUnitTxt;
    /**
     * This is a second value text with no unit view next to it. The row has no Bluetooth icon
     * field either.
     */
    @NonNull
    public final TextView valueSecondTxt;

    @Bindable
    protected Insulin mModel;

    /**
     * Each view must be passed in the position its field takes below. _localFieldCount is the
     * number of observable fields the binding will watch.
     */
    protected ListItemHistoryInsulinBinding(Object _bindingComponent, View _root, int _localFieldCount
                                            , LinearLayout detailBtn
                                            , ConstraintLayout detailCon
                                            , ImageView icClockImg
                                            , TextView timeTxt
                                            , ConstraintLayout typeCon
                                            , ImageView typeImg
                                            , TextView typeTxt
                                            , TextView valueFirstTxt
                                            , TextView valueFirstUnitTxt
                                            , TextView valueSecondTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailBtn = detailBtn;
        this.detailCon = detailCon;
        this.icClockImg = icClockImg;
        this.timeTxt = timeTxt;
        this.typeCon = typeCon;
        this.typeImg = typeImg;
        this.typeTxt = typeTxt;
        this.valueFirstTxt = valueFirstTxt;
        this.valueFirstUnitTxt = valueFirstUnitTxt;
        this.valueSecondTxt = valueSecondTxt;
    }

    /**
     * Implementations must write mModel so getModel can return it. Null is allowed.
     */
    public abstract void setModel(@Nullable Insulin model);

    @Nullable
    public Insulin getModel() {
        return mModel;
    }

    @NonNull
    public static ListItemHistoryInsulinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. For list rows attachToRoot should be false,
        // because the list adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemHistoryInsulinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only when the class registered for list_item_history_insulin is this
        // type.
        return (ListItemHistoryInsulinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_history_insulin, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemHistoryInsulinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root layout params from the XML are not kept.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemHistoryInsulinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListItemHistoryInsulinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_history_insulin, null, false, component);
    }

    @NonNull
    public static ListItemHistoryInsulinBinding bind(@NonNull View view) {
        // Attaches to a view that was already inflated from list_item_history_insulin.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemHistoryInsulinBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class to build for the view. The result is then cast to
        // this type.
        return (ListItemHistoryInsulinBinding) bind(component, view, R.layout.list_item_history_insulin);
    }

}
