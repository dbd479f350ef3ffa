/*
 * Binds the item_attachment_vcard layout: a ConstraintLayout root with a name letter text, a photo
 * image, a CardView photo holder, a title, a subtitle and a view-details text. The inflate
 * overloads create the view, and bind resolves all six children in one pass, storing them in final
 * fields for callers to read. The root is returned by getRoot and is also stored as
 * vcardAttachmentHolder. If any child is absent, bind throws rather than returning a partly filled
 * binding.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class ItemAttachmentVcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameLetterTv;

  @NonNull
  public final ConstraintLayout vcardAttachmentHolder;

  @NonNull
  public final AppCompatImageView vcardPhoto;

  @NonNull
  public final CardView vcardPhotoHolder;

  @NonNull
  public final AppCompatTextView vcardSubtitle;

  @NonNull
  public final TextView vcardTitle;

  @NonNull
  public final AppCompatTextView viewContactDetails;

  private ItemAttachmentVcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameLetterTv, @NonNull ConstraintLayout vcardAttachmentHolder,
      @NonNull AppCompatImageView vcardPhoto, @NonNull CardView vcardPhotoHolder,
      @NonNull AppCompatTextView vcardSubtitle, @NonNull TextView vcardTitle,
      @NonNull AppCompatTextView viewContactDetails) {
    this.rootView = rootView;
    this.nameLetterTv = nameLetterTv;
    this.vcardAttachmentHolder = vcardAttachmentHolder;
    this.vcardPhoto = vcardPhoto;
    this.vcardPhotoHolder = vcardPhotoHolder;
    this.vcardSubtitle = vcardSubtitle;
    this.vcardTitle = vcardTitle;
    this.viewContactDetails = viewContactDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentVcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentVcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only takes layout params from parent. Attaching
    // happens on the next lines when requested.
    View root = inflater.inflate(R.layout.item_attachment_vcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentVcardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookups run in this fixed order, so a layout missing both vcard_photo and vcard_title
      // reports only vcard_photo. Once vcard_photo is restored, the next call reports vcard_title.
      TextView nameLetterTv = ViewBindings.findChildViewById(rootView, id = R.id.name_letter_tv);
      if (nameLetterTv == null) {
        break missingId;
      }

      // A cast of the root, not a lookup. A root of another type fails here with
      // ClassCastException rather than with the missing-view message, after name_letter_tv has
      // already been found.
      ConstraintLayout vcardAttachmentHolder = (ConstraintLayout) rootView;

      AppCompatImageView vcardPhoto = ViewBindings.findChildViewById(rootView, id = R.id.vcard_photo);
      if (vcardPhoto == null) {
        break missingId;
      }

      // vcardPhotoHolder is searched for from the root like every other child, not through
      // vcardPhoto, so neither lookup depends on the other's result.
      CardView vcardPhotoHolder = ViewBindings.findChildViewById(rootView, id = R.id.vcard_photo_holder);
      if (vcardPhotoHolder == null) {
        break missingId;
      }

      AppCompatTextView vcardSubtitle = ViewBindings.findChildViewById(rootView, id = R.id.vcard_subtitle);
      if (vcardSubtitle == null) {
        break missingId;
      }

      TextView vcardTitle = ViewBindings.findChildViewById(rootView, id = R.id.vcard_title);
      if (vcardTitle == null) {
        break missingId;
      }

      AppCompatTextView viewContactDetails = ViewBindings.findChildViewById(rootView, id = R.id.view_contact_details);
      if (viewContactDetails == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views, so every field of the binding
      // is set. The argument order must match the constructor, because several arguments share a
      // type and a swap would still compile.
      return new ItemAttachmentVcardBinding((ConstraintLayout) rootView, nameLetterTv,
          vcardAttachmentHolder, vcardPhoto, vcardPhotoHolder, vcardSubtitle, vcardTitle,
          viewContactDetails);
    }
    // id still holds the value assigned in the failing lookup. getResourceName turns it into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
