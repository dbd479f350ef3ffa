/*
 * Binds the dialpad layout to typed references for each key. Every digit from 0 to 9, plus the
 * asterisk and hashtag keys, gets a text view and a RelativeLayout holder. Digits 2 to 9 also get
 * a letters text view, and there is a plus text view and the root ConstraintLayout. inflate builds
 * the tree from R.layout.dialpad and hands its root to bind, which looks each child up by ID in a
 * fixed order and throws on the first one missing. Callers use the public final fields to reach
 * the key views and getRoot to place the pad.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class DialpadBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the inflated root to ConstraintLayout, so the layout's
   * top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Text view for digit 0. Like digit 1, it has a text view and a holder but no letters view,
   * unlike digits 2 through 9.
   */
  @NonNull
  public final TextView dialpad0;

  /**
   * Holder wrapping the matching key text. Each digit and the asterisk and hashtag keys have one;
   * the plus key does not.
   */
  @NonNull
  public final RelativeLayout dialpad0Holder;

  @NonNull
  public final TextView dialpad1;

  @NonNull
  public final RelativeLayout dialpad1Holder;

  @NonNull
  public final TextView dialpad2;

  @NonNull
  public final RelativeLayout dialpad2Holder;

  /**
   * This is the first of the letters views, one for each digit from 2 through 9, each bound from
   * R.id.dialpad_N_letters.
   */
  @NonNull
  public final TextView dialpad2Letters;

  @NonNull
  public final TextView dialpad3;

  @NonNull
  public final RelativeLayout dialpad3Holder;

  @NonNull
  public final TextView dialpad3Letters;

  @NonNull
  public final TextView dialpad4;

  @NonNull
  public final RelativeLayout dialpad4Holder;

  @NonNull
  public final TextView dialpad4Letters;

  @NonNull
  public final TextView dialpad5;

  @NonNull
  public final RelativeLayout dialpad5Holder;

  @NonNull
  public final TextView dialpad5Letters;

  @NonNull
  public final TextView dialpad6;

  @NonNull
  public final RelativeLayout dialpad6Holder;

  @NonNull
  public final TextView dialpad6Letters;

  @NonNull
  public final TextView dialpad7;

  @NonNull
  public final RelativeLayout dialpad7Holder;

  @NonNull
  public final TextView dialpad7Letters;

  @NonNull
  public final TextView dialpad8;

  @NonNull
  public final RelativeLayout dialpad8Holder;

  @NonNull
  public final TextView dialpad8Letters;

  @NonNull
  public final TextView dialpad9;

  @NonNull
  public final RelativeLayout dialpad9Holder;

  @NonNull
  public final TextView dialpad9Letters;

  /**
   * The asterisk and hashtag keys follow the digit pattern of a text view plus a holder, without a
   * letters view.
   */
  @NonNull
  public final TextView dialpadAsterisk;

  @NonNull
  public final RelativeLayout dialpadAsteriskHolder;

  @NonNull
  public final TextView dialpadHashtag;

  @NonNull
  public final RelativeLayout dialpadHashtagHolder;

  /**
   * bind does not look this up as a child; it sets it to the root itself, so this field and
   * getRoot() refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout dialpadHolder;

  /**
   * Text view for the plus key, looked up last of all; it has no holder field.
   */
  @NonNull
  public final TextView dialpadPlus;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found
   * non-null. Its parameters follow the field order, so adding a view means updating the fields,
   * this signature, the assignments and the call in bind together.
   */
  private DialpadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dialpad0,
      @NonNull RelativeLayout dialpad0Holder, @NonNull TextView dialpad1,
      @NonNull RelativeLayout dialpad1Holder, @NonNull TextView dialpad2,
      @NonNull RelativeLayout dialpad2Holder, @NonNull TextView dialpad2Letters,
      @NonNull TextView dialpad3, @NonNull RelativeLayout dialpad3Holder,
      @NonNull TextView dialpad3Letters, @NonNull TextView dialpad4,
      @NonNull RelativeLayout dialpad4Holder, @NonNull TextView dialpad4Letters,
      @NonNull TextView dialpad5, @NonNull RelativeLayout dialpad5Holder,
      @NonNull TextView dialpad5Letters, @NonNull TextView dialpad6,
      @NonNull RelativeLayout dialpad6Holder, @NonNull TextView dialpad6Letters,
      @NonNull TextView dialpad7, @NonNull RelativeLayout dialpad7Holder,
      @NonNull TextView dialpad7Letters, @NonNull TextView dialpad8,
      @NonNull RelativeLayout dialpad8Holder, @NonNull TextView dialpad8Letters,
      @NonNull TextView dialpad9, @NonNull RelativeLayout dialpad9Holder,
      @NonNull TextView dialpad9Letters, @NonNull TextView dialpadAsterisk,
      @NonNull RelativeLayout dialpadAsteriskHolder, @NonNull TextView dialpadHashtag,
      @NonNull RelativeLayout dialpadHashtagHolder, @NonNull ConstraintLayout dialpadHolder,
      @NonNull TextView dialpadPlus) {
    this.rootView = rootView;
    this.dialpad0 = dialpad0;
    this.dialpad0Holder = dialpad0Holder;
    this.dialpad1 = dialpad1;
    this.dialpad1Holder = dialpad1Holder;
    this.dialpad2 = dialpad2;
    this.dialpad2Holder = dialpad2Holder;
    this.dialpad2Letters = dialpad2Letters;
    this.dialpad3 = dialpad3;
    this.dialpad3Holder = dialpad3Holder;
    this.dialpad3Letters = dialpad3Letters;
    this.dialpad4 = dialpad4;
    this.dialpad4Holder = dialpad4Holder;
    this.dialpad4Letters = dialpad4Letters;
    this.dialpad5 = dialpad5;
    this.dialpad5Holder = dialpad5Holder;
    this.dialpad5Letters = dialpad5Letters;
    this.dialpad6 = dialpad6;
    this.dialpad6Holder = dialpad6Holder;
    this.dialpad6Letters = dialpad6Letters;
    this.dialpad7 = dialpad7;
    this.dialpad7Holder = dialpad7Holder;
    this.dialpad7Letters = dialpad7Letters;
    this.dialpad8 = dialpad8;
    this.dialpad8Holder = dialpad8Holder;
    this.dialpad8Letters = dialpad8Letters;
    this.dialpad9 = dialpad9;
    this.dialpad9Holder = dialpad9Holder;
    this.dialpad9Letters = dialpad9Letters;
    this.dialpadAsterisk = dialpadAsterisk;
    this.dialpadAsteriskHolder = dialpadAsteriskHolder;
    this.dialpadHashtag = dialpadHashtag;
    this.dialpadHashtagHolder = dialpadHashtagHolder;
    this.dialpadHolder = dialpadHolder;
    this.dialpadPlus = dialpadPlus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialpadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while leaving the actual attaching to the next lines.
    View root = inflater.inflate(R.layout.dialpad, parent, false);
    if (attachToParent) {
      // Attaching happens only here, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which ID is reported when several are missing: only the first absent
   * one in this order is named, so dialpad_0 wins over dialpad_1, for example.
   */
  @NonNull
  public static DialpadBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, breaks out and reports its ID.
    int id;
    missingId: {
      id = R.id.dialpad_0;
      // findChildViewById is generic, so the assignment target fixes the expected type. A view
      // with this ID but of another class fails that cast with ClassCastException rather than
      // reaching the missing-ID path.
      TextView dialpad0 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad0 == null) {
        break missingId;
      }

      id = R.id.dialpad_0_holder;
      RelativeLayout dialpad0Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad0Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_1;
      TextView dialpad1 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad1 == null) {
        break missingId;
      }

      id = R.id.dialpad_1_holder;
      RelativeLayout dialpad1Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad1Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_2;
      TextView dialpad2 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad2 == null) {
        break missingId;
      }

      id = R.id.dialpad_2_holder;
      RelativeLayout dialpad2Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad2Holder == null) {
        break missingId;
      }

      // Letters lookups start at digit 2, because digits 0 and 1 are checked only for their text
      // view and holder.
      id = R.id.dialpad_2_letters;
      TextView dialpad2Letters = ViewBindings.findChildViewById(rootView, id);
      if (dialpad2Letters == null) {
        break missingId;
      }

      id = R.id.dialpad_3;
      TextView dialpad3 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad3 == null) {
        break missingId;
      }

      id = R.id.dialpad_3_holder;
      RelativeLayout dialpad3Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad3Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_3_letters;
      TextView dialpad3Letters = ViewBindings.findChildViewById(rootView, id);
      if (dialpad3Letters == null) {
        break missingId;
      }

      id = R.id.dialpad_4;
      TextView dialpad4 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad4 == null) {
        break missingId;
      }

      id = R.id.dialpad_4_holder;
      RelativeLayout dialpad4Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad4Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_4_letters;
      TextView dialpad4Letters = ViewBindings.findChildViewById(rootView, id);
      if (dialpad4Letters == null) {
        break missingId;
      }

      id = R.id.dialpad_5;
      TextView dialpad5 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad5 == null) {
        break missingId;
      }

      id = R.id.dialpad_5_holder;
      RelativeLayout dialpad5Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad5Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_5_letters;
      TextView dialpad5Letters = ViewBindings.findChildViewById(rootView, id);
      if (dialpad5Letters == null) {
        break missingId;
      }

      id = R.id.dialpad_6;
      TextView dialpad6 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad6 == null) {
        break missingId;
      }

      id = R.id.dialpad_6_holder;
      RelativeLayout dialpad6Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad6Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_6_letters;
      TextView dialpad6Letters = ViewBindings.findChildViewById(rootView, id);
      if (dialpad6Letters == null) {
        break missingId;
      }

      id = R.id.dialpad_7;
      TextView dialpad7 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad7 == null) {
        break missingId;
      }

      id = R.id.dialpad_7_holder;
      RelativeLayout dialpad7Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad7Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_7_letters;
      TextView dialpad7Letters = ViewBindings.findChildViewById(rootView, id);
      if (dialpad7Letters == null) {
        break missingId;
      }

      id = R.id.dialpad_8;
      TextView dialpad8 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad8 == null) {
        break missingId;
      }

      id = R.id.dialpad_8_holder;
      RelativeLayout dialpad8Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad8Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_8_letters;
      TextView dialpad8Letters = ViewBindings.findChildViewById(rootView, id);
      if (dialpad8Letters == null) {
        break missingId;
      }

      id = R.id.dialpad_9;
      TextView dialpad9 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad9 == null) {
        break missingId;
      }

      id = R.id.dialpad_9_holder;
      RelativeLayout dialpad9Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad9Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_9_letters;
      TextView dialpad9Letters = ViewBindings.findChildViewById(rootView, id);
      if (dialpad9Letters == null) {
        break missingId;
      }

      // After the digits, the asterisk and hashtag keys are checked, each text view before its
      // holder.
      id = R.id.dialpad_asterisk;
      TextView dialpadAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (dialpadAsterisk == null) {
        break missingId;
      }

      id = R.id.dialpad_asterisk_holder;
      RelativeLayout dialpadAsteriskHolder = ViewBindings.findChildViewById(rootView, id);
      if (dialpadAsteriskHolder == null) {
        break missingId;
      }

      id = R.id.dialpad_hashtag;
      TextView dialpadHashtag = ViewBindings.findChildViewById(rootView, id);
      if (dialpadHashtag == null) {
        break missingId;
      }

      id = R.id.dialpad_hashtag_holder;
      RelativeLayout dialpadHashtagHolder = ViewBindings.findChildViewById(rootView, id);
      if (dialpadHashtagHolder == null) {
        break missingId;
      }

      // This view is taken from the root instead of being looked up, because findChildViewById
      // searches only beneath the root and would not match the root itself. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout dialpadHolder = (ConstraintLayout) rootView;

      // Plus is checked last, so its absence is reported only when every other key view is
      // present.
      id = R.id.dialpad_plus;
      TextView dialpadPlus = ViewBindings.findChildViewById(rootView, id);
      if (dialpadPlus == null) {
        break missingId;
      }

      // This line is reached only when every lookup returned non-null, so a returned binding never
      // holds a null view.
      return new DialpadBinding((ConstraintLayout) rootView, dialpad0, dialpad0Holder, dialpad1,
          dialpad1Holder, dialpad2, dialpad2Holder, dialpad2Letters, dialpad3, dialpad3Holder,
          dialpad3Letters, dialpad4, dialpad4Holder, dialpad4Letters, dialpad5, dialpad5Holder,
          dialpad5Letters, dialpad6, dialpad6Holder, dialpad6Letters, dialpad7, dialpad7Holder,
          dialpad7Letters, dialpad8, dialpad8Holder, dialpad8Letters, dialpad9, dialpad9Holder,
          dialpad9Letters, dialpadAsterisk, dialpadAsteriskHolder, dialpadHashtag,
          dialpadHashtagHolder, dialpadHolder, dialpadPlus);
    }
    // id still holds the ID whose lookup failed, because each step assigns id before searching.
    // For example, a layout lacking only the plus key reports "<package>:id/dialpad_plus".
    String missingId = rootView.getResources().getResourceName(id);
    // The error names the missing resource at bind time, rather than leaving a null field to fail
    // later when a key is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
