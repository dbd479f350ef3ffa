/*
 * Wraps the dialog_request_permission layout, exposing its image, four text views and one card as
 * typed final fields. An inflate overload creates the tree and passes it to bind, or bind can be
 * called on an existing view. bind checks the six required children in a fixed order and either
 * throws naming the first missing id or returns an instance whose getRoot is the layout's
 * ConstraintLayout.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class DialogRequestPermissionBinding implements ViewBinding {
  /**
   * The layout root, cast to ConstraintLayout in bind; another root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView subtext;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final CardView yesId;

  private DialogRequestPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull TextView subtext, @NonNull TextView tvBtn, @NonNull TextView tvDescription,
      @NonNull TextView txt1, @NonNull CardView yesId) {
    this.rootView = rootView;
    this.img = img;
    this.subtext = subtext;
    this.tvBtn = tvBtn;
    this.tvDescription = tvDescription;
    this.txt1 = txt1;
    this.yesId = yesId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller is responsible for placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false supplies layout params yet returns the inflated root
    // for bind.
    View root = inflater.inflate(R.layout.dialog_request_permission, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestPermissionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // On break, id is the first id whose lookup failed. If img and subtext exist but tv_btn does
    // not, id = R.id.tv_btn and tv_description, txt1 and yesId go unchecked.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.subtext;
      TextView subtext = ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.yesId;
      CardView yesId = ViewBindings.findChildViewById(rootView, id);
      if (yesId == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new DialogRequestPermissionBinding((ConstraintLayout) rootView, img, subtext, tvBtn,
          tvDescription, txt1, yesId);
    }
    // Resolves the failing id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
