/*
 * Wraps the activity_app_message layout in typed references to its views, so callers avoid
 * repeated id lookups. Callers either call inflate, which builds the view tree and then hands it
 * to bind, or call bind on a tree they already hold. bind looks up each required id in a fixed
 * order and builds the instance only when every one is found; the first absent id ends the search
 * with a NullPointerException naming it. The root is a CoordinatorLayout, returned by getRoot and
 * also stored as threadCoordinator, and all fields are final and set once by the private
 * constructor.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class ActivityAppMessageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutInvalidShortCodeInfoBinding cannotReplyLyt;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final LinearLayout linearLyt;

  /**
   * Same object as rootView, because bind takes it from the cast root rather than from a child
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout threadCoordinator;

  @NonNull
  public final ConstraintLayout threadHolder;

  @NonNull
  public final TextView threadMessageBody;

  @NonNull
  public final TextView threadReceivedMessageRecievedTime;

  @NonNull
  public final TextView usernameTv;

  private ActivityAppMessageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutInvalidShortCodeInfoBinding cannotReplyLyt,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imvBack,
      @NonNull LinearLayout linearLyt, @NonNull CoordinatorLayout threadCoordinator,
      @NonNull ConstraintLayout threadHolder, @NonNull TextView threadMessageBody,
      @NonNull TextView threadReceivedMessageRecievedTime, @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.cannotReplyLyt = cannotReplyLyt;
    this.constraintLayout2 = constraintLayout2;
    this.imvBack = imvBack;
    this.linearLyt = linearLyt;
    this.threadCoordinator = threadCoordinator;
    this.threadHolder = threadHolder;
    this.threadMessageBody = threadMessageBody;
    this.threadReceivedMessageRecievedTime = threadReceivedMessageRecievedTime;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root; with true it
    // would return parent, and bind would then search the wrong tree. A non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_app_message, parent, false);
    if (attachToParent) {
      // Attached by hand only after inflation, which keeps root pointing at the layout root that
      // bind expects.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.cannot_reply_lyt;
      // findChildViewById searches the views below rootView, not rootView itself.
      View cannotReplyLyt = ViewBindings.findChildViewById(rootView, id);
      if (cannotReplyLyt == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind always receives a found view.
      LayoutInvalidShortCodeInfoBinding binding_cannotReplyLyt = LayoutInvalidShortCodeInfoBinding.bind(cannotReplyLyt);

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.linear_lyt;
      LinearLayout linearLyt = ViewBindings.findChildViewById(rootView, id);
      if (linearLyt == null) {
        break missingId;
      }

      // No lookup or null check here, since this view is the root and cannot be missing.
      CoordinatorLayout threadCoordinator = (CoordinatorLayout) rootView;

      id = R.id.thread_holder;
      ConstraintLayout threadHolder = ViewBindings.findChildViewById(rootView, id);
      if (threadHolder == null) {
        break missingId;
      }

      id = R.id.thread_message_body;
      TextView threadMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (threadMessageBody == null) {
        break missingId;
      }

      id = R.id.thread_received_message_recieved_time;
      TextView threadReceivedMessageRecievedTime = ViewBindings.findChildViewById(rootView, id);
      if (threadReceivedMessageRecievedTime == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      return new ActivityAppMessageBinding((CoordinatorLayout) rootView, binding_cannotReplyLyt,
          constraintLayout2, imvBack, linearLyt, threadCoordinator, threadHolder, threadMessageBody,
          threadReceivedMessageRecievedTime, usernameTv);
    }
    // Reached only through a break, when id still holds the last id assigned, the one not found;
    // for example, a layout without imv_back yields a message ending in a name of the form
    // package:id/imv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
