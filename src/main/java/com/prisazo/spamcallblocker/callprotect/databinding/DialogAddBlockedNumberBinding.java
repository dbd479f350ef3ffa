/*
 * Binds the dialog_add_blocked_number resource: a text input field, the input layout around it, a
 * button and a title view under a ConstraintLayout root. inflate builds the tree and passes its
 * root to bind. bind finds each child by id in a fixed order and throws a NullPointerException
 * naming the first one missing. Unlike the other fields, dialogHolder is not looked up; it is the
 * root itself, so dialogHolder and getRoot return the same object.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogAddBlockedNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText addBlockedNumberEdittext;

  @NonNull
  public final TextInputLayout addBlockedNumberHint;

  @NonNull
  public final Button btnBlock;

  /**
   * The same object as rootView; both come from the single root passed to bind.
   */
  @NonNull
  public final ConstraintLayout dialogHolder;

  @NonNull
  public final TextView tvTitle;

  private DialogAddBlockedNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addBlockedNumberEdittext,
      @NonNull TextInputLayout addBlockedNumberHint, @NonNull Button btnBlock,
      @NonNull ConstraintLayout dialogHolder, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addBlockedNumberEdittext = addBlockedNumberEdittext;
    this.addBlockedNumberHint = addBlockedNumberHint;
    this.btnBlock = btnBlock;
    this.dialogHolder = dialogHolder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddBlockedNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddBlockedNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root; a true attachToParent needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_add_blocked_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddBlockedNumberBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.add_blocked_number_edittext;
      TextInputEditText addBlockedNumberEdittext = ViewBindings.findChildViewById(rootView, id);
      if (addBlockedNumberEdittext == null) {
        break missingId;
      }

      id = R.id.add_blocked_number_hint;
      TextInputLayout addBlockedNumberHint = ViewBindings.findChildViewById(rootView, id);
      if (addBlockedNumberHint == null) {
        break missingId;
      }

      id = R.id.btnBlock;
      Button btnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnBlock == null) {
        break missingId;
      }

      // dialogHolder is taken from the root by a cast, not by a lookup. Because this cast runs
      // before tv_title is checked, a root of another type fails with ClassCastException even when
      // tv_title is also missing.
      ConstraintLayout dialogHolder = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root is passed twice, as rootView and as dialogHolder.
      return new DialogAddBlockedNumberBinding((ConstraintLayout) rootView,
          addBlockedNumberEdittext, addBlockedNumberHint, btnBlock, dialogHolder, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
