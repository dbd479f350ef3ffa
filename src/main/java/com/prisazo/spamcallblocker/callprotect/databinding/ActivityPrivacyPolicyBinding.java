/*
 * Binds the privacy-policy layout (R.layout.activity_privacy_policy) to twenty-two typed child
 * views plus its ConstraintLayout root. The two inflate overloads inflate the layout and pass the
 * result to bind. bind looks up each ID under the root in a fixed order and stops at the first one
 * it cannot find. It then throws with that ID's resource name, so a partly built holder is never
 * returned. The fields are final and set only by the private constructor, so a holder keeps the
 * same views for its whole life.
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

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  /**
   * Root that getRoot returns; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout acceptPrivacyLyt;

  /**
   * Typed as TextView rather than a button class, so click handling must be set on the TextView
   * itself.
   */
  @NonNull
  public final TextView btnContinue;

  /**
   * One of eight ImageViews whose IDs differ only by their trailing digit, from btnHeading1 to
   * btnHeading8; each must exist in the layout, or bind throws.
   */
  @NonNull
  public final ImageView btnHeading1;

  @NonNull
  public final ImageView btnHeading2;

  @NonNull
  public final ImageView btnHeading3;

  @NonNull
  public final ImageView btnHeading4;

  @NonNull
  public final ImageView btnHeading5;

  @NonNull
  public final ImageView btnHeading6;

  @NonNull
  public final ImageView btnHeading7;

  @NonNull
  public final ImageView btnHeading8;

  @NonNull
  public final TextView heading1;

  /**
   * The first four description fields end in desp, while heading5des through heading8des end in
   * des; the field names follow the layout IDs exactly, so renaming an ID in the layout renames
   * its field here too.
   */
  @NonNull
  public final TextView heading1desp;

  @NonNull
  public final TextView heading2desp;

  @NonNull
  public final TextView heading3desp;

  @NonNull
  public final TextView heading4desp;

  @NonNull
  public final TextView heading5des;

  @NonNull
  public final TextView heading6des;

  @NonNull
  public final TextView heading7des;

  @NonNull
  public final TextView heading8des;

  @NonNull
  public final ImageView imvPrivacy;

  @NonNull
  public final TextView policyText;

  @NonNull
  public final TextView rateusetopic;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout acceptPrivacyLyt, @NonNull TextView btnContinue,
      @NonNull ImageView btnHeading1, @NonNull ImageView btnHeading2, @NonNull ImageView btnHeading3,
      @NonNull ImageView btnHeading4, @NonNull ImageView btnHeading5,
      @NonNull ImageView btnHeading6, @NonNull ImageView btnHeading7,
      @NonNull ImageView btnHeading8, @NonNull TextView heading1, @NonNull TextView heading1desp,
      @NonNull TextView heading2desp, @NonNull TextView heading3desp,
      @NonNull TextView heading4desp, @NonNull TextView heading5des, @NonNull TextView heading6des,
      @NonNull TextView heading7des, @NonNull TextView heading8des, @NonNull ImageView imvPrivacy,
      @NonNull TextView policyText, @NonNull TextView rateusetopic) {
    this.rootView = rootView;
    this.acceptPrivacyLyt = acceptPrivacyLyt;
    this.btnContinue = btnContinue;
    this.btnHeading1 = btnHeading1;
    this.btnHeading2 = btnHeading2;
    this.btnHeading3 = btnHeading3;
    this.btnHeading4 = btnHeading4;
    this.btnHeading5 = btnHeading5;
    this.btnHeading6 = btnHeading6;
    this.btnHeading7 = btnHeading7;
    this.btnHeading8 = btnHeading8;
    this.heading1 = heading1;
    this.heading1desp = heading1desp;
    this.heading2desp = heading2desp;
    this.heading3desp = heading3desp;
    this.heading4desp = heading4desp;
    this.heading5des = heading5des;
    this.heading6des = heading6des;
    this.heading7des = heading7des;
    this.heading8des = heading8des;
    this.imvPrivacy = imvPrivacy;
    this.policyText = policyText;
    this.rateusetopic = rateusetopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: with a null parent and false, the root gets no parent
    // layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, if given, only supplies layout params, and
    // attaching is done by the addView below, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A failure in bind surfaces to the caller of inflate as the same NullPointerException.
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written just before each lookup, so after a break it holds the ID that returned null,
    // and the code after this block turns it into a message.
    missingId: {
      id = R.id.accept_privacy_lyt;
      ConstraintLayout acceptPrivacyLyt = ViewBindings.findChildViewById(rootView, id);
      if (acceptPrivacyLyt == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnHeading1;
      ImageView btnHeading1 = ViewBindings.findChildViewById(rootView, id);
      if (btnHeading1 == null) {
        break missingId;
      }

      id = R.id.btnHeading2;
      ImageView btnHeading2 = ViewBindings.findChildViewById(rootView, id);
      if (btnHeading2 == null) {
        break missingId;
      }

      id = R.id.btnHeading3;
      ImageView btnHeading3 = ViewBindings.findChildViewById(rootView, id);
      if (btnHeading3 == null) {
        break missingId;
      }

      id = R.id.btnHeading4;
      ImageView btnHeading4 = ViewBindings.findChildViewById(rootView, id);
      if (btnHeading4 == null) {
        break missingId;
      }

      id = R.id.btnHeading5;
      ImageView btnHeading5 = ViewBindings.findChildViewById(rootView, id);
      if (btnHeading5 == null) {
        break missingId;
      }

      id = R.id.btnHeading6;
      ImageView btnHeading6 = ViewBindings.findChildViewById(rootView, id);
      if (btnHeading6 == null) {
        break missingId;
      }

      id = R.id.btnHeading7;
      ImageView btnHeading7 = ViewBindings.findChildViewById(rootView, id);
      if (btnHeading7 == null) {
        break missingId;
      }

      id = R.id.btnHeading8;
      ImageView btnHeading8 = ViewBindings.findChildViewById(rootView, id);
      if (btnHeading8 == null) {
        break missingId;
      }

      // heading1 is the only heading text looked up here; there are no heading2 through heading8
      // text fields, only their descriptions.
      id = R.id.heading1;
      TextView heading1 = ViewBindings.findChildViewById(rootView, id);
      if (heading1 == null) {
        break missingId;
      }

      id = R.id.heading1desp;
      TextView heading1desp = ViewBindings.findChildViewById(rootView, id);
      if (heading1desp == null) {
        break missingId;
      }

      id = R.id.heading2desp;
      TextView heading2desp = ViewBindings.findChildViewById(rootView, id);
      if (heading2desp == null) {
        break missingId;
      }

      id = R.id.heading3desp;
      TextView heading3desp = ViewBindings.findChildViewById(rootView, id);
      if (heading3desp == null) {
        break missingId;
      }

      id = R.id.heading4desp;
      TextView heading4desp = ViewBindings.findChildViewById(rootView, id);
      if (heading4desp == null) {
        break missingId;
      }

      id = R.id.heading5des;
      TextView heading5des = ViewBindings.findChildViewById(rootView, id);
      if (heading5des == null) {
        break missingId;
      }

      id = R.id.heading6des;
      TextView heading6des = ViewBindings.findChildViewById(rootView, id);
      if (heading6des == null) {
        break missingId;
      }

      id = R.id.heading7des;
      TextView heading7des = ViewBindings.findChildViewById(rootView, id);
      if (heading7des == null) {
        break missingId;
      }

      id = R.id.heading8des;
      TextView heading8des = ViewBindings.findChildViewById(rootView, id);
      if (heading8des == null) {
        break missingId;
      }

      id = R.id.imv_privacy;
      ImageView imvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (imvPrivacy == null) {
        break missingId;
      }

      id = R.id.policyText;
      TextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      id = R.id.rateusetopic;
      TextView rateusetopic = ViewBindings.findChildViewById(rootView, id);
      if (rateusetopic == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view; the root is cast here, so a root
      // that is not a ConstraintLayout fails with ClassCastException.
      return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView, acceptPrivacyLyt,
          btnContinue, btnHeading1, btnHeading2, btnHeading3, btnHeading4, btnHeading5, btnHeading6,
          btnHeading7, btnHeading8, heading1, heading1desp, heading2desp, heading3desp,
          heading4desp, heading5des, heading6des, heading7des, heading8des, imvPrivacy, policyText,
          rateusetopic);
    }
    // getResourceName turns the numeric ID into a readable name; for example, if btnHeading5 is
    // absent, the four earlier heading lookups pass, and the message names the btnHeading5
    // resource in its package:id/btnHeading5 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
