/*
 * Binds the views of the query_fragment layout to typed fields, so callers reach them without
 * looking each one up. Every inflate overload ends in bind, and a caller holding an already
 * inflated root can call bind directly. bind looks up the eighteen child views by id in a fixed
 * order and builds the binding only when all of them are found. The first id with no view stops
 * the search and raises an exception that names that id. Each field is final and set once by the
 * private constructor, so a binding always refers to the views under the one root it was built
 * from.
 */
package com.sylavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sylavan.R;

/**
 * View binding for query_fragment, the loan statement screen: loan pickers, summary block,
 * installment list and download button.
 */
public final class QueryFragmentBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout; getRoot hands it out so the caller can
     * place it in a fragment or parent.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public view field is non-null once built, because bind only calls the constructor
     * after every lookup has found its view.
     */
    @NonNull
    public final TextView ApplicantName;

    @NonNull
    public final TextView EMI;

    @NonNull
    public final TextView LoanAmount;

    @NonNull
    public final TextView LoanName;

    @NonNull
    public final TextView MemberID;

    @NonNull
    public final TextView Mode;

    @NonNull
    public final TextView ROI;

    @NonNull
    public final TextView Term;

    @NonNull
    public final FloatingActionButton fltDownload;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llMk;

    @NonNull
    public final RecyclerView rvLedger;

    @NonNull
    public final ShimmerFrameLayout sheemar;

    @NonNull
    public final Spinner spnrPolicy;

    @NonNull
    public final TextView title;

    @NonNull
    public final AutoCompleteTextView tvAutoPolicy;

    @NonNull
    public final TextView tvPolicyNo;

    @NonNull
    public final TextView tvShow;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked that
     * each argument is a found view.
     */
    private QueryFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView ApplicantName,
            @NonNull TextView EMI,
            @NonNull TextView LoanAmount,
            @NonNull TextView LoanName,
            @NonNull TextView MemberID,
            @NonNull TextView Mode,
            @NonNull TextView ROI,
            @NonNull TextView Term,
            @NonNull FloatingActionButton fltDownload,
            @NonNull ImageView ivBack,
            @NonNull LinearLayout llMk,
            @NonNull RecyclerView rvLedger,
            @NonNull ShimmerFrameLayout sheemar,
            @NonNull Spinner spnrPolicy,
            @NonNull TextView title,
            @NonNull AutoCompleteTextView tvAutoPolicy,
            @NonNull TextView tvPolicyNo,
            @NonNull TextView tvShow) {
        this.rootView = rootView;
        this.ApplicantName = ApplicantName;
        this.EMI = EMI;
        this.LoanAmount = LoanAmount;
        this.LoanName = LoanName;
        this.MemberID = MemberID;
        this.Mode = Mode;
        this.ROI = ROI;
        this.Term = Term;
        this.fltDownload = fltDownload;
        this.ivBack = ivBack;
        this.llMk = llMk;
        this.rvLedger = rvLedger;
        this.sheemar = sheemar;
        this.spnrPolicy = spnrPolicy;
        this.title = title;
        this.tvAutoPolicy = tvAutoPolicy;
        this.tvPolicyNo = tvPolicyNo;
        this.tvShow = tvShow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same root on every call; it is never replaced after construction.
        return rootView;
    }

    @NonNull
    public static QueryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the root gets no parent layout params and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QueryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested, because
        // LayoutInflater then returns the layout's own root rather than the parent, and bind needs
        // that root.
        View root = inflater.inflate(R.layout.query_fragment, parent, false);
        // Attaching is done by hand after inflating; when attachToParent is true, parent must be
        // non-null because it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs one lookup per field in field order, breaking out of the labelled block on the first
     * null. For example, if ApplicantName through ROI are found but Term is not, id still holds
     * R.id.Term when the break lands, so the exception names Term.
     */
    @NonNull
    public static QueryFragmentBinding bind(@NonNull View rootView) {
        // Declared outside the block so that after a break it still holds the id whose lookup
        // failed.
        int id;
        // Every break jumps past the return to the error path below; getting through the whole
        // block always ends in the return.
        missingId: {
            id = R.id.ApplicantName;
            // The generic lookup takes its type from the assignment, so a view of another class
            // under this id fails with a ClassCastException rather than a null.
            TextView ApplicantName = ViewBindings.findChildViewById(rootView, id);
            if (ApplicantName == null) {
                break missingId;
            }

            id = R.id.EMI;
            TextView EMI = ViewBindings.findChildViewById(rootView, id);
            if (EMI == null) {
                break missingId;
            }

            id = R.id.LoanAmount;
            TextView LoanAmount = ViewBindings.findChildViewById(rootView, id);
            if (LoanAmount == null) {
                break missingId;
            }

            id = R.id.LoanName;
            TextView LoanName = ViewBindings.findChildViewById(rootView, id);
            if (LoanName == null) {
                break missingId;
            }

            id = R.id.MemberID;
            TextView MemberID = ViewBindings.findChildViewById(rootView, id);
            if (MemberID == null) {
                break missingId;
            }

            id = R.id.Mode;
            TextView Mode = ViewBindings.findChildViewById(rootView, id);
            if (Mode == null) {
                break missingId;
            }

            id = R.id.ROI;
            TextView ROI = ViewBindings.findChildViewById(rootView, id);
            if (ROI == null) {
                break missingId;
            }

            id = R.id.Term;
            TextView Term = ViewBindings.findChildViewById(rootView, id);
            if (Term == null) {
                break missingId;
            }

            // Lookup order decides which id is reported when several views are missing: only the
            // first one is named.
            id = R.id.fltDownload;
            FloatingActionButton fltDownload = ViewBindings.findChildViewById(rootView, id);
            if (fltDownload == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.llMk;
            LinearLayout llMk = ViewBindings.findChildViewById(rootView, id);
            if (llMk == null) {
                break missingId;
            }

            id = R.id.rvLedger;
            RecyclerView rvLedger = ViewBindings.findChildViewById(rootView, id);
            if (rvLedger == null) {
                break missingId;
            }

            id = R.id.sheemar;
            ShimmerFrameLayout sheemar = ViewBindings.findChildViewById(rootView, id);
            if (sheemar == null) {
                break missingId;
            }

            id = R.id.spnrPolicy;
            Spinner spnrPolicy = ViewBindings.findChildViewById(rootView, id);
            if (spnrPolicy == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvAutoPolicy;
            AutoCompleteTextView tvAutoPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoPolicy == null) {
                break missingId;
            }

            id = R.id.tvPolicyNo;
            TextView tvPolicyNo = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicyNo == null) {
                break missingId;
            }

            id = R.id.tvShow;
            TextView tvShow = ViewBindings.findChildViewById(rootView, id);
            if (tvShow == null) {
                break missingId;
            }

            // The cast runs only after all lookups succeed; a root that is not a RelativeLayout
            // throws a ClassCastException here.
            return new QueryFragmentBinding((RelativeLayout) rootView, ApplicantName, EMI, LoanAmount, LoanName,
                    MemberID, Mode, ROI, Term, fltDownload, ivBack, llMk, rvLedger, sheemar, spnrPolicy, title,
                    tvAutoPolicy, tvPolicyNo, tvShow);
        }
        // getResourceName gives the id in package:type/entry form, so the message shows which view
        // is missing rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries the resource name, so the missing view appears in the crash
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
