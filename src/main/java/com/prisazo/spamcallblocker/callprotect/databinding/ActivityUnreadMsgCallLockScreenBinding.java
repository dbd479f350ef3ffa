/*
 * Gives typed access to the views of the activity_unread_msg_call_lock_screen layout. Inflation
 * hands the root to bind, which finds twenty-two children by id in a fixed order. At the first one
 * that is absent it throws a NullPointerException carrying that id's resource name instead of
 * returning a binding. The root must be a ConstraintLayout; getRoot returns it, and it is also
 * stored in mainScreen.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

/**
 * Only bind creates instances, so each one either holds all its views or was never built.
 */
public final class ActivityUnreadMsgCallLockScreenBinding implements ViewBinding {
  /**
   * The same object as mainScreen; kept private and reached through getRoot.
   */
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
  public final ConstraintLayout clNoData;

  @NonNull
  public final ImageView imvImpMsg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAppIcon;

  @NonNull
  public final LinearLayout llMissedCalls;

  @NonNull
  public final LinearLayout llUnreadMsges;

  @NonNull
  public final ConstraintLayout mainScreen;

  /**
   * A ConstraintLayout helper that sets the visibility of the views it references. bind only
   * checks that a Group with this id exists.
   */
  @NonNull
  public final Group miscallGroup;

  @NonNull
  public final Group msgGroup;

  @NonNull
  public final TextView numberDetail;

  /**
   * bind sets no adapter on this list; a caller must attach one before items appear.
   */
  @NonNull
  public final RecyclerView rcConversations;

  @NonNull
  public final RecyclerView rcRecent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final CardView widgetView;

  /**
   * Called only from bind once every lookup has succeeded. Many parameters share a type, so the
   * argument order in bind's return statement must match this list exactly.
   */
  private ActivityUnreadMsgCallLockScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionButton, @NonNull CardView backArrow, @NonNull CardView cardView4,
      @NonNull ConstraintLayout clData, @NonNull ConstraintLayout clNoData,
      @NonNull ImageView imvImpMsg, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull LinearLayout llAppIcon, @NonNull LinearLayout llMissedCalls,
      @NonNull LinearLayout llUnreadMsges, @NonNull ConstraintLayout mainScreen,
      @NonNull Group miscallGroup, @NonNull Group msgGroup, @NonNull TextView numberDetail,
      @NonNull RecyclerView rcConversations, @NonNull RecyclerView rcRecent, @NonNull TextView tvDate,
      @NonNull TextView tvInfo, @NonNull TextView tvTime, @NonNull TextView tvTime1,
      @NonNull TextView tvToday, @NonNull CardView widgetView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.backArrow = backArrow;
    this.cardView4 = cardView4;
    this.clData = clData;
    this.clNoData = clNoData;
    this.imvImpMsg = imvImpMsg;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llAppIcon = llAppIcon;
    this.llMissedCalls = llMissedCalls;
    this.llUnreadMsges = llUnreadMsges;
    this.mainScreen = mainScreen;
    this.miscallGroup = miscallGroup;
    this.msgGroup = msgGroup;
    this.numberDetail = numberDetail;
    this.rcConversations = rcConversations;
    this.rcRecent = rcRecent;
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvToday = tvToday;
    this.widgetView = widgetView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnreadMsgCallLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityUnreadMsgCallLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives this layout's root rather than parent; a
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_unread_msg_call_lock_screen, parent, false);
    if (attachToParent) {
      // The root is added as the parent's last child before bind runs, so it stays attached even
      // if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root that contains all twenty-two ids, and returns a new binding
   * on each call.
   */
  @NonNull
  public static ActivityUnreadMsgCallLockScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Example: if cl_no_data is absent, actionButton, backArrow, cardView4 and cl_data are found
    // first, id ends as R.id.cl_no_data, and the lookups after it never run.
    missingId: {
      id = R.id.actionButton;
      // The view class comes from the variable's declared type, so a view with this id but another
      // class throws ClassCastException rather than the missing-id error.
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

      id = R.id.cl_no_data;
      ConstraintLayout clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.imv_imp_msg;
      ImageView imvImpMsg = ViewBindings.findChildViewById(rootView, id);
      if (imvImpMsg == null) {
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

      id = R.id.ll_missed_calls;
      LinearLayout llMissedCalls = ViewBindings.findChildViewById(rootView, id);
      if (llMissedCalls == null) {
        break missingId;
      }

      id = R.id.ll_unread_msges;
      LinearLayout llUnreadMsges = ViewBindings.findChildViewById(rootView, id);
      if (llUnreadMsges == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is mainScreen, so id stays unchanged. A
      // non-ConstraintLayout root throws ClassCastException here, after eleven lookups have run.
      ConstraintLayout mainScreen = (ConstraintLayout) rootView;

      id = R.id.miscallGroup;
      Group miscallGroup = ViewBindings.findChildViewById(rootView, id);
      if (miscallGroup == null) {
        break missingId;
      }

      id = R.id.msgGroup;
      Group msgGroup = ViewBindings.findChildViewById(rootView, id);
      if (msgGroup == null) {
        break missingId;
      }

      id = R.id.number_detail;
      TextView numberDetail = ViewBindings.findChildViewById(rootView, id);
      if (numberDetail == null) {
        break missingId;
      }

      id = R.id.rc_conversations;
      RecyclerView rcConversations = ViewBindings.findChildViewById(rootView, id);
      if (rcConversations == null) {
        break missingId;
      }

      id = R.id.rc_recent;
      RecyclerView rcRecent = ViewBindings.findChildViewById(rootView, id);
      if (rcRecent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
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

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.widget_view;
      CardView widgetView = ViewBindings.findChildViewById(rootView, id);
      if (widgetView == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly, with the root cast again
      // for the first one.
      return new ActivityUnreadMsgCallLockScreenBinding((ConstraintLayout) rootView, actionButton,
          backArrow, cardView4, clData, clNoData, imvImpMsg, ivBack, ivClose, llAppIcon,
          llMissedCalls, llUnreadMsges, mainScreen, miscallGroup, msgGroup, numberDetail,
          rcConversations, rcRecent, tvDate, tvInfo, tvTime, tvTime1, tvToday, widgetView);
    }
    // Converts the numeric id into its full package:type/entry resource name so the message
    // identifies the view; an id these resources do not know throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
