/*
 * Binds the block-recent dialog, a ConstraintLayout root with a recycler list and a title. bind
 * requires both children and throws naming the first one missing.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class BlockRecentDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recentList;

  @NonNull
  public final TextView tvTitle;

  private BlockRecentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recentList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recentList = recentList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockRecentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the caller must add the root to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockRecentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflated root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.block_recent_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockRecentDialogBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // recentList is checked before tv_title; with recentList missing, id stays R.id.recentList and
    // the title is never looked up.
    missingId: {
      id = R.id.recentList;
      RecyclerView recentList = ViewBindings.findChildViewById(rootView, id);
      if (recentList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new BlockRecentDialogBinding((ConstraintLayout) rootView, recentList, tvTitle);
    }
    // getResourceName converts the stored id to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
