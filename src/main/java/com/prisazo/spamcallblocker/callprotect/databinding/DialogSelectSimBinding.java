/*
 * Binds the dialog_select_sim layout: the root ConstraintLayout doubles as the selectSimHolder
 * field, and four required children are looked up beneath it. Callers use an inflate overload or
 * call bind on an existing view. bind casts the root first, then checks the children in order and
 * throws naming the first missing id; otherwise it returns an immutable instance.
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

public final class DialogSelectSimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so selectSimHolder and getRoot() return one view.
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

  private DialogSelectSimBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogSelectSimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent and returns
    // the root, not parent.
    View root = inflater.inflate(R.layout.dialog_select_sim, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSimBinding bind(@NonNull View rootView) {
    // The root view itself is the select_sim_holder layout.
    ConstraintLayout selectSimHolder = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any id is reported missing.
    int id;
    // id holds the first id whose lookup failed. If select_sim_holder2 is found but
    // select_sim_label is not, the message names select_sim_label and the last two views are not
    // checked.
    missingId: {
      id = R.id.select_sim_holder2;
      // Only descendants are searched, which is why the root holder is taken from the cast rather
      // than looked up.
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

      // The rootView argument and selectSimHolder are the same reference.
      return new DialogSelectSimBinding((ConstraintLayout) rootView, selectSimHolder,
          selectSimHolder2, selectSimLabel, selectSimRemember, simLayout);
    }
    // The failing id becomes its package:id/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
