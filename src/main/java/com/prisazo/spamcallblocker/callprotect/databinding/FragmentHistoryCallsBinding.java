/*
 * Inflates or accepts the fragment_history_calls view tree and resolves eighteen descendant views
 * by ID into public final fields beside the private ConstraintLayout root. Both inflate overloads
 * funnel into bind, which can also be called on an existing tree. bind hands the views to the
 * private constructor only after every lookup succeeds, so no instance has an unset field, and no
 * field changes afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;
import com.prisazo.spamcallblocker.callprotect.commons.views.MyRecyclerView;
import com.google.android.material.card.MaterialCardView;

public final class FragmentHistoryCallsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bannerXmas;

  @NonNull
  public final LinearLayout bannersLyt;

  @NonNull
  public final ImageView btnCloseXmasBanner;

  @NonNull
  public final MaterialCardView btnEnablePermission;

  /**
   * An ImageView here, whereas the favourites binding finds a CardView under the same
   * card_placeholder ID; a layout change that swaps the widget class must be matched by this type,
   * or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView cardPlaceholder;

  @NonNull
  public final ImageView historyCallImv;

  @NonNull
  public final ConstraintLayout historyCallImvHolder;

  @NonNull
  public final ImageView imvEmptyContacts;

  @NonNull
  public final ImageView ivCallType;

  @NonNull
  public final LinearLayout llNoRecord;

  /**
   * A ConstraintLayout Guideline is itself a View, so it is found and checked like the other
   * children even though it draws nothing; moving it means changing its layout params, for example
   * through setGuidelinePercent.
   */
  @NonNull
  public final Guideline nameGuideline;

  @NonNull
  public final TextView noContactsPlaceholder;

  /**
   * Typed to the project's MyRecyclerView, so the view under rc_recent must be that class or a
   * subclass of it rather than a plain RecyclerView.
   */
  @NonNull
  public final MyRecyclerView rcRecent;

  @NonNull
  public final TextView recentCallLocationTv;

  /**
   * A MaterialCardView here but a CardView in the favourites binding; code shared between the two
   * screens can rely only on CardView members, since MaterialCardView extends CardView.
   */
  @NonNull
  public final MaterialCardView sampleContactLyt;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNameLyt;

  @NonNull
  public final TextView usernameLetterTv;

  /**
   * Private, so bind is the only path that creates an instance; each argument is stored unchanged
   * in the field of the same name.
   */
  private FragmentHistoryCallsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerXmas, @NonNull LinearLayout bannersLyt,
      @NonNull ImageView btnCloseXmasBanner, @NonNull MaterialCardView btnEnablePermission,
      @NonNull ImageView cardPlaceholder, @NonNull ImageView historyCallImv,
      @NonNull ConstraintLayout historyCallImvHolder, @NonNull ImageView imvEmptyContacts,
      @NonNull ImageView ivCallType, @NonNull LinearLayout llNoRecord,
      @NonNull Guideline nameGuideline, @NonNull TextView noContactsPlaceholder,
      @NonNull MyRecyclerView rcRecent, @NonNull TextView recentCallLocationTv,
      @NonNull MaterialCardView sampleContactLyt, @NonNull TextView tvDate,
      @NonNull TextView tvNameLyt, @NonNull TextView usernameLetterTv) {
    this.rootView = rootView;
    this.bannerXmas = bannerXmas;
    this.bannersLyt = bannersLyt;
    this.btnCloseXmasBanner = btnCloseXmasBanner;
    this.btnEnablePermission = btnEnablePermission;
    this.cardPlaceholder = cardPlaceholder;
    this.historyCallImv = historyCallImv;
    this.historyCallImvHolder = historyCallImvHolder;
    this.imvEmptyContacts = imvEmptyContacts;
    this.ivCallType = ivCallType;
    this.llNoRecord = llNoRecord;
    this.nameGuideline = nameGuideline;
    this.noContactsPlaceholder = noContactsPlaceholder;
    this.rcRecent = rcRecent;
    this.recentCallLocationTv = recentCallLocationTv;
    this.sampleContactLyt = sampleContactLyt;
    this.tvDate = tvDate;
    this.tvNameLyt = tvNameLyt;
    this.usernameLetterTv = usernameLetterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryCallsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root element's layout_* attributes have nothing to build
    // LayoutParams from and are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams during inflation; attaching is a separate
    // addView call made when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_history_calls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryCallsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each one sets id first; a null result breaks out with id
    // naming that view, so only the first missing ID is ever reported.
    missingId: {
      id = R.id.bannerXmas;
      // findChildViewById looks only below rootView, never at rootView itself, and the result is
      // cast to ConstraintLayout here, so a differently typed view with this ID raises
      // ClassCastException.
      ConstraintLayout bannerXmas = ViewBindings.findChildViewById(rootView, id);
      if (bannerXmas == null) {
        break missingId;
      }

      id = R.id.banners_lyt;
      LinearLayout bannersLyt = ViewBindings.findChildViewById(rootView, id);
      if (bannersLyt == null) {
        break missingId;
      }

      id = R.id.btnCloseXmasBanner;
      ImageView btnCloseXmasBanner = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseXmasBanner == null) {
        break missingId;
      }

      id = R.id.btn_enable_permission;
      MaterialCardView btnEnablePermission = ViewBindings.findChildViewById(rootView, id);
      if (btnEnablePermission == null) {
        break missingId;
      }

      id = R.id.card_placeholder;
      ImageView cardPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (cardPlaceholder == null) {
        break missingId;
      }

      id = R.id.history_call_imv;
      ImageView historyCallImv = ViewBindings.findChildViewById(rootView, id);
      if (historyCallImv == null) {
        break missingId;
      }

      id = R.id.history_call_imv_holder;
      ConstraintLayout historyCallImvHolder = ViewBindings.findChildViewById(rootView, id);
      if (historyCallImvHolder == null) {
        break missingId;
      }

      id = R.id.imv_empty_contacts;
      ImageView imvEmptyContacts = ViewBindings.findChildViewById(rootView, id);
      if (imvEmptyContacts == null) {
        break missingId;
      }

      id = R.id.iv_call_type;
      ImageView ivCallType = ViewBindings.findChildViewById(rootView, id);
      if (ivCallType == null) {
        break missingId;
      }

      id = R.id.ll_no_record;
      LinearLayout llNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecord == null) {
        break missingId;
      }

      id = R.id.name_guideline;
      Guideline nameGuideline = ViewBindings.findChildViewById(rootView, id);
      if (nameGuideline == null) {
        break missingId;
      }

      id = R.id.no_contacts_placeholder;
      TextView noContactsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (noContactsPlaceholder == null) {
        break missingId;
      }

      id = R.id.rc_recent;
      MyRecyclerView rcRecent = ViewBindings.findChildViewById(rootView, id);
      if (rcRecent == null) {
        break missingId;
      }

      id = R.id.recent_call_location_tv;
      TextView recentCallLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (recentCallLocationTv == null) {
        break missingId;
      }

      id = R.id.sample_contact_lyt;
      MaterialCardView sampleContactLyt = ViewBindings.findChildViewById(rootView, id);
      if (sampleContactLyt == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name_lyt;
      TextView tvNameLyt = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLyt == null) {
        break missingId;
      }

      id = R.id.username_letter_tv;
      TextView usernameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameLetterTv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views; the root must itself be a
      // ConstraintLayout, or this cast throws after every child has been found.
      return new FragmentHistoryCallsBinding((ConstraintLayout) rootView, bannerXmas, bannersLyt,
          btnCloseXmasBanner, btnEnablePermission, cardPlaceholder, historyCallImv,
          historyCallImvHolder, imvEmptyContacts, ivCallType, llNoRecord, nameGuideline,
          noContactsPlaceholder, rcRecent, recentCallLocationTv, sampleContactLyt, tvDate, tvNameLyt,
          usernameLetterTv);
    }
    // Example: with tv_date absent, the fifteen lookups before it succeed, the sixteenth breaks
    // with id equal to R.id.tv_date, and getResourceName yields a name of the form
    // package:id/tv_date for the message; tv_name_lyt and username_letter_tv are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
