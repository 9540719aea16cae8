/*
 * Declares the view fields and static factories for the blood-sugar history row. The inflate and
 * bind overloads create a binding for R.layout.list_item_history_blood_sugar or attach one to an
 * existing view. The protected constructor receives views that a subclass has already cast. mModel
 * holds the BloodSugar the row shows. setModel is abstract, so an implementation can mark its own
 * dirty state and request a rebind, while getModel simply returns the field.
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
import com.caldazo.telemonitoring.models.BloodSugar;

public abstract class ListItemHistoryBloodSugarBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout detailBtn;
    @NonNull
    public final ConstraintLayout detailCon;
    @NonNull
    public final ImageView icBluetoothImg;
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

    @Bindable
    protected BloodSugar mModel;

    /**
     * The views arrive in the order the implementation casts them from its slot array.
     * _localFieldCount is how many observable fields the binding will watch.
     */
    protected ListItemHistoryBloodSugarBinding(Object _bindingComponent, View _root, int _localFieldCount
                                               , LinearLayout detailBtn
                                               , ConstraintLayout detailCon
                                               , ImageView icBluetoothImg
                                               , ImageView icClockImg
                                               , TextView timeTxt
                                               , ConstraintLayout typeCon
                                               , ImageView typeImg
                                               , TextView typeTxt
                                               , TextView valueFirstTxt
                                               , TextView valueFirstUnitTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailBtn = detailBtn;
        this.detailCon = detailCon;
        this.icBluetoothImg = icBluetoothImg;
        this.icClockImg = icClockImg;
        this.timeTxt = timeTxt;
        this.typeCon = typeCon;
        this.typeImg = typeImg;
        this.typeTxt = typeTxt;
        this.valueFirstTxt = valueFirstTxt;
        this.valueFirstUnitTxt = valueFirstUnitTxt;
    }

    /**
     * Implementations must store the value in mModel for getModel to return it. Null is allowed
     * and simply clears the model.
     */
    public abstract void setModel(@Nullable BloodSugar model);

    @Nullable
    public BloodSugar getModel() {
        return mModel;
    }

    @NonNull
    public static ListItemHistoryBloodSugarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component that DataBindingUtil holds. For list item views attachToRoot
        // should be false, because a RecyclerView adds the item view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemHistoryBloodSugarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload exists for callers that pass their own component. The cast succeeds only
        // when the class registered for this layout id is this type.
        return (ListItemHistoryBloodSugarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_history_blood_sugar, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemHistoryBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view's layout params from the XML are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemHistoryBloodSugarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListItemHistoryBloodSugarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_history_blood_sugar, null, false, component);
    }

    @NonNull
    public static ListItemHistoryBloodSugarBinding bind(@NonNull View view) {
        // Wraps a view that was inflated elsewhere. The view must come from
        // list_item_history_blood_sugar.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemHistoryBloodSugarBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to create for the view. The result
        // is then cast down to this type.
        return (ListItemHistoryBloodSugarBinding) bind(component, view, R.layout.list_item_history_blood_sugar);
    }

}
