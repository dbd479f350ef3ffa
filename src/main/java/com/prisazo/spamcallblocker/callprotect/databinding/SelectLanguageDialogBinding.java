/*
 * Binds the select_language_dialog layout, giving typed access to likeTumb as a CardView,
 * submitBtn as a MaterialCardView and two text views, under a ConstraintLayout root. inflate
 * builds the tree and passes it to bind, which looks the four children up in order and throws on
 * the first one missing.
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

public final class SelectLanguageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView likeTumb;

  @NonNull
  public final MaterialCardView submitBtn;

  @NonNull
  public final TextView tvRateBtn;

  @NonNull
  public final TextView tvTitle;

  private SelectLanguageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView likeTumb, @NonNull MaterialCardView submitBtn,
      @NonNull TextView tvRateBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.likeTumb = likeTumb;
    this.submitBtn = submitBtn;
    this.tvRateBtn = tvRateBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the explicit addView rather than by the inflater. It needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.select_language_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLanguageDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.like_tumb;
      // Each found view is cast to its field's type at assignment. A like_tumb that is not a
      // CardView throws ClassCastException instead of returning null.
      CardView likeTumb = ViewBindings.findChildViewById(rootView, id);
      if (likeTumb == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      MaterialCardView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tv_rate_btn;
      TextView tvRateBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRateBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four lookups succeeded, and the root must be a ConstraintLayout for this cast to pass.
      return new SelectLanguageDialogBinding((ConstraintLayout) rootView, likeTumb, submitBtn,
          tvRateBtn, tvTitle);
    }
    // id was last set before the lookup that failed. With like_tumb and submitBtn present but
    // tv_rate_btn absent, the exception names tv_rate_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
