/*
 * Binds the item_attachment_media_preview layout: a ConstraintLayout root holding a progress bar,
 * a CoordinatorLayout holder, a play icon image and a thumbnail image. The inflate overloads
 * create the view and hand it to bind, which fetches the four children in a fixed order. The root
 * is exposed both through getRoot and as threadAttachmentWrapper. No state is shared beyond the
 * final view fields, which the constructor sets once.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class ItemAttachmentMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar compressionProgress;

  @NonNull
  public final CoordinatorLayout mediaAttachmentHolder;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final ConstraintLayout threadAttachmentWrapper;

  @NonNull
  public final AppCompatImageView thumbnail;

  private ItemAttachmentMediaPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar compressionProgress,
      @NonNull CoordinatorLayout mediaAttachmentHolder, @NonNull AppCompatImageView playIcon,
      @NonNull ConstraintLayout threadAttachmentWrapper, @NonNull AppCompatImageView thumbnail) {
    this.rootView = rootView;
    this.compressionProgress = compressionProgress;
    this.mediaAttachmentHolder = mediaAttachmentHolder;
    this.playIcon = playIcon;
    this.threadAttachmentWrapper = threadAttachmentWrapper;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attaching happens afterwards, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_attachment_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentMediaPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Each lookup assigns id first, so the child that turns out to be missing is the one named
      // in the exception.
      ProgressBar compressionProgress = ViewBindings.findChildViewById(rootView, id = R.id.compression_progress);
      if (compressionProgress == null) {
        break missingId;
      }

      CoordinatorLayout mediaAttachmentHolder = ViewBindings.findChildViewById(rootView, id = R.id.media_attachment_holder);
      if (mediaAttachmentHolder == null) {
        break missingId;
      }

      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id = R.id.play_icon);
      if (playIcon == null) {
        break missingId;
      }

      // The wrapper is the root itself, cast without a lookup. It sits between the lookups but can
      // never take the missing-view path; a root of the wrong type throws ClassCastException here
      // instead.
      ConstraintLayout threadAttachmentWrapper = (ConstraintLayout) rootView;

      AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id = R.id.thumbnail);
      if (thumbnail == null) {
        break missingId;
      }

      return new ItemAttachmentMediaPreviewBinding((ConstraintLayout) rootView, compressionProgress,
          mediaAttachmentHolder, playIcon, threadAttachmentWrapper, thumbnail);
    }
    // Example: a layout with compression_progress, media_attachment_holder and play_icon but no
    // thumbnail leaves id at R.id.thumbnail, so the message ends in id/thumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
