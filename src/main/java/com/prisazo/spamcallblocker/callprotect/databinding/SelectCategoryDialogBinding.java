/*
 * Exposes the categories_list container and the tv_title text of the select_category_dialog layout
 * as final fields, under a ConstraintLayout root. inflate produces the view tree and hands it to
 * bind, which resolves both children and throws if either is absent.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class SelectCategoryDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout categoriesList;

  @NonNull
  public final TextView tvTitle;

  private SelectCategoryDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout categoriesList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.categoriesList = categoriesList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCategoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller receives the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCategoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the addView below decides. Parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.select_category_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCategoryDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.categories_list;
      // categories_list is checked before tv_title, so if both are missing, only categories_list
      // is named in the exception.
      LinearLayout categoriesList = ViewBindings.findChildViewById(rootView, id);
      if (categoriesList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new SelectCategoryDialogBinding((ConstraintLayout) rootView, categoriesList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
