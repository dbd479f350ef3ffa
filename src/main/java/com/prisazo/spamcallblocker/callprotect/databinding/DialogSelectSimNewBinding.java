/*
 * Binds the dialog_select_sim_new layout with the same five typed views and lookup order as
 * DialogSelectSimBinding. The root ConstraintLayout serves both as getRoot and as selectSimHolder.
 * bind then checks four children beneath it and throws on the first one absent. Callers use an
 * inflate overload or call bind on a view they already have.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class DialogSelectSimNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same reference as rootView, set from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout selectSimHolder;

  @NonNull
  public final LinearLayout selectSimHolder2;

  @NonNull
  public final TextView selectSimLabel;

  @NonNull
  public final CheckBox selectSimRemember;

  @NonNull
  public final LinearLayout simLayout;

  private DialogSelectSimNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout selectSimHolder, @NonNull LinearLayout selectSimHolder2,
      @NonNull TextView selectSimLabel, @NonNull CheckBox selectSimRemember,
      @NonNull LinearLayout simLayout) {
    this.rootView = rootView;
    this.selectSimHolder = selectSimHolder;
    this.selectSimHolder2 = selectSimHolder2;
    this.selectSimLabel = selectSimLabel;
    this.selectSimRemember = selectSimRemember;
    this.simLayout = simLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSimNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSimNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives parent-derived layout params while
    // returning the inflated root.
    View root = inflater.inflate(R.layout.dialog_select_sim_new, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSimNewBinding bind(@NonNull View rootView) {
    // The root view itself is the select_sim_holder layout.
    ConstraintLayout selectSimHolder = (ConstraintLayout) rootView;

    // Because the root is cast before this block, a root of another type throws ClassCastException
    // before any lookup runs.
    int id;
    // On break, id names the first missing view. For example, a layout lacking only sim_layout
    // passes three checks and then reports sim_layout.
    missingId: {
      id = R.id.select_sim_holder2;
      LinearLayout selectSimHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (selectSimHolder2 == null) {
        break missingId;
      }

      id = R.id.select_sim_label;
      TextView selectSimLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectSimLabel == null) {
        break missingId;
      }

      id = R.id.select_sim_remember;
      CheckBox selectSimRemember = ViewBindings.findChildViewById(rootView, id);
      if (selectSimRemember == null) {
        break missingId;
      }

      id = R.id.sim_layout;
      LinearLayout simLayout = ViewBindings.findChildViewById(rootView, id);
      if (simLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; rootView is passed twice, once as root and
      // once as selectSimHolder.
      return new DialogSelectSimNewBinding((ConstraintLayout) rootView, selectSimHolder,
          selectSimHolder2, selectSimLabel, selectSimRemember, simLayout);
    }
    // Converts the failing id into its full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
