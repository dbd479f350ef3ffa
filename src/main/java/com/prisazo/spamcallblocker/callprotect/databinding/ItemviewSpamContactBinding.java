/*
 * Holds typed references to one spam-contact row built from itemview_spam_contact. The row has
 * three ImageViews, three TextViews and a Guideline under a ConstraintLayout root. Both inflate
 * overloads funnel into bind, which resolves the seven children in a fixed order and stops at the
 * first absent one. A caller gets either an instance with every field set or an exception naming
 * the missing view. The fields are final, so one instance stays tied to the one inflated row it
 * was built from.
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

public final class ItemviewSpamContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blockThisSpam;

  @NonNull
  public final ImageView conversationImage;

  @NonNull
  public final ImageView deleteThisSpam;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView spamContactNumber;

  @NonNull
  public final TextView spamUsername;

  @NonNull
  public final TextView usernameLetterTv;

  private ItemviewSpamContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blockThisSpam, @NonNull ImageView conversationImage,
      @NonNull ImageView deleteThisSpam, @NonNull Guideline guideline4,
      @NonNull TextView spamContactNumber, @NonNull TextView spamUsername,
      @NonNull TextView usernameLetterTv) {
    this.rootView = rootView;
    this.blockThisSpam = blockThisSpam;
    this.conversationImage = conversationImage;
    this.deleteThisSpam = deleteThisSpam;
    this.guideline4 = guideline4;
    this.spamContactNumber = spamContactNumber;
    this.spamUsername = spamUsername;
    this.usernameLetterTv = usernameLetterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewSpamContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewSpamContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to LayoutInflater, so the returned view is always the row's
    // own root and bind searches the right tree.
    View root = inflater.inflate(R.layout.itemview_spam_contact, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here, because addView is called on the null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewSpamContactBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.block_this_spam;
      ImageView blockThisSpam = ViewBindings.findChildViewById(rootView, id);
      if (blockThisSpam == null) {
        break missingId;
      }

      id = R.id.conversation_image;
      ImageView conversationImage = ViewBindings.findChildViewById(rootView, id);
      if (conversationImage == null) {
        break missingId;
      }

      id = R.id.delete_this_spam;
      ImageView deleteThisSpam = ViewBindings.findChildViewById(rootView, id);
      if (deleteThisSpam == null) {
        break missingId;
      }

      // The Guideline draws nothing, but it is still required: a layout without guideline4 fails
      // binding like any other missing child.
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.spam_contact_number;
      TextView spamContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (spamContactNumber == null) {
        break missingId;
      }

      id = R.id.spam_username;
      TextView spamUsername = ViewBindings.findChildViewById(rootView, id);
      if (spamUsername == null) {
        break missingId;
      }

      id = R.id.username_letter_tv;
      TextView usernameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameLetterTv == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups succeeded. The cast further requires the root
      // to be a ConstraintLayout.
      return new ItemviewSpamContactBinding((ConstraintLayout) rootView, blockThisSpam,
          conversationImage, deleteThisSpam, guideline4, spamContactNumber, spamUsername,
          usernameLetterTv);
    }
    // Example: if only spam_username is missing, the first five lookups succeed and id ends as
    // R.id.spam_username. That name goes into the message, and username_letter_tv is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
