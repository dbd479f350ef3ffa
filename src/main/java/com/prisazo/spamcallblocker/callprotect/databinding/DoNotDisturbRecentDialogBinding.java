/*
 * Binds the do_not_disturb_recent_dialog layout to its RecyclerView recentList and title TextView.
 * inflate turns the layout into views and hands the root to bind. bind looks up recentList, then
 * tv_title, and either wraps them with the root or throws a NullPointerException naming the first
 * ID it could not find. Callers populate the list and title through the public fields and display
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

public final class DoNotDisturbRecentDialogBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind requires the root it receives to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recentList;

  @NonNull
  public final TextView tvTitle;

  private DoNotDisturbRecentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recentList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recentList = recentList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoNotDisturbRecentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoNotDisturbRecentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for it without
    // attaching. Attaching happens only on the next lines, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.do_not_disturb_recent_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoNotDisturbRecentDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, breaks out and reports its ID.
    int id;
    missingId: {
      // recentList is the first lookup, so if it is missing, tv_title is never searched and only
      // recentList is reported.
      id = R.id.recentList;
      RecyclerView recentList = ViewBindings.findChildViewById(rootView, id);
      if (recentList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only after both lookups succeed, so neither recentList nor tvTitle
      // can be null in a returned binding.
      return new DoNotDisturbRecentDialogBinding((ConstraintLayout) rootView, recentList, tvTitle);
    }
    // id holds whichever lookup failed. For example, with recentList present and no tv_title, the
    // message ends in "<package>:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
