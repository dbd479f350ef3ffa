/*
 * Binds the big notification widget layout: two text views, an image holder and a thumbnail, under
 * a RelativeLayout root that also serves as notificationHolder. inflate builds the layout and
 * passes its root to bind. bind resolves four ids in order and returns a binding only if all are
 * present; otherwise it throws with the resource name of the first one missing.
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

public final class WidgetNotiBigLytBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView notificationCallStatus;

  @NonNull
  public final TextView notificationCallerName;

  /**
   * Same object as the root view; bind takes it from rootView by cast instead of by id.
   */
  @NonNull
  public final RelativeLayout notificationHolder;

  @NonNull
  public final LinearLayout notificationImageHolder;

  @NonNull
  public final ImageView notificationThumbnail;

  /**
   * Private, so only bind constructs a binding, and it does so only after all four lookups have
   * succeeded.
   */
  private WidgetNotiBigLytBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView notificationCallStatus, @NonNull TextView notificationCallerName,
      @NonNull RelativeLayout notificationHolder,
      @NonNull LinearLayout notificationImageHolder, @NonNull ImageView notificationThumbnail) {
    this.rootView = rootView;
    this.notificationCallStatus = notificationCallStatus;
    this.notificationCallerName = notificationCallerName;
    this.notificationHolder = notificationHolder;
    this.notificationImageHolder = notificationImageHolder;
    this.notificationThumbnail = notificationThumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNotiBigLytBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNotiBigLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root; parent only supplies layout
    // params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_noti_big_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNotiBigLytBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids are checked in the order notification_call_status, notification_caller_name,
      // notification_image_holder, notification_thumbnail, so the earliest absent one is the one
      // reported.
      id = R.id.notification_call_status;
      TextView notificationCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (notificationCallStatus == null) {
        break missingId;
      }

      id = R.id.notification_caller_name;
      TextView notificationCallerName = ViewBindings.findChildViewById(rootView, id);
      if (notificationCallerName == null) {
        break missingId;
      }

      // This cast leaves id at R.id.notification_caller_name; a root that is not a RelativeLayout
      // throws ClassCastException here, after the first two lookups.
      RelativeLayout notificationHolder = (RelativeLayout) rootView;

      id = R.id.notification_image_holder;
      LinearLayout notificationImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (notificationImageHolder == null) {
        break missingId;
      }

      id = R.id.notification_thumbnail;
      ImageView notificationThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (notificationThumbnail == null) {
        break missingId;
      }

      return new WidgetNotiBigLytBinding((RelativeLayout) rootView, notificationCallStatus,
          notificationCallerName, notificationHolder, notificationImageHolder,
          notificationThumbnail);
    }
    // For example, if notification_image_holder is absent, id is R.id.notification_image_holder
    // and the message ends with package:id/notification_image_holder; the thumbnail is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
