/*
 * Wraps the loan_calculator_fragment layout in a view binding whose sixteen final fields point at
 * eight TextViews, three Sliders, two Spinners, a PieChart, a MaterialToolbar and an ImageView,
 * all under a RelativeLayout root. inflate creates the tree from R.layout.loan_calculator_fragment
 * and forwards it to bind, and bind can also be given a tree inflated elsewhere. bind resolves
 * each id in a fixed order and throws on the first absent view, so a caller gets either every
 * reference or none.
 */
package com.sylavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.slider.Slider;
import com.sylavan.R;

public final class LoanCalculatorFragmentBinding implements ViewBinding {
  /**
   * Kept private; callers read it through getRoot, which returns the narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView MonthlyEmi;

  @NonNull
  public final ImageView back;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final TextView loanAmount;

  @NonNull
  public final Slider loanAmountSlider;

  @NonNull
  public final TextView loanTanure;

  @NonNull
  public final Slider loanTanureSlider;

  @NonNull
  public final TextView rateOfInterest;

  @NonNull
  public final Slider rateOfInterestSlider;

  @NonNull
  public final Spinner spnLoanScheme;

  @NonNull
  public final Spinner spnLoanType;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalInterest;

  @NonNull
  public final TextView tvLoanTenure;

  @NonNull
  public final TextView tvMlDly;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * field is ever null.
   */
  private LoanCalculatorFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView MonthlyEmi, @NonNull ImageView back, @NonNull PieChart chart,
      @NonNull TextView loanAmount, @NonNull Slider loanAmountSlider,
      @NonNull TextView loanTanure, @NonNull Slider loanTanureSlider,
      @NonNull TextView rateOfInterest, @NonNull Slider rateOfInterestSlider,
      @NonNull Spinner spnLoanScheme, @NonNull Spinner spnLoanType,
      @NonNull MaterialToolbar toolbar, @NonNull TextView totalAmount,
      @NonNull TextView totalInterest, @NonNull TextView tvLoanTenure, @NonNull TextView tvMlDly) {
    this.rootView = rootView;
    this.MonthlyEmi = MonthlyEmi;
    this.back = back;
    this.chart = chart;
    this.loanAmount = loanAmount;
    this.loanAmountSlider = loanAmountSlider;
    this.loanTanure = loanTanure;
    this.loanTanureSlider = loanTanureSlider;
    this.rateOfInterest = rateOfInterest;
    this.rateOfInterestSlider = rateOfInterestSlider;
    this.spnLoanScheme = spnLoanScheme;
    this.spnLoanType = spnLoanType;
    this.toolbar = toolbar;
    this.totalAmount = totalAmount;
    this.totalInterest = totalInterest;
    this.tvLoanTenure = tvLoanTenure;
    this.tvMlDly = tvMlDly;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanCalculatorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanCalculatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new RelativeLayout itself rather than
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.loan_calculator_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanCalculatorFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block skips the return and reaches the throw with id still set
    // to the view that failed.
    missingId: {
      id = R.id.MonthlyEmi;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // a different class throws ClassCastException instead of yielding null.
      TextView MonthlyEmi = ViewBindings.findChildViewById(rootView, id);
      if (MonthlyEmi == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chart;
      PieChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.loanAmount;
      TextView loanAmount = ViewBindings.findChildViewById(rootView, id);
      if (loanAmount == null) {
        break missingId;
      }

      id = R.id.loanAmountSlider;
      Slider loanAmountSlider = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountSlider == null) {
        break missingId;
      }

      id = R.id.loanTanure;
      TextView loanTanure = ViewBindings.findChildViewById(rootView, id);
      if (loanTanure == null) {
        break missingId;
      }

      id = R.id.loanTanureSlider;
      Slider loanTanureSlider = ViewBindings.findChildViewById(rootView, id);
      if (loanTanureSlider == null) {
        break missingId;
      }

      id = R.id.rateOfInterest;
      TextView rateOfInterest = ViewBindings.findChildViewById(rootView, id);
      if (rateOfInterest == null) {
        break missingId;
      }

      id = R.id.rateOfInterestSlider;
      Slider rateOfInterestSlider = ViewBindings.findChildViewById(rootView, id);
      if (rateOfInterestSlider == null) {
        break missingId;
      }

      id = R.id.spnLoanScheme;
      Spinner spnLoanScheme = ViewBindings.findChildViewById(rootView, id);
      if (spnLoanScheme == null) {
        break missingId;
      }

      id = R.id.spnLoanType;
      Spinner spnLoanType = ViewBindings.findChildViewById(rootView, id);
      if (spnLoanType == null) {
        break missingId;
      }

      // Lookups run in field order; if both toolbar and totalAmount were absent, only toolbar
      // would be reported, because the first miss ends the search.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.totalInterest;
      TextView totalInterest = ViewBindings.findChildViewById(rootView, id);
      if (totalInterest == null) {
        break missingId;
      }

      id = R.id.tvLoanTenure;
      TextView tvLoanTenure = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanTenure == null) {
        break missingId;
      }

      id = R.id.tvMlDly;
      TextView tvMlDly = ViewBindings.findChildViewById(rootView, id);
      if (tvMlDly == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires rootView to be a
      // RelativeLayout, otherwise it throws ClassCastException.
      return new LoanCalculatorFragmentBinding((RelativeLayout) rootView, MonthlyEmi, back, chart,
          loanAmount, loanAmountSlider, loanTanure, loanTanureSlider, rateOfInterest,
          rateOfInterestSlider, spnLoanScheme, spnLoanType, toolbar, totalAmount, totalInterest,
          tvLoanTenure, tvMlDly);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so if tvMlDly is
    // absent the message ends with a name ending in id/tvMlDly.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced; it reports the null
    // lookup result to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
