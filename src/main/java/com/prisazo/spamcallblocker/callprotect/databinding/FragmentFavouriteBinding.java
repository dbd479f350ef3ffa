/*
 * Inflates or accepts the fragment_favourite view tree and resolves fourteen descendant views by
 * ID into public final fields, keeping the ConstraintLayout root private. Either inflate overload
 * builds the tree and passes it to bind, and callers may also call bind on a tree they already
 * have. bind checks every lookup before it calls the private constructor, so an instance only
 * exists with all fields set, and no field is reassigned afterwards.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentFavouriteBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, whose return type is the concrete ConstraintLayout
   * rather than the View that the interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bannersLyt;

  @NonNull
  public final MaterialCardView btnEnablePermission;

  /**
   * A CardView in this layout, while the calls-history binding finds an ImageView under the same
   * R.id.card_placeholder; each lookup is limited to its own root, so the shared ID does not
   * clash.
   */
  @NonNull
  public final CardView cardPlaceholder;

  @NonNull
  public final RecyclerView favContactsList;

  @NonNull
  public final ImageView imvEmptyFavorites;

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
  public final TextView usernameLetterTv;

  private FragmentFavouriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bannersLyt, @NonNull MaterialCardView btnEnablePermission,
      @NonNull CardView cardPlaceholder, @NonNull RecyclerView favContactsList,
      @NonNull ImageView imvEmptyFavorites, @NonNull ImageView itemContactImage,
      @NonNull TextView itemContactName, @NonNull TextView itemContactNumber,
      @NonNull ImageView ivViewMore, @NonNull LinearLayout llNoContacts,
      @NonNull LinearLayout llNoContactsSearch, @NonNull TextView noContactsPlaceholder,
      @NonNull CardView sampleContactLyt, @NonNull TextView usernameLetterTv) {
    this.rootView = rootView;
    this.bannersLyt = bannersLyt;
    this.btnEnablePermission = btnEnablePermission;
    this.cardPlaceholder = cardPlaceholder;
    this.favContactsList = favContactsList;
    this.imvEmptyFavorites = imvEmptyFavorites;
    this.itemContactImage = itemContactImage;
    this.itemContactName = itemContactName;
    this.itemContactNumber = itemContactNumber;
    this.ivViewMore = ivViewMore;
    this.llNoContacts = llNoContacts;
    this.llNoContactsSearch = llNoContactsSearch;
    this.noContactsPlaceholder = noContactsPlaceholder;
    this.sampleContactLyt = sampleContactLyt;
    this.usernameLetterTv = usernameLetterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams from the root element's layout_*
    // attributes, so those are not applied until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent generate the root's LayoutParams;
    // adding the view is a separate step done only on request, and then parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its ID to id before searching, so a break leaves id naming the first
    // absent view in this order, and no later view is searched.
    missingId: {
      id = R.id.banners_lyt;
      // findChildViewById searches the root's descendants, not the root itself; its generic result
      // is cast to the local's declared type, so a view with this ID but an incompatible class
      // throws ClassCastException instead of yielding null.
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

      id = R.id.fav_contacts_list;
      RecyclerView favContactsList = ViewBindings.findChildViewById(rootView, id);
      if (favContactsList == null) {
        break missingId;
      }

      id = R.id.imv_empty_favorites;
      ImageView imvEmptyFavorites = ViewBindings.findChildViewById(rootView, id);
      if (imvEmptyFavorites == null) {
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

      id = R.id.username_letter_tv;
      TextView usernameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameLetterTv == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root cast comes last, so a root that
      // is not a ConstraintLayout fails with ClassCastException only once every child has been
      // found.
      return new FragmentFavouriteBinding((ConstraintLayout) rootView, bannersLyt,
          btnEnablePermission, cardPlaceholder, favContactsList, imvEmptyFavorites, itemContactImage,
          itemContactName, itemContactNumber, ivViewMore, llNoContacts, llNoContactsSearch,
          noContactsPlaceholder, sampleContactLyt, usernameLetterTv);
    }
    // Example: if no descendant has card_placeholder, banners_lyt and btn_enable_permission are
    // found, the third check breaks with id still R.id.card_placeholder, and the message ends with
    // its name in the form package:id/card_placeholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
