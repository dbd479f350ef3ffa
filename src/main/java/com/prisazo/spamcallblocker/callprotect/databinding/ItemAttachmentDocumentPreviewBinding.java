/*
 * Wraps the item_attachment_document_preview layout, whose only bound view is its ConstraintLayout
 * root. That root is returned by getRoot and is also exposed as threadAttachmentWrapper. The
 * inflate overloads create the view and pass it to bind, which does no child lookups at all.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prisazo.spamcallblocker.callprotect.R;

public final class ItemAttachmentDocumentPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout threadAttachmentWrapper;

  private ItemAttachmentDocumentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout threadAttachmentWrapper) {
    this.rootView = rootView;
    this.threadAttachmentWrapper = threadAttachmentWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. Attaching, when asked
    // for, is a separate addView.
    View root = inflater.inflate(R.layout.item_attachment_document_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentDocumentPreviewBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit null check is the only failure path here other
    // than the ClassCastException thrown for a root that is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout threadAttachmentWrapper = (ConstraintLayout) rootView;

    return new ItemAttachmentDocumentPreviewBinding((ConstraintLayout) rootView,
        threadAttachmentWrapper);
  }
}
