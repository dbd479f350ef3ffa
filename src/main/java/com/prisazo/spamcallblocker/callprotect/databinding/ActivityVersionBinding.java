/*
 * Wraps the version screen layout, whose ConstraintLayout root carries a skip card, an update
 * card, an image and a text view. Inflation and binding both go through bind, which resolves the
 * four children in a fixed order and throws on the first one it cannot find, so a constructed
 * binding never holds a null view.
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
import com.google.android.material.card.MaterialCardView;

public final class ActivityVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnSkip;

  /**
   * Unlike btnSkip this is declared as a plain CardView, so only CardView members are reachable
   * through it without a cast.
   */
  @NonNull
  public final CardView btnUpdate;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView14;

  private ActivityVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnSkip, @NonNull CardView btnUpdate, @NonNull ImageView imageView6,
      @NonNull TextView textView14) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnUpdate = btnUpdate;
    this.imageView6 = imageView6;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root gets no parent layout
    // params and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // On any break, id is the first missing one in the order btn_skip, btn_update, imageView6,
    // textView14; if only imageView6 is absent, the message names it and textView14 is not looked
    // up.
    missingId: {
      id = R.id.btn_skip;
      MaterialCardView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btn_update;
      CardView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      return new ActivityVersionBinding((ConstraintLayout) rootView, btnSkip, btnUpdate, imageView6,
          textView14);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
