/*
 * Gives typed access to the views of the item_view_recent layout, whose root is a CardView. Both
 * inflate overloads create that layout and pass its root to bind, which looks up 28 descendants by
 * id and stops at the first one that is absent. If all are present, bind hands them and the root
 * to the private constructor. The resulting object only holds final references and never changes
 * the views; the root is exposed both through getRoot and the itemRecentsFrame field.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * By then every field has been checked to be non-null, so callers can read any field without a
 * null check.
 */
public final class ItemViewRecentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CardView; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout buttonsHolder;

  @NonNull
  public final LinearLayout callContainer;

  @NonNull
  public final LinearLayout callTypeLyt;

  @NonNull
  public final ConstraintLayout clItemCard;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final MaterialCardView cvProfile;

  @NonNull
  public final LinearLayout detailsLyt;

  @NonNull
  public final LinearLayout historyContainer;

  /**
   * The same object as rootView, since bind assigns the cast root here rather than looking up a
   * child, so changes through either reference affect one view.
   */
  @NonNull
  public final CardView itemRecentsFrame;

  @NonNull
  public final ImageView ivCallSimImv;

  @NonNull
  public final ImageView ivCallType;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final LinearLayout msgContainer;

  @NonNull
  public final ConstraintLayout nameLyt;

  /**
   * A ConstraintLayout Group is itself a View, so bind finds it by id like the others and fails in
   * the same way when it is absent.
   */
  @NonNull
  public final Group numberDetailsLytGroup;

  @NonNull
  public final LinearLayout numberLyt;

  @NonNull
  public final LinearLayout profileContainer;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView recentCallLocationTv;

  @NonNull
  public final ConstraintLayout simpleLyt;

  @NonNull
  public final TextView tvCallDuration;

  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIdentified;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView usernameLetterTv;

  @NonNull
  public final MaterialCardView verifiedLyt;

  /**
   * Stores the arguments as given; it does no checking because bind has already rejected any null
   * before calling it.
   */
  private ItemViewRecentBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout buttonsHolder, @NonNull LinearLayout callContainer,
      @NonNull LinearLayout callTypeLyt, @NonNull ConstraintLayout clItemCard,
      @NonNull ConstraintLayout constraintLayout16, @NonNull MaterialCardView cvProfile,
      @NonNull LinearLayout detailsLyt, @NonNull LinearLayout historyContainer,
      @NonNull CardView itemRecentsFrame, @NonNull ImageView ivCallSimImv,
      @NonNull ImageView ivCallType, @NonNull ImageView ivProfile, @NonNull ImageView ivVerified,
      @NonNull LinearLayout msgContainer, @NonNull ConstraintLayout nameLyt,
      @NonNull Group numberDetailsLytGroup, @NonNull LinearLayout numberLyt,
      @NonNull LinearLayout profileContainer, @NonNull ProgressBar progressBar2,
      @NonNull TextView recentCallLocationTv, @NonNull ConstraintLayout simpleLyt,
      @NonNull TextView tvCallDuration, @NonNull TextView tvCallType, @NonNull TextView tvDate,
      @NonNull TextView tvIdentified, @NonNull TextView tvName, @NonNull TextView tvPhoneNumber,
      @NonNull TextView usernameLetterTv, @NonNull MaterialCardView verifiedLyt) {
    this.rootView = rootView;
    this.buttonsHolder = buttonsHolder;
    this.callContainer = callContainer;
    this.callTypeLyt = callTypeLyt;
    this.clItemCard = clItemCard;
    this.constraintLayout16 = constraintLayout16;
    this.cvProfile = cvProfile;
    this.detailsLyt = detailsLyt;
    this.historyContainer = historyContainer;
    this.itemRecentsFrame = itemRecentsFrame;
    this.ivCallSimImv = ivCallSimImv;
    this.ivCallType = ivCallType;
    this.ivProfile = ivProfile;
    this.ivVerified = ivVerified;
    this.msgContainer = msgContainer;
    this.nameLyt = nameLyt;
    this.numberDetailsLytGroup = numberDetailsLytGroup;
    this.numberLyt = numberLyt;
    this.profileContainer = profileContainer;
    this.progressBar2 = progressBar2;
    this.recentCallLocationTv = recentCallLocationTv;
    this.simpleLyt = simpleLyt;
    this.tvCallDuration = tvCallDuration;
    this.tvCallType = tvCallType;
    this.tvDate = tvDate;
    this.tvIdentified = tvIdentified;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.usernameLetterTv = usernameLetterTv;
    this.verifiedLyt = verifiedLyt;
  }

  /**
   * Returns the CardView that bind received, so a caller that inflated without attaching adds this
   * view to a parent itself.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root then gets no layout params from a parent
   * until a caller adds it somewhere.
   */
  @NonNull
  public static ItemViewRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ItemViewRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false so the parent only supplies layout
    // params, and the returned view is the layout's own root rather than the parent. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.item_view_recent, parent, false);
    // Adding here instead of through the inflater keeps root pointing at the CardView that bind
    // casts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, in the order the lookups run. For
   * example, if both tv_date and tv_name are absent, only tv_date is reported, because tv_date is
   * checked first.
   */
  @NonNull
  public static ItemViewRecentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets each failed lookup jump past the return to the shared error code with
    // id still set to the id that was not found.
    missingId: {
      // id is reassigned before each lookup so that, on a break, it holds exactly the id that
      // failed.
      id = R.id.buttons_holder;
      ConstraintLayout buttonsHolder = ViewBindings.findChildViewById(rootView, id);
      if (buttonsHolder == null) {
        break missingId;
      }

      id = R.id.callContainer;
      LinearLayout callContainer = ViewBindings.findChildViewById(rootView, id);
      if (callContainer == null) {
        break missingId;
      }

      id = R.id.callTypeLyt;
      LinearLayout callTypeLyt = ViewBindings.findChildViewById(rootView, id);
      if (callTypeLyt == null) {
        break missingId;
      }

      id = R.id.clItemCard;
      ConstraintLayout clItemCard = ViewBindings.findChildViewById(rootView, id);
      if (clItemCard == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.cv_profile;
      MaterialCardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.detailsLyt;
      LinearLayout detailsLyt = ViewBindings.findChildViewById(rootView, id);
      if (detailsLyt == null) {
        break missingId;
      }

      id = R.id.historyContainer;
      LinearLayout historyContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyContainer == null) {
        break missingId;
      }

      // The root is cast here, after eight lookups have succeeded. So a root that is not a
      // CardView throws ClassCastException only when none of those eight ids is missing; otherwise
      // the missing-view exception comes first.
      CardView itemRecentsFrame = (CardView) rootView;

      id = R.id.iv_call_sim_imv;
      ImageView ivCallSimImv = ViewBindings.findChildViewById(rootView, id);
      if (ivCallSimImv == null) {
        break missingId;
      }

      id = R.id.iv_call_type;
      ImageView ivCallType = ViewBindings.findChildViewById(rootView, id);
      if (ivCallType == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_verified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.msgContainer;
      LinearLayout msgContainer = ViewBindings.findChildViewById(rootView, id);
      if (msgContainer == null) {
        break missingId;
      }

      id = R.id.nameLyt;
      ConstraintLayout nameLyt = ViewBindings.findChildViewById(rootView, id);
      if (nameLyt == null) {
        break missingId;
      }

      id = R.id.numberDetailsLytGroup;
      Group numberDetailsLytGroup = ViewBindings.findChildViewById(rootView, id);
      if (numberDetailsLytGroup == null) {
        break missingId;
      }

      id = R.id.numberLyt;
      LinearLayout numberLyt = ViewBindings.findChildViewById(rootView, id);
      if (numberLyt == null) {
        break missingId;
      }

      id = R.id.profileContainer;
      LinearLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.recent_call_location_tv;
      TextView recentCallLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (recentCallLocationTv == null) {
        break missingId;
      }

      id = R.id.simpleLyt;
      ConstraintLayout simpleLyt = ViewBindings.findChildViewById(rootView, id);
      if (simpleLyt == null) {
        break missingId;
      }

      id = R.id.tvCallDuration;
      TextView tvCallDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDuration == null) {
        break missingId;
      }

      id = R.id.tvCallType;
      TextView tvCallType = ViewBindings.findChildViewById(rootView, id);
      if (tvCallType == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_identified;
      TextView tvIdentified = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentified == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.username_letter_tv;
      TextView usernameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameLetterTv == null) {
        break missingId;
      }

      id = R.id.verified_lyt;
      MaterialCardView verifiedLyt = ViewBindings.findChildViewById(rootView, id);
      if (verifiedLyt == null) {
        break missingId;
      }

      // All 28 lookups succeeded, so every constructor argument is non-null; rootView is passed
      // again as the private root, and itemRecentsFrame holds the same view.
      return new ItemViewRecentBinding((CardView) rootView, buttonsHolder, callContainer,
          callTypeLyt, clItemCard, constraintLayout16, cvProfile, detailsLyt, historyContainer,
          itemRecentsFrame, ivCallSimImv, ivCallType, ivProfile, ivVerified, msgContainer, nameLyt,
          numberDetailsLytGroup, numberLyt, profileContainer, progressBar2, recentCallLocationTv,
          simpleLyt, tvCallDuration, tvCallType, tvDate, tvIdentified, tvName, tvPhoneNumber,
          usernameLetterTv, verifiedLyt);
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_date is reported
    // as the package followed by ":id/tv_date". An id unknown to the resources would make this
    // call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is an absent view, so
    // callers that catch by type must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
