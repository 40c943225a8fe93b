/*
 * Declares the data-binding base type for the iem_member_grid_list layout: it holds the card and
 * the two text views of one item and offers static ways to create the binding. The inflate
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal with the layout id. bind wraps a
 * view that is already inflated in the same way. The concrete subclass supplies the views it finds
 * under the root.
 */
package com.sylavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylavan.R;

public abstract class IemMemberGridListBinding extends ViewDataBinding {
  @NonNull
  public final CardView memberCard;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView memberNo;

  protected IemMemberGridListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView memberCard, TextView memberName, TextView memberNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberCard = memberCard;
    this.memberName = memberName;
    this.memberNo = memberNo;
  }

  @NonNull
  public static IemMemberGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IemMemberGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IemMemberGridListBinding>inflateInternal(inflater, R.layout.iem_member_grid_list, root, attachToRoot, component);
  }

  @NonNull
  public static IemMemberGridListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent container and the caller must add it somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IemMemberGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IemMemberGridListBinding>inflateInternal(inflater, R.layout.iem_member_grid_list, null, false, component);
  }

  public static IemMemberGridListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IemMemberGridListBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime chooses the binding class from the layout id given here, and the result is then
    // cast to this base type.
    return (IemMemberGridListBinding)bind(component, view, R.layout.iem_member_grid_list);
  }
}
