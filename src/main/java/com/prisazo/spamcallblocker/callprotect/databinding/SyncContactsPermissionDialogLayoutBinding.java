/*
 * Binds the sync-contacts permission dialog layout: two CardViews and two TextViews under a
 * ConstraintLayout root, exposed as typed fields. inflate builds the layout and passes its root to
 * bind. bind checks each child in a fixed order and either returns a complete binding or throws
 * with the name of the first id not found.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class SyncContactsPermissionDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView allowBtn;

  @NonNull
  public final CardView crossId;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtDesp;

  /**
   * Private; bind calls it only once all four children are non-null.
   */
  private SyncContactsPermissionDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView allowBtn, @NonNull CardView crossId, @NonNull TextView txt1,
      @NonNull TextView txtDesp) {
    this.rootView = rootView;
    this.allowBtn = allowBtn;
    this.crossId = crossId;
    this.txt1 = txt1;
    this.txtDesp = txtDesp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncContactsPermissionDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so a caller such as a dialog can attach the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncContactsPermissionDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself; parent is used only for
    // layout params, and attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.sync_contacts_permission_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncContactsPermissionDialogLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked in the order allowBtn, crossId, txt1, txt_desp; the field txtDesp is looked up by
      // the id txt_desp.
      id = R.id.allowBtn;
      CardView allowBtn = ViewBindings.findChildViewById(rootView, id);
      if (allowBtn == null) {
        break missingId;
      }

      id = R.id.crossId;
      CardView crossId = ViewBindings.findChildViewById(rootView, id);
      if (crossId == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_desp;
      TextView txtDesp = ViewBindings.findChildViewById(rootView, id);
      if (txtDesp == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, and only after
      // all four lookups have succeeded.
      return new SyncContactsPermissionDialogLayoutBinding((ConstraintLayout) rootView, allowBtn,
          crossId, txt1, txtDesp);
    }
    // For example, if crossId is absent, id is R.id.crossId and the message ends with
    // package:id/crossId; later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
