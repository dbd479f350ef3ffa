/*
 * Wraps the activity_add_tag layout and gives typed fields for seven child views found by id, plus
 * the root. Callers either inflate the layout through inflate or pass an existing root to bind.
 * Both paths end in bind, which throws a NullPointerException naming the first required view it
 * cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class ActivityAddTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addTagBtn;

  @NonNull
  public final ImageView callerIdBackBtn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText edtTag;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ConstraintLayout topLayout;

  private ActivityAddTagBinding(@NonNull ConstraintLayout rootView, @NonNull CardView addTagBtn,
      @NonNull ImageView callerIdBackBtn, @NonNull ConstraintLayout constraintLayout,
      @NonNull EditText edtTag, @NonNull TextView textView10, @NonNull TextView textView3,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.addTagBtn = addTagBtn;
    this.callerIdBackBtn = callerIdBackBtn;
    this.constraintLayout = constraintLayout;
    this.edtTag = edtTag;
    this.textView10 = textView10;
    this.textView3 = textView3;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTagBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      // Views are checked in this fixed order, and id always holds the last one tried. For
      // example, if add_tag_btn, caller_id_backBtn and constraintLayout are found but edt_tag is
      // absent, the error names edt_tag.
      id = R.id.add_tag_btn;
      CardView addTagBtn = ViewBindings.findChildViewById(rootView, id);
      if (addTagBtn == null) {
        break missingId;
      }

      id = R.id.caller_id_backBtn;
      ImageView callerIdBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (callerIdBackBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.edt_tag;
      EditText edtTag = ViewBindings.findChildViewById(rootView, id);
      if (edtTag == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all seven children were found. The root itself is cast to
      // ConstraintLayout, which throws ClassCastException for any other root type.
      return new ActivityAddTagBinding((ConstraintLayout) rootView, addTagBtn, callerIdBackBtn,
          constraintLayout, edtTag, textView10, textView3, topLayout);
    }
    // Reached only through a break; the resource name is looked up from the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
