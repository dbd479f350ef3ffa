/*
 * Binds the item_remove_attachment_button layout, whose root is a CoordinatorLayout holding one
 * AppCompatImageView. inflate creates the layout and passes it to bind. bind fetches that single
 * child by id and throws if it is absent.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class ItemRemoveAttachmentButtonBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView removeAttachmentButton;

  private ItemRemoveAttachmentButtonBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView removeAttachmentButton) {
    this.rootView = rootView;
    this.removeAttachmentButton = removeAttachmentButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoveAttachmentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoveAttachmentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_remove_attachment_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoveAttachmentButtonBinding bind(@NonNull View rootView) {
    // With only one required view, no labeled block is used; the single null check throws
    // directly.
    int id = R.id.remove_attachment_button;
    AppCompatImageView removeAttachmentButton = ViewBindings.findChildViewById(rootView, id);
    if (removeAttachmentButton == null) {
      // The message carries the full resource name of the missing id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemRemoveAttachmentButtonBinding((CoordinatorLayout) rootView,
        removeAttachmentButton);
  }
}
