/*
 * Holds typed references to the views of the itemview_feedback_images layout: a ConstraintLayout
 * root holding a CardView and two ImageViews. A caller either inflates the layout, which then
 * calls bind on the new root, or calls bind on a view it already has. Each child is found by ID
 * once, so later code reads the public fields instead of searching the tree again.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class ItemviewFeedbackImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final ImageView imvDelete;

  @NonNull
  public final ImageView imvNotes;

  private ItemviewFeedbackImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView5, @NonNull ImageView imvDelete,
      @NonNull ImageView imvNotes) {
    this.rootView = rootView;
    this.cardView5 = cardView5;
    this.imvDelete = imvDelete;
    this.imvNotes = imvNotes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewFeedbackImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewFeedbackImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply, but attaching is left to the next
    // lines: with true, LayoutInflater would return the parent, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.itemview_feedback_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewFeedbackImagesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.imv_delete;
      ImageView imvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imvDelete == null) {
        break missingId;
      }

      id = R.id.imv_notes;
      ImageView imvNotes = ViewBindings.findChildViewById(rootView, id);
      if (imvNotes == null) {
        break missingId;
      }

      return new ItemviewFeedbackImagesBinding((ConstraintLayout) rootView, cardView5, imvDelete,
          imvNotes);
    }
    // The id variable still holds the last ID tried. So if imv_delete is absent, the message names
    // imv_delete, and imv_notes is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
