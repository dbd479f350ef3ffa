/*
 * Wraps one do-not-disturb recent row, exposing a profile ImageView and three TextViews for name,
 * number and a username letter. The root ConstraintLayout appears twice, as getRoot and as
 * itemRecentsFrame. inflate loads itemview_do_not_disturb_recent and forwards to bind. bind
 * resolves the four children below the root and builds the instance through the private
 * constructor only when each is found.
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

public final class ItemviewDoNotDisturbRecentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here without an id lookup.
   */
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

  private ItemviewDoNotDisturbRecentBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemviewDoNotDisturbRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewDoNotDisturbRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent for layout params, and attaching is left to the branch
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.itemview_do_not_disturb_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewDoNotDisturbRecentBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Casts before any lookup, so a non-ConstraintLayout root throws a ClassCastException before
      // a missing child can be reported.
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

      return new ItemviewDoNotDisturbRecentBinding((ConstraintLayout) rootView, itemRecentsFrame,
          ivProfile, tvName, tvNumber, usernameLetterTv);
    }
    // If tv_name is absent, the lookup stops there even when later ids are also absent, and the
    // message ends with package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
