/*
 * Wraps one inflated SIM-choice row and exposes its ImageView and name TextView as typed fields.
 * The root ConstraintLayout is also exposed under a second name, dialogRadioButton. inflate loads
 * item_view_select_sim and then delegates to bind, which checks each child before calling the
 * private constructor.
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

public final class ItemViewSelectSimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogRadioButton;

  @NonNull
  public final ImageView ivSim;

  @NonNull
  public final TextView simName;

  private ItemViewSelectSimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogRadioButton, @NonNull ImageView ivSim,
      @NonNull TextView simName) {
    this.rootView = rootView;
    this.dialogRadioButton = dialogRadioButton;
    this.ivSim = ivSim;
    this.simName = simName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSelectSimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewSelectSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root for that parent.
    // addView then attaches it only on request, so a null parent with attachToParent true fails.
    View root = inflater.inflate(R.layout.item_view_select_sim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewSelectSimBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The cast runs before any child lookup, so a root of the wrong type fails with a
      // ClassCastException rather than the missing-view error.
      ConstraintLayout dialogRadioButton = (ConstraintLayout) rootView;

      id = R.id.iv_sim;
      ImageView ivSim = ViewBindings.findChildViewById(rootView, id);
      if (ivSim == null) {
        break missingId;
      }

      id = R.id.sim_name;
      TextView simName = ViewBindings.findChildViewById(rootView, id);
      if (simName == null) {
        break missingId;
      }

      return new ItemViewSelectSimBinding((ConstraintLayout) rootView, dialogRadioButton, ivSim,
          simName);
    }
    // If iv_sim is found but sim_name is not, id is left at sim_name, and the exception names it
    // as package:id/sim_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
