/*
 * Connects the fragment_member_kyc layout to 25 typed fields so callers reach its child views
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or hands an existing root view to bind. Both paths end in bind, which resolves each
 * child id in turn and builds the object only once all of them are found. The root must be a
 * RelativeLayout, and getRoot returns that same view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavan.R;

public final class FragmentMemberKycBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView SingDp;

    @NonNull
    public final TextView adhrBackDp;

    @NonNull
    public final ImageView adhrBackImg;

    @NonNull
    public final TextView adhrFrontDp;

    @NonNull
    public final ImageView adhrFrontImg;

    @NonNull
    public final LinearLayout imagesLin;

    @NonNull
    public final ImageView imgSign;

    @NonNull
    public final ImageView ivback;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout memberListLin;

    @NonNull
    public final RecyclerView memberListRecycler;

    @NonNull
    public final TextView memberNumber;

    @NonNull
    public final TextView panDp;

    @NonNull
    public final ImageView panImg;

    @NonNull
    public final TextView passBookDp;

    @NonNull
    public final ImageView passBookImg;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final AutoCompleteTextView search;

    @NonNull
    public final Spinner spnrMember;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AutoCompleteTextView tvAutoPolicy;

    @NonNull
    public final TextView tvShow;

    @NonNull
    public final TextView uploadDp;

    @NonNull
    public final TextView voterDp;

    @NonNull
    public final ImageView voterIdImg;

    /**
     * Private so that only bind can create an instance. bind calls it only after every lookup has
     * succeeded, so each final field is non-null for the object's whole life.
     */
    private FragmentMemberKycBinding(@NonNull RelativeLayout rootView, @NonNull TextView SingDp,
            @NonNull TextView adhrBackDp, @NonNull ImageView adhrBackImg, @NonNull TextView adhrFrontDp,
            @NonNull ImageView adhrFrontImg, @NonNull LinearLayout imagesLin, @NonNull ImageView imgSign,
            @NonNull ImageView ivback, @NonNull LinearLayout ll, @NonNull LinearLayout memberListLin,
            @NonNull RecyclerView memberListRecycler, @NonNull TextView memberNumber, @NonNull TextView panDp,
            @NonNull ImageView panImg, @NonNull TextView passBookDp, @NonNull ImageView passBookImg,
            @NonNull ImageView profileImage, @NonNull AutoCompleteTextView search, @NonNull Spinner spnrMember,
            @NonNull Toolbar toolbar, @NonNull AutoCompleteTextView tvAutoPolicy, @NonNull TextView tvShow,
            @NonNull TextView uploadDp, @NonNull TextView voterDp, @NonNull ImageView voterIdImg) {
        this.rootView = rootView;
        this.SingDp = SingDp;
        this.adhrBackDp = adhrBackDp;
        this.adhrBackImg = adhrBackImg;
        this.adhrFrontDp = adhrFrontDp;
        this.adhrFrontImg = adhrFrontImg;
        this.imagesLin = imagesLin;
        this.imgSign = imgSign;
        this.ivback = ivback;
        this.ll = ll;
        this.memberListLin = memberListLin;
        this.memberListRecycler = memberListRecycler;
        this.memberNumber = memberNumber;
        this.panDp = panDp;
        this.panImg = panImg;
        this.passBookDp = passBookDp;
        this.passBookImg = passBookImg;
        this.profileImage = profileImage;
        this.search = search;
        this.spnrMember = spnrMember;
        this.toolbar = toolbar;
        this.tvAutoPolicy = tvAutoPolicy;
        this.tvShow = tvShow;
        this.uploadDp = uploadDp;
        this.voterDp = voterDp;
        this.voterIdImg = voterIdImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that was passed to bind, so adding it to a container or
        // reading its children acts on the live hierarchy.
        return rootView;
    }

    @NonNull
    public static FragmentMemberKycBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attachment. The root comes back detached, and because
        // LayoutInflater gets no parent, the root's layout params from XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMemberKycBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is forced to false even when a parent is given. The parent still supplies
        // layout params for the root, but LayoutInflater would return the parent rather than the
        // layout's root when attaching. Attaching separately below ensures bind always receives
        // the layout's own root.
        View root = inflater.inflate(R.layout.fragment_member_kyc, parent, false);
        if (attachToParent) {
            // Assumes a non-null parent whenever attachToParent is true; a null parent here throws
            // a NullPointerException before any binding happens.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMemberKycBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. After a break it still names the view that was
        // not found, which is how the error below reports the exact view.
        int id;
        // Labeled block used as a jump target. Each failed lookup breaks out to the throw after
        // the block, while full success returns from inside, so the code after the block runs only
        // on failure.
        missingId: {
            id = R.id.SingDp;
            // findChildViewById searches the descendants of rootView for this id. A null result
            // means the inflated layout lacks a view with that id.
            TextView SingDp = ViewBindings.findChildViewById(rootView, id);
            if (SingDp == null) {
                break missingId;
            }

            id = R.id.adhrBackDp;
            TextView adhrBackDp = ViewBindings.findChildViewById(rootView, id);
            if (adhrBackDp == null) {
                break missingId;
            }

            id = R.id.adhrBackImg;
            ImageView adhrBackImg = ViewBindings.findChildViewById(rootView, id);
            if (adhrBackImg == null) {
                break missingId;
            }

            id = R.id.adhrFrontDp;
            TextView adhrFrontDp = ViewBindings.findChildViewById(rootView, id);
            if (adhrFrontDp == null) {
                break missingId;
            }

            id = R.id.adhrFrontImg;
            ImageView adhrFrontImg = ViewBindings.findChildViewById(rootView, id);
            if (adhrFrontImg == null) {
                break missingId;
            }

            id = R.id.imagesLin;
            LinearLayout imagesLin = ViewBindings.findChildViewById(rootView, id);
            if (imagesLin == null) {
                break missingId;
            }

            // The XML id img_sign becomes the field imgSign. Each R.id reference must exist in the
            // layout resources, so renaming an id in XML means changing the matching line here.
            id = R.id.img_sign;
            ImageView imgSign = ViewBindings.findChildViewById(rootView, id);
            if (imgSign == null) {
                break missingId;
            }

            id = R.id.ivback;
            ImageView ivback = ViewBindings.findChildViewById(rootView, id);
            if (ivback == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.memberListLin;
            LinearLayout memberListLin = ViewBindings.findChildViewById(rootView, id);
            if (memberListLin == null) {
                break missingId;
            }

            id = R.id.memberListRecycler;
            RecyclerView memberListRecycler = ViewBindings.findChildViewById(rootView, id);
            if (memberListRecycler == null) {
                break missingId;
            }

            id = R.id.memberNumber;
            TextView memberNumber = ViewBindings.findChildViewById(rootView, id);
            if (memberNumber == null) {
                break missingId;
            }

            id = R.id.panDp;
            TextView panDp = ViewBindings.findChildViewById(rootView, id);
            if (panDp == null) {
                break missingId;
            }

            id = R.id.panImg;
            ImageView panImg = ViewBindings.findChildViewById(rootView, id);
            if (panImg == null) {
                break missingId;
            }

            id = R.id.passBookDp;
            TextView passBookDp = ViewBindings.findChildViewById(rootView, id);
            if (passBookDp == null) {
                break missingId;
            }

            id = R.id.passBookImg;
            ImageView passBookImg = ViewBindings.findChildViewById(rootView, id);
            if (passBookImg == null) {
                break missingId;
            }

            id = R.id.profile_image;
            ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.search;
            // The local variable's declared type determines the cast applied to the generic lookup
            // result. A view of another class under this id fails with a ClassCastException, not
            // the missing-view error.
            AutoCompleteTextView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.spnrMember;
            Spinner spnrMember = ViewBindings.findChildViewById(rootView, id);
            if (spnrMember == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvAuto_policy;
            AutoCompleteTextView tvAutoPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoPolicy == null) {
                break missingId;
            }

            id = R.id.tvShow;
            TextView tvShow = ViewBindings.findChildViewById(rootView, id);
            if (tvShow == null) {
                break missingId;
            }

            id = R.id.uploadDp;
            TextView uploadDp = ViewBindings.findChildViewById(rootView, id);
            if (uploadDp == null) {
                break missingId;
            }

            id = R.id.voterDp;
            TextView voterDp = ViewBindings.findChildViewById(rootView, id);
            if (voterDp == null) {
                break missingId;
            }

            id = R.id.voterIdImg;
            ImageView voterIdImg = ViewBindings.findChildViewById(rootView, id);
            if (voterIdImg == null) {
                break missingId;
            }

            // Reached only when all 25 lookups returned non-null. The cast assumes the bound root
            // is a RelativeLayout; any other root type fails here with a ClassCastException
            // instead.
            return new FragmentMemberKycBinding((RelativeLayout) rootView, SingDp, adhrBackDp, adhrBackImg,
                    adhrFrontDp, adhrFrontImg, imagesLin, imgSign, ivback, ll, memberListLin, memberListRecycler,
                    memberNumber, panDp, panImg, passBookDp, passBookImg, profileImage, search, spnrMember, toolbar,
                    tvAutoPolicy, tvShow, uploadDp, voterDp, voterIdImg);
        }
        // Turns the numeric id into its full resource name in package:type/entry form. For
        // example, a missing voterIdImg is reported by name rather than as a bare integer, which
        // makes crash logs readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is reported. If several are absent, fixing
        // this one surfaces the next on a later run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
