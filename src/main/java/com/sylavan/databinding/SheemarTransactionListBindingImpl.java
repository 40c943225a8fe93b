/*
 * Concrete binding for sheemar_transaction_list with no variables and no expressions. It tags its
 * root and otherwise does nothing on any binding hook.
 */
package com.sylavan.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SheemarTransactionListBindingImpl extends SheemarTransactionListBinding {
  public SheemarTransactionListBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Tags the root so DataBindingUtil.getBinding can map the view back to this binding.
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
    // No variable id is recognised, so this always returns false.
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
