/*
 * Declares the view handles and five bindable values (desc, desc2, index, count, image) for a
 * single guide page, plus the static inflate and bind entry points for
 * R.layout.fragment_guide_item. The page shows an image, two description texts, a dots indicator,
 * a button row and a skip button. The numeric values are boxed Integers, so callers may pass null;
 * FragmentGuideItemBindingImpl turns null into 0 before handing them to the view adapters. Each
 * inflate or bind overload without a component argument uses DataBindingUtil's default component.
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
import com.caldazo.telemonitoring.utils.custom.DotsView;

public abstract class FragmentGuideItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLin;

  @NonNull
  public final TextView desc2Txt;

  @NonNull
  public final TextView descTxt;

  /**
   * Receives count and index together through a single setDotsView call in the implementation.
   */
  @NonNull
  public final DotsView dotsTp;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView skipBtn;

  @Bindable
  protected String mDesc2;

  @Bindable
  protected String mDesc;

  /**
   * Boxed so that null is accepted; null reaches the dots adapter as 0.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected Integer mCount;

  /**
   * Passed as an int to the setImageResource adapter, and as 0 when null.
   */
  @Bindable
  protected Integer mImage;

  /**
   * The parameter order must match the casts of the bindings slots in
   * FragmentGuideItemBindingImpl's constructor.
   */
  protected FragmentGuideItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLin, TextView desc2Txt, TextView descTxt, DotsView dotsTp, ImageView imageView,
      TextView skipBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLin = btnLin;
    this.desc2Txt = desc2Txt;
    this.descTxt = descTxt;
    this.dotsTp = dotsTp;
    this.imageView = imageView;
    this.skipBtn = skipBtn;
  }

  /**
   * Each setter is implemented to store the value, set its own dirty bit and request a rebind.
   */
  public abstract void setDesc2(@Nullable String desc2);

  @Nullable
  public String getDesc2() {
    return mDesc2;
  }

  public abstract void setDesc(@Nullable String desc);

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  public abstract void setImage(@Nullable Integer image);

  @Nullable
  public Integer getImage() {
    return mImage;
  }

  @NonNull
  public static FragmentGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to the given parent.
    return ViewDataBinding.<FragmentGuideItemBinding>inflateInternal(inflater, R.layout.fragment_guide_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so no parent layout params are applied.
    return ViewDataBinding.<FragmentGuideItemBinding>inflateInternal(inflater, R.layout.fragment_guide_item, null, false, component);
  }

  public static FragmentGuideItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_guide_item.
    return (FragmentGuideItemBinding)bind(component, view, R.layout.fragment_guide_item);
  }
}
