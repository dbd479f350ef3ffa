/*
 * Binds the dialog_success_theme layout to typed view references. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind finds the button card, the image and
 * the text view by ID and wraps them with the root in one object whose fields cannot be
 * reassigned. Callers reach the views through the public final fields and get the ConstraintLayout
 * to display from getRoot. If any of the three IDs is absent from the layout, bind throws rather
 * than returning a partial binding.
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

import com.prisazo.spamcallblocker.callprotect.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogSuccessThemeBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout, so the layout's top-level
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnNext;

  @NonNull
  public final ImageView imvSelectedTheme;

  @NonNull
  public final TextView tvDes;

  private DialogSuccessThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnNext, @NonNull ImageView imvSelectedTheme,
      @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imvSelectedTheme = imvSelectedTheme;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params suited
    // to that parent without adding it. Attaching happens on the next lines instead, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_success_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessThemeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, breaks out and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_next;
      MaterialCardView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imvSelectedTheme;
      ImageView imvSelectedTheme = ViewBindings.findChildViewById(rootView, id);
      if (imvSelectedTheme == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      return new DialogSuccessThemeBinding((ConstraintLayout) rootView, btnNext, imvSelectedTheme,
          tvDes);
    }
    // getResourceName turns the int ID that failed into its full name, so a missing text view is
    // reported as "<package>:id/tv_des".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
