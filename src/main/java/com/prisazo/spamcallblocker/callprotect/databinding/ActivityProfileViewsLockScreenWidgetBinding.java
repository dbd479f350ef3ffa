/*
 * Binds the lock-screen widget profile layout to typed view fields. inflate builds the view tree
 * from the layout resource, then bind looks up each required child by id beneath the root. Only
 * when every lookup succeeds does bind pass the views to the private constructor. The resulting
 * object keeps final references to the root and its children, so callers reach them without
 * repeated findViewById calls. The root must be a ConstraintLayout, and the first id that is not
 * found stops binding with a NullPointerException that names it.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class ActivityProfileViewsLockScreenWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final CardView backArrow;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ImageView imvProfiles;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAppIcon;

  @NonNull
  public final ConstraintLayout mainScreen;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CardView widgetView;

  /**
   * Private, so bind is the only way to get an instance, and every field is already non-null when
   * one exists.
   */
  private ActivityProfileViewsLockScreenWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionButton, @NonNull CardView backArrow, @NonNull CardView cardView4,
      @NonNull ConstraintLayout clData, @NonNull ImageView imvProfiles, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull LinearLayout llAppIcon,
      @NonNull ConstraintLayout mainScreen, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvTime, @NonNull TextView tvTime1, @NonNull TextView tvTitle,
      @NonNull CardView widgetView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.backArrow = backArrow;
    this.cardView4 = cardView4;
    this.clData = clData;
    this.imvProfiles = imvProfiles;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llAppIcon = llAppIcon;
    this.mainScreen = mainScreen;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvTitle = tvTitle;
    this.widgetView = widgetView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileViewsLockScreenWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileViewsLockScreenWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachment is off so the inflater can build layout params
    // for that parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_profile_views_lock_screen_widget, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileViewsLockScreenWidgetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Lookups run in order and a null result breaks out of this labeled block. The constructor
    // call at its end runs only if every view was found, and once one id is missing the later ids
    // are never checked.
    missingId: {
      id = R.id.actionButton;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.backArrow;
      CardView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cl_data;
      ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }

      id = R.id.imv_profiles;
      ImageView imvProfiles = ViewBindings.findChildViewById(rootView, id);
      if (imvProfiles == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_app_icon;
      LinearLayout llAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (llAppIcon == null) {
        break missingId;
      }

      // Not looked up by id: this is the root itself, so the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      ConstraintLayout mainScreen = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.widget_view;
      CardView widgetView = ViewBindings.findChildViewById(rootView, id);
      if (widgetView == null) {
        break missingId;
      }

      return new ActivityProfileViewsLockScreenWidgetBinding((ConstraintLayout) rootView,
          actionButton, backArrow, cardView4, clData, imvProfiles, ivBack, ivClose, llAppIcon,
          mainScreen, tvContent, tvDate, tvTime, tvTime1, tvTitle, widgetView);
    }
    // getResourceName gives the saved id in package:type/entry form; if tv_date were absent, the
    // message would end in com.prisazo.spamcallblocker.callprotect:id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
