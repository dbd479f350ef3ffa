/*
 * Binds the views of the activity_dialer layout, among them an input field, a list, a call card
 * and an included dialpad, to typed final fields. inflate builds the view tree and passes its root
 * to bind. bind finds each required child by ID in a fixed order and constructs the binding only
 * when all are present. The root serves twice, as the private rootView and as the public
 * dialpadHolder field. A missing child makes bind throw NullPointerException naming that view's
 * resource ID.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class ActivityDialerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEditText;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView dialpadClearChar;

  /**
   * Not looked up by ID: bind assigns the root view itself, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout dialpadHolder;

  /**
   * A nested binding for the included dialpad, created by passing the included layout's root view
   * to DialpadBinding.bind.
   */
  @NonNull
  public final DialpadBinding dialpadInclude;

  @NonNull
  public final TextView dialpadPlaceholder;

  @NonNull
  public final EditText etDialpadInput;

  @NonNull
  public final CardView fabCall;

  @NonNull
  public final ImageView imvAddContact;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHeading;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private ActivityDialerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEditText, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView dialpadClearChar, @NonNull ConstraintLayout dialpadHolder,
      @NonNull DialpadBinding dialpadInclude, @NonNull TextView dialpadPlaceholder,
      @NonNull EditText etDialpadInput, @NonNull CardView fabCall, @NonNull ImageView imvAddContact,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView, @NonNull TextView tvHeading,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clEditText = clEditText;
    this.constraintLayout = constraintLayout;
    this.dialpadClearChar = dialpadClearChar;
    this.dialpadHolder = dialpadHolder;
    this.dialpadInclude = dialpadInclude;
    this.dialpadPlaceholder = dialpadPlaceholder;
    this.etDialpadInput = etDialpadInput;
    this.fabCall = fabCall;
    this.imvAddContact = imvAddContact;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvHeading = tvHeading;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the layout's own root. The parent,
    // if any, only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_dialer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so a break leaves it on the view that failed. For example,
    // if cl_editText and constraintLayout are found but dialpad_clear_char is not, id holds
    // dialpad_clear_char's ID when control leaves the block.
    missingId: {
      id = R.id.cl_editText;
      ConstraintLayout clEditText = ViewBindings.findChildViewById(rootView, id);
      if (clEditText == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dialpad_clear_char;
      ImageView dialpadClearChar = ViewBindings.findChildViewById(rootView, id);
      if (dialpadClearChar == null) {
        break missingId;
      }

      // Taken from the root by a cast, not a lookup, and id is left unchanged because nothing can
      // be missing here. A root that is not a ConstraintLayout throws ClassCastException at this
      // line, before the later lookups run.
      ConstraintLayout dialpadHolder = (ConstraintLayout) rootView;

      id = R.id.dialpadInclude;
      View dialpadInclude = ViewBindings.findChildViewById(rootView, id);
      if (dialpadInclude == null) {
        break missingId;
      }
      // Built as soon as the included root is found, so this nested bind runs even if a later
      // lookup fails.
      DialpadBinding bindingDialpadInclude = DialpadBinding.bind(dialpadInclude);

      id = R.id.dialpad_placeholder;
      TextView dialpadPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (dialpadPlaceholder == null) {
        break missingId;
      }

      id = R.id.et_dialpad_input;
      EditText etDialpadInput = ViewBindings.findChildViewById(rootView, id);
      if (etDialpadInput == null) {
        break missingId;
      }

      id = R.id.fab_call;
      CardView fabCall = ViewBindings.findChildViewById(rootView, id);
      if (fabCall == null) {
        break missingId;
      }

      id = R.id.imv_add_contact;
      ImageView imvAddContact = ViewBindings.findChildViewById(rootView, id);
      if (imvAddContact == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityDialerBinding((ConstraintLayout) rootView, clEditText, constraintLayout,
          dialpadClearChar, dialpadHolder, bindingDialpadInclude, dialpadPlaceholder, etDialpadInput,
          fabCall, imvAddContact, ivBack, recyclerView, tvHeading, viewLine);
    }
    // id still holds the ID of the lookup that broke out, so its resource name identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
