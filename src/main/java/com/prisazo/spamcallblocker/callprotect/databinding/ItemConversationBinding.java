/*
 * Holds typed references to the views of the item_conversation layout, so callers use fields
 * instead of searching by ID. Both inflate variants build the view tree and hand its root to bind.
 * bind looks up each required child in turn and throws on the first one that is absent; otherwise
 * it passes them all to the private constructor. The root FrameLayout is kept twice, privately for
 * getRoot and publicly as conversationFrame, and every field is final, so a binding stays tied to
 * the one tree it was built from.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class ItemConversationBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as conversationFrame, because bind casts the root
   * instead of looking it up.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardPlaceholder;

  @NonNull
  public final CardView cardRound;

  @NonNull
  public final TextView conversationAddress;

  @NonNull
  public final TextView conversationBodyShort;

  @NonNull
  public final TextView conversationDate;

  /**
   * This is the root view itself, not a child. bind fills it by casting rootView, so it can never
   * be reported missing, but a root that is not a FrameLayout fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout conversationFrame;

  @NonNull
  public final ConstraintLayout conversationHolder;

  @NonNull
  public final ImageView conversationImage;

  @NonNull
  public final TextView conversationUsernameLetterTv;

  @NonNull
  public final TextView draftIndicator;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView pinIndicator;

  @NonNull
  public final RelativeLayout pinIndicatorL;

  @NonNull
  public final ImageView unreadMsgImage;

  private ItemConversationBinding(@NonNull FrameLayout rootView, @NonNull CardView cardPlaceholder,
      @NonNull CardView cardRound, @NonNull TextView conversationAddress,
      @NonNull TextView conversationBodyShort, @NonNull TextView conversationDate,
      @NonNull FrameLayout conversationFrame, @NonNull ConstraintLayout conversationHolder,
      @NonNull ImageView conversationImage, @NonNull TextView conversationUsernameLetterTv,
      @NonNull TextView draftIndicator, @NonNull Guideline guideline4,
      @NonNull ImageView pinIndicator, @NonNull RelativeLayout pinIndicatorL,
      @NonNull ImageView unreadMsgImage) {
    this.rootView = rootView;
    this.cardPlaceholder = cardPlaceholder;
    this.cardRound = cardRound;
    this.conversationAddress = conversationAddress;
    this.conversationBodyShort = conversationBodyShort;
    this.conversationDate = conversationDate;
    this.conversationFrame = conversationFrame;
    this.conversationHolder = conversationHolder;
    this.conversationImage = conversationImage;
    this.conversationUsernameLetterTv = conversationUsernameLetterTv;
    this.draftIndicator = draftIndicator;
    this.guideline4 = guideline4;
    this.pinIndicator = pinIndicator;
    this.pinIndicatorL = pinIndicatorL;
    this.unreadMsgImage = unreadMsgImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so nothing is attached and the caller adds the returned root wherever it needs
   * it.
   */
  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // instead of the item root, and bind needs the item root. The parent is still passed so it can
    // supply layout params for the root.
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on an already inflated tree of this layout, such as a reused item view. Views are
   * checked in field order, and the first one missing ends the search.
   */
  @NonNull
  public static ItemConversationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Each step assigns id before its lookup and breaks out of the block on null. Leaving the
    // block without reaching the return therefore always means a required view was missing.
    missingId: {
      id = R.id.card_placeholder;
      CardView cardPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (cardPlaceholder == null) {
        break missingId;
      }

      id = R.id.card_round;
      CardView cardRound = ViewBindings.findChildViewById(rootView, id);
      if (cardRound == null) {
        break missingId;
      }

      id = R.id.conversation_address;
      TextView conversationAddress = ViewBindings.findChildViewById(rootView, id);
      if (conversationAddress == null) {
        break missingId;
      }

      id = R.id.conversation_body_short;
      TextView conversationBodyShort = ViewBindings.findChildViewById(rootView, id);
      if (conversationBodyShort == null) {
        break missingId;
      }

      id = R.id.conversation_date;
      TextView conversationDate = ViewBindings.findChildViewById(rootView, id);
      if (conversationDate == null) {
        break missingId;
      }

      // The root needs no lookup, so id is left unchanged here. A wrong root type throws
      // ClassCastException, not the missing-view error.
      FrameLayout conversationFrame = (FrameLayout) rootView;

      id = R.id.conversation_holder;
      ConstraintLayout conversationHolder = ViewBindings.findChildViewById(rootView, id);
      if (conversationHolder == null) {
        break missingId;
      }

      id = R.id.conversation_image;
      ImageView conversationImage = ViewBindings.findChildViewById(rootView, id);
      if (conversationImage == null) {
        break missingId;
      }

      id = R.id.conversation_username_letter_tv;
      TextView conversationUsernameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (conversationUsernameLetterTv == null) {
        break missingId;
      }

      id = R.id.draft_indicator;
      TextView draftIndicator = ViewBindings.findChildViewById(rootView, id);
      if (draftIndicator == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.pin_indicator;
      ImageView pinIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pinIndicator == null) {
        break missingId;
      }

      id = R.id.pin_indicator_l;
      RelativeLayout pinIndicatorL = ViewBindings.findChildViewById(rootView, id);
      if (pinIndicatorL == null) {
        break missingId;
      }

      id = R.id.unread_msg_image;
      ImageView unreadMsgImage = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgImage == null) {
        break missingId;
      }

      return new ItemConversationBinding((FrameLayout) rootView, cardPlaceholder, cardRound,
          conversationAddress, conversationBodyShort, conversationDate, conversationFrame,
          conversationHolder, conversationImage, conversationUsernameLetterTv, draftIndicator,
          guideline4, pinIndicator, pinIndicatorL, unreadMsgImage);
    }
    // Converts the failing ID to its resource name for the message. For example, if
    // conversation_date is absent, the text names that entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view fails here, at bind time, instead of at its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
