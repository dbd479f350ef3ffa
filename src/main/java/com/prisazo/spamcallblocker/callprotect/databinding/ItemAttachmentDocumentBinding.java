/*
 * Binds the item_attachment_document layout to typed fields: a LinearLayout root plus two text
 * views and an image view inside it. The inflate overloads build the view from the layout, and
 * both end in bind, which can also be called directly on a view that is already inflated. bind
 * resolves every child once, so later code reads the fields instead of searching the tree again.
 * The binding holds no other state, and all its fields are final once the private constructor has
 * run.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class ItemAttachmentDocumentBinding implements ViewBinding {
  /**
   * Same object as documentAttachmentHolder, since bind sets both from the one root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout documentAttachmentHolder;

  @NonNull
  public final AppCompatTextView fileSize;

  @NonNull
  public final AppCompatTextView filename;

  @NonNull
  public final AppCompatImageView icon;

  private ItemAttachmentDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout documentAttachmentHolder, @NonNull AppCompatTextView fileSize,
      @NonNull AppCompatTextView filename, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.documentAttachmentHolder = documentAttachmentHolder;
    this.fileSize = fileSize;
    this.filename = filename;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater only borrows layout params from parent. Attaching
    // is done separately below, and bind then runs on the new root in both cases.
    View root = inflater.inflate(R.layout.item_attachment_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentDocumentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root itself is the holder, so this cast fails with ClassCastException before any
      // lookup runs if the layout's root is not a LinearLayout.
      LinearLayout documentAttachmentHolder = (LinearLayout) rootView;

      id = R.id.file_size;
      AppCompatTextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.filename;
      AppCompatTextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ItemAttachmentDocumentBinding((LinearLayout) rootView, documentAttachmentHolder,
          fileSize, filename, icon);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, a
    // layout without filename gives a message ending in id/filename.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
