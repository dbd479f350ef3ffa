/*
 * Holds typed references to the views of the activity_uninstall_one layout, built the same way as
 * the other bindings: inflate creates the tree, bind resolves each required child by id and fails
 * on the first absent one, and the private constructor stores the results. The included shimmer
 * layout is kept as a nested binding. The root must be a ConstraintLayout and is stored twice, as
 * rootView for getRoot and as the main field.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class ActivityUninstallOneBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; the same object is also stored in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton accessBtn;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final AppCompatButton callAgainBtn;

  @NonNull
  public final AppCompatButton dontUninstall;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ConstraintLayout imgLayout;

  /**
   * A nested binding for the include found under includeShimmer, so its children are reached
   * through this object.
   */
  @NonNull
  public final LoadingNativeMediumBinding includeShimmer;

  /**
   * Filled in bind by casting the root rather than by an id lookup, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout optionLayout1;

  @NonNull
  public final ConstraintLayout optionLayout2;

  @NonNull
  public final ConstraintLayout optionLayout3;

  @NonNull
  public final ConstraintLayout optionsLayout;

  @NonNull
  public final AppCompatButton reloadBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView wantUninstall;

  /**
   * Private; only bind calls it, after every lookup has succeeded, so each field receives a
   * non-null value.
   */
  private ActivityUninstallOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton accessBtn, @NonNull ImageView backArrow,
      @NonNull ConstraintLayout buttonsLayout, @NonNull AppCompatButton callAgainBtn,
      @NonNull AppCompatButton dontUninstall, @NonNull FrameLayout flNative,
      @NonNull ConstraintLayout header, @NonNull ImageView imageView10,
      @NonNull ConstraintLayout imgLayout, @NonNull LoadingNativeMediumBinding includeShimmer,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout optionLayout1,
      @NonNull ConstraintLayout optionLayout2, @NonNull ConstraintLayout optionLayout3,
      @NonNull ConstraintLayout optionsLayout, @NonNull AppCompatButton reloadBtn,
      @NonNull TextView textView, @NonNull TextView textView8, @NonNull TextView wantUninstall) {
    this.rootView = rootView;
    this.accessBtn = accessBtn;
    this.backArrow = backArrow;
    this.buttonsLayout = buttonsLayout;
    this.callAgainBtn = callAgainBtn;
    this.dontUninstall = dontUninstall;
    this.flNative = flNative;
    this.header = header;
    this.imageView10 = imageView10;
    this.imgLayout = imgLayout;
    this.includeShimmer = includeShimmer;
    this.main = main;
    this.optionLayout1 = optionLayout1;
    this.optionLayout2 = optionLayout2;
    this.optionLayout3 = optionLayout3;
    this.optionsLayout = optionsLayout;
    this.reloadBtn = reloadBtn;
    this.textView = textView;
    this.textView8 = textView8;
    this.wantUninstall = wantUninstall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUninstallOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityUninstallOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params from parent;
    // attaching is done separately on the next line.
    View root = inflater.inflate(R.layout.activity_uninstall_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view raises its exception with the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Resolves the views of an already inflated tree; each call repeats all lookups and builds a new
   * instance.
   */
  @NonNull
  public static ActivityUninstallOneBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out to the exception below.
    int id;
    missingId: {
      // id always holds the id currently being looked up, so a break reports the exact missing
      // view, for example R.id.reloadBtn when no view with that id exists.
      id = R.id.accessBtn;
      AppCompatButton accessBtn = ViewBindings.findChildViewById(rootView, id);
      if (accessBtn == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.callAgainBtn;
      AppCompatButton callAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (callAgainBtn == null) {
        break missingId;
      }

      id = R.id.dontUninstall;
      AppCompatButton dontUninstall = ViewBindings.findChildViewById(rootView, id);
      if (dontUninstall == null) {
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

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imgLayout;
      ConstraintLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // Found as a plain View because it is only passed to LoadingNativeMediumBinding.bind; the
      // null check makes a missing include name includeShimmer in the error.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      LoadingNativeMediumBinding binding_includeShimmer = LoadingNativeMediumBinding.bind(includeShimmer);

      // The root is cast rather than looked up, because findChildViewById searches only below
      // rootView; a root that is not a ConstraintLayout throws ClassCastException here, once all
      // earlier lookups have passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.optionsLayout;
      ConstraintLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.reloadBtn;
      AppCompatButton reloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (reloadBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.wantUninstall;
      TextView wantUninstall = ViewBindings.findChildViewById(rootView, id);
      if (wantUninstall == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so main and getRoot return the same object.
      return new ActivityUninstallOneBinding((ConstraintLayout) rootView, accessBtn, backArrow,
          buttonsLayout, callAgainBtn, dontUninstall, flNative, header, imageView10, imgLayout,
          binding_includeShimmer, main, optionLayout1, optionLayout2, optionLayout3, optionsLayout,
          reloadBtn, textView, textView8, wantUninstall);
    }
    // Converts the int id to its full resource name, so the message names the view that could not
    // be found instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned when any required view is missing; the failure surfaces to the caller
    // as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
