/*
 * Gives typed access to the seventeen required child views of the fragment_contact layout, whose
 * root is a ConstraintLayout. The inflate overloads build the tree and defer to bind. bind checks
 * the seventeen ids one after another in a fixed order, then either builds the object through the
 * private constructor or throws naming the first missing id. Fields are final and set once, so a
 * binding stays tied to the one view tree it was made from; inflating again gives a new binding
 * with new views.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bannersLyt;

  /**
   * Typed as MaterialCardView while cardPlaceholder and sampleContactLyt are plain CardView. If
   * the layout's view with this id is not of the declared type, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialCardView btnEnablePermission;

  @NonNull
  public final CardView cardPlaceholder;

  @NonNull
  public final RecyclerView contactsFragContactsList;

  @NonNull
  public final ImageView imvEmptyContacts;

  /**
   * Like every field here, these item views are looked up from the fragment root, and each lookup
   * yields a single view even if the id occurs more than once in the tree.
   */
  @NonNull
  public final ImageView itemContactImage;

  @NonNull
  public final TextView itemContactName;

  @NonNull
  public final TextView itemContactNumber;

  @NonNull
  public final ImageView ivViewMore;

  @NonNull
  public final LinearLayout llNoContacts;

  @NonNull
  public final LinearLayout llNoContactsSearch;

  @NonNull
  public final TextView noContactsPlaceholder;

  @NonNull
  public final CardView sampleContactLyt;

  @NonNull
  public final LinearLayout suggestionsHolder;

  @NonNull
  public final TextView suggestionsLabel;

  @NonNull
  public final HorizontalScrollView suggestionsScrollview;

  @NonNull
  public final TextView usernameLetterTv;

  /**
   * Takes views that bind has already verified. The argument order must match the call in bind,
   * since adjacent parameters such as itemContactName and itemContactNumber share a type, and a
   * swap would still compile.
   */
  private FragmentContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bannersLyt, @NonNull MaterialCardView btnEnablePermission,
      @NonNull CardView cardPlaceholder, @NonNull RecyclerView contactsFragContactsList,
      @NonNull ImageView imvEmptyContacts, @NonNull ImageView itemContactImage,
      @NonNull TextView itemContactName, @NonNull TextView itemContactNumber,
      @NonNull ImageView ivViewMore, @NonNull LinearLayout llNoContacts,
      @NonNull LinearLayout llNoContactsSearch, @NonNull TextView noContactsPlaceholder,
      @NonNull CardView sampleContactLyt, @NonNull LinearLayout suggestionsHolder,
      @NonNull TextView suggestionsLabel, @NonNull HorizontalScrollView suggestionsScrollview,
      @NonNull TextView usernameLetterTv) {
    this.rootView = rootView;
    this.bannersLyt = bannersLyt;
    this.btnEnablePermission = btnEnablePermission;
    this.cardPlaceholder = cardPlaceholder;
    this.contactsFragContactsList = contactsFragContactsList;
    this.imvEmptyContacts = imvEmptyContacts;
    this.itemContactImage = itemContactImage;
    this.itemContactName = itemContactName;
    this.itemContactNumber = itemContactNumber;
    this.ivViewMore = ivViewMore;
    this.llNoContacts = llNoContacts;
    this.llNoContactsSearch = llNoContactsSearch;
    this.noContactsPlaceholder = noContactsPlaceholder;
    this.sampleContactLyt = sampleContactLyt;
    this.suggestionsHolder = suggestionsHolder;
    this.suggestionsLabel = suggestionsLabel;
    this.suggestionsScrollview = suggestionsScrollview;
    this.usernameLetterTv = usernameLetterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without a parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's type supply the root's layout params while
    // keeping attachment a separate step. addView then attaches when asked, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the same view whether it was attached or not, and lookups start at that root
    // rather than at the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the code after the labeled block can report it; each break
    // leaves it at the first missing view.
    int id;
    missingId: {
      // Lookups run in the fixed order written here, so when several views are absent only the
      // earliest in this order is reported.
      id = R.id.banners_lyt;
      LinearLayout bannersLyt = ViewBindings.findChildViewById(rootView, id);
      if (bannersLyt == null) {
        break missingId;
      }

      id = R.id.btn_enable_permission;
      MaterialCardView btnEnablePermission = ViewBindings.findChildViewById(rootView, id);
      if (btnEnablePermission == null) {
        break missingId;
      }

      id = R.id.card_placeholder;
      CardView cardPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (cardPlaceholder == null) {
        break missingId;
      }

      id = R.id.contactsFrag_contacts_list;
      RecyclerView contactsFragContactsList = ViewBindings.findChildViewById(rootView, id);
      if (contactsFragContactsList == null) {
        break missingId;
      }

      id = R.id.imv_empty_contacts;
      ImageView imvEmptyContacts = ViewBindings.findChildViewById(rootView, id);
      if (imvEmptyContacts == null) {
        break missingId;
      }

      id = R.id.item_contact_image;
      ImageView itemContactImage = ViewBindings.findChildViewById(rootView, id);
      if (itemContactImage == null) {
        break missingId;
      }

      id = R.id.item_contact_name;
      TextView itemContactName = ViewBindings.findChildViewById(rootView, id);
      if (itemContactName == null) {
        break missingId;
      }

      id = R.id.item_contact_number;
      TextView itemContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemContactNumber == null) {
        break missingId;
      }

      id = R.id.iv_view_more;
      ImageView ivViewMore = ViewBindings.findChildViewById(rootView, id);
      if (ivViewMore == null) {
        break missingId;
      }

      id = R.id.ll_no_contacts;
      LinearLayout llNoContacts = ViewBindings.findChildViewById(rootView, id);
      if (llNoContacts == null) {
        break missingId;
      }

      id = R.id.ll_no_contacts_search;
      LinearLayout llNoContactsSearch = ViewBindings.findChildViewById(rootView, id);
      if (llNoContactsSearch == null) {
        break missingId;
      }

      id = R.id.no_contacts_placeholder;
      TextView noContactsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (noContactsPlaceholder == null) {
        break missingId;
      }

      id = R.id.sample_contact_lyt;
      CardView sampleContactLyt = ViewBindings.findChildViewById(rootView, id);
      if (sampleContactLyt == null) {
        break missingId;
      }

      id = R.id.suggestions_holder;
      LinearLayout suggestionsHolder = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsHolder == null) {
        break missingId;
      }

      id = R.id.suggestions_label;
      TextView suggestionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsLabel == null) {
        break missingId;
      }

      id = R.id.suggestions_scrollview;
      HorizontalScrollView suggestionsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsScrollview == null) {
        break missingId;
      }

      id = R.id.username_letter_tv;
      TextView usernameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameLetterTv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The cast to ConstraintLayout
      // throws ClassCastException if bind was given a root of another type.
      return new FragmentContactBinding((ConstraintLayout) rootView, bannersLyt, btnEnablePermission,
          cardPlaceholder, contactsFragContactsList, imvEmptyContacts, itemContactImage,
          itemContactName, itemContactNumber, ivViewMore, llNoContacts, llNoContactsSearch,
          noContactsPlaceholder, sampleContactLyt, suggestionsHolder, suggestionsLabel,
          suggestionsScrollview, usernameLetterTv);
    }
    // Example: if both ll_no_contacts and suggestions_label are missing, the break happens at
    // ll_no_contacts. Only that name appears in the message, formatted by getResourceName as
    // <package>:id/ll_no_contacts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
