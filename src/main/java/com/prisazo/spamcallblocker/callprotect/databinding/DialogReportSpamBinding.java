/*
 * Gives typed access to the thirteen named views of dialog_report_spam and to its ConstraintLayout
 * root. Both inflate overloads end in bind. bind looks up every required child by id and only then
 * calls the private constructor, so a returned binding never holds a missing view. If any id is
 * absent, bind throws instead of returning and names the first absent id in lookup order. The
 * fields are final and set once, so a binding always reflects the view tree it was bound to.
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

/** Binding for dialog_report_spam. */
public final class DialogReportSpamBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout, so a layout with a root of any other
   * type fails in bind with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ConstraintLayout clScam;

  @NonNull
  public final ConstraintLayout clSpam;

  @NonNull
  public final ConstraintLayout clTele;

  @NonNull
  public final ImageView imvSpam;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivScam;

  @NonNull
  public final ImageView ivTele;

  @NonNull
  public final TextView tvScam;

  @NonNull
  public final TextView tvSpam;

  @NonNull
  public final TextView tvTele;

  @NonNull
  public final TextView tvname;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private DialogReportSpamBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnSubmit, @NonNull ConstraintLayout clScam, @NonNull ConstraintLayout clSpam, @NonNull ConstraintLayout clTele, @NonNull ImageView imvSpam, @NonNull ImageView ivClose, @NonNull ImageView ivScam, @NonNull ImageView ivTele, @NonNull TextView tvScam, @NonNull TextView tvSpam, @NonNull TextView tvTele, @NonNull TextView tvname) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.clScam = clScam;
    this.clSpam = clSpam;
    this.clTele = clTele;
    this.imvSpam = imvSpam;
    this.ivClose = ivClose;
    this.ivScam = ivScam;
    this.ivTele = ivTele;
    this.tvScam = tvScam;
    this.tvSpam = tvSpam;
    this.tvTele = tvTele;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no parent to become
   * LayoutParams against, and the root stays unattached.
   */
  @NonNull
  public static DialogReportSpamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportSpamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the if below attaches by hand; passing parent
    // still lets it supply LayoutParams for the root.
    View root = inflater.inflate(R.layout.dialog_report_spam, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly and
    // a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportSpamBinding bind(@NonNull View rootView) {
    // Each lookup assigns this first, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // A break leaves the block at the first missing view; if btn_cancel and tv_spam were both
    // absent, the error names btn_cancel.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_scam;
      ConstraintLayout clScam = ViewBindings.findChildViewById(rootView, id);
      if (clScam == null) {
        break missingId;
      }

      id = R.id.cl_spam;
      ConstraintLayout clSpam = ViewBindings.findChildViewById(rootView, id);
      if (clSpam == null) {
        break missingId;
      }

      id = R.id.cl_tele;
      ConstraintLayout clTele = ViewBindings.findChildViewById(rootView, id);
      if (clTele == null) {
        break missingId;
      }

      id = R.id.imv_spam;
      ImageView imvSpam = ViewBindings.findChildViewById(rootView, id);
      if (imvSpam == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_scam;
      ImageView ivScam = ViewBindings.findChildViewById(rootView, id);
      if (ivScam == null) {
        break missingId;
      }

      id = R.id.iv_tele;
      ImageView ivTele = ViewBindings.findChildViewById(rootView, id);
      if (ivTele == null) {
        break missingId;
      }

      id = R.id.tv_scam;
      TextView tvScam = ViewBindings.findChildViewById(rootView, id);
      if (tvScam == null) {
        break missingId;
      }

      id = R.id.tv_spam;
      TextView tvSpam = ViewBindings.findChildViewById(rootView, id);
      if (tvSpam == null) {
        break missingId;
      }

      id = R.id.tv_tele;
      TextView tvTele = ViewBindings.findChildViewById(rootView, id);
      if (tvTele == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      return new DialogReportSpamBinding((ConstraintLayout) rootView, btnCancel, btnSubmit, clScam, clSpam, clTele, imvSpam, ivClose, ivScam, ivTele, tvScam, tvSpam, tvTele, tvname);
    }
    // getResourceName turns the int id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
