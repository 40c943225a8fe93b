/*
 * inflate creates the layout and hands its root to bind. bind looks up each required child by id
 * and builds an instance that holds them. If a child is absent, it fails with that id's resource
 * name.
 */
package com.sylavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sylavan.R;

/**
 * View binding for custom_dailog: an animation, three texts and two buttons under a
 * LinearLayout root.
 */
public final class CustomDailogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView head;

    @NonNull
    public final Button nagetiveBtn;

    @NonNull
    public final Button positiveBtn;

    @NonNull
    public final TextView title;

    /**
     * Private, so instances come only from bind, after every view was found.
     */
    private CustomDailogBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView
            animationView, @NonNull TextView desc, @NonNull TextView head, @NonNull Button
            nagetiveBtn, @NonNull Button positiveBtn, @NonNull TextView title) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.desc = desc;
        this.head = head;
        this.nagetiveBtn = nagetiveBtn;
        this.positiveBtn = positiveBtn;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomDailogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDailogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the view returned is the layout's own root and not the
        // parent; addView then attaches it. Passing attachToParent true with a null parent throws
        // at addView.
        View root = inflater.inflate(R.layout.custom_dailog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDailogBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup skip the constructor and reach one shared error
        // path.
        missingId: {
            // id is set before each lookup, so after a break it names the view that was missing.
            id = R.id.animationView;
            // findChildViewById searches below rootView, so the root itself is never matched.
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.head;
            TextView head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }

            id = R.id.nagetiveBtn;
            Button nagetiveBtn = ViewBindings.findChildViewById(rootView, id);
            if (nagetiveBtn == null) {
                break missingId;
            }

            id = R.id.positiveBtn;
            Button positiveBtn = ViewBindings.findChildViewById(rootView, id);
            if (positiveBtn == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new CustomDailogBinding((LinearLayout) rootView, animationView, desc,
                    head, nagetiveBtn, positiveBtn, title);
        }
        // getResourceName gives the package:id/name form, so a missing desc is reported as
        // "<package>:id/desc".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
