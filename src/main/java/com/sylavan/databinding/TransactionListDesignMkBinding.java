/*
 * The protected constructor stores the five row views in final fields, and the concrete subclass
 * supplies them. All static inflate and bind overloads pass the transaction_list_design_mk layout
 * id to ViewDataBinding, which picks that subclass. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.sylavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylavan.R;

/**
 * Holds the five TextViews of one installment row of the loan ledger (transaction_list_design_mk).
 */
public abstract class TransactionListDesignMkBinding extends ViewDataBinding {
  @NonNull
  public final TextView instNo;

  @NonNull
  public final TextView payDate;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final TextView principal;

  @NonNull
  public final TextView interest;

  /**
   * All five views are TextViews passed by position, so swapping two arguments compiles but shows
   * values in the wrong columns; the order is instNo, payDate, payAmount, principal, interest.
   */
  protected TransactionListDesignMkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView instNo, TextView payDate, TextView payAmount, TextView principal, TextView interest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instNo = instNo;
    this.payDate = payDate;
    this.payAmount = payAmount;
    this.principal = principal;
    this.interest = interest;
  }

  @NonNull
  public static TransactionListDesignMkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionListDesignMkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding typed
    // as this class.
    return ViewDataBinding.<TransactionListDesignMkBinding>inflateInternal(inflater, R.layout.transaction_list_design_mk, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionListDesignMkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionListDesignMkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attaching return a detached row, which suits a list adapter that attaches
    // rows itself.
    return ViewDataBinding.<TransactionListDesignMkBinding>inflateInternal(inflater, R.layout.transaction_list_design_mk, null, false, component);
  }

  public static TransactionListDesignMkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionListDesignMkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the mapper to return this type for the transaction_list_design_mk id; a
    // view from another layout does not produce it.
    return (TransactionListDesignMkBinding)bind(component, view, R.layout.transaction_list_design_mk);
  }
}
