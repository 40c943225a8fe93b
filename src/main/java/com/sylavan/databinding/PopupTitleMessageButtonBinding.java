/*
 * View binding for popup_title_message_button, built without the data-binding runtime. inflate
 * creates the layout, and bind looks up the four required children, failing fast if any is absent.
 * bind checks each id in turn inside a labelled block and records the id being checked. It breaks
 * out on the first null, so the error names that view's resource. On success the root is cast to
 * LinearLayout and returned with the children in a new instance whose fields are final.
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

import com.sylavan.R;

/**
 * View binding for popup_title_message_button: title, message and result texts and one button
 * under a LinearLayout root.
 */
public final class PopupTitleMessageButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btn1;

    @NonNull
    public final TextView tvPopupMessage;

    @NonNull
    public final TextView tvPopupResult;

    @NonNull
    public final TextView tvPopupTitle;

    private PopupTitleMessageButtonBinding(@NonNull LinearLayout rootView, @NonNull Button btn1,
            @NonNull TextView tvPopupMessage, @NonNull TextView tvPopupResult, @NonNull TextView
            tvPopupTitle) {
        this.rootView = rootView;
        this.btn1 = btn1;
        this.tvPopupMessage = tvPopupMessage;
        this.tvPopupResult = tvPopupResult;
        this.tvPopupTitle = tvPopupTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupTitleMessageButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupTitleMessageButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout root itself, which
        // bind needs, and the root is attached by hand below. If attachToParent is true and parent
        // is null, parent.addView throws NullPointerException.
        View root = inflater.inflate(R.layout.popup_title_message_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupTitleMessageButtonBinding bind(@NonNull View rootView) {
        // Holds the id last tried, so after a break it still names the view that was missing.
        int id;
        missingId: {
            id = R.id.btn1;
            Button btn1 = ViewBindings.findChildViewById(rootView, id);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.tvPopupMessage;
            TextView tvPopupMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvPopupMessage == null) {
                break missingId;
            }

            id = R.id.tvPopupResult;
            TextView tvPopupResult = ViewBindings.findChildViewById(rootView, id);
            if (tvPopupResult == null) {
                break missingId;
            }

            id = R.id.tvPopupTitle;
            TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPopupTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new PopupTitleMessageButtonBinding((LinearLayout) rootView, btn1,
                    tvPopupMessage, tvPopupResult, tvPopupTitle);
        }
        // Reached only through a break. For example, if tvPopupResult is absent, the message ends
        // with the full resource name of R.id.tvPopupResult and tvPopupTitle is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
