/*
 * Binds the 11 required views of the fragment_spam_contacts layout to typed final fields. These
 * include a RecyclerView, a CardView, a ConstraintLayout Group and a Guideline. Either inflate
 * overload inflates the layout and passes the root to bind. bind looks up each id under the root
 * in a fixed order and constructs the binding only when all of them are present; otherwise it
 * throws an exception naming the first missing id. Nothing but view references is stored.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class FragmentSpamContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blockThisSpam;

  @NonNull
  public final ImageView conversationImage;

  @NonNull
  public final ImageView deleteThisSpam;

  /**
   * Group is a ConstraintLayout helper whose visibility changes apply to every view it references,
   * so callers can toggle that whole set through this one field.
   */
  @NonNull
  public final Group emptySpam;

  /**
   * A Guideline is an invisible positioning helper, yet bind still requires its id, so removing it
   * from the layout would make bind throw.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imvEmptySpam;

  @NonNull
  public final CardView sampleSpamLyt;

  @NonNull
  public final TextView spamContactNumber;

  /**
   * This class sets no adapter on the list; items appear only once the holder of the binding
   * supplies one.
   */
  @NonNull
  public final RecyclerView spamContactsList;

  @NonNull
  public final TextView spamUsername;

  @NonNull
  public final TextView tvEmptySpam;

  /**
   * Private, so only bind constructs an instance, after all views are found. The arguments arrive
   * in the same order as the lookups.
   */
  private FragmentSpamContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blockThisSpam, @NonNull ImageView conversationImage,
      @NonNull ImageView deleteThisSpam, @NonNull Group emptySpam, @NonNull Guideline guideline4,
      @NonNull ImageView imvEmptySpam, @NonNull CardView sampleSpamLyt,
      @NonNull TextView spamContactNumber, @NonNull RecyclerView spamContactsList,
      @NonNull TextView spamUsername, @NonNull TextView tvEmptySpam) {
    this.rootView = rootView;
    this.blockThisSpam = blockThisSpam;
    this.conversationImage = conversationImage;
    this.deleteThisSpam = deleteThisSpam;
    this.emptySpam = emptySpam;
    this.guideline4 = guideline4;
    this.imvEmptySpam = imvEmptySpam;
    this.sampleSpamLyt = sampleSpamLyt;
    this.spamContactNumber = spamContactNumber;
    this.spamContactsList = spamContactsList;
    this.spamUsername = spamUsername;
    this.tvEmptySpam = tvEmptySpam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpamContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout params, then adds the root
   * itself when asked. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentSpamContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_spam_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpamContactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error below.
    int id;
    // A break from any failed lookup skips the constructor and lands after this block, with id
    // naming the view that was absent.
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

      id = R.id.empty_spam;
      Group emptySpam = ViewBindings.findChildViewById(rootView, id);
      if (emptySpam == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imv_empty_spam;
      ImageView imvEmptySpam = ViewBindings.findChildViewById(rootView, id);
      if (imvEmptySpam == null) {
        break missingId;
      }

      id = R.id.sample_spam_lyt;
      CardView sampleSpamLyt = ViewBindings.findChildViewById(rootView, id);
      if (sampleSpamLyt == null) {
        break missingId;
      }

      id = R.id.spam_contact_number;
      TextView spamContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (spamContactNumber == null) {
        break missingId;
      }

      id = R.id.spam_contacts_list;
      RecyclerView spamContactsList = ViewBindings.findChildViewById(rootView, id);
      if (spamContactsList == null) {
        break missingId;
      }

      id = R.id.spam_username;
      TextView spamUsername = ViewBindings.findChildViewById(rootView, id);
      if (spamUsername == null) {
        break missingId;
      }

      id = R.id.tv_empty_spam;
      TextView tvEmptySpam = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySpam == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException, even when all 11 children exist.
      return new FragmentSpamContactsBinding((ConstraintLayout) rootView, blockThisSpam,
          conversationImage, deleteThisSpam, emptySpam, guideline4, imvEmptySpam, sampleSpamLyt,
          spamContactNumber, spamContactsList, spamUsername, tvEmptySpam);
    }
    // Example: if sample_spam_lyt were missing, the six lookups before it would succeed, id would
    // hold R.id.sample_spam_lyt, and the thrown message would end with id/sample_spam_lyt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
