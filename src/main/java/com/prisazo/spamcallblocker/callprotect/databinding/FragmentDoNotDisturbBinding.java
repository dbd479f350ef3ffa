/*
 * Binds the fragment_do_not_disturb layout, whose root is a NestedScrollView rather than a
 * ConstraintLayout, to nineteen required typed fields. Callers get a binding from either inflate
 * overload or from bind on an existing view. bind resolves the ids in a fixed order and stops at
 * the first absent one, reporting it in a NullPointerException; otherwise it passes all nineteen
 * views to the private constructor. Besides ordinary views, the fields include a ConstraintLayout
 * Group and a Guideline, layout helpers that must also be present under the root for bind to
 * succeed.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class FragmentDoNotDisturbBinding implements ViewBinding {
  /**
   * Returned by getRoot with its NestedScrollView type, so callers can use scroll methods on it
   * without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout addNumberManuallyC;

  @NonNull
  public final LinearLayout bannersLyt;

  @NonNull
  public final ConstraintLayout cardPlaceholder0;

  @NonNull
  public final TextView ddm;

  @NonNull
  public final ImageView deleteThisDoNotDisturb;

  @NonNull
  public final TextView doNotDisturbedContactNumber;

  @NonNull
  public final RecyclerView doNotDisturbedContactsList;

  @NonNull
  public final ImageView doNotDisturbedImage;

  @NonNull
  public final TextView doNotDisturbedUsername;

  @NonNull
  public final ConstraintLayout dontDisturbC;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references, which lets callers toggle those views together.
   */
  @NonNull
  public final Group emptyDoNotDisturb;

  @NonNull
  public final ConstraintLayout fromCallHistoryC;

  @NonNull
  public final ConstraintLayout fromContactsC;

  /**
   * A Guideline is a positioning helper that is not drawn. It is still a required lookup, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imvEmptyDoNotDisturb;

  @NonNull
  public final CardView sampleBlockLyt;

  @NonNull
  public final TextView snooze;

  /**
   * The layout must use SwitchCompat or a subclass for this id, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchDoNotDisturbSetting;

  @NonNull
  public final TextView tvEmptyDoNotDisturb;

  /**
   * Parameter order must match the call in bind. Many neighbours share a type, such as the
   * ConstraintLayout and TextView parameters, so a swapped pair would compile and bind the wrong
   * views.
   */
  private FragmentDoNotDisturbBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout addNumberManuallyC, @NonNull LinearLayout bannersLyt,
      @NonNull ConstraintLayout cardPlaceholder0, @NonNull TextView ddm,
      @NonNull ImageView deleteThisDoNotDisturb, @NonNull TextView doNotDisturbedContactNumber,
      @NonNull RecyclerView doNotDisturbedContactsList, @NonNull ImageView doNotDisturbedImage,
      @NonNull TextView doNotDisturbedUsername, @NonNull ConstraintLayout dontDisturbC,
      @NonNull Group emptyDoNotDisturb, @NonNull ConstraintLayout fromCallHistoryC,
      @NonNull ConstraintLayout fromContactsC, @NonNull Guideline guideline4,
      @NonNull ImageView imvEmptyDoNotDisturb, @NonNull CardView sampleBlockLyt,
      @NonNull TextView snooze, @NonNull SwitchCompat switchDoNotDisturbSetting,
      @NonNull TextView tvEmptyDoNotDisturb) {
    this.rootView = rootView;
    this.addNumberManuallyC = addNumberManuallyC;
    this.bannersLyt = bannersLyt;
    this.cardPlaceholder0 = cardPlaceholder0;
    this.ddm = ddm;
    this.deleteThisDoNotDisturb = deleteThisDoNotDisturb;
    this.doNotDisturbedContactNumber = doNotDisturbedContactNumber;
    this.doNotDisturbedContactsList = doNotDisturbedContactsList;
    this.doNotDisturbedImage = doNotDisturbedImage;
    this.doNotDisturbedUsername = doNotDisturbedUsername;
    this.dontDisturbC = dontDisturbC;
    this.emptyDoNotDisturb = emptyDoNotDisturb;
    this.fromCallHistoryC = fromCallHistoryC;
    this.fromContactsC = fromContactsC;
    this.guideline4 = guideline4;
    this.imvEmptyDoNotDisturb = imvEmptyDoNotDisturb;
    this.sampleBlockLyt = sampleBlockLyt;
    this.snooze = snooze;
    this.switchDoNotDisturbSetting = switchDoNotDisturbSetting;
    this.tvEmptyDoNotDisturb = tvEmptyDoNotDisturb;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoNotDisturbBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_width and layout_height
    // are not applied from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoNotDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build layout params. The false flag makes inflate return the layout
    // root itself, which bind needs because it casts that view to NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_do_not_disturb, parent, false);
    if (attachToParent) {
      // Attaching after inflating keeps root pointing at the new NestedScrollView; a null parent
      // with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoNotDisturbBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.add_number_manually_C;
      ConstraintLayout addNumberManuallyC = ViewBindings.findChildViewById(rootView, id);
      if (addNumberManuallyC == null) {
        break missingId;
      }

      id = R.id.banners_lyt;
      LinearLayout bannersLyt = ViewBindings.findChildViewById(rootView, id);
      if (bannersLyt == null) {
        break missingId;
      }

      id = R.id.card_placeholder0;
      ConstraintLayout cardPlaceholder0 = ViewBindings.findChildViewById(rootView, id);
      if (cardPlaceholder0 == null) {
        break missingId;
      }

      id = R.id.ddm;
      TextView ddm = ViewBindings.findChildViewById(rootView, id);
      if (ddm == null) {
        break missingId;
      }

      id = R.id.delete_this_do_not_disturb;
      ImageView deleteThisDoNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (deleteThisDoNotDisturb == null) {
        break missingId;
      }

      id = R.id.do_not_disturbed_contact_number;
      TextView doNotDisturbedContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (doNotDisturbedContactNumber == null) {
        break missingId;
      }

      id = R.id.do_not_disturbed_contacts_list;
      RecyclerView doNotDisturbedContactsList = ViewBindings.findChildViewById(rootView, id);
      if (doNotDisturbedContactsList == null) {
        break missingId;
      }

      id = R.id.do_not_disturbed_image;
      ImageView doNotDisturbedImage = ViewBindings.findChildViewById(rootView, id);
      if (doNotDisturbedImage == null) {
        break missingId;
      }

      id = R.id.do_not_disturbed_username;
      TextView doNotDisturbedUsername = ViewBindings.findChildViewById(rootView, id);
      if (doNotDisturbedUsername == null) {
        break missingId;
      }

      id = R.id.dont_disturb_C;
      ConstraintLayout dontDisturbC = ViewBindings.findChildViewById(rootView, id);
      if (dontDisturbC == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view with this id whose type is not Group fails with
      // ClassCastException at this assignment, not with the missing-view error.
      id = R.id.empty_do_not_disturb;
      Group emptyDoNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (emptyDoNotDisturb == null) {
        break missingId;
      }

      id = R.id.from_call_history_C;
      ConstraintLayout fromCallHistoryC = ViewBindings.findChildViewById(rootView, id);
      if (fromCallHistoryC == null) {
        break missingId;
      }

      id = R.id.from_contacts_C;
      ConstraintLayout fromContactsC = ViewBindings.findChildViewById(rootView, id);
      if (fromContactsC == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imv_empty_do_not_disturb;
      ImageView imvEmptyDoNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (imvEmptyDoNotDisturb == null) {
        break missingId;
      }

      id = R.id.sample_block_lyt;
      CardView sampleBlockLyt = ViewBindings.findChildViewById(rootView, id);
      if (sampleBlockLyt == null) {
        break missingId;
      }

      id = R.id.snooze;
      TextView snooze = ViewBindings.findChildViewById(rootView, id);
      if (snooze == null) {
        break missingId;
      }

      id = R.id.switch_do_not_disturb_setting;
      SwitchCompat switchDoNotDisturbSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchDoNotDisturbSetting == null) {
        break missingId;
      }

      id = R.id.tv_empty_do_not_disturb;
      TextView tvEmptyDoNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDoNotDisturb == null) {
        break missingId;
      }

      // All nineteen views exist at this point. The NestedScrollView cast happens last, so a wrong
      // root type is reported only after every child lookup has passed.
      return new FragmentDoNotDisturbBinding((NestedScrollView) rootView, addNumberManuallyC,
          bannersLyt, cardPlaceholder0, ddm, deleteThisDoNotDisturb, doNotDisturbedContactNumber,
          doNotDisturbedContactsList, doNotDisturbedImage, doNotDisturbedUsername, dontDisturbC,
          emptyDoNotDisturb, fromCallHistoryC, fromContactsC, guideline4, imvEmptyDoNotDisturb,
          sampleBlockLyt, snooze, switchDoNotDisturbSetting, tvEmptyDoNotDisturb);
    }
    // Example: if snooze is absent, the sixteen earlier lookups succeed, and the break skips
    // switch_do_not_disturb_setting and tv_empty_do_not_disturb. The message then names
    // <package>:id/snooze.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
