/*
 * Concrete binding for iem_member_grid_list with no variables or expressions. The constructor
 * finds memberCard, memberName and memberNo under the root, passes them to the base class and tags
 * the root with this binding. Every override is empty or returns false, so nothing is ever pending
 * and no rebind has work to do.
 */
package com.sylavan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.sylavan.R;

public class IemMemberGridListBindingImpl extends IemMemberGridListBinding {

  public IemMemberGridListBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (CardView) root.findViewById(R.id.memberCard),
        (TextView) root.findViewById(R.id.memberName),
        (TextView) root.findViewById(R.id.memberNo));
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
