/*
 * Holds typed references to the views of the activity_uninstall_two layout, so callers can reach
 * them without repeated id lookups. Either inflate overload creates the view tree and passes its
 * root to bind, which looks up each required child by id in a fixed order and stops at the first
 * one that is absent. Only when every lookup succeeds does bind call the private constructor, so a
 * returned object never has a null field; otherwise bind throws a NullPointerException naming the
 * missing id. The root must be a ConstraintLayout, and it is both what getRoot returns and the
 * public main field.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The constructor is private, so the static methods below are the only way to get an instance, and
 * every view field is final and assigned exactly once.
 */
public final class ActivityUninstallTwoBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; main refers to the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field matches an id looked up in bind, for example ad_choices_container_load
   * becomes adChoicesContainerLoad.
   */
  @NonNull
  public final LinearLayout adChoicesContainerLoad;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Button button2;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final ConstraintLayout header;

  /**
   * Typed as plain View, so the lookup accepts any view class with this id, and callers must cast
   * before using class-specific methods.
   */
  @NonNull
  public final View imageView2;

  @NonNull
  public final ImageView ivSelectedIssue1;

  @NonNull
  public final ImageView ivSelectedIssue2;

  @NonNull
  public final ImageView ivSelectedIssue3;

  @NonNull
  public final ImageView ivSelectedIssue4;

  @NonNull
  public final ImageView ivSelectedIssue5;

  @NonNull
  public final ImageView ivSelectedIssue6;

  @NonNull
  public final ImageView ivSelectedIssue7;

  /**
   * Not looked up by id: bind assigns the root itself here, so main and getRoot() give the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView nativeAdIconLoad;

  @NonNull
  public final TextView nativeAdSponsoredLabelLoad;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final ConstraintLayout optionLayout1;

  @NonNull
  public final ConstraintLayout optionLayout2;

  @NonNull
  public final ConstraintLayout optionLayout3;

  @NonNull
  public final ConstraintLayout optionLayout4;

  @NonNull
  public final ConstraintLayout optionLayout5;

  @NonNull
  public final ConstraintLayout optionLayout6;

  @NonNull
  public final ConstraintLayout optionLayout7;

  @NonNull
  public final ConstraintLayout optionsLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final AppCompatButton uninstall;

  private ActivityUninstallTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adChoicesContainerLoad, @NonNull ImageView backArrow,
      @NonNull Button button2, @NonNull ConstraintLayout buttonsLayout,
      @NonNull AppCompatButton cancel, @NonNull FrameLayout flNative,
      @NonNull ConstraintLayout header, @NonNull View imageView2, @NonNull ImageView ivSelectedIssue1,
      @NonNull ImageView ivSelectedIssue2, @NonNull ImageView ivSelectedIssue3,
      @NonNull ImageView ivSelectedIssue4, @NonNull ImageView ivSelectedIssue5,
      @NonNull ImageView ivSelectedIssue6, @NonNull ImageView ivSelectedIssue7,
      @NonNull ConstraintLayout main, @NonNull ImageView nativeAdIconLoad,
      @NonNull TextView nativeAdSponsoredLabelLoad, @NonNull TextView nativeAdTitle,
      @NonNull ConstraintLayout optionLayout1, @NonNull ConstraintLayout optionLayout2,
      @NonNull ConstraintLayout optionLayout3, @NonNull ConstraintLayout optionLayout4,
      @NonNull ConstraintLayout optionLayout5, @NonNull ConstraintLayout optionLayout6,
      @NonNull ConstraintLayout optionLayout7, @NonNull ConstraintLayout optionsLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2,
      @NonNull ShimmerFrameLayout shimmerContainerNative, @NonNull TextView textView10,
      @NonNull AppCompatButton uninstall) {
    this.rootView = rootView;
    this.adChoicesContainerLoad = adChoicesContainerLoad;
    this.backArrow = backArrow;
    this.button2 = button2;
    this.buttonsLayout = buttonsLayout;
    this.cancel = cancel;
    this.flNative = flNative;
    this.header = header;
    this.imageView2 = imageView2;
    this.ivSelectedIssue1 = ivSelectedIssue1;
    this.ivSelectedIssue2 = ivSelectedIssue2;
    this.ivSelectedIssue3 = ivSelectedIssue3;
    this.ivSelectedIssue4 = ivSelectedIssue4;
    this.ivSelectedIssue5 = ivSelectedIssue5;
    this.ivSelectedIssue6 = ivSelectedIssue6;
    this.ivSelectedIssue7 = ivSelectedIssue7;
    this.main = main;
    this.nativeAdIconLoad = nativeAdIconLoad;
    this.nativeAdSponsoredLabelLoad = nativeAdSponsoredLabelLoad;
    this.nativeAdTitle = nativeAdTitle;
    this.optionLayout1 = optionLayout1;
    this.optionLayout2 = optionLayout2;
    this.optionLayout3 = optionLayout3;
    this.optionLayout4 = optionLayout4;
    this.optionLayout5 = optionLayout5;
    this.optionLayout6 = optionLayout6;
    this.optionLayout7 = optionLayout7;
    this.optionsLayout = optionsLayout;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.shimmerContainerNative = shimmerContainerNative;
    this.textView10 = textView10;
    this.uninstall = uninstall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The ViewBinding interface lets generic code reach this root without knowing the concrete
    // binding class.
    return rootView;
  }

  @NonNull
  public static ActivityUninstallTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container; the caller must place
    // it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static ActivityUninstallTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so a non-null parent only supplies layout parameters.
    // With attaching, inflate would return the parent rather than the layout's own root, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_uninstall_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing-view error is raised here, after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout that contains every id below, and builds a new
   * binding on each call.
   */
  @NonNull
  public static ActivityUninstallTwoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Example: if ivSelectedIssue3 is absent, the lookups for ad_choices_container_load through
    // ivSelectedIssue2 succeed, id is left at R.id.ivSelectedIssue3, the later ids are never
    // checked, and the thrown message names that id. On success the return inside the block skips
    // the error code after it.
    missingId: {
      id = R.id.ad_choices_container_load;
      // The view class is inferred from the variable, so a view found with the wrong class throws
      // ClassCastException here instead of reaching the missing-id error.
      LinearLayout adChoicesContainerLoad = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainerLoad == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.flNative;
      FrameLayout flNative = ViewBindings.findChildViewById(rootView, id);
      if (flNative == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView2;
      View imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivSelectedIssue1;
      ImageView ivSelectedIssue1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedIssue1 == null) {
        break missingId;
      }

      id = R.id.ivSelectedIssue2;
      ImageView ivSelectedIssue2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedIssue2 == null) {
        break missingId;
      }

      id = R.id.ivSelectedIssue3;
      ImageView ivSelectedIssue3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedIssue3 == null) {
        break missingId;
      }

      id = R.id.ivSelectedIssue4;
      ImageView ivSelectedIssue4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedIssue4 == null) {
        break missingId;
      }

      id = R.id.ivSelectedIssue5;
      ImageView ivSelectedIssue5 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedIssue5 == null) {
        break missingId;
      }

      id = R.id.ivSelectedIssue6;
      ImageView ivSelectedIssue6 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedIssue6 == null) {
        break missingId;
      }

      id = R.id.ivSelectedIssue7;
      ImageView ivSelectedIssue7 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedIssue7 == null) {
        break missingId;
      }

      // The root itself serves as main, so id keeps its previous value. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the fifteen earlier lookups have
      // already run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.native_ad_icon_load;
      ImageView nativeAdIconLoad = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIconLoad == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label_load;
      TextView nativeAdSponsoredLabelLoad = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSponsoredLabelLoad == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.optionLayout1;
      ConstraintLayout optionLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout1 == null) {
        break missingId;
      }

      id = R.id.optionLayout2;
      ConstraintLayout optionLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout2 == null) {
        break missingId;
      }

      id = R.id.optionLayout3;
      ConstraintLayout optionLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout3 == null) {
        break missingId;
      }

      id = R.id.optionLayout4;
      ConstraintLayout optionLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout4 == null) {
        break missingId;
      }

      id = R.id.optionLayout5;
      ConstraintLayout optionLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout5 == null) {
        break missingId;
      }

      id = R.id.optionLayout6;
      ConstraintLayout optionLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout6 == null) {
        break missingId;
      }

      id = R.id.optionLayout7;
      ConstraintLayout optionLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout7 == null) {
        break missingId;
      }

      id = R.id.optionsLayout;
      ConstraintLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.shimmer_container_native;
      ShimmerFrameLayout shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.uninstall;
      AppCompatButton uninstall = ViewBindings.findChildViewById(rootView, id);
      if (uninstall == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter list one for one; the root is cast again
      // for the first parameter.
      return new ActivityUninstallTwoBinding((ConstraintLayout) rootView, adChoicesContainerLoad,
          backArrow, button2, buttonsLayout, cancel, flNative, header, imageView2, ivSelectedIssue1,
          ivSelectedIssue2, ivSelectedIssue3, ivSelectedIssue4, ivSelectedIssue5, ivSelectedIssue6,
          ivSelectedIssue7, main, nativeAdIconLoad, nativeAdSponsoredLabelLoad, nativeAdTitle,
          optionLayout1, optionLayout2, optionLayout3, optionLayout4, optionLayout5, optionLayout6,
          optionLayout7, optionsLayout, relativeLayout, relativeLayout2, shimmerContainerNative,
          textView10, uninstall);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
