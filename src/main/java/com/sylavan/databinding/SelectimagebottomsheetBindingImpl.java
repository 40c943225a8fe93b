/*
 * Concrete binding for selectimagebottomsheet. It looks up camera, gallery and img_cancel by id on
 * the root and passes them to the base constructor. With no variables or expressions, every
 * binding hook does nothing.
 */
package com.sylavan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sylavan.R;

public class SelectimagebottomsheetBindingImpl extends SelectimagebottomsheetBinding {

  public SelectimagebottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    // findViewById searches the root and its descendants and returns null for an absent id; that
    // null is stored in the field as is. The ids must match the layout, as img_cancel maps to
    // imgCancel.
    super(bindingComponent, root, 0,
        (LinearLayout) root.findViewById(R.id.camera),
        (LinearLayout) root.findViewById(R.id.gallery),
        (ImageView) root.findViewById(R.id.img_cancel));
    // Tagging the root is what lets DataBindingUtil.getBinding return this instance for the view.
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
