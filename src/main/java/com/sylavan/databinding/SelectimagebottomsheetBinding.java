/*
 * Data-binding base type for the selectimagebottomsheet layout that exposes two LinearLayouts,
 * camera and gallery, and the cancel ImageView. The protected constructor stores the three views,
 * which the concrete subclass finds by id. Every static inflate and bind overload routes to
 * ViewDataBinding with this layout's id. Overloads without a component use DataBindingUtil's
 * default.
 */
package com.sylavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylavan.R;

public abstract class SelectimagebottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout camera;

  @NonNull
  public final LinearLayout gallery;

  @NonNull
  public final ImageView imgCancel;

  /**
   * The views are positional arguments after the local field count; camera and gallery share a
   * type, so swapping them compiles but crosses the two fields.
   */
  protected SelectimagebottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout camera, LinearLayout gallery, ImageView imgCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.gallery = gallery;
    this.imgCancel = imgCancel;
  }

  @NonNull
  public static SelectimagebottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectimagebottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true, and returns the
    // binding typed as this class.
    return ViewDataBinding.<SelectimagebottomsheetBinding>inflateInternal(inflater, R.layout.selectimagebottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static SelectimagebottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the detached overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectimagebottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the returned root detached, with no parent layout
    // params.
    return ViewDataBinding.<SelectimagebottomsheetBinding>inflateInternal(inflater, R.layout.selectimagebottomsheet, null, false, component);
  }

  public static SelectimagebottomsheetBinding bind(@NonNull View view) {
    // Fills in the default component for binding an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectimagebottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binder the mapper returns for selectimagebottomsheet to be of this
    // type.
    return (SelectimagebottomsheetBinding)bind(component, view, R.layout.selectimagebottomsheet);
  }
}
