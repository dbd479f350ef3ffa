/*
 * Binds the expanded missed-call notification layout's views to typed final fields. inflate builds
 * the tree and bind resolves eight children by id in a fixed order, then wraps them with the root
 * RelativeLayout, which also serves as notificationHolder. It reuses the collapsed layout's ids
 * for the details, name, number and dot views, so code filling those fields works the same for
 * both. It adds the thumbnail, the call-back and reminder texts, and the action and line
 * containers. The first absent id stops binding with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class MissCallNotificationExpandedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout detailsLyt;

  @NonNull
  public final TextView missCallCallerName;

  @NonNull
  public final TextView missCallCallerNumber;

  @NonNull
  public final LinearLayout notificationActionsHolder;

  /**
   * Holds the cast root rather than a looked-up child.
   */
  @NonNull
  public final RelativeLayout notificationHolder;

  @NonNull
  public final ImageView notificationThumbnail;

  @NonNull
  public final TextView tvCallBack;

  @NonNull
  public final ImageView tvDot;

  @NonNull
  public final TextView tvSetReminder;

  /**
   * Typed as LinearLayout, so the layout must use that type under view_line.
   */
  @NonNull
  public final LinearLayout viewLine;

  private MissCallNotificationExpandedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout detailsLyt, @NonNull TextView missCallCallerName,
      @NonNull TextView missCallCallerNumber,
      @NonNull LinearLayout notificationActionsHolder,
      @NonNull RelativeLayout notificationHolder, @NonNull ImageView notificationThumbnail,
      @NonNull TextView tvCallBack, @NonNull ImageView tvDot, @NonNull TextView tvSetReminder,
      @NonNull LinearLayout viewLine) {
    this.rootView = rootView;
    this.detailsLyt = detailsLyt;
    this.missCallCallerName = missCallCallerName;
    this.missCallCallerNumber = missCallCallerNumber;
    this.notificationActionsHolder = notificationActionsHolder;
    this.notificationHolder = notificationHolder;
    this.notificationThumbnail = notificationThumbnail;
    this.tvCallBack = tvCallBack;
    this.tvDot = tvDot;
    this.tvSetReminder = tvSetReminder;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissCallNotificationExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissCallNotificationExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching happens through addView below. That
    // path needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.miss_call_notification_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissCallNotificationExpandedBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after any break it still names the view that was not
    // found.
    missingId: {
      id = R.id.details_lyt;
      LinearLayout detailsLyt = ViewBindings.findChildViewById(rootView, id);
      if (detailsLyt == null) {
        break missingId;
      }

      id = R.id.miss_call_caller_name;
      TextView missCallCallerName = ViewBindings.findChildViewById(rootView, id);
      if (missCallCallerName == null) {
        break missingId;
      }

      id = R.id.miss_call_caller_number;
      TextView missCallCallerNumber = ViewBindings.findChildViewById(rootView, id);
      if (missCallCallerNumber == null) {
        break missingId;
      }

      id = R.id.notification_actions_holder;
      LinearLayout notificationActionsHolder = ViewBindings.findChildViewById(rootView, id);
      if (notificationActionsHolder == null) {
        break missingId;
      }

      // The cast happens between the lookups. A root of the wrong type throws ClassCastException
      // before the remaining five ids are checked.
      RelativeLayout notificationHolder = (RelativeLayout) rootView;

      id = R.id.notification_thumbnail;
      ImageView notificationThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (notificationThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_call_back;
      TextView tvCallBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBack == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      ImageView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_set_reminder;
      TextView tvSetReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvSetReminder == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor means all eight children were found.
      id = R.id.view_line;
      LinearLayout viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new MissCallNotificationExpandedBinding((RelativeLayout) rootView, detailsLyt,
          missCallCallerName, missCallCallerNumber, notificationActionsHolder, notificationHolder,
          notificationThumbnail, tvCallBack, tvDot, tvSetReminder, viewLine);
    }
    // Converts the failing id to its resource name so the exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
