/*
 * Gives typed access to the six child views of the item_profile_view layout. The inflate overloads
 * create the layout and hand its root to bind. bind finds each child by id in declaration order
 * and stops at the first one missing, throwing with that id's resource name. Only bind calls the
 * private constructor, so every instance a caller receives has all fields set, and none of them
 * change afterwards.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemProfileViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final LinearLayout textContainer;

  /**
   * The generic lookup in bind is cast to MaterialCardView at the assignment, so a different
   * widget type under this id throws ClassCastException rather than returning null.
   */
  @NonNull
  public final MaterialCardView viewProfileButton;

  @NonNull
  public final TextView viewerLocation;

  @NonNull
  public final TextView viewerName;

  @NonNull
  public final ImageView viewerProfileImage;

  private ItemProfileViewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView imageCard,
      @NonNull LinearLayout textContainer, @NonNull MaterialCardView viewProfileButton,
      @NonNull TextView viewerLocation, @NonNull TextView viewerName,
      @NonNull ImageView viewerProfileImage) {
    this.rootView = rootView;
    this.imageCard = imageCard;
    this.textContainer = textContainer;
    this.viewProfileButton = viewProfileButton;
    this.viewerLocation = viewerLocation;
    this.viewerName = viewerName;
    this.viewerProfileImage = viewerProfileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the view is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens through addView,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileViewBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageCard;
      // Each lookup searches below the root; a null result breaks out with id naming this view.
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.viewProfileButton;
      MaterialCardView viewProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileButton == null) {
        break missingId;
      }

      id = R.id.viewerLocation;
      TextView viewerLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewerLocation == null) {
        break missingId;
      }

      id = R.id.viewerName;
      TextView viewerName = ViewBindings.findChildViewById(rootView, id);
      if (viewerName == null) {
        break missingId;
      }

      id = R.id.viewerProfileImage;
      ImageView viewerProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (viewerProfileImage == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the root is passed twice in effect, once as
      // the cast rootView.
      return new ItemProfileViewBinding((ConstraintLayout) rootView, imageCard, textContainer,
          viewProfileButton, viewerLocation, viewerName, viewerProfileImage);
    }
    // id holds whichever id was assigned just before the break, e.g. R.id.viewerName when only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
