/*
 * Wraps one blocked-contact list row, exposing two TextViews for number and name, a contact
 * ImageView, a second ImageView under the delete name, a Guideline and a username-letter TextView.
 * inflate loads itemview_blocked_contact and then passes the root to bind. bind resolves all six
 * children in a fixed order and creates the instance through the private constructor only when
 * none is absent. Unlike some sibling bindings, no field aliases the root, and the root is cast to
 * ConstraintLayout only at construction.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class ItemviewBlockedContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blockedContactNumber;

  @NonNull
  public final ImageView blockedImage;

  @NonNull
  public final TextView blockedUsername;

  @NonNull
  public final ImageView deleteThisBlock;

  /**
   * The Guideline is looked up and required like the visible views, so removing it from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView usernameLetterTv;

  private ItemviewBlockedContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView blockedContactNumber, @NonNull ImageView blockedImage,
      @NonNull TextView blockedUsername, @NonNull ImageView deleteThisBlock,
      @NonNull Guideline guideline4, @NonNull TextView usernameLetterTv) {
    this.rootView = rootView;
    this.blockedContactNumber = blockedContactNumber;
    this.blockedImage = blockedImage;
    this.blockedUsername = blockedUsername;
    this.deleteThisBlock = deleteThisBlock;
    this.guideline4 = guideline4;
    this.usernameLetterTv = usernameLetterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewBlockedContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root has no layout params from a container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewBlockedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the conditional addView below does the attaching. This
    // means a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.itemview_blocked_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewBlockedContactBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    // The six lookups run from blocked_contact_number to username_letter_tv, and that order
    // decides which id is reported when several are absent.
    missingId: {
      id = R.id.blocked_contact_number;
      TextView blockedContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (blockedContactNumber == null) {
        break missingId;
      }

      id = R.id.blocked_image;
      ImageView blockedImage = ViewBindings.findChildViewById(rootView, id);
      if (blockedImage == null) {
        break missingId;
      }

      id = R.id.blocked_username;
      TextView blockedUsername = ViewBindings.findChildViewById(rootView, id);
      if (blockedUsername == null) {
        break missingId;
      }

      id = R.id.delete_this_block;
      ImageView deleteThisBlock = ViewBindings.findChildViewById(rootView, id);
      if (deleteThisBlock == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.username_letter_tv;
      TextView usernameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameLetterTv == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a wrong root type surfaces as a
      // ClassCastException only when all children are present.
      return new ItemviewBlockedContactBinding((ConstraintLayout) rootView, blockedContactNumber,
          blockedImage, blockedUsername, deleteThisBlock, guideline4, usernameLetterTv);
    }
    // For example, if blocked_image and guideline4 are both absent, the lookup stops at
    // blocked_image, and only package:id/blocked_image is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
