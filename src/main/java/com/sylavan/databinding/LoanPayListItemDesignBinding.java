/*
 * Holds references to thirteen views of the loan_pay_list_item_design layout, rooted at a
 * MaterialCardView, as a view binding. inflate builds the tree from
 * R.layout.loan_pay_list_item_design, optionally adds it to a parent, and passes it to bind. bind
 * resolves every id in field order and stops with an exception at the first view it cannot find.
 * Because the constructor is private and only bind calls it, a binding exists only when all
 * thirteen views were found.
 */
package com.sylavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.sylavan.R;

public final class LoanPayListItemDesignBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView firstBlockText;

  @NonNull
  public final TextView loanAmount;

  @NonNull
  public final TextView loanId;

  @NonNull
  public final TextView loanName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView policyAmount;

  @NonNull
  public final TextView prevAdvanceAmt;

  /**
   * A CircularProgressIndicator from the Material library, the only child here that is neither a
   * TextView nor a RelativeLayout.
   */
  @NonNull
  public final CircularProgressIndicator progressInstl;

  @NonNull
  public final RelativeLayout rlInstallprogress;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final TextView textAmountTotalAndDeu;

  @NonNull
  public final TextView tvInstlNo;

  @NonNull
  public final TextView tvPay;

  /**
   * Arguments follow field order; ten of them share the TextView type, so a swapped pair would
   * compile and wire the wrong views without any error.
   */
  private LoanPayListItemDesignBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView firstBlockText, @NonNull TextView loanAmount, @NonNull TextView loanId,
      @NonNull TextView loanName, @NonNull TextView name, @NonNull TextView policyAmount,
      @NonNull TextView prevAdvanceAmt, @NonNull CircularProgressIndicator progressInstl,
      @NonNull RelativeLayout rlInstallprogress, @NonNull RelativeLayout rlPay,
      @NonNull TextView textAmountTotalAndDeu, @NonNull TextView tvInstlNo,
      @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.firstBlockText = firstBlockText;
    this.loanAmount = loanAmount;
    this.loanId = loanId;
    this.loanName = loanName;
    this.name = name;
    this.policyAmount = policyAmount;
    this.prevAdvanceAmt = prevAdvanceAmt;
    this.progressInstl = progressInstl;
    this.rlInstallprogress = rlInstallprogress;
    this.rlPay = rlPay;
    this.textAmountTotalAndDeu = textAmountTotalAndDeu;
    this.tvInstlNo = tvInstlNo;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the MaterialCardView that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static LoanPayListItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanPayListItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value equal to the new card rather than parent;
    // here parent only lends layout parameters.
    View root = inflater.inflate(R.layout.loan_pay_list_item_design, parent, false);
    if (attachToParent) {
      // Adds the card as the last child of parent; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanPayListItemDesignBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it identifies exactly the view that was
    // missing.
    missingId: {
      id = R.id.firstBlockText;
      TextView firstBlockText = ViewBindings.findChildViewById(rootView, id);
      if (firstBlockText == null) {
        break missingId;
      }

      id = R.id.loanAmount;
      TextView loanAmount = ViewBindings.findChildViewById(rootView, id);
      if (loanAmount == null) {
        break missingId;
      }

      id = R.id.loanId;
      TextView loanId = ViewBindings.findChildViewById(rootView, id);
      if (loanId == null) {
        break missingId;
      }

      id = R.id.loanName;
      TextView loanName = ViewBindings.findChildViewById(rootView, id);
      if (loanName == null) {
        break missingId;
      }

      id = R.id.name;
      // Lookups inspect only the descendants of rootView, so an id set on the card itself would
      // not satisfy this check.
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.policyAmount;
      TextView policyAmount = ViewBindings.findChildViewById(rootView, id);
      if (policyAmount == null) {
        break missingId;
      }

      id = R.id.prevAdvanceAmt;
      TextView prevAdvanceAmt = ViewBindings.findChildViewById(rootView, id);
      if (prevAdvanceAmt == null) {
        break missingId;
      }

      id = R.id.progressInstl;
      // The assignment casts to CircularProgressIndicator; a different view type under this id
      // throws ClassCastException rather than breaking out.
      CircularProgressIndicator progressInstl = ViewBindings.findChildViewById(rootView, id);
      if (progressInstl == null) {
        break missingId;
      }

      id = R.id.rlInstallprogress;
      RelativeLayout rlInstallprogress = ViewBindings.findChildViewById(rootView, id);
      if (rlInstallprogress == null) {
        break missingId;
      }

      id = R.id.rlPay;
      RelativeLayout rlPay = ViewBindings.findChildViewById(rootView, id);
      if (rlPay == null) {
        break missingId;
      }

      id = R.id.textAmountTotalAndDeu;
      TextView textAmountTotalAndDeu = ViewBindings.findChildViewById(rootView, id);
      if (textAmountTotalAndDeu == null) {
        break missingId;
      }

      id = R.id.tvInstlNo;
      TextView tvInstlNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInstlNo == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // Requires rootView to be a MaterialCardView; a plain CardView root would fail this cast.
      return new LoanPayListItemDesignBinding((MaterialCardView) rootView, firstBlockText,
          loanAmount, loanId, loanName, name, policyAmount, prevAdvanceAmt, progressInstl,
          rlInstallprogress, rlPay, textAmountTotalAndDeu, tvInstlNo, tvPay);
    }
    // Example: if every view up to rlPay is present but textAmountTotalAndDeu is not, the message
    // carries the full resource name of textAmountTotalAndDeu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
