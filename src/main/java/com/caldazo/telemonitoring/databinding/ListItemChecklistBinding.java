/*
 * Declares the view fields and model slot for the checklist row layout, plus static factories that
 * inflate or bind that layout. Each overload without a component argument forwards to its
 * deprecated sibling with DataBindingUtil.getDefaultComponent(). That sibling passes
 * R.layout.list_item_checklist to ViewDataBinding, which creates the concrete subclass. setModel
 * is abstract, and getModel returns whatever was last stored in mModel, which is null until a
 * model is set.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.models.base.ICheckList;

public abstract class ListItemChecklistBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout mainCon;
    @NonNull
    public final TextView textTxt;
    @Bindable
    protected ICheckList mModel;

    protected ListItemChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout mainCon
        , TextView textTxt
    ) {
        // _localFieldCount is the number of observable fields the binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainCon = mainCon;
        this.textTxt = textTxt;
    }
    public abstract void setModel(@Nullable ICheckList Model);
    @Nullable
    public ICheckList getModel() {
        return mModel;
    }
	@NonNull
    public static ListItemChecklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemChecklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout params and the new root is not
        // added to it.
        return (ListItemChecklistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_checklist, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemChecklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemChecklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view is inflated with no parent
        // layout params.
        return (ListItemChecklistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_checklist, null, false, component);
    }
    public static ListItemChecklistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemChecklistBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's static bind, which returns the binding for a view already
        // inflated from this layout.
        return (ListItemChecklistBinding) bind(component, view, R.layout.list_item_checklist);
    }
}
