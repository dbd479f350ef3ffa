/*
 * Binds a message bar made of an EditText for typing and an ImageView for sending, under a
 * ConstraintLayout root. bind first rejects a null root. It then looks up thread_send_message and
 * thread_type_message in that order before building the binding, and inflate always ends in bind.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

/** Binding for layout_thread_send_message_holder. */
public final class LayoutThreadSendMessageHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView threadSendMessage;

  @NonNull
  public final EditText threadTypeMessage;

  private LayoutThreadSendMessageHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView threadSendMessage, @NonNull EditText threadTypeMessage) {
    this.rootView = rootView;
    this.threadSendMessage = threadSendMessage;
    this.threadTypeMessage = threadTypeMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThreadSendMessageHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThreadSendMessageHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true; a given parent only supplies
    // LayoutParams until addView below attaches the view.
    View root = inflater.inflate(R.layout.layout_thread_send_message_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThreadSendMessageHolderBinding bind(@NonNull View rootView) {
    // Fails at once with the message rootView, before any lookup is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If both views are missing, the message names thread_send_message, the first one looked up.
    int id;
    missingId: {
      id = R.id.thread_send_message;
      ImageView threadSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (threadSendMessage == null) {
        break missingId;
      }

      id = R.id.thread_type_message;
      EditText threadTypeMessage = ViewBindings.findChildViewById(rootView, id);
      if (threadTypeMessage == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; throws a ClassCastException if the root is not a
      // ConstraintLayout.
      return new LayoutThreadSendMessageHolderBinding((ConstraintLayout) rootView, threadSendMessage,
          threadTypeMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
