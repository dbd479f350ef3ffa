/*
 * Holds typed references to the vCard viewer layout: a LinearLayoutCompat root with an app bar, a
 * toolbar and a recycler list. Both inflate methods funnel into bind, which looks each child up by
 * id and builds the binding only when all three are found, so every public field is non-null once
 * an instance exists.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityVcardViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView contactsList;

  @NonNull
  public final AppBarLayout mainAppBarLayout;

  @NonNull
  public final MaterialToolbar vcardToolbar;

  private ActivityVcardViewerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView contactsList, @NonNull AppBarLayout mainAppBarLayout,
      @NonNull MaterialToolbar vcardToolbar) {
    this.rootView = rootView;
    this.contactsList = contactsList;
    this.mainAppBarLayout = mainAppBarLayout;
    this.vcardToolbar = vcardToolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVcardViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVcardViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies its layout params to the root, while false makes inflate return the
    // new root rather than parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_vcard_viewer, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVcardViewerBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first missing view; with
    // contacts_list found but main_app_bar_layout absent, the toolbar is never searched and the
    // message names main_app_bar_layout.
    missingId: {
      id = R.id.contacts_list;
      RecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
      if (contactsList == null) {
        break missingId;
      }

      id = R.id.main_app_bar_layout;
      AppBarLayout mainAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainAppBarLayout == null) {
        break missingId;
      }

      id = R.id.vcard_toolbar;
      MaterialToolbar vcardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vcardToolbar == null) {
        break missingId;
      }

      return new ActivityVcardViewerBinding((LinearLayoutCompat) rootView, contactsList,
          mainAppBarLayout, vcardToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
