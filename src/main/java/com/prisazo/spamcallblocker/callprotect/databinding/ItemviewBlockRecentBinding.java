/*
 * Wraps one blocked-recent list row, exposing a profile ImageView and three TextViews for name,
 * number and a username letter. The root ConstraintLayout appears twice, as getRoot and as
 * itemRecentsFrame. Both inflate variants load itemview_block_recent and then hand the result to
 * bind. bind resolves the four children below the root and builds the instance through the private
 * constructor only when every child is found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class ItemviewBlockRecentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemRecentsFrame;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView usernameLetterTv;

  private ItemviewBlockRecentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRecentsFrame, @NonNull ImageView ivProfile,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView usernameLetterTv) {
    this.rootView = rootView;
    this.itemRecentsFrame = itemRecentsFrame;
    this.ivProfile = ivProfile;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.usernameLetterTv = usernameLetterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewBlockRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attach, so the caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewBlockRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_block_recent, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null. The inflater
      // call above never attaches, so the view is added exactly once.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewBlockRecentBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Aliases the root instead of searching for it, so a root of any type other than
      // ConstraintLayout throws a ClassCastException before the first lookup.
      ConstraintLayout itemRecentsFrame = (ConstraintLayout) rootView;

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.username_letter_tv;
      TextView usernameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameLetterTv == null) {
        break missingId;
      }

      return new ItemviewBlockRecentBinding((ConstraintLayout) rootView, itemRecentsFrame,
          ivProfile, tvName, tvNumber, usernameLetterTv);
    }
    // getResourceName turns the id into a readable name. If only username_letter_tv is absent, the
    // message ends with package:id/username_letter_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
