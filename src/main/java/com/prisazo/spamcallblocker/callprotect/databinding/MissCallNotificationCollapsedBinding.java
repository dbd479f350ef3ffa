/*
 * Binds the collapsed missed-call notification layout's views to typed final fields. inflate
 * creates the tree and bind fills the fields. bind looks up four children by id and uses the root
 * RelativeLayout as notificationHolder. It throws a NullPointerException naming the first id it
 * cannot find. Its ids for the details, name, number and dot views match those bound by the
 * expanded layout's binding below.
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

public final class MissCallNotificationCollapsedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout detailsLyt;

  @NonNull
  public final TextView missCallCallerName;

  @NonNull
  public final TextView missCallCallerNumber;

  /**
   * Not a child view: bind assigns the cast root here.
   */
  @NonNull
  public final RelativeLayout notificationHolder;

  @NonNull
  public final ImageView tvDot;

  private MissCallNotificationCollapsedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout detailsLyt, @NonNull TextView missCallCallerName,
      @NonNull TextView missCallCallerNumber, @NonNull RelativeLayout notificationHolder,
      @NonNull ImageView tvDot) {
    this.rootView = rootView;
    this.detailsLyt = detailsLyt;
    this.missCallCallerName = missCallCallerName;
    this.missCallCallerNumber = missCallCallerNumber;
    this.notificationHolder = notificationHolder;
    this.tvDot = tvDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissCallNotificationCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissCallNotificationCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while addView performs the attach. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.miss_call_notification_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissCallNotificationCollapsedBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id set to the absent view and jumps to the error path after this
    // block.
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

      // The cast runs before tv_dot is looked up. A root that is not a RelativeLayout throws
      // ClassCastException before a missing tv_dot could be reported.
      RelativeLayout notificationHolder = (RelativeLayout) rootView;

      id = R.id.tv_dot;
      ImageView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      return new MissCallNotificationCollapsedBinding((RelativeLayout) rootView, detailsLyt,
          missCallCallerName, missCallCallerNumber, notificationHolder, tvDot);
    }
    // Reports the resource name of the last id attempted, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
