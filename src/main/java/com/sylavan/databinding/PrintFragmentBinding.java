/*
 * View binding for print_fragment that gathers 28 required child views under a ScrollView root
 * into public final fields. inflate creates the layout, detached or attached by hand, and always
 * ends in bind. bind looks each id up in alphabetical order, stops at the first one that is absent
 * and throws a NullPointerException naming it. Otherwise it builds the instance through the
 * private constructor. Callers reach the views only through the fields and the root only through
 * getRoot, so the layout and this class must keep the same ids and view types.
 */
package com.sylavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavan.R;

/**
 * View binding for print_fragment: the receipt fields, print settings and printer buttons under a
 * ScrollView root.
 */
public final class PrintFragmentBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Each field is set once in the constructor, which is called only from bind. No field is null
     * on a built instance, because bind throws before constructing if any lookup returned null.
     */
    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView brCode;

    @NonNull
    public final TextView brName;

    @NonNull
    public final Button btnConnectPrinter;

    @NonNull
    public final Button btnPrint;

    @NonNull
    public final TextView collCode;

    @NonNull
    public final TextView collName;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView emiNo;

    @NonNull
    public final TextView emiOrInstallmentNo;

    @NonNull
    public final EditText etFeed;

    @NonNull
    public final EditText etFeedAfter;

    @NonNull
    public final EditText etPrintCount;

    @NonNull
    public final EditText etPrintInterval;

    @NonNull
    public final ImageButton ibStatusRefresh;

    @NonNull
    public final TextView memberCode;

    @NonNull
    public final TextView memberName;

    @NonNull
    public final TextView payMode;

    @NonNull
    public final TextView policyLoanId;

    @NonNull
    public final TextView policyOrLoan;

    @NonNull
    public final TextView remarks;

    @NonNull
    public final RadioGroup rgFeedAfter;

    @NonNull
    public final RadioGroup rgFeedBefore;

    @NonNull
    public final RadioGroup rgPositionAfter;

    @NonNull
    public final RadioGroup rgPositionBefore;

    @NonNull
    public final Spinner spinnerModel;

    @NonNull
    public final TextView tvPaymentType;

    @NonNull
    public final TextView tvStatus;

    /**
     * Private, so bind is the only way to build one, and bind guarantees every argument is
     * non-null. Arguments map to fields by position.
     */
    private PrintFragmentBinding(@NonNull ScrollView rootView,
            @NonNull TextView amount,
            @NonNull TextView brCode,
            @NonNull TextView brName,
            @NonNull Button btnConnectPrinter,
            @NonNull Button btnPrint,
            @NonNull TextView collCode,
            @NonNull TextView collName,
            @NonNull TextView date,
            @NonNull TextView emiNo,
            @NonNull TextView emiOrInstallmentNo,
            @NonNull EditText etFeed,
            @NonNull EditText etFeedAfter,
            @NonNull EditText etPrintCount,
            @NonNull EditText etPrintInterval,
            @NonNull ImageButton ibStatusRefresh,
            @NonNull TextView memberCode,
            @NonNull TextView memberName,
            @NonNull TextView payMode,
            @NonNull TextView policyLoanId,
            @NonNull TextView policyOrLoan,
            @NonNull TextView remarks,
            @NonNull RadioGroup rgFeedAfter,
            @NonNull RadioGroup rgFeedBefore,
            @NonNull RadioGroup rgPositionAfter,
            @NonNull RadioGroup rgPositionBefore,
            @NonNull Spinner spinnerModel,
            @NonNull TextView tvPaymentType,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.amount = amount;
        this.brCode = brCode;
        this.brName = brName;
        this.btnConnectPrinter = btnConnectPrinter;
        this.btnPrint = btnPrint;
        this.collCode = collCode;
        this.collName = collName;
        this.date = date;
        this.emiNo = emiNo;
        this.emiOrInstallmentNo = emiOrInstallmentNo;
        this.etFeed = etFeed;
        this.etFeedAfter = etFeedAfter;
        this.etPrintCount = etPrintCount;
        this.etPrintInterval = etPrintInterval;
        this.ibStatusRefresh = ibStatusRefresh;
        this.memberCode = memberCode;
        this.memberName = memberName;
        this.payMode = payMode;
        this.policyLoanId = policyLoanId;
        this.policyOrLoan = policyOrLoan;
        this.remarks = remarks;
        this.rgFeedAfter = rgFeedAfter;
        this.rgFeedBefore = rgFeedBefore;
        this.rgPositionAfter = rgPositionAfter;
        this.rgPositionBefore = rgPositionBefore;
        this.spinnerModel = spinnerModel;
        this.tvPaymentType = tvPaymentType;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static PrintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrintFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps inflate returning the layout root rather than the parent, which bind
        // needs. If attachToParent is true and parent is null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.print_fragment, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, but the lookups search only under root, so the
            // parent's other children are never matched.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrintFragmentBinding bind(@NonNull View rootView) {
        // Holds the id being tried, so after a break it still names the view that was missing.
        int id;
        // Every lookup sits in this labelled block, so a break skips the constructor call and
        // lands on the throw below.
        missingId: {
            id = R.id.amount;
            // Views are checked in alphabetical order of id, and only the first missing one is
            // reported. If both amount and tvStatus are absent, the message names amount and
            // nothing after it is searched.
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.brCode;
            TextView brCode = ViewBindings.findChildViewById(rootView, id);
            if (brCode == null) {
                break missingId;
            }

            id = R.id.brName;
            TextView brName = ViewBindings.findChildViewById(rootView, id);
            if (brName == null) {
                break missingId;
            }

            id = R.id.btnConnectPrinter;
            // findChildViewById is generic, so this assignment casts. A view of another type under
            // R.id.btnConnectPrinter throws ClassCastException here rather than
            // NullPointerException.
            Button btnConnectPrinter = ViewBindings.findChildViewById(rootView, id);
            if (btnConnectPrinter == null) {
                break missingId;
            }

            id = R.id.btnPrint;
            Button btnPrint = ViewBindings.findChildViewById(rootView, id);
            if (btnPrint == null) {
                break missingId;
            }

            id = R.id.collCode;
            TextView collCode = ViewBindings.findChildViewById(rootView, id);
            if (collCode == null) {
                break missingId;
            }

            id = R.id.collName;
            TextView collName = ViewBindings.findChildViewById(rootView, id);
            if (collName == null) {
                break missingId;
            }

            id = R.id.date;
            // The view under R.id.date must be a TextView or a subclass, or the implicit cast
            // fails.
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.emiNo;
            TextView emiNo = ViewBindings.findChildViewById(rootView, id);
            if (emiNo == null) {
                break missingId;
            }

            id = R.id.emiOrInstallmentNo;
            TextView emiOrInstallmentNo = ViewBindings.findChildViewById(rootView, id);
            if (emiOrInstallmentNo == null) {
                break missingId;
            }

            id = R.id.etFeed;
            // Four EditText lookups follow in a row, and each must resolve to an EditText or a
            // subclass for its cast to pass.
            EditText etFeed = ViewBindings.findChildViewById(rootView, id);
            if (etFeed == null) {
                break missingId;
            }

            id = R.id.etFeedAfter;
            EditText etFeedAfter = ViewBindings.findChildViewById(rootView, id);
            if (etFeedAfter == null) {
                break missingId;
            }

            id = R.id.etPrintCount;
            // etPrintCount is checked before etPrintInterval, so a layout missing both reports
            // etPrintCount.
            EditText etPrintCount = ViewBindings.findChildViewById(rootView, id);
            if (etPrintCount == null) {
                break missingId;
            }

            id = R.id.etPrintInterval;
            EditText etPrintInterval = ViewBindings.findChildViewById(rootView, id);
            if (etPrintInterval == null) {
                break missingId;
            }

            id = R.id.ibStatusRefresh;
            // The cast requires an ImageButton under R.id.ibStatusRefresh.
            ImageButton ibStatusRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ibStatusRefresh == null) {
                break missingId;
            }

            id = R.id.memberCode;
            TextView memberCode = ViewBindings.findChildViewById(rootView, id);
            if (memberCode == null) {
                break missingId;
            }

            id = R.id.memberName;
            TextView memberName = ViewBindings.findChildViewById(rootView, id);
            if (memberName == null) {
                break missingId;
            }

            id = R.id.payMode;
            TextView payMode = ViewBindings.findChildViewById(rootView, id);
            if (payMode == null) {
                break missingId;
            }

            id = R.id.policyLoanId;
            // policyLoanId sorts before policyOrLoan because L comes before O, so it is checked
            // first.
            TextView policyLoanId = ViewBindings.findChildViewById(rootView, id);
            if (policyLoanId == null) {
                break missingId;
            }

            id = R.id.policyOrLoan;
            TextView policyOrLoan = ViewBindings.findChildViewById(rootView, id);
            if (policyOrLoan == null) {
                break missingId;
            }

            id = R.id.remarks;
            TextView remarks = ViewBindings.findChildViewById(rootView, id);
            if (remarks == null) {
                break missingId;
            }

            id = R.id.rgFeedAfter;
            // rgFeedAfter comes before rgFeedBefore, and both come before the two rgPosition
            // groups, because the ids sort alphabetically rather than by pairing.
            RadioGroup rgFeedAfter = ViewBindings.findChildViewById(rootView, id);
            if (rgFeedAfter == null) {
                break missingId;
            }

            id = R.id.rgFeedBefore;
            RadioGroup rgFeedBefore = ViewBindings.findChildViewById(rootView, id);
            if (rgFeedBefore == null) {
                break missingId;
            }

            id = R.id.rgPositionAfter;
            RadioGroup rgPositionAfter = ViewBindings.findChildViewById(rootView, id);
            if (rgPositionAfter == null) {
                break missingId;
            }

            id = R.id.rgPositionBefore;
            RadioGroup rgPositionBefore = ViewBindings.findChildViewById(rootView, id);
            if (rgPositionBefore == null) {
                break missingId;
            }

            id = R.id.spinnerModel;
            // The view must be a Spinner or a subclass. bind does not touch the spinner's adapter
            // or selection; it only looks views up.
            Spinner spinnerModel = ViewBindings.findChildViewById(rootView, id);
            if (spinnerModel == null) {
                break missingId;
            }

            id = R.id.tvPaymentType;
            TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentType == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            // This is the last lookup, so reaching the next statement means all 28 views were
            // found.
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The root must itself be a ScrollView, or this cast throws ClassCastException. The 28
            // views are passed in the constructor's parameter order, which matches the field
            // declarations.
            return new PrintFragmentBinding((ScrollView) rootView, amount, brCode, brName, btnConnectPrinter, btnPrint, collCode, collName, date, emiNo, emiOrInstallmentNo, etFeed, etFeedAfter, etPrintCount, etPrintInterval, ibStatusRefresh, memberCode, memberName, payMode, policyLoanId, policyOrLoan, remarks, rgFeedAfter, rgFeedBefore, rgPositionAfter, rgPositionBefore, spinnerModel, tvPaymentType, tvStatus);
        }
        // getResourceName returns the full package:type/entry form of the id, so the message
        // identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, so a caller that wants to handle a
        // layout mismatch must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
