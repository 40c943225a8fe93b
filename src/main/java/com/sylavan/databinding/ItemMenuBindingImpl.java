/*
 * Concrete binding for the ItemMenuBinding layout with no variables or expressions. The
 * constructor looks up a LinearLayout, an ImageView and a TextView by id, hands them to the base
 * class and tags the root with this binding.
 */
package com.sylavan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sylavan.R;

public class ItemMenuBindingImpl extends ItemMenuBinding {
  public ItemMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (LinearLayout) root.findViewById(R.id.homeItem),
        (ImageView) root.findViewById(R.id.img),
        (TextView) root.findViewById(R.id.name));
    setRootTag(root);
    // This calls the empty override below, so it schedules nothing, and hasPendingBindings always
    // reports false.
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
