/*
 * Looks up nine child views of the layoutfingerptint layout by id and wraps them, together with
 * the CardView root, in an immutable view binding. inflate builds the tree from
 * R.layout.layoutfingerptint, optionally adds it to a parent, and hands it to bind, which does all
 * of the lookups. bind can also be used on a tree inflated elsewhere. An absent view makes bind
 * throw instead of returning a partial binding.
 */
package com.sylavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavan.R;

public final class LayoutfingerptintBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnInit;

  @NonNull
  public final Button btnStopCapture;

  @NonNull
  public final Button btnSyncCapture;

  @NonNull
  public final Button btnUninit;

  @NonNull
  public final ImageView imgFinger;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final EditText txtEventLog;

  private LayoutfingerptintBinding(@NonNull CardView rootView, @NonNull Button btnInit,
      @NonNull Button btnStopCapture, @NonNull Button btnSyncCapture, @NonNull Button btnUninit,
      @NonNull ImageView imgFinger, @NonNull ImageView ivClose, @NonNull TextView lblMessage,
      @NonNull LinearLayout ll1, @NonNull EditText txtEventLog) {
    this.rootView = rootView;
    this.btnInit = btnInit;
    this.btnStopCapture = btnStopCapture;
    this.btnSyncCapture = btnSyncCapture;
    this.btnUninit = btnUninit;
    this.imgFinger = imgFinger;
    this.ivClose = ivClose;
    this.lblMessage = lblMessage;
    this.ll1 = ll1;
    this.txtEventLog = txtEventLog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutfingerptintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutfingerptintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root rather than parent, so
    // bind receives the right view; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.layoutfingerptint, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutfingerptintBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so breaking out of this labelled block leaves
    // id naming the first view that was not found.
    missingId: {
      id = R.id.btnInit;
      // findChildViewById searches only the descendants of rootView and returns null when no view
      // has the id.
      Button btnInit = ViewBindings.findChildViewById(rootView, id);
      if (btnInit == null) {
        break missingId;
      }

      id = R.id.btnStopCapture;
      Button btnStopCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnStopCapture == null) {
        break missingId;
      }

      id = R.id.btnSyncCapture;
      Button btnSyncCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnSyncCapture == null) {
        break missingId;
      }

      id = R.id.btnUninit;
      Button btnUninit = ViewBindings.findChildViewById(rootView, id);
      if (btnUninit == null) {
        break missingId;
      }

      id = R.id.imgFinger;
      ImageView imgFinger = ViewBindings.findChildViewById(rootView, id);
      if (imgFinger == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lblMessage;
      TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.txtEventLog;
      EditText txtEventLog = ViewBindings.findChildViewById(rootView, id);
      if (txtEventLog == null) {
        break missingId;
      }

      // The cast requires rootView to be a CardView; any other root type throws
      // ClassCastException.
      return new LayoutfingerptintBinding((CardView) rootView, btnInit, btnStopCapture,
          btnSyncCapture, btnUninit, imgFinger, ivClose, lblMessage, ll1, txtEventLog);
    }
    // For example, if btnInit is found but btnStopCapture is not, id still holds
    // R.id.btnStopCapture and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
