/*
 * Binds the item_menu_sheemar layout and exposes its LinearLayout, ShapeableImageView and TextView
 * as final fields. Creation goes either through inflate, which builds new views from
 * R.layout.item_menu_sheemar via ViewDataBinding.inflateInternal, or through bind, which attaches
 * to views that are already inflated. The overloads lacking a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the fuller ones.
 */
package com.sylavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.sylavan.R;

public abstract class ItemMenuSheemarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final TextView name;

  /**
   * The img parameter is typed ShapeableImageView, so callers can use its shape features through
   * the field without casting.
   */
  protected ItemMenuSheemarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout homeItem, ShapeableImageView img, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeItem = homeItem;
    this.img = img;
    this.name = name;
  }

  @NonNull
  public static ItemMenuSheemarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuSheemarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuSheemarBinding>inflateInternal(inflater, R.layout.item_menu_sheemar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuSheemarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuSheemarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root carries no parent layout parameters and is in
    // no hierarchy until the caller adds it.
    return ViewDataBinding.<ItemMenuSheemarBinding>inflateInternal(inflater, R.layout.item_menu_sheemar, null, false, component);
  }

  public static ItemMenuSheemarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuSheemarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result to this type for the item_menu_sheemar layout id.
    return (ItemMenuSheemarBinding)bind(component, view, R.layout.item_menu_sheemar);
  }
}
