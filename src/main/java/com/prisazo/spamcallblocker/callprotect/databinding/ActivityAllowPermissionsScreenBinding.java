/*
 * Holds typed references to the views of the activity_allow_permissions_screen layout. inflate
 * builds the tree and passes its root to bind. bind looks up each required descendant by id,
 * throws for the first one absent, and otherwise hands all of them to the private constructor. The
 * root ConstraintLayout is exposed both through getRoot and as main.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityAllowPermissionsScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so bind accepts any view class under banner_line and banner_shimmer.
   * Only their presence is checked, and callers get just the View API without a cast.
   */
  @NonNull
  public final View bannerLine;

  @NonNull
  public final View bannerShimmer;

  @NonNull
  public final TextView btnAllowPermission;

  @NonNull
  public final ConstraintLayout clPermission;

  @NonNull
  public final LinearLayout clTop;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final CardView imvLine1;

  @NonNull
  public final CardView imvLine2;

  @NonNull
  public final CardView imvLine3;

  @NonNull
  public final CardView imvLine4;

  @NonNull
  public final ImageView imvPermissionImage;

  /**
   * Same object as rootView. bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvPermissionDes;

  @NonNull
  public final TextView tvPermissionName;

  /**
   * Reached only from bind once every lookup is non-null. Parameters follow the field order, and
   * the call in bind must pass arguments in that same order.
   */
  private ActivityAllowPermissionsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bannerLine, @NonNull View bannerShimmer, @NonNull TextView btnAllowPermission,
      @NonNull ConstraintLayout clPermission, @NonNull LinearLayout clTop,
      @NonNull FrameLayout frAds, @NonNull ImageView imvClose, @NonNull CardView imvLine1,
      @NonNull CardView imvLine2, @NonNull CardView imvLine3, @NonNull CardView imvLine4,
      @NonNull ImageView imvPermissionImage, @NonNull ConstraintLayout main,
      @NonNull TextView tvPermissionDes, @NonNull TextView tvPermissionName) {
    this.rootView = rootView;
    this.bannerLine = bannerLine;
    this.bannerShimmer = bannerShimmer;
    this.btnAllowPermission = btnAllowPermission;
    this.clPermission = clPermission;
    this.clTop = clTop;
    this.frAds = frAds;
    this.imvClose = imvClose;
    this.imvLine1 = imvLine1;
    this.imvLine2 = imvLine2;
    this.imvLine3 = imvLine3;
    this.imvLine4 = imvLine4;
    this.imvPermissionImage = imvPermissionImage;
    this.main = main;
    this.tvPermissionDes = tvPermissionDes;
    this.tvPermissionName = tvPermissionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllowPermissionsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes produce no LayoutParams until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllowPermissionsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the inflated root, which bind
    // needs. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_allow_permissions_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllowPermissionsScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; 'id' then holds the id that is reported.
    int id;
    // Checks run in a fixed order. For example, if imvLine2 and tvPermissionName are both absent,
    // the message names imvLine2, because it is checked first.
    missingId: {
      id = R.id.banner_line;
      View bannerLine = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine == null) {
        break missingId;
      }

      id = R.id.banner_shimmer;
      View bannerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (bannerShimmer == null) {
        break missingId;
      }

      id = R.id.btnAllowPermission;
      TextView btnAllowPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowPermission == null) {
        break missingId;
      }

      id = R.id.cl_permission;
      ConstraintLayout clPermission = ViewBindings.findChildViewById(rootView, id);
      if (clPermission == null) {
        break missingId;
      }

      id = R.id.clTop;
      LinearLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.imvLine1;
      CardView imvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (imvLine1 == null) {
        break missingId;
      }

      id = R.id.imvLine2;
      CardView imvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (imvLine2 == null) {
        break missingId;
      }

      id = R.id.imvLine3;
      CardView imvLine3 = ViewBindings.findChildViewById(rootView, id);
      if (imvLine3 == null) {
        break missingId;
      }

      id = R.id.imvLine4;
      CardView imvLine4 = ViewBindings.findChildViewById(rootView, id);
      if (imvLine4 == null) {
        break missingId;
      }

      id = R.id.imvPermissionImage;
      ImageView imvPermissionImage = ViewBindings.findChildViewById(rootView, id);
      if (imvPermissionImage == null) {
        break missingId;
      }

      // Not a lookup. If the root is not a ConstraintLayout, this cast throws ClassCastException,
      // once every earlier view has been found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvPermissionDes;
      TextView tvPermissionDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDes == null) {
        break missingId;
      }

      id = R.id.tvPermissionName;
      TextView tvPermissionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionName == null) {
        break missingId;
      }

      // The root is cast again for the private field, so getRoot() and main return the same view.
      return new ActivityAllowPermissionsScreenBinding((ConstraintLayout) rootView, bannerLine,
          bannerShimmer, btnAllowPermission, clPermission, clTop, frAds, imvClose, imvLine1,
          imvLine2, imvLine3, imvLine4, imvPermissionImage, main, tvPermissionDes, tvPermissionName);
    }
    // Yields a name such as "com.prisazo.spamcallblocker.callprotect:id/imvLine3", so the error
    // points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in check order appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
