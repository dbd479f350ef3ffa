/*
 * Binds the item_language_lfo3 layout, which has the same IDs and lookup order as
 * ItemLanguageFirstOpenAppBinding. inflate builds the tree and passes its root to bind. bind
 * requires all seven children and reports the first missing one by its resource name. The root
 * ConstraintLayout is held privately as rootView_ for getRoot and publicly as rootView, both
 * referring to one object.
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

public final class ItemLanguageLfo3Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that the public rootView field exposes.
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
   * An alias of the root taken by casting in bind. It cannot be absent, unlike the looked-up
   * children.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtInternationalLanguage;

  @NonNull
  public final TextView txtNationalLanguage;

  /**
   * bind supplies the root for both rootView_ and rootView, so the two always match.
   */
  private ItemLanguageLfo3Binding(@NonNull ConstraintLayout rootView_,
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
  public static ItemLanguageLfo3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageLfo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the inflater returns the item root and not the parent.
    View root = inflater.inflate(R.layout.item_language_lfo3, parent, false);
    // Calling with true and a null parent makes addView run on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first null lookup. Children after it are never searched.
   */
  @NonNull
  public static ItemLanguageLfo3Binding bind(@NonNull View rootView) {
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

      // Taken between the imgSelect and txtInternationalLanguage lookups without changing id. A
      // type mismatch here throws ClassCastException.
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

      // Passes the root twice, once cast inline and once as rootViewLayout, giving rootView_ and
      // rootView the same value.
      return new ItemLanguageLfo3Binding((ConstraintLayout) rootView, animationTap,
          constraintLayout, imgBgFocus, imgIconLanguage, imgSelect, rootViewLayout,
          txtInternationalLanguage, txtNationalLanguage);
    }
    // Names the view whose lookup failed, using the ID left in id by the step that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
