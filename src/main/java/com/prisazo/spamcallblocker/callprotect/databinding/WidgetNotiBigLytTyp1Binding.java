/*
 * Binds the type-1 big notification widget layout: two text views, an image holder and a
 * thumbnail, plus the RelativeLayout root, which is exposed again as notificationHolder. inflate
 * builds the layout and hands its root to bind. bind looks up four ids one after another and
 * throws, naming the first one it cannot find; when all are present it returns a binding whose
 * fields are all non-null.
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

public final class WidgetNotiBigLytTyp1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView notificationCallStatus;

  @NonNull
  public final TextView notificationCallerName;

  /**
   * Not a looked-up child: bind stores the root view here by cast, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout notificationHolder;

  @NonNull
  public final LinearLayout notificationImageHolder;

  @NonNull
  public final ImageView notificationThumbnail;

  /**
   * Private; bind is the only caller, and only after every required view has been found.
   */
  private WidgetNotiBigLytTyp1Binding(@NonNull RelativeLayout rootView,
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
  public static WidgetNotiBigLytTyp1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNotiBigLytTyp1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself; attaching is done by hand below, and
    // that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_noti_big_lyt_typ1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNotiBigLytTyp1Binding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first; if the layout lacks notification_call_status, the exception names it and no
      // other lookups run.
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

      // Taking the holder from rootView does not update id; a root that is not a RelativeLayout
      // throws ClassCastException at this cast.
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

      return new WidgetNotiBigLytTyp1Binding((RelativeLayout) rootView, notificationCallStatus,
          notificationCallerName, notificationHolder, notificationImageHolder,
          notificationThumbnail);
    }
    // For example, if only notification_thumbnail is absent, the last lookup breaks with id set to
    // R.id.notification_thumbnail, so the message ends with package:id/notification_thumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
