/*
 * Holds typed references to the views of the activity_app_open2 layout, built either by inflate,
 * which inflates and then binds, or by bind on an existing tree. bind checks each required id in a
 * fixed order and stops at the first one it cannot find, throwing a NullPointerException with that
 * id's resource name. The included shimmer layout is wrapped in its own binding object, and the
 * ConstraintLayout root is exposed both through getRoot and as main. Fields are final and set once
 * by the private constructor.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class ActivityAppOpen2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adsLyt;

  @NonNull
  public final LinearLayout btnContinue;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final AppCompatImageView imvInfo;

  @NonNull
  public final AppCompatImageView imvQuestion;

  @NonNull
  public final LoadingCustomOpenScreenBinding includeShimmer;

  @NonNull
  public final ConstraintLayout infoLyt;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvInfoDescription;

  private ActivityAppOpen2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adsLyt, @NonNull LinearLayout btnContinue,
      @NonNull FrameLayout flAdNative, @NonNull AppCompatImageView imvInfo,
      @NonNull AppCompatImageView imvQuestion,
      @NonNull LoadingCustomOpenScreenBinding includeShimmer, @NonNull ConstraintLayout infoLyt,
      @NonNull ConstraintLayout main, @NonNull TextView tvInfoDescription) {
    this.rootView = rootView;
    this.adsLyt = adsLyt;
    this.btnContinue = btnContinue;
    this.flAdNative = flAdNative;
    this.imvInfo = imvInfo;
    this.imvQuestion = imvQuestion;
    this.includeShimmer = includeShimmer;
    this.infoLyt = infoLyt;
    this.main = main;
    this.tvInfoDescription = tvInfoDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppOpen2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppOpen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the returned view is the layout root, not parent;
    // bind needs that root to find the children.
    View root = inflater.inflate(R.layout.activity_app_open2, parent, false);
    if (attachToParent) {
      // Attached manually afterwards, which keeps root unchanged for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppOpen2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.ads_lyt;
      // Lookups search only below rootView, so the root can never match one of these ids.
      ConstraintLayout adsLyt = ViewBindings.findChildViewById(rootView, id);
      if (adsLyt == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      LinearLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.imv_info;
      AppCompatImageView imvInfo = ViewBindings.findChildViewById(rootView, id);
      if (imvInfo == null) {
        break missingId;
      }

      id = R.id.imvQuestion;
      AppCompatImageView imvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imvQuestion == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // Found as a plain View and wrapped by LoadingCustomOpenScreenBinding.bind only once the
      // null check passes.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      LoadingCustomOpenScreenBinding binding_includeShimmer = LoadingCustomOpenScreenBinding.bind(includeShimmer);

      id = R.id.infoLyt;
      ConstraintLayout infoLyt = ViewBindings.findChildViewById(rootView, id);
      if (infoLyt == null) {
        break missingId;
      }

      // No lookup is made, since the root always exists.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvInfoDescription;
      TextView tvInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDescription == null) {
        break missingId;
      }

      return new ActivityAppOpen2Binding((ConstraintLayout) rootView, adsLyt, btnContinue,
          flAdNative, imvInfo, imvQuestion, binding_includeShimmer, infoLyt, main,
          tvInfoDescription);
    }
    // id here is the id that failed; for example, when imvQuestion is absent, the message ends in
    // a name of the form package:id/imvQuestion, and later ids such as infoLyt are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
