/*
 * Binds one overlay list item: a ConstraintLayout root holding two cards, a profile image and a
 * text view. bind checks the four children by id in a fixed order, and both inflate overloads
 * reach the binding through bind. The root is never looked up by id, and the argument itself fills
 * both rootView and rootLyt.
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

import com.google.android.material.card.MaterialCardView;
import com.prisazo.spamcallblocker.callprotect.R;

/** Binding for item_view_overlay_item. */
public final class ItemViewOverlayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvRound;

  @NonNull
  public final MaterialCardView cvSelection;

  @NonNull
  public final ImageView profileImage;

  /**
   * Same object as rootView, because bind passes the cast root for both, so changes made through
   * either field act on one view.
   */
  @NonNull
  public final ConstraintLayout rootLyt;

  @NonNull
  public final TextView usernameLetterTv;

  private ItemViewOverlayItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvRound, @NonNull MaterialCardView cvSelection, @NonNull ImageView profileImage, @NonNull ConstraintLayout rootLyt, @NonNull TextView usernameLetterTv) {
    this.rootView = rootView;
    this.cvRound = cvRound;
    this.cvSelection = cvSelection;
    this.profileImage = profileImage;
    this.rootLyt = rootLyt;
    this.usernameLetterTv = usernameLetterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the item root's layout_* attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ItemViewOverlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewOverlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_overlay_item, parent, false);
    // When this is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewOverlayItemBinding bind(@NonNull View rootView) {
    int id;
    // A break keeps id at the failing lookup. A layout missing profile_image fails after cv_round
    // and cv_selection were found, and the message names profile_image.
    missingId: {
      id = R.id.cv_round;
      CardView cvRound = ViewBindings.findChildViewById(rootView, id);
      if (cvRound == null) {
        break missingId;
      }

      id = R.id.cv_selection;
      MaterialCardView cvSelection = ViewBindings.findChildViewById(rootView, id);
      if (cvSelection == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.username_letter_tv;
      TextView usernameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameLetterTv == null) {
        break missingId;
      }

      return new ItemViewOverlayItemBinding((ConstraintLayout) rootView, cvRound, cvSelection, profileImage, (ConstraintLayout) rootView, usernameLetterTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
