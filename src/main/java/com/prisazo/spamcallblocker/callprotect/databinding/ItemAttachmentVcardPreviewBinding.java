/*
 * Binds the item_attachment_vcard_preview layout: a ConstraintLayout root containing a ProgressBar
 * with id vcard_progress. The inflate overloads create the view and call bind. bind stores the
 * root both as getRoot's value and as threadAttachmentWrapper, and looks up the progress bar once
 * into a final field.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class ItemAttachmentVcardPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout threadAttachmentWrapper;

  @NonNull
  public final ProgressBar vcardProgress;

  private ItemAttachmentVcardPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout threadAttachmentWrapper, @NonNull ProgressBar vcardProgress) {
    this.rootView = rootView;
    this.threadAttachmentWrapper = threadAttachmentWrapper;
    this.vcardProgress = vcardProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentVcardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentVcardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so parent only provides layout params. addView then attaches the root
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_attachment_vcard_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentVcardPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root is cast before the single lookup, so a root of the wrong type fails with
      // ClassCastException before vcard_progress is ever searched for.
      ConstraintLayout threadAttachmentWrapper = (ConstraintLayout) rootView;

      // id is assigned inside the call so that the throw below can turn it into a resource name.
      ProgressBar vcardProgress = ViewBindings.findChildViewById(rootView, id = R.id.vcard_progress);
      if (vcardProgress == null) {
        break missingId;
      }

      return new ItemAttachmentVcardPreviewBinding((ConstraintLayout) rootView,
          threadAttachmentWrapper, vcardProgress);
    }
    // The only way to reach this line is a null vcard_progress lookup, so the message always names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
