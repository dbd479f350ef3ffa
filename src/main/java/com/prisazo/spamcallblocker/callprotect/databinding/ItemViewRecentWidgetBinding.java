/*
 * Gives typed access to the item_view_recent_widget layout, whose root is a ConstraintLayout.
 * inflate creates the layout and passes its root to bind. bind finds a CardView and three
 * TextViews by id, stops at the first one that is absent, and builds the holder. The
 * itemRecentsFrame field is the root view itself.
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

public final class ItemViewRecentWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvRound;

  @NonNull
  public final ConstraintLayout itemRecentsFrame;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView usernameLetterTv;

  private ItemViewRecentWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvRound, @NonNull ConstraintLayout itemRecentsFrame,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView usernameLetterTv) {
    this.rootView = rootView;
    this.cvRound = cvRound;
    this.itemRecentsFrame = itemRecentsFrame;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.usernameLetterTv = usernameLetterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewRecentWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewRecentWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; when attachToParent is
    // true it is added to a parent that must be non-null.
    View root = inflater.inflate(R.layout.item_view_recent_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewRecentWidgetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // cv_round is checked first, so if it is absent its name is reported even when other ids are
      // also missing.
      id = R.id.cv_round;
      CardView cvRound = ViewBindings.findChildViewById(rootView, id);
      if (cvRound == null) {
        break missingId;
      }

      // The cast comes after the cv_round lookup. A root that is not a ConstraintLayout therefore
      // throws ClassCastException only when cv_round exists; if cv_round is missing, the
      // missing-view exception is thrown first.
      ConstraintLayout itemRecentsFrame = (ConstraintLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.username_letter_tv;
      TextView usernameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameLetterTv == null) {
        break missingId;
      }

      // rootView and itemRecentsFrame both receive the same cast root, so they name one view.
      return new ItemViewRecentWidgetBinding((ConstraintLayout) rootView, cvRound, itemRecentsFrame,
          tvDate, tvName, usernameLetterTv);
    }
    // The name comes from the last id assigned before the break; for example, a missing
    // username_letter_tv yields a message ending in ":id/username_letter_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
