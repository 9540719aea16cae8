/*
 * Declares the binding contract for fragment_emergency_item: a scroll view holding text labels,
 * images, two clickable containers, a map inside a card, and previous and next image buttons, all
 * exposed as final fields. A Hospital object is held in the bindable mModel and changed only
 * through the abstract setModel. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_emergency_item.
 * DataBindingUtil.getDefaultComponent() is used when no component is passed.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.models.Hospital;
import com.caldazo.telemonitoring.utils.custom.CustomScrollView;

@SuppressWarnings("unchecked")
public abstract class FragmentEmergencyItemBinding extends ViewDataBinding {
  /**
   * Null until setModel is called on a concrete binding; getModel returns it as stored.
   */
  @Bindable
  protected Hospital mModel;

  public final TextView addressMapTxt;

  public final ConstraintLayout emergencytelCon;

  public final TextView emergencytelDisplayTxt;

  public final ImageView emergencytelImg;

  /**
   * googleMap is a Google Maps MapView, which renders only when the hosting code forwards
   * lifecycle calls such as onCreate and onResume to it.
   */
  public final MapView googleMap;

  public final CardView googleMapCard;

  public final ConstraintLayout infocentertelCon;

  public final TextView infocentertelDisplayTxt;

  public final ImageView infocentertelImg;

  public final TextView lblEmergencytelTxt;

  public final TextView lblInfocentertelTxt;

  public final TextView lblMapTxt;

  public final ImageView logoImg;

  public final CustomScrollView mainScroll;

  public final ImageView nextBtn;

  public final ImageView previousBtn;

  public final TextView shortnameTxt;

  /**
   * All seventeen views are passed positionally in alphabetical order of field name, and a
   * subclass must supply them in exactly this order. The types alone cannot tell apart, for
   * example, the several TextView or ImageView parameters.
   */
  protected FragmentEmergencyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressMapTxt, ConstraintLayout emergencytelCon,
      TextView emergencytelDisplayTxt, ImageView emergencytelImg, MapView googleMap,
      CardView googleMapCard, ConstraintLayout infocentertelCon,
      TextView infocentertelDisplayTxt, ImageView infocentertelImg, TextView lblEmergencytelTxt,
      TextView lblInfocentertelTxt, TextView lblMapTxt, ImageView logoImg,
      CustomScrollView mainScroll, ImageView nextBtn, ImageView previousBtn,
      TextView shortnameTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressMapTxt = addressMapTxt;
    this.emergencytelCon = emergencytelCon;
    this.emergencytelDisplayTxt = emergencytelDisplayTxt;
    this.emergencytelImg = emergencytelImg;
    this.googleMap = googleMap;
    this.googleMapCard = googleMapCard;
    this.infocentertelCon = infocentertelCon;
    this.infocentertelDisplayTxt = infocentertelDisplayTxt;
    this.infocentertelImg = infocentertelImg;
    this.lblEmergencytelTxt = lblEmergencytelTxt;
    this.lblInfocentertelTxt = lblInfocentertelTxt;
    this.lblMapTxt = lblMapTxt;
    this.logoImg = logoImg;
    this.mainScroll = mainScroll;
    this.nextBtn = nextBtn;
    this.previousBtn = previousBtn;
    this.shortnameTxt = shortnameTxt;
  }

  public abstract void setModel(Hospital model);

  public Hospital getModel() {
    return mModel;
  }

  /**
   * root supplies layout parameters; attachToRoot decides whether the inflated view is also added
   * to it.
   */
  public static FragmentEmergencyItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmergencyItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentEmergencyItemBinding>inflateInternal(inflater, R.layout.fragment_emergency_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied and the view is not
   * attached.
   */
  public static FragmentEmergencyItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmergencyItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentEmergencyItemBinding>inflateInternal(inflater, R.layout.fragment_emergency_item, null, false, component);
  }

  /**
   * For a view already inflated from fragment_emergency_item, returns its binding through the
   * default component.
   */
  public static FragmentEmergencyItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmergencyItemBinding bind(View view, Object component) {
    return (FragmentEmergencyItemBinding)bind(component, view, R.layout.fragment_emergency_item);
  }
}
