/*
 * Offers static factories for a row binding that carries no child views. The inflate overloads
 * without a component supply DataBindingUtil's default component and forward to the deprecated
 * variants. Those call ViewDataBinding.inflateInternal with
 * R.layout.misba_group_loan_repayment_item. bind wraps a view that is already inflated through the
 * same runtime lookup by layout id.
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
 * Data binding for misba_group_loan_repayment_item. No view of the row is referenced, so it holds only the root.
 */
public abstract class MisbaGroupLoanRepaymentItemBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight to ViewDataBinding; the concrete subclass uses 0, since
   * it tracks no observable fields.
   */
  protected MisbaGroupLoanRepaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MisbaGroupLoanRepaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MisbaGroupLoanRepaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MisbaGroupLoanRepaymentItemBinding>inflateInternal(inflater, R.layout.misba_group_loan_repayment_item, root, attachToRoot, component);
  }

  @NonNull
  public static MisbaGroupLoanRepaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MisbaGroupLoanRepaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<MisbaGroupLoanRepaymentItemBinding>inflateInternal(inflater, R.layout.misba_group_loan_repayment_item, null, false, component);
  }

  public static MisbaGroupLoanRepaymentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MisbaGroupLoanRepaymentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the runtime maps this layout id to a subclass of this binding type.
    return (MisbaGroupLoanRepaymentItemBinding)bind(component, view, R.layout.misba_group_loan_repayment_item);
  }
}
