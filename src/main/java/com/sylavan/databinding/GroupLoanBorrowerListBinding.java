/*
 * Binds the group_loan_borrower_list layout, a RelativeLayout holding ten TextViews for loan
 * fields such as amount, EMI, ROI, term, status and member code, to final fields. inflate builds
 * the view tree and passes its root to bind. bind resolves every id in order and fails fast on the
 * first one absent. Callers then set text on the fields directly and use getRoot to place the
 * view.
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

import com.sylavan.R;

public final class GroupLoanBorrowerListBinding implements ViewBinding {
    /**
     * Layout root as given to bind, cast to RelativeLayout and returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView Action;

    @NonNull
    public final TextView Amount;

    @NonNull
    public final TextView EMI;

    @NonNull
    public final TextView LoanId;

    @NonNull
    public final TextView ROI;

    @NonNull
    public final TextView Scheme;

    @NonNull
    public final TextView Status;

    @NonNull
    public final TextView Term;

    @NonNull
    public final TextView memberCode;

    @NonNull
    public final TextView name;

    /**
     * Private and called only from bind after all ten lookups succeed, so each field is guaranteed
     * non-null.
     */
    private GroupLoanBorrowerListBinding(@NonNull RelativeLayout rootView, @NonNull TextView Action,
            @NonNull TextView Amount, @NonNull TextView EMI, @NonNull TextView LoanId, @NonNull TextView ROI,
            @NonNull TextView Scheme, @NonNull TextView Status, @NonNull TextView Term, @NonNull TextView memberCode,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.Action = Action;
        this.Amount = Amount;
        this.EMI = EMI;
        this.LoanId = LoanId;
        this.ROI = ROI;
        this.Scheme = Scheme;
        this.Status = Status;
        this.Term = Term;
        this.memberCode = memberCode;
        this.name = name;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupLoanBorrowerListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root is detached and its XML layout params are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupLoanBorrowerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching gives the root proper layout params from
        // that parent while returning the root itself, which bind requires.
        View root = inflater.inflate(R.layout.group_loan_borrower_list, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupLoanBorrowerListBinding bind(@NonNull View rootView) {
        // Remembers the id being searched so that after a break it identifies the missing view for
        // the error message.
        int id;
        // Each lookup breaks out of this block on null; falling out of the block therefore always
        // means a view was missing.
        missingId: {
            id = R.id.Action;
            // The TextView type of each local makes the generic lookup cast its result; a
            // non-TextView under this id fails with a ClassCastException.
            TextView Action = ViewBindings.findChildViewById(rootView, id);
            if (Action == null) {
                break missingId;
            }

            id = R.id.Amount;
            TextView Amount = ViewBindings.findChildViewById(rootView, id);
            if (Amount == null) {
                break missingId;
            }

            id = R.id.EMI;
            TextView EMI = ViewBindings.findChildViewById(rootView, id);
            if (EMI == null) {
                break missingId;
            }

            id = R.id.LoanId;
            TextView LoanId = ViewBindings.findChildViewById(rootView, id);
            if (LoanId == null) {
                break missingId;
            }

            id = R.id.ROI;
            TextView ROI = ViewBindings.findChildViewById(rootView, id);
            if (ROI == null) {
                break missingId;
            }

            id = R.id.Scheme;
            TextView Scheme = ViewBindings.findChildViewById(rootView, id);
            if (Scheme == null) {
                break missingId;
            }

            id = R.id.Status;
            TextView Status = ViewBindings.findChildViewById(rootView, id);
            if (Status == null) {
                break missingId;
            }

            id = R.id.Term;
            TextView Term = ViewBindings.findChildViewById(rootView, id);
            if (Term == null) {
                break missingId;
            }

            id = R.id.memberCode;
            TextView memberCode = ViewBindings.findChildViewById(rootView, id);
            if (memberCode == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // Reached only when every one of the ten views was found. The cast requires the bound
            // root to be a RelativeLayout.
            return new GroupLoanBorrowerListBinding((RelativeLayout) rootView, Action, Amount, EMI, LoanId, ROI,
                    Scheme, Status, Term, memberCode, name);
        }
        // Converts the failing id into its resource name so the exception names the view rather
        // than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Lookups stop at the first missing view, so only that one is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
