/*
 * Binds the activity_christmas_widget layout: inflate builds the tree from the layout resource,
 * and bind finds each required child by id and passes them to the private constructor. Only three
 * children are looked up: btnClose, claimBtn and materialCardView2 are checked before
 * tv_caller_name, which decides which id is named if more than one is missing. The root
 * ConstraintLayout is stored both privately for getRoot and publicly as main.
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

public final class ActivityChristmasWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView claimBtn;

  /**
   * Refers to the root itself rather than to a looked-up child, so it is present whenever bind
   * succeeds.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final TextView tvCallerName;

  private ActivityChristmasWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView claimBtn, @NonNull ConstraintLayout main,
      @NonNull MaterialCardView materialCardView2, @NonNull TextView tvCallerName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.claimBtn = claimBtn;
    this.main = main;
    this.materialCardView2 = materialCardView2;
    this.tvCallerName = tvCallerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChristmasWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChristmasWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_christmas_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChristmasWidgetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.claimBtn;
      TextView claimBtn = ViewBindings.findChildViewById(rootView, id);
      if (claimBtn == null) {
        break missingId;
      }

      // Casting here, between lookups, means a root that is not a ConstraintLayout throws
      // ClassCastException before the card and caller-name views are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = R.id.tv_caller_name;
      TextView tvCallerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerName == null) {
        break missingId;
      }

      // rootView is cast again for the constructor's first argument, so the root and main are the
      // same object.
      return new ActivityChristmasWidgetBinding((ConstraintLayout) rootView, btnClose, claimBtn,
          main, materialCardView2, tvCallerName);
    }
    // id is the last value assigned before the break, which is the first lookup that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
