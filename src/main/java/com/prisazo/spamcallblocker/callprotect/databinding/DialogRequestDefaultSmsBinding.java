/*
 * Wraps the dialog_request_default_sms layout so callers reach its child views through typed final
 * fields instead of looking each one up by id. Callers start with an inflate overload or with bind
 * on a view they already have. inflate builds the view tree and passes its root to bind. bind
 * looks up thirteen required children in a fixed order and throws on the first one that is
 * missing; otherwise it returns one immutable instance whose getRoot gives the top-level
 * ConstraintLayout.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogRequestDefaultSmsBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts it to ConstraintLayout, so a layout with another root
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnNext;

  @NonNull
  public final CardView cvAppIcon;

  @NonNull
  public final CardView cvAppIcon1;

  @NonNull
  public final MaterialCardView cvPermission;

  @NonNull
  public final MaterialCardView cvPermission1;

  @NonNull
  public final TextView subtext;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvTutDes;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view9;

  /**
   * Private, so an instance exists only after bind has found every view non-null.
   */
  private DialogRequestDefaultSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnNext, @NonNull CardView cvAppIcon, @NonNull CardView cvAppIcon1,
      @NonNull MaterialCardView cvPermission, @NonNull MaterialCardView cvPermission1,
      @NonNull TextView subtext, @NonNull TextView tvStep, @NonNull TextView tvStep1,
      @NonNull TextView tvTutDes, @NonNull TextView txt1, @NonNull View view1, @NonNull View view2,
      @NonNull View view9) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cvAppIcon = cvAppIcon;
    this.cvAppIcon1 = cvAppIcon1;
    this.cvPermission = cvPermission;
    this.cvPermission1 = cvPermission1;
    this.subtext = subtext;
    this.tvStep = tvStep;
    this.tvStep1 = tvStep1;
    this.tvTutDes = tvTutDes;
    this.txt1 = txt1;
    this.view1 = view1;
    this.view2 = view2;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestDefaultSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestDefaultSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent. It still returns the inflated root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.dialog_request_default_sms, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestDefaultSmsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id always holds the last id tried, so a break leaves it on the first missing view. For
    // example, if btn_next is found but cv_app_icon is not, the block exits with id =
    // R.id.cv_app_icon and the later views are never checked.
    missingId: {
      id = R.id.btn_next;
      // findChildViewById searches the descendants of rootView, so an id placed on rootView itself
      // would not match.
      MaterialCardView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cv_app_icon;
      CardView cvAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvAppIcon == null) {
        break missingId;
      }

      id = R.id.cv_app_icon1;
      CardView cvAppIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (cvAppIcon1 == null) {
        break missingId;
      }

      id = R.id.cv_permission;
      MaterialCardView cvPermission = ViewBindings.findChildViewById(rootView, id);
      if (cvPermission == null) {
        break missingId;
      }

      id = R.id.cv_permission1;
      MaterialCardView cvPermission1 = ViewBindings.findChildViewById(rootView, id);
      if (cvPermission1 == null) {
        break missingId;
      }

      id = R.id.subtext;
      TextView subtext = ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_tut_des;
      TextView tvTutDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTutDes == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, which is what lets every field be
      // @NonNull.
      return new DialogRequestDefaultSmsBinding((ConstraintLayout) rootView, btnNext, cvAppIcon,
          cvAppIcon1, cvPermission, cvPermission1, subtext, tvStep, tvStep1, tvTutDes, txt1, view1,
          view2, view9);
    }
    // getResourceName returns the full package:id/entry form, so the message names the exact entry
    // the layout lacks, such as one ending in id/cv_app_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
