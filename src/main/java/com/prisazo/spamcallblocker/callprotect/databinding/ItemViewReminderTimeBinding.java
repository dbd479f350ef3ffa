/*
 * Gives typed access to the item_view_reminder_time layout, whose root is a CardView. inflate
 * creates the layout and bind looks up two descendants, an ImageView and a TextView, before
 * building the holder. The mainLyt field is the root CardView itself, so it and getRoot return the
 * same object.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class ItemViewReminderTimeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imvCheck;

  @NonNull
  public final CardView mainLyt;

  @NonNull
  public final TextView tvTime;

  private ItemViewReminderTimeBinding(@NonNull CardView rootView, @NonNull ImageView imvCheck,
      @NonNull CardView mainLyt, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imvCheck = imvCheck;
    this.mainLyt = mainLyt;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewReminderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewReminderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to parent afterwards; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_reminder_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewReminderTimeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imv_check;
      ImageView imvCheck = ViewBindings.findChildViewById(rootView, id);
      if (imvCheck == null) {
        break missingId;
      }

      // This cast runs only after imv_check is found. So for a root that is not a CardView, a
      // missing imv_check is reported first, and otherwise a ClassCastException is thrown here.
      CardView mainLyt = (CardView) rootView;

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as mainLyt, so changes through either field affect
      // one view.
      return new ItemViewReminderTimeBinding((CardView) rootView, imvCheck, mainLyt, tvTime);
    }
    // id holds either imv_check or tv_time, whichever lookup failed first, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
