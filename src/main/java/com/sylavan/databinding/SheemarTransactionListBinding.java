/*
 * Data-binding base type for sheemar_transaction_list. It only wraps the root and has no view
 * fields. Each static overload passes the layout id to ViewDataBinding, which creates the matching
 * concrete binding. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.sylavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylavan.R;

/**
 * Data binding for sheemar_transaction_list, the placeholder row of a shimmer. It holds only the root.
 */
public abstract class SheemarTransactionListBinding extends ViewDataBinding {
  /**
   * Passes the component, root and local field count straight to ViewDataBinding; the concrete
   * subclass uses 0.
   */
  protected SheemarTransactionListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SheemarTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so both attaching overloads share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheemarTransactionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true, returning the binding typed
    // as this class.
    return ViewDataBinding.<SheemarTransactionListBinding>inflateInternal(inflater, R.layout.sheemar_transaction_list, root, attachToRoot, component);
  }

  @NonNull
  public static SheemarTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheemarTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attaching leave the returned root without a parent or parent layout
    // params.
    return ViewDataBinding.<SheemarTransactionListBinding>inflateInternal(inflater, R.layout.sheemar_transaction_list, null, false, component);
  }

  public static SheemarTransactionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheemarTransactionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the mapper to return this type for the sheemar_transaction_list layout id.
    return (SheemarTransactionListBinding)bind(component, view, R.layout.sheemar_transaction_list);
  }
}
