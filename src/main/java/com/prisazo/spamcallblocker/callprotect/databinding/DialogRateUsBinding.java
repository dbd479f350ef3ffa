/*
 * Wraps the inflated dialog_rate_us layout and exposes its seven child views as final fields.
 * inflate creates the view from the layout and passes it to bind. bind looks up each required
 * child by id and builds the binding only when all of them are found; otherwise it names the first
 * missing id in the exception.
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

import com.google.android.material.card.MaterialCardView;
import com.prisazo.spamcallblocker.callprotect.R;

import ratingbar.StarRatingBar;

/** Binding for dialog_rate_us. */
public final class DialogRateUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ImageView likeTumb;

  @NonNull
  public final StarRatingBar ratingBar;

  @NonNull
  public final MaterialCardView submitBtn;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvRateBtn;

  private DialogRateUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvClose, @NonNull ImageView likeTumb, @NonNull StarRatingBar ratingBar, @NonNull MaterialCardView submitBtn, @NonNull TextView tvFeedback, @NonNull TextView tvHeading, @NonNull TextView tvRateBtn) {
    this.rootView = rootView;
    this.imvClose = imvClose;
    this.likeTumb = likeTumb;
    this.ratingBar = ratingBar;
    this.submitBtn = submitBtn;
    this.tvFeedback = tvFeedback;
    this.tvHeading = tvHeading;
    this.tvRateBtn = tvRateBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so its params come from parent, and it is added only when
    // attachToParent is true. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the view that was not
    // found. The code after the block relies on this to name it.
    missingId: {
      id = R.id.imv_close;
      // findChildViewById searches the children of rootView, not rootView itself.
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.like_tumb;
      ImageView likeTumb = ViewBindings.findChildViewById(rootView, id);
      if (likeTumb == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      StarRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      MaterialCardView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_rate_btn;
      TextView tvRateBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRateBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException.
      return new DialogRateUsBinding((ConstraintLayout) rootView, imvClose, likeTumb, ratingBar, submitBtn, tvFeedback, tvHeading, tvRateBtn);
    }
    // getResourceName turns the id into its full resource name for the message, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
