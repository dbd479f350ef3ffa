/*
 * Binds the dialog_select_message layout, whose only required child is the messages_list
 * LinearLayout. inflate creates the tree and passes its root to bind, which either throws naming
 * messages_list or returns an instance whose getRoot is the top-level ConstraintLayout.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class DialogSelectMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout messagesList;

  private DialogSelectMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout messagesList) {
    // rootView must be a ConstraintLayout, because bind casts to it before calling this
    // constructor.
    this.rootView = rootView;
    this.messagesList = messagesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent without attaching yields parent-based layout params and still returns the
    // inflated root.
    View root = inflater.inflate(R.layout.dialog_select_message, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMessageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // With a single lookup, a break always leaves id at R.id.messages_list.
    missingId: {
      id = R.id.messages_list;
      LinearLayout messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      return new DialogSelectMessageBinding((ConstraintLayout) rootView, messagesList);
    }
    // Resolves the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
