/*
 * Binds the fund_transfer_fragment layout, a RelativeLayout root with 14 named descendants, to
 * typed final fields. Both inflate overloads create the view tree and hand its root to bind. bind
 * looks up each id in a fixed order and either returns a fully populated instance or throws naming
 * the first id it could not find. The views include text inputs for amount and remarks, two
 * spinners, a Material Slider and a transfer button.
 */
package com.sylavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.sylavan.R;

public final class FundTransferFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView AccountNumber;

    @NonNull
    public final TextView BeneficiaryName;

    @NonNull
    public final EditText Remarks;

    @NonNull
    public final Button brnFundTransfer;

    @NonNull
    public final Slider fingerValue;

    @NonNull
    public final ImageView ivVerify;

    @NonNull
    public final ImageView ivback;

    @NonNull
    public final RelativeLayout rlPaysection;

    @NonNull
    public final ScrollView scview;

    @NonNull
    public final Spinner spnPayMode;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final EditText transferAmount;

    @NonNull
    public final Spinner tvAutoMember;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reachable only from bind, which calls it after every view is resolved, so no field is ever
     * null.
     */
    private FundTransferFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView AccountNumber,
            @NonNull TextView BeneficiaryName, @NonNull EditText Remarks, @NonNull Button brnFundTransfer,
            @NonNull Slider fingerValue, @NonNull ImageView ivVerify, @NonNull ImageView ivback,
            @NonNull RelativeLayout rlPaysection, @NonNull ScrollView scview, @NonNull Spinner spnPayMode,
            @NonNull Toolbar toolbar, @NonNull EditText transferAmount, @NonNull Spinner tvAutoMember,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.AccountNumber = AccountNumber;
        this.BeneficiaryName = BeneficiaryName;
        this.Remarks = Remarks;
        this.brnFundTransfer = brnFundTransfer;
        this.fingerValue = fingerValue;
        this.ivVerify = ivVerify;
        this.ivback = ivback;
        this.rlPaysection = rlPaysection;
        this.scview = scview;
        this.spnPayMode = spnPayMode;
        this.toolbar = toolbar;
        this.transferAmount = transferAmount;
        this.tvAutoMember = tvAutoMember;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Same instance bind received, not a new view.
        return rootView;
    }

    @NonNull
    public static FundTransferFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment, so the returned root is
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FundTransferFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent but not attaching lets LayoutInflater build layout params from the
        // parent while still returning the layout's own root, which bind needs. With attachment
        // on, inflate would return the parent instead.
        View root = inflater.inflate(R.layout.fund_transfer_fragment, parent, false);
        if (attachToParent) {
            // attachToParent with a null parent fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FundTransferFragmentBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup so the failure path can name whichever view was missing when
        // the block was left.
        int id;
        // Any null lookup breaks to the throw after this block; the return inside is the only
        // successful exit.
        missingId: {
            id = R.id.AccountNumber;
            TextView AccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (AccountNumber == null) {
                break missingId;
            }

            id = R.id.BeneficiaryName;
            TextView BeneficiaryName = ViewBindings.findChildViewById(rootView, id);
            if (BeneficiaryName == null) {
                break missingId;
            }

            id = R.id.Remarks;
            EditText Remarks = ViewBindings.findChildViewById(rootView, id);
            if (Remarks == null) {
                break missingId;
            }

            id = R.id.brnFundTransfer;
            Button brnFundTransfer = ViewBindings.findChildViewById(rootView, id);
            if (brnFundTransfer == null) {
                break missingId;
            }

            id = R.id.fingerValue;
            // Slider is the Material Components widget, so the layout must declare that class at
            // this id. A different view class here would fail the assignment with a
            // ClassCastException rather than the missing-view error.
            Slider fingerValue = ViewBindings.findChildViewById(rootView, id);
            if (fingerValue == null) {
                break missingId;
            }

            id = R.id.ivVerify;
            ImageView ivVerify = ViewBindings.findChildViewById(rootView, id);
            if (ivVerify == null) {
                break missingId;
            }

            id = R.id.ivback;
            ImageView ivback = ViewBindings.findChildViewById(rootView, id);
            if (ivback == null) {
                break missingId;
            }

            id = R.id.rlPaysection;
            RelativeLayout rlPaysection = ViewBindings.findChildViewById(rootView, id);
            if (rlPaysection == null) {
                break missingId;
            }

            id = R.id.scview;
            ScrollView scview = ViewBindings.findChildViewById(rootView, id);
            if (scview == null) {
                break missingId;
            }

            id = R.id.spnPayMode;
            Spinner spnPayMode = ViewBindings.findChildViewById(rootView, id);
            if (spnPayMode == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.transferAmount;
            EditText transferAmount = ViewBindings.findChildViewById(rootView, id);
            if (transferAmount == null) {
                break missingId;
            }

            id = R.id.tvAuto_member;
            // The view under tvAuto_member is looked up as a Spinner, so callers read a selected
            // item from it rather than typed text.
            Spinner tvAutoMember = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoMember == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached after all 14 lookups succeeded. The cast requires the root passed in to
            // be a RelativeLayout.
            return new FundTransferFragmentBinding((RelativeLayout) rootView, AccountNumber, BeneficiaryName, Remarks,
                    brnFundTransfer, fingerValue, ivVerify, ivback, rlPaysection, scview, spnPayMode, toolbar,
                    transferAmount, tvAutoMember, tvTitle);
        }
        // getResourceName gives the id's name rather than its integer, making the error message
        // point at the view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Lookups stop at the first miss, so this message names that view only, even if later ones
        // are also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
