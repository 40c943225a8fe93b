/*
 * Provides typed handles to the LinearLayout, ImageView and TextView of the item_menu layout
 * through the data binding library. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.item_menu, which builds a new view tree, while bind wraps a tree that already
 * exists. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * and delegate to the ones that take it.
 */
package com.sylavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylavan.R;

public abstract class ItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  /**
   * Stores the three views that the data binding runtime located; the fields are final, so a
   * binding keeps pointing at the same views for its whole life.
   */
  protected ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout homeItem, ImageView img, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeItem = homeItem;
    this.img = img;
    this.name = name;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false the new views stay detached and root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, null, false, component);
  }

  public static ItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMenuBinding)bind(component, view, R.layout.item_menu);
  }
}
