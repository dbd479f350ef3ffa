/*
 * Binds the do_not_disturb_contacts_dialog layout to its RecyclerView list and title TextView.
 * inflate builds the tree from that layout and passes the root to bind. bind finds both children
 * by ID and returns them with the root as one binding whose fields cannot be reassigned, or throws
 * naming the first ID it could not find. Callers fill contactsList, set tvTitle, and show
 * getRoot().
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class DoNotDisturbContactsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contactsList;

  @NonNull
  public final TextView tvTitle;

  private DoNotDisturbContactsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contactsList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contactsList = contactsList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoNotDisturbContactsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoNotDisturbContactsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it on the next lines when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.do_not_disturb_contacts_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoNotDisturbContactsDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, breaks out and reports its ID.
    int id;
    missingId: {
      // contactsList is checked before tv_title, so when both are missing only the contactsList ID
      // is named in the message.
      id = R.id.contactsList;
      RecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
      if (contactsList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Otherwise ClassCastException
      // is thrown instead of the missing-view error.
      return new DoNotDisturbContactsDialogBinding((ConstraintLayout) rootView, contactsList,
          tvTitle);
    }
    // Here id is the ID that just failed, so a missing title is reported as
    // "<package>:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
