/*
 * Binds the dialog_add_number_by_timer resource: a ConstraintLayout root with two nested
 * ConstraintLayouts, a TimePicker and six TextViews. Both inflate methods build this tree and pass
 * its root to bind. bind looks up the nine children by id in a fixed order and returns a binding
 * only when all of them are found. Otherwise it throws a NullPointerException naming the first
 * missing id. done_C, empty_view, tv_feedback and tv_head are shared with the counter dialog
 * binding and expect the same view types there.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class DialogAddNumberByTimerBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and bind searches beneath it for every id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout doneC;

  @NonNull
  public final ConstraintLayout emptyView;

  /**
   * The only field that is neither a ConstraintLayout nor a TextView. The layout's timePicker id
   * must be a TimePicker or a subclass, otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv30;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvHead;

  /**
   * Called only by bind with nine views it has already checked, so every public field is non-null.
   */
  private DialogAddNumberByTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout doneC, @NonNull ConstraintLayout emptyView,
      @NonNull TimePicker timePicker, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv30, @NonNull TextView tv8, @NonNull TextView tvFeedback,
      @NonNull TextView tvHead) {
    this.rootView = rootView;
    this.doneC = doneC;
    this.emptyView = emptyView;
    this.timePicker = timePicker;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv30 = tv30;
    this.tv8 = tv8;
    this.tvFeedback = tvFeedback;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddNumberByTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddNumberByTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs for its
    // lookups and cast. A true attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_add_number_by_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddNumberByTimerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id` for the error message.
    int id;
    // If more than one view is missing, only the first in this order is reported; for example,
    // with timePicker and tv_8 both absent, the message names timePicker.
    missingId: {
      id = R.id.done_C;
      ConstraintLayout doneC = ViewBindings.findChildViewById(rootView, id);
      if (doneC == null) {
        break missingId;
      }

      id = R.id.empty_view;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_30;
      TextView tv30 = ViewBindings.findChildViewById(rootView, id);
      if (tv30 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs only after every lookup has succeeded.
      return new DialogAddNumberByTimerBinding((ConstraintLayout) rootView, doneC, emptyView,
          timePicker, tv1, tv2, tv30, tv8, tvFeedback, tvHead);
    }
    // getResourceName converts the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
