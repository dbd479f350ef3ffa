/*
 * Binds the item_conversation_widget layout. It exposes a round card, a name, an unread count and
 * a letter view, plus the root ConstraintLayout under the name itemRecentsFrame. The inflate
 * methods produce the root, bind checks the four children in order, and the first absent one
 * raises an error naming its resource. Otherwise a binding is built whose fields never change
 * afterwards.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class ItemConversationWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvRound;

  /**
   * The same object as the private rootView. bind takes it by casting the root, so it cannot be
   * missing.
   */
  @NonNull
  public final ConstraintLayout itemRecentsFrame;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final TextView usernameLetterTv;

  private ItemConversationWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvRound, @NonNull ConstraintLayout itemRecentsFrame,
      @NonNull TextView tvName, @NonNull TextView tvUnreadCount,
      @NonNull TextView usernameLetterTv) {
    this.rootView = rootView;
    this.cvRound = cvRound;
    this.itemRecentsFrame = itemRecentsFrame;
    this.tvName = tvName;
    this.tvUnreadCount = tvUnreadCount;
    this.usernameLetterTv = usernameLetterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, so the returned View is the item root itself and not the parent.
    // Attaching is handled by the next step.
    View root = inflater.inflate(R.layout.item_conversation_widget, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up cv_round, tv_name, tv_unread_count and username_letter_tv in that order, and stops at
   * the first null.
   */
  @NonNull
  public static ItemConversationWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_round;
      CardView cvRound = ViewBindings.findChildViewById(rootView, id);
      if (cvRound == null) {
        break missingId;
      }

      // This cast happens between lookups without touching id, so a failure here surfaces as
      // ClassCastException.
      ConstraintLayout itemRecentsFrame = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.username_letter_tv;
      TextView usernameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameLetterTv == null) {
        break missingId;
      }

      return new ItemConversationWidgetBinding((ConstraintLayout) rootView, cvRound,
          itemRecentsFrame, tvName, tvUnreadCount, usernameLetterTv);
    }
    // id still holds the last ID tried, which is the missing one, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
