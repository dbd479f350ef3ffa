/*
 * Binds the add-social-link dialog layout: a ConstraintLayout root with a continue text button, a
 * container view, a TextInputEditText and a TextInputLayout. bind resolves the four children by id
 * and returns a binding only when every one exists; otherwise it throws naming the first missing
 * id.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AddSocialLinkDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  /**
   * Typed only as View, so callers must cast before using any subclass behaviour.
   */
  @NonNull
  public final View container;

  @NonNull
  public final TextInputEditText edtSocialLink;

  @NonNull
  public final TextInputLayout tilSocialLink;

  private AddSocialLinkDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull View container,
      @NonNull TextInputEditText edtSocialLink, @NonNull TextInputLayout tilSocialLink) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.container = container;
    this.edtSocialLink = edtSocialLink;
    this.tilSocialLink = tilSocialLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSocialLinkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSocialLinkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the return value the inflated root,
    // which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.add_social_link_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSocialLinkDialogBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // Checks run btnContinue, container, edt_social_link, til_social_link; a break leaves id on
    // the first that failed, so if container is missing the edit field and its layout are never
    // searched.
    missingId: {
      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edt_social_link;
      TextInputEditText edtSocialLink = ViewBindings.findChildViewById(rootView, id);
      if (edtSocialLink == null) {
        break missingId;
      }

      id = R.id.til_social_link;
      TextInputLayout tilSocialLink = ViewBindings.findChildViewById(rootView, id);
      if (tilSocialLink == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise this throws
      // ClassCastException even though every child was found.
      return new AddSocialLinkDialogBinding((ConstraintLayout) rootView, btnContinue, container,
          edtSocialLink, tilSocialLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
