/*
 * Concrete binding for one ledger row. It finds the five TextViews by id on the root and hands
 * them to the base constructor in its positional order. With no variables or expressions, every
 * binding hook is empty.
 */
package com.sylavan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sylavan.R;

public class TransactionListDesignMkBindingImpl extends TransactionListDesignMkBinding {
  public TransactionListDesignMkBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    // Lookup order must follow the base constructor's parameter order; findViewById returns null
    // for an absent id, and that null is stored as is.
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.instNo),
        (TextView) root.findViewById(R.id.payDate),
        (TextView) root.findViewById(R.id.payAmount),
        (TextView) root.findViewById(R.id.principal),
        (TextView) root.findViewById(R.id.interest));
    // Tags the root so DataBindingUtil.getBinding returns this instance for it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
