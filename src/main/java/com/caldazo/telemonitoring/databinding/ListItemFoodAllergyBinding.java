/*
 * Holds a food allergy row's image view, its two TextViews and its @Bindable PatientFoodAllergy
 * model, plus static factories. All inflate overloads reach inflateInternal with
 * list_item_food_allergy, and bind wraps a view already inflated from that layout. Overloads
 * lacking a component use DataBindingUtil.getDefaultComponent(). setModel is left to subclasses,
 * and getModel returns whatever mModel holds, which is null before any set.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.models.PatientFoodAllergy;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListItemFoodAllergyBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView foodImg;

  @NonNull
  public final TextView foodNameTxt;

  @NonNull
  public final TextView symptomTxt;

  @Bindable
  protected PatientFoodAllergy mModel;

  protected ListItemFoodAllergyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView foodImg, TextView foodNameTxt, TextView symptomTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foodImg = foodImg;
    this.foodNameTxt = foodNameTxt;
    this.symptomTxt = symptomTxt;
  }

  public abstract void setModel(@Nullable PatientFoodAllergy model);

  @Nullable
  public PatientFoodAllergy getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemFoodAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // true adds the inflated row to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFoodAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemFoodAllergyBinding>inflateInternal(inflater, R.layout.list_item_food_allergy, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemFoodAllergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFoodAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, so the row comes back detached.
    return ViewDataBinding.<ListItemFoodAllergyBinding>inflateInternal(inflater, R.layout.list_item_food_allergy, null, false, bindingComponent);
  }

  @NonNull
  public static ListItemFoodAllergyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFoodAllergyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for views inflated from list_item_food_allergy.
    return (ListItemFoodAllergyBinding)bind(bindingComponent, view, R.layout.list_item_food_allergy);
  }
}
