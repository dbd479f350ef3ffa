/*
 * Binds one bottom tab item, a ConstraintLayout root with a badge text, an icon and a label. bind
 * looks up the badge, icon and label by id and reuses the root itself as tabItemHolder, so three
 * lookups can fail but the holder cannot.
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

public final class BottomTablayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tabBadge;

  /**
   * Same object as rootView; bind fills both from the one cast, so getRoot and this field are
   * interchangeable.
   */
  @NonNull
  public final ConstraintLayout tabItemHolder;

  @NonNull
  public final ImageView tabItemIcon;

  @NonNull
  public final TextView tabItemLabel;

  private BottomTablayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tabBadge, @NonNull ConstraintLayout tabItemHolder,
      @NonNull ImageView tabItemIcon, @NonNull TextView tabItemLabel) {
    this.rootView = rootView;
    this.tabBadge = tabBadge;
    this.tabItemHolder = tabItemHolder;
    this.tabItemIcon = tabItemIcon;
    this.tabItemLabel = tabItemLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomTablayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomTablayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attach false the returned view is the tab item
    // root, and addView below does any attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_tablayout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomTablayoutItemBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // id tracks the lookup in progress; if tab_item_icon is absent, the break leaves id there and
    // tab_item_label is not searched.
    missingId: {
      id = R.id.tab_badge;
      TextView tabBadge = ViewBindings.findChildViewById(rootView, id);
      if (tabBadge == null) {
        break missingId;
      }

      // The cast sits inside the block after the badge lookup, so a non-ConstraintLayout root
      // throws ClassCastException only when tab_badge was found, and this line never sets id.
      ConstraintLayout tabItemHolder = (ConstraintLayout) rootView;

      id = R.id.tab_item_icon;
      ImageView tabItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabItemIcon == null) {
        break missingId;
      }

      id = R.id.tab_item_label;
      TextView tabItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabItemLabel == null) {
        break missingId;
      }

      return new BottomTablayoutItemBinding((ConstraintLayout) rootView, tabBadge, tabItemHolder,
          tabItemIcon, tabItemLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
