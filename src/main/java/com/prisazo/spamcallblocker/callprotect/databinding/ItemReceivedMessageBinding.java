/*
 * Wraps the item_received_message layout in typed fields for a received chat message row. inflate
 * builds the layout and passes its root to bind. bind looks up nine children by id in a fixed
 * order and reuses the root itself as threadMessageHolder. It builds the binding only when every
 * lookup succeeds; otherwise it throws naming the first missing id. Fields are final, set once in
 * the private constructor, and getRoot returns the same ConstraintLayout as threadMessageHolder.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class ItemReceivedMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardRound;

  @NonNull
  public final LinearLayout linearLyt;

  /**
   * Name spelled with a single s in Mesage, matching its resource id
   * thread_mesage_attachments_holder; renaming either side breaks the lookup or its callers.
   */
  @NonNull
  public final LinearLayout threadMesageAttachmentsHolder;

  @NonNull
  public final TextView threadMessageBody;

  @NonNull
  public final ConstraintLayout threadMessageHolder;

  @NonNull
  public final ImageView threadMessagePlayOutline;

  @NonNull
  public final ImageView threadMessageSenderPhoto;

  @NonNull
  public final RelativeLayout threadMessageWrapper;

  @NonNull
  public final TextView threadReceivedMessageRecievedTime;

  @NonNull
  public final TextView threadUsernameLetterTv;

  private ItemReceivedMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardRound, @NonNull LinearLayout linearLyt,
      @NonNull LinearLayout threadMesageAttachmentsHolder, @NonNull TextView threadMessageBody,
      @NonNull ConstraintLayout threadMessageHolder, @NonNull ImageView threadMessagePlayOutline,
      @NonNull ImageView threadMessageSenderPhoto, @NonNull RelativeLayout threadMessageWrapper,
      @NonNull TextView threadReceivedMessageRecievedTime,
      @NonNull TextView threadUsernameLetterTv) {
    this.rootView = rootView;
    this.cardRound = cardRound;
    this.linearLyt = linearLyt;
    this.threadMesageAttachmentsHolder = threadMesageAttachmentsHolder;
    this.threadMessageBody = threadMessageBody;
    this.threadMessageHolder = threadMessageHolder;
    this.threadMessagePlayOutline = threadMessagePlayOutline;
    this.threadMessageSenderPhoto = threadMessageSenderPhoto;
    this.threadMessageWrapper = threadMessageWrapper;
    this.threadReceivedMessageRecievedTime = threadReceivedMessageRecievedTime;
    this.threadUsernameLetterTv = threadUsernameLetterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceivedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so root layout_ attributes take effect only once the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the parent only provides layout params and addView
    // attaches afterwards. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_received_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivedMessageBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card_round;
      // findChildViewById looks below the root only; a null result leaves id set to
      // R.id.card_round and breaks out.
      CardView cardRound = ViewBindings.findChildViewById(rootView, id);
      if (cardRound == null) {
        break missingId;
      }

      id = R.id.linear_lyt;
      LinearLayout linearLyt = ViewBindings.findChildViewById(rootView, id);
      if (linearLyt == null) {
        break missingId;
      }

      id = R.id.thread_mesage_attachments_holder;
      LinearLayout threadMesageAttachmentsHolder = ViewBindings.findChildViewById(rootView, id);
      if (threadMesageAttachmentsHolder == null) {
        break missingId;
      }

      id = R.id.thread_message_body;
      TextView threadMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (threadMessageBody == null) {
        break missingId;
      }

      // No lookup: the passed view is cast to ConstraintLayout, and any other root type throws
      // ClassCastException before the remaining lookups run.
      ConstraintLayout threadMessageHolder = (ConstraintLayout) rootView;

      id = R.id.thread_message_play_outline;
      ImageView threadMessagePlayOutline = ViewBindings.findChildViewById(rootView, id);
      if (threadMessagePlayOutline == null) {
        break missingId;
      }

      id = R.id.thread_message_sender_photo;
      ImageView threadMessageSenderPhoto = ViewBindings.findChildViewById(rootView, id);
      if (threadMessageSenderPhoto == null) {
        break missingId;
      }

      id = R.id.thread_message_wrapper;
      RelativeLayout threadMessageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (threadMessageWrapper == null) {
        break missingId;
      }

      id = R.id.thread_received_message_recieved_time;
      TextView threadReceivedMessageRecievedTime = ViewBindings.findChildViewById(rootView, id);
      if (threadReceivedMessageRecievedTime == null) {
        break missingId;
      }

      id = R.id.thread_username_letter_tv;
      TextView threadUsernameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (threadUsernameLetterTv == null) {
        break missingId;
      }

      // All nine looked-up views were non-null, so every field of the new binding is non-null as
      // its annotations state.
      return new ItemReceivedMessageBinding((ConstraintLayout) rootView, cardRound, linearLyt,
          threadMesageAttachmentsHolder, threadMessageBody, threadMessageHolder,
          threadMessagePlayOutline, threadMessageSenderPhoto, threadMessageWrapper,
          threadReceivedMessageRecievedTime, threadUsernameLetterTv);
    }
    // id keeps the last assigned id. For example, if the body and all earlier views are found but
    // thread_message_play_outline is not, the message names thread_message_play_outline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
