/*
 * Exposes nine views of the item_report_list_design layout to callers through the data binding
 * library: seven TextViews, a LinearLayout and a RelativeLayout. inflate creates the views from
 * R.layout.item_report_list_design via ViewDataBinding.inflateInternal, and bind wraps an existing
 * view. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent() and forward to the fuller overloads.
 */
package com.sylavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylavan.R;

public abstract class ItemReportListDesignBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView colCode;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView id;

  @NonNull
  public final LinearLayout lldetails;

  @NonNull
  public final TextView planCode;

  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView type;

  /**
   * Parameters arrive in the same order as the fields; since most of them are TextView, swapping
   * two arguments would still compile but wire text to the wrong field, so the order must follow
   * the declarations.
   */
  protected ItemReportListDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView colCode, TextView dateTime, TextView id, LinearLayout lldetails,
      TextView planCode, RelativeLayout rlClick, TextView status, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.colCode = colCode;
    this.dateTime = dateTime;
    this.id = id;
    this.lldetails = lldetails;
    this.planCode = planCode;
    this.rlClick = rlClick;
    this.status = status;
    this.type = type;
  }

  @NonNull
  public static ItemReportListDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportListDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The return value is always the binding, not the root view, whether or not the tree was
    // attached to root.
    return ViewDataBinding.<ItemReportListDesignBinding>inflateInternal(inflater, R.layout.item_report_list_design, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportListDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportListDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReportListDesignBinding>inflateInternal(inflater, R.layout.item_report_list_design, null, false, component);
  }

  public static ItemReportListDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportListDesignBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view instead of creating one; the layout id tells the base class
    // which binding to build for that view.
    return (ItemReportListDesignBinding)bind(component, view, R.layout.item_report_list_design);
  }
}
