/*
 * Concrete binding for the ItemReportListDesignBinding layout with no variables or expressions.
 * The constructor looks up nine views by id: seven TextViews, one LinearLayout and one
 * RelativeLayout. It hands them to the base class in alphabetical order of id and then tags the
 * root.
 */
package com.sylavan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sylavan.R;

public class ItemReportListDesignBindingImpl extends ItemReportListDesignBinding {
  public ItemReportListDesignBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    // The arguments are positional, so reordering two TextView lookups would compile but hand each
    // view to the other's field.
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.amount),
        (TextView) root.findViewById(R.id.colCode),
        (TextView) root.findViewById(R.id.dateTime),
        (TextView) root.findViewById(R.id.id),
        (LinearLayout) root.findViewById(R.id.lldetails),
        (TextView) root.findViewById(R.id.planCode),
        (RelativeLayout) root.findViewById(R.id.rlClick),
        (TextView) root.findViewById(R.id.status),
        (TextView) root.findViewById(R.id.type));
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
