/*
 * Gives typed access to the item_view_recent_contact layout, whose root is a ConstraintLayout.
 * inflate creates the layout and passes its root to bind, which checks five descendants by id and
 * then builds the holder. The itemRecentsFrame field is the root itself, not a child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class ItemViewRecentContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemRecentsFrame;

  @NonNull
  public final ImageView ivCallType;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  private ItemViewRecentContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRecentsFrame, @NonNull ImageView ivCallType,
      @NonNull LinearLayout llDetails, @NonNull TextView tvCallType, @NonNull TextView tvDate,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemRecentsFrame = itemRecentsFrame;
    this.ivCallType = ivCallType;
    this.llDetails = llDetails;
    this.tvCallType = tvCallType;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewRecentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewRecentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view returned is the layout root, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_view_recent_contact, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewRecentContactBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing view can be reported.
      ConstraintLayout itemRecentsFrame = (ConstraintLayout) rootView;

      // Lookups run in this order, and the first one that is absent is the one named in the
      // exception.
      id = R.id.iv_call_type;
      ImageView ivCallType = ViewBindings.findChildViewById(rootView, id);
      if (ivCallType == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.tv_call_type;
      TextView tvCallType = ViewBindings.findChildViewById(rootView, id);
      if (tvCallType == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Both the first and second arguments are the same root view, so rootView and
      // itemRecentsFrame always refer to one object.
      return new ItemViewRecentContactBinding((ConstraintLayout) rootView, itemRecentsFrame,
          ivCallType, llDetails, tvCallType, tvDate, tvName);
    }
    // Converts the failing id to its full package:id/name form; for a missing ll_details the
    // message ends in ":id/ll_details".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
