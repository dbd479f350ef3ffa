/*
 * Binds the dialog_add_number_by_counter resource: a ConstraintLayout root holding two nested
 * ConstraintLayouts and ten TextViews. The inflate overloads build this tree and hand its root to
 * bind. bind fetches the twelve children by id in declaration order and builds the binding, or
 * throws a NullPointerException naming the first absent id. The done_C and empty_view ids also
 * appear in the timer dialog binding with the same types, so code handling both dialogs can treat
 * those two fields alike.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class DialogAddNumberByCounterBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot; it is also the view under which every id in bind
   * is searched.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout doneC;

  @NonNull
  public final ConstraintLayout emptyView;

  /**
   * ivMinus and ivPlus are typed as TextView, so the layout must declare a TextView, or a subclass
   * of it, under those ids. Any other view class fails with ClassCastException at the assignment
   * in bind, not with the missing-view NullPointerException.
   */
  @NonNull
  public final TextView ivMinus;

  @NonNull
  public final TextView ivPlus;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvHead;

  /**
   * Reached only from bind, once all twelve children have been found, which keeps every public
   * field non-null.
   */
  private DialogAddNumberByCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout doneC, @NonNull ConstraintLayout emptyView,
      @NonNull TextView ivMinus, @NonNull TextView ivPlus, @NonNull TextView resetTv,
      @NonNull TextView tv12, @NonNull TextView tv3, @NonNull TextView tv6, @NonNull TextView tv9,
      @NonNull TextView tvCounter, @NonNull TextView tvFeedback, @NonNull TextView tvHead) {
    this.rootView = rootView;
    this.doneC = doneC;
    this.emptyView = emptyView;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.resetTv = resetTv;
    this.tv12 = tv12;
    this.tv3 = tv3;
    this.tv6 = tv6;
    this.tv9 = tv9;
    this.tvCounter = tvCounter;
    this.tvFeedback = tvFeedback;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddNumberByCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddNumberByCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root and bind casts the right
    // view. Attaching is done by addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_add_number_by_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddNumberByCounterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id` for the error message.
    int id;
    // The check order fixes which id is reported. For example, if both tv_3 and tv_head are
    // missing, the message names tv_3.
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

      id = R.id.iv_minus;
      TextView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      TextView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.resetTv;
      TextView resetTv = ViewBindings.findChildViewById(rootView, id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.tv_12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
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

      // The cast needs a ConstraintLayout root and runs only after every lookup has succeeded.
      return new DialogAddNumberByCounterBinding((ConstraintLayout) rootView, doneC, emptyView,
          ivMinus, ivPlus, resetTv, tv12, tv3, tv6, tv9, tvCounter, tvFeedback, tvHead);
    }
    // The resource name, not the raw int, goes into the message so the missing id can be read
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
