/*
 * Binds the item_attachment_image layout: a CardView root holding an ImageView with id
 * attachment_image. The inflate overloads build the view and pass it to bind, which looks up the
 * image once and keeps it in a final field. attachmentImageHolder and getRoot both return the same
 * CardView.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class ItemAttachmentImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView attachmentImage;

  @NonNull
  public final CardView attachmentImageHolder;

  private ItemAttachmentImageBinding(@NonNull CardView rootView,
      @NonNull ImageView attachmentImage, @NonNull CardView attachmentImageHolder) {
    this.rootView = rootView;
    this.attachmentImage = attachmentImage;
    this.attachmentImageHolder = attachmentImageHolder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. addView attaches the root only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_attachment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentImageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The assignment inside the call records which id was tried, so the throw below can name it
      // if the lookup returns null.
      ImageView attachmentImage = ViewBindings.findChildViewById(rootView, id = R.id.attachment_image);
      if (attachmentImage == null) {
        break missingId;
      }

      // A cast of the root, not a lookup. A root of another type fails here with
      // ClassCastException rather than with the missing-view message.
      CardView attachmentImageHolder = (CardView) rootView;

      return new ItemAttachmentImageBinding((CardView) rootView, attachmentImage, attachmentImageHolder);
    }
    // Only reachable through the break above, so id is R.id.attachment_image and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
