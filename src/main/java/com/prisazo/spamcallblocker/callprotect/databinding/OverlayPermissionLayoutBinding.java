/*
 * Gives typed access to the children of the overlay_permission_layout layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * up accessOverLay, crossId, img, txt1 and txt2 in that order. It either builds an instance
 * holding all of them or throws, naming the first id it could not find.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class OverlayPermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView accessOverLay;

  @NonNull
  public final CardView crossId;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * Private, so every instance comes from bind, and all five child fields are non-null.
   */
  private OverlayPermissionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView accessOverLay, @NonNull CardView crossId, @NonNull ImageView img,
      @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.accessOverLay = accessOverLay;
    this.crossId = crossId;
    this.img = img;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, not parent, which bind
    // then casts to ConstraintLayout. When attaching is requested, it is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.overlay_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayPermissionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.accessOverLay;
      // The generic lookup is cast to CardView at this assignment, so a view of another class
      // under this id throws ClassCastException.
      CardView accessOverLay = ViewBindings.findChildViewById(rootView, id);
      if (accessOverLay == null) {
        break missingId;
      }

      id = R.id.crossId;
      CardView crossId = ViewBindings.findChildViewById(rootView, id);
      if (crossId == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new OverlayPermissionLayoutBinding((ConstraintLayout) rootView, accessOverLay, crossId,
          img, txt1, txt2);
    }
    // id still holds the lookup that failed. For example, it is R.id.img when accessOverLay and
    // crossId were found but img was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
