/*
 * Wraps the item_sent_message layout in typed fields for a sent chat message row. inflate builds
 * the layout and passes its root to bind. bind looks up seven children by id in order and reuses
 * the root as threadMessageHolder. It throws naming the first missing id rather than returning a
 * partly filled binding. All fields are final and set once through the private constructor, which
 * only bind calls.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class ItemSentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLyt;

  /**
   * Spelled with one s in Mesage to match the resource id thread_mesage_attachments_holder used by
   * bind.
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
  public final TextView threadMessageRecievedTime;

  @NonNull
  public final ImageView threadMessageScheduledIcon;

  @NonNull
  public final RelativeLayout threadMessageWrapper;

  private ItemSentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLyt, @NonNull LinearLayout threadMesageAttachmentsHolder,
      @NonNull TextView threadMessageBody, @NonNull ConstraintLayout threadMessageHolder,
      @NonNull ImageView threadMessagePlayOutline, @NonNull TextView threadMessageRecievedTime,
      @NonNull ImageView threadMessageScheduledIcon, @NonNull RelativeLayout threadMessageWrapper) {
    this.rootView = rootView;
    this.linearLyt = linearLyt;
    this.threadMesageAttachmentsHolder = threadMesageAttachmentsHolder;
    this.threadMessageBody = threadMessageBody;
    this.threadMessageHolder = threadMessageHolder;
    this.threadMessagePlayOutline = threadMessagePlayOutline;
    this.threadMessageRecievedTime = threadMessageRecievedTime;
    this.threadMessageScheduledIcon = threadMessageScheduledIcon;
    this.threadMessageWrapper = threadMessageWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout_ attributes are not applied until the view is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attach is false; addView attaches
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sent_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSentMessageBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.linear_lyt;
      // Lookups search below the root only; a null result breaks out with id naming the missing
      // view.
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

      // Cast of the passed view itself; a root of another type throws ClassCastException here,
      // before the later lookups.
      ConstraintLayout threadMessageHolder = (ConstraintLayout) rootView;

      id = R.id.thread_message_play_outline;
      ImageView threadMessagePlayOutline = ViewBindings.findChildViewById(rootView, id);
      if (threadMessagePlayOutline == null) {
        break missingId;
      }

      id = R.id.thread_message_recieved_time;
      TextView threadMessageRecievedTime = ViewBindings.findChildViewById(rootView, id);
      if (threadMessageRecievedTime == null) {
        break missingId;
      }

      id = R.id.thread_message_scheduled_icon;
      ImageView threadMessageScheduledIcon = ViewBindings.findChildViewById(rootView, id);
      if (threadMessageScheduledIcon == null) {
        break missingId;
      }

      id = R.id.thread_message_wrapper;
      RelativeLayout threadMessageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (threadMessageWrapper == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views, matching the NonNull fields.
      return new ItemSentMessageBinding((ConstraintLayout) rootView, linearLyt,
          threadMesageAttachmentsHolder, threadMessageBody, threadMessageHolder,
          threadMessagePlayOutline, threadMessageRecievedTime, threadMessageScheduledIcon,
          threadMessageWrapper);
    }
    // id keeps the value set just before the break. For example, if thread_message_scheduled_icon
    // is the only view missing, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
