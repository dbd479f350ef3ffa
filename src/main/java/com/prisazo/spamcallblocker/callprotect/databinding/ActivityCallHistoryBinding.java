/*
 * Keeps typed references to the views of the activity_call_history layout: a top menu with back
 * and contact images, name and number text, an ad container and a RecyclerView. inflate builds the
 * view tree and passes its root to bind, which can also be called directly on an existing tree.
 * bind looks up nine child ids in a fixed order and throws a NullPointerException naming the first
 * one that is absent. Only when all are found is the instance built, with its ConstraintLayout
 * root returned by getRoot.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class ActivityCallHistoryBinding implements ViewBinding {
  /**
   * Layout root; bind casts the given view to ConstraintLayout, so a root of another type fails
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with the banner_line id is accepted.
   */
  @NonNull
  public final View bannerLine;

  @NonNull
  public final ConstraintLayout clTopMenu;

  @NonNull
  public final CardView cvContact;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final RecyclerView rvCallHistory;

  @NonNull
  public final TextView userPhoneNumberTv;

  @NonNull
  public final TextView usernameTv;

  private ActivityCallHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bannerLine, @NonNull ConstraintLayout clTopMenu, @NonNull CardView cvContact,
      @NonNull FrameLayout frAds, @NonNull ImageView ivBack, @NonNull ImageView ivContact,
      @NonNull RecyclerView rvCallHistory, @NonNull TextView userPhoneNumberTv,
      @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.bannerLine = bannerLine;
    this.clTopMenu = clTopMenu;
    this.cvContact = cvContact;
    this.frAds = frAds;
    this.ivBack = ivBack;
    this.ivContact = ivContact;
    this.rvCallHistory = rvCallHistory;
    this.userPhoneNumberTv = userPhoneNumberTv;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root rather than parent;
    // bind needs that root to find the children. A non-null parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_call_history, parent, false);
    if (attachToParent) {
      // Attached by hand only after inflation, which leaves root pointing at the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.banner_line;
      // The lookup searches below rootView only; a view found with the id but of another class
      // than the target type fails with a ClassCastException instead of being reported as missing.
      View bannerLine = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine == null) {
        break missingId;
      }

      id = R.id.cl_top_menu;
      ConstraintLayout clTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (clTopMenu == null) {
        break missingId;
      }

      id = R.id.cv_contact;
      CardView cvContact = ViewBindings.findChildViewById(rootView, id);
      if (cvContact == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_contact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.rv_call_history;
      RecyclerView rvCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvCallHistory == null) {
        break missingId;
      }

      id = R.id.user_phone_number_tv;
      TextView userPhoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneNumberTv == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order; the two ImageView and the two
      // TextView arguments sit next to each other, so swapping either pair would compile but bind
      // the wrong views.
      return new ActivityCallHistoryBinding((ConstraintLayout) rootView, bannerLine, clTopMenu,
          cvContact, frAds, ivBack, ivContact, rvCallHistory, userPhoneNumberTv, usernameTv);
    }
    // id is the first id not found; for example, a layout without rv_call_history gives a message
    // ending in a name of the form package:id/rv_call_history, and the two text views after it are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
