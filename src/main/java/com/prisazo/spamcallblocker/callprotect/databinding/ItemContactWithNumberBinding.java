/*
 * Binds the item_contact_with_number layout: a ConstraintLayout root holding two CardViews, an
 * inner ConstraintLayout, two ImageViews, three TextViews and a ProgressBar. The inflate overloads
 * create the view and pass it to bind, which looks up the nine children in a fixed order. The root
 * is returned by getRoot and is also stored as itemContactFrame. Each view is resolved once into a
 * final field, so callers read the fields rather than searching the tree on each use.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class ItemContactWithNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardPlaceholder;

  @NonNull
  public final CardView cardRound;

  /**
   * Looked up by id like the other children, unlike itemContactFrame, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout clCallContact;

  @NonNull
  public final ImageView historyCallImv;

  @NonNull
  public final ConstraintLayout itemContactFrame;

  @NonNull
  public final ImageView itemContactImage;

  @NonNull
  public final TextView itemContactName;

  @NonNull
  public final TextView itemContactNumber;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView usernameLetterTv;

  private ItemContactWithNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardPlaceholder, @NonNull CardView cardRound,
      @NonNull ConstraintLayout clCallContact, @NonNull ImageView historyCallImv,
      @NonNull ConstraintLayout itemContactFrame, @NonNull ImageView itemContactImage,
      @NonNull TextView itemContactName, @NonNull TextView itemContactNumber,
      @NonNull ProgressBar progressBar2, @NonNull TextView usernameLetterTv) {
    this.rootView = rootView;
    this.cardPlaceholder = cardPlaceholder;
    this.cardRound = cardRound;
    this.clCallContact = clCallContact;
    this.historyCallImv = historyCallImv;
    this.itemContactFrame = itemContactFrame;
    this.itemContactImage = itemContactImage;
    this.itemContactName = itemContactName;
    this.itemContactNumber = itemContactNumber;
    this.progressBar2 = progressBar2;
    this.usernameLetterTv = usernameLetterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactWithNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactWithNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params. Attaching, if requested, is done
    // by addView below.
    View root = inflater.inflate(R.layout.item_contact_with_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactWithNumberBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Assigning id inside each call keeps it equal to the lookup in progress, so the throw can
      // name the exact view that is missing.
      CardView cardPlaceholder = ViewBindings.findChildViewById(rootView, id = R.id.card_placeholder);
      if (cardPlaceholder == null) {
        break missingId;
      }

      CardView cardRound = ViewBindings.findChildViewById(rootView, id = R.id.card_round);
      if (cardRound == null) {
        break missingId;
      }

      ConstraintLayout clCallContact = ViewBindings.findChildViewById(rootView, id = R.id.cl_call_contact);
      if (clCallContact == null) {
        break missingId;
      }

      ImageView historyCallImv = ViewBindings.findChildViewById(rootView, id = R.id.history_call_imv);
      if (historyCallImv == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup. A root that is not a ConstraintLayout fails here
      // with ClassCastException, after the first four lookups have already succeeded.
      ConstraintLayout itemContactFrame = (ConstraintLayout) rootView;

      ImageView itemContactImage = ViewBindings.findChildViewById(rootView, id = R.id.item_contact_image);
      if (itemContactImage == null) {
        break missingId;
      }

      TextView itemContactName = ViewBindings.findChildViewById(rootView, id = R.id.item_contact_name);
      if (itemContactName == null) {
        break missingId;
      }

      TextView itemContactNumber = ViewBindings.findChildViewById(rootView, id = R.id.item_contact_number);
      if (itemContactNumber == null) {
        break missingId;
      }

      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id = R.id.progressBar2);
      if (progressBar2 == null) {
        break missingId;
      }

      TextView usernameLetterTv = ViewBindings.findChildViewById(rootView, id = R.id.username_letter_tv);
      if (usernameLetterTv == null) {
        break missingId;
      }

      // Runs only when all nine lookups found their views. The argument order must match the
      // constructor's parameter order, since several arguments share a type and a swap would still
      // compile.
      return new ItemContactWithNumberBinding((ConstraintLayout) rootView, cardPlaceholder, cardRound,
          clCallContact, historyCallImv, itemContactFrame, itemContactImage, itemContactName,
          itemContactNumber, progressBar2, usernameLetterTv);
    }
    // Example: if item_contact_name is absent, id was last set to R.id.item_contact_name, so the
    // message ends with id/item_contact_name. Later lookups, such as username_letter_tv, are never
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
