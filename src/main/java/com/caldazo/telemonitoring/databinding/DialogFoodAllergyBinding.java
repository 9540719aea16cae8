/*
 * Declares the typed view holder for the food allergy dialog: final fields for its views, plus the
 * bindable FoodAllergyViewModel reference. Callers get an instance from the static inflate or bind
 * helpers. Each helper names the dialog_food_allergy layout and passes it to ViewDataBinding,
 * which builds the layout's binding class. That class fills the fields and supplies setViewModel,
 * which moves model data into the views.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.dialogs.foodallergy.FoodAllergyViewModel;
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel;

public abstract class DialogFoodAllergyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnCon;

  @NonNull
  public final LinearLayout cameraDescLin;

  @NonNull
  public final ImageView cameraImg;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final ImageView foodImg;

  @NonNull
  public final EditTextFloatLabel foodNameEdt;

  @NonNull
  public final TextView imageDescLblTxt;

  @NonNull
  public final ConstraintLayout imgCon;

  @NonNull
  public final ConstraintLayout mainCon;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final EditTextFloatLabel symptomEdt;

  @NonNull
  public final TextView titleTxt;

  /**
   * Set through setViewModel in the layout's binding class; null until one is set, so getViewModel
   * can return null.
   */
  @Bindable
  protected FoodAllergyViewModel mViewModel;

  /**
   * The fourteen views arrive already looked up and are only stored here. _localFieldCount tells
   * the base class how many observable slots the subclass tracks.
   */
  protected DialogFoodAllergyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnCon, LinearLayout cameraDescLin, ImageView cameraImg,
      ImageButton closeBtn, Button deleteBtn, ImageView foodImg, EditTextFloatLabel foodNameEdt,
      TextView imageDescLblTxt, ConstraintLayout imgCon, ConstraintLayout mainCon,
      NestedScrollView mainScroll, Button saveBtn, EditTextFloatLabel symptomEdt,
      TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCon = btnCon;
    this.cameraDescLin = cameraDescLin;
    this.cameraImg = cameraImg;
    this.closeBtn = closeBtn;
    this.deleteBtn = deleteBtn;
    this.foodImg = foodImg;
    this.foodNameEdt = foodNameEdt;
    this.imageDescLblTxt = imageDescLblTxt;
    this.imgCon = imgCon;
    this.mainCon = mainCon;
    this.mainScroll = mainScroll;
    this.saveBtn = saveBtn;
    this.symptomEdt = symptomEdt;
    this.titleTxt = titleTxt;
  }

  /**
   * Abstract; the layout's binding class supplies the body. The annotation allows null.
   */
  public abstract void setViewModel(@Nullable FoodAllergyViewModel viewModel);

  @Nullable
  public FoodAllergyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true, the inflated layout is added
   * to root as LayoutInflater does.
   */
  @NonNull
  public static DialogFoodAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; the non-deprecated forms route
   * through it.
   */
  @NonNull
  @Deprecated
  public static DialogFoodAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFoodAllergyBinding>inflateInternal(inflater, R.layout.dialog_food_allergy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a
   * dialog or container itself.
   */
  @NonNull
  public static DialogFoodAllergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFoodAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFoodAllergyBinding>inflateInternal(inflater, R.layout.dialog_food_allergy, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the overload below assumes the view came
   * from dialog_food_allergy.
   */
  public static DialogFoodAllergyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component, kept alongside the default-component bind above.
   */
  @Deprecated
  public static DialogFoodAllergyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFoodAllergyBinding)bind(component, view, R.layout.dialog_food_allergy);
  }
}
