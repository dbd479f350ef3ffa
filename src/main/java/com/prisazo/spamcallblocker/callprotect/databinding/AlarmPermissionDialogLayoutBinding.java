/*
 * Binds the alarm-permission dialog layout, a ConstraintLayout root holding two CardViews and two
 * TextViews. Callers inflate through inflate or pass an existing view to bind; bind fetches
 * allowBtn, crossId, txt1 and txt_desp in that order and fails fast on the first one missing.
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

public final class AlarmPermissionDialogLayoutBinding implements ViewBinding {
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

  private AlarmPermissionDialogLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static AlarmPermissionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is inflated without parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmPermissionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate hands back the dialog root itself; the
    // addView below then does the attach.
    View root = inflater.inflate(R.layout.alarm_permission_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmPermissionDialogLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // id is reassigned before every lookup; if txt1 alone is absent, the break leaves id on txt1,
    // txt_desp is skipped and the exception below names txt1.
    missingId: {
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

      return new AlarmPermissionDialogLayoutBinding((ConstraintLayout) rootView, allowBtn, crossId,
          txt1, txtDesp);
    }
    // The message joins a fixed prefix with the resource name of the failing id, making the
    // missing view identifiable at the crash site.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
