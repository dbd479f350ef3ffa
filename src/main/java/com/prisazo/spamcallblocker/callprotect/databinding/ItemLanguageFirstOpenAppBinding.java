/*
 * Binds the item_language_first_open_app layout: a tap animation, an inner constraintLayout, three
 * images and two language text views. The inflate methods hand the root to bind, which checks
 * seven children in order and throws on the first missing one. The root is stored in two fields:
 * private rootView_ backs getRoot, and public rootView exposes the same object to callers. A
 * binding's fields are final and fixed at construction.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prisazo.spamcallblocker.callprotect.R;

public final class ItemLanguageFirstOpenAppBinding implements ViewBinding {
  /**
   * Backing field for getRoot. The trailing underscore keeps it distinct from the public rootView
   * field, which holds the same view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LottieAnimationView animationTap;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgBgFocus;

  @NonNull
  public final ImageView imgIconLanguage;

  @NonNull
  public final ImageView imgSelect;

  /**
   * Holds the root view and is identical to rootView_. bind fills it with a cast, never a lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtInternationalLanguage;

  @NonNull
  public final TextView txtNationalLanguage;

  /**
   * The first and seventh arguments receive the same object from bind, the root cast to
   * ConstraintLayout.
   */
  private ItemLanguageFirstOpenAppBinding(@NonNull ConstraintLayout rootView_,
      @NonNull LottieAnimationView animationTap, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imgBgFocus, @NonNull ImageView imgIconLanguage,
      @NonNull ImageView imgSelect, @NonNull ConstraintLayout rootView,
      @NonNull TextView txtInternationalLanguage, @NonNull TextView txtNationalLanguage) {
    this.rootView_ = rootView_;
    this.animationTap = animationTap;
    this.constraintLayout = constraintLayout;
    this.imgBgFocus = imgBgFocus;
    this.imgIconLanguage = imgIconLanguage;
    this.imgSelect = imgSelect;
    this.rootView = rootView;
    this.txtInternationalLanguage = txtInternationalLanguage;
    this.txtNationalLanguage = txtNationalLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemLanguageFirstOpenAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageFirstOpenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_language_first_open_app, parent, false);
    // Needs a non-null parent whenever it is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks animationTap, constraintLayout, imgBgFocus, imgIconLanguage, imgSelect,
   * txtInternationalLanguage and txtNationalLanguage in that order. A null from any of them leaves
   * the block.
   */
  @NonNull
  public static ItemLanguageFirstOpenAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animationTap;
      LottieAnimationView animationTap = ViewBindings.findChildViewById(rootView, id);
      if (animationTap == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imgBgFocus;
      ImageView imgBgFocus = ViewBindings.findChildViewById(rootView, id);
      if (imgBgFocus == null) {
        break missingId;
      }

      id = R.id.imgIconLanguage;
      ImageView imgIconLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgIconLanguage == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      // This cast does not assign id. A root of another type throws ClassCastException, not the
      // missing-view error.
      ConstraintLayout rootViewLayout = (ConstraintLayout) rootView;

      id = R.id.txtInternationalLanguage;
      TextView txtInternationalLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtInternationalLanguage == null) {
        break missingId;
      }

      id = R.id.txtNationalLanguage;
      TextView txtNationalLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtNationalLanguage == null) {
        break missingId;
      }

      // The cast rootView and rootViewLayout are one object, so both root fields end up equal.
      return new ItemLanguageFirstOpenAppBinding((ConstraintLayout) rootView, animationTap,
          constraintLayout, imgBgFocus, imgIconLanguage, imgSelect, rootViewLayout,
          txtInternationalLanguage, txtNationalLanguage);
    }
    // id is whatever the failed step set, so the message names the first absent view, for example
    // imgSelect if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
