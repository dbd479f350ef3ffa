/*
 * Binds the view-calls screen, where the ConstraintLayout root doubles as the bottom sheet and
 * holds a calls list, an inner layout, two images, a progress bar and two texts. bind casts the
 * root first, then resolves seven children by id in order and throws on the first one absent; only
 * when all are present does it build the binding. getRoot and bottomSheet therefore return the
 * same object.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class ActivityViewCallsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final RecyclerView callsList;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final ImageView imvEmptyRecent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPlaceHolder;

  private ActivityViewCallsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull RecyclerView callsList,
      @NonNull ConstraintLayout constraintLayout9, @NonNull ImageView imvEmptyRecent,
      @NonNull ImageView ivClose, @NonNull ProgressBar progressbar, @NonNull TextView title,
      @NonNull TextView tvPlaceHolder) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.callsList = callsList;
    this.constraintLayout9 = constraintLayout9;
    this.imvEmptyRecent = imvEmptyRecent;
    this.ivClose = ivClose;
    this.progressbar = progressbar;
    this.title = title;
    this.tvPlaceHolder = tvPlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewCallsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only; attaching is done by hand below so that the
    // returned view is the inflated root and not parent.
    View root = inflater.inflate(R.layout.activity_view_calls, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewCallsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

    int id;
    // The root cast happens above this labelled block, so a root of another type throws
    // ClassCastException before any child lookup, and the missing-id path never sees it.
    missingId: {
      id = R.id.calls_list;
      RecyclerView callsList = ViewBindings.findChildViewById(rootView, id);
      if (callsList == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.imv_empty_recent;
      ImageView imvEmptyRecent = ViewBindings.findChildViewById(rootView, id);
      if (imvEmptyRecent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_placeHolder;
      TextView tvPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceHolder == null) {
        break missingId;
      }

      // bottomSheet and the first argument are the same root; the constructor stores it twice,
      // once as rootView for getRoot and once as the public field.
      return new ActivityViewCallsBinding((ConstraintLayout) rootView, bottomSheet, callsList,
          constraintLayout9, imvEmptyRecent, ivClose, progressbar, title, tvPlaceHolder);
    }
    // Only reached through a break, so id here is the first of calls_list, constraintLayout9,
    // imv_empty_recent, iv_close, progressbar, title, tv_placeHolder that was not found; with only
    // progressbar missing, the message names progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
