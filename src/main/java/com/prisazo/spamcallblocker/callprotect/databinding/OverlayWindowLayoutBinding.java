/*
 * Binds overlay_window_layout: eleven required descendants (a card, four images, a nested
 * ConstraintLayout and five text views) under a ConstraintLayout root. inflate passes the inflated
 * root to bind. bind resolves each id in field order and builds the binding only when all are
 * present; the first missing id aborts with its resource name. The ids mix camelCase (ivClose,
 * topLytBg) and snake_case (cv_drag, tv_sim), so each R.id here must match the layout's exact
 * spelling.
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

/** Binding for overlay_window_layout. */
public final class OverlayWindowLayoutBinding implements ViewBinding {
  /**
   * The bound argument cast to ConstraintLayout; topLytBg is a separate ConstraintLayout found by
   * id among the root's descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvDrag;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNumberStatus;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ConstraintLayout topLytBg;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvSim;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final TextView tvphone;

  @NonNull
  public final TextView usernameLetterTv;

  /**
   * Only bind calls this, after every argument was found non-null.
   */
  private OverlayWindowLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvDrag, @NonNull ImageView ivClose, @NonNull ImageView ivNumberStatus, @NonNull ImageView ivVerified, @NonNull ImageView profileImage, @NonNull ConstraintLayout topLytBg, @NonNull TextView tvCountryName, @NonNull TextView tvSim, @NonNull TextView tvname, @NonNull TextView tvphone, @NonNull TextView usernameLetterTv) {
    this.rootView = rootView;
    this.cvDrag = cvDrag;
    this.ivClose = ivClose;
    this.ivNumberStatus = ivNumberStatus;
    this.ivVerified = ivVerified;
    this.profileImage = profileImage;
    this.topLytBg = topLytBg;
    this.tvCountryName = tvCountryName;
    this.tvSim = tvSim;
    this.tvname = tvname;
    this.tvphone = tvphone;
    this.usernameLetterTv = usernameLetterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: nothing to attach to, and no LayoutParams derived for the root.
   */
  @NonNull
  public static OverlayWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the if below does, so attachToParent true with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.overlay_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayWindowLayoutBinding bind(@NonNull View rootView) {
    // Each lookup assigns this first, so a break leaves it at the missing view. For example, it
    // stays at tv_sim when cv_drag through tv_country_name were all found.
    int id;
    missingId: {
      id = R.id.cv_drag;
      CardView cvDrag = ViewBindings.findChildViewById(rootView, id);
      if (cvDrag == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNumberStatus;
      ImageView ivNumberStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberStatus == null) {
        break missingId;
      }

      id = R.id.iv_verified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.topLytBg;
      ConstraintLayout topLytBg = ViewBindings.findChildViewById(rootView, id);
      if (topLytBg == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_sim;
      TextView tvSim = ViewBindings.findChildViewById(rootView, id);
      if (tvSim == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      id = R.id.tvphone;
      TextView tvphone = ViewBindings.findChildViewById(rootView, id);
      if (tvphone == null) {
        break missingId;
      }

      id = R.id.usernameLetterTv;
      TextView usernameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameLetterTv == null) {
        break missingId;
      }

      // All eleven lookups passed; the rootView cast can still throw a ClassCastException for a
      // root that is not a ConstraintLayout.
      return new OverlayWindowLayoutBinding((ConstraintLayout) rootView, cvDrag, ivClose, ivNumberStatus, ivVerified, profileImage, topLytBg, tvCountryName, tvSim, tvname, tvphone, usernameLetterTv);
    }
    // Reached only through a break; the int id becomes a full package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
