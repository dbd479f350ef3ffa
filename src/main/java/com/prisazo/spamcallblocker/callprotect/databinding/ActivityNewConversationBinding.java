/*
 * Inflates or attaches the new-conversation layout and gives typed access to its views. The
 * single-argument inflate delegates to the three-argument one, which inflates detached, optionally
 * adds the root to a parent, then hands it to bind. bind looks up twelve child views by id and
 * passes them, with the root cast to ConstraintLayout, to the private constructor. If any lookup
 * fails, no instance is built and bind throws instead. Once built, an instance only holds final
 * references and has no other state.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Every instance comes from bind through the private constructor, so each public view field is set
 * and non-null for the life of the binding.
 */
public final class ActivityNewConversationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same object each call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView clTopSearch;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final RecyclerView contactsList;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView newConversationBackBtn;

  @NonNull
  public final ImageView newConversationConfirm;

  @NonNull
  public final TextView noContactsPlaceholder;

  @NonNull
  public final TextView noContactsPlaceholder2;

  @NonNull
  public final TextView recyclerHeading;

  @NonNull
  public final LinearLayout suggestionsHolder;

  @NonNull
  public final TextView suggestionsLabel;

  @NonNull
  public final HorizontalScrollView suggestionsScrollview;

  /**
   * Only bind calls this, after all twelve lookups have succeeded, so it stores its arguments
   * without checking them.
   */
  private ActivityNewConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView clTopSearch, @NonNull ConstraintLayout constraintLayout2,
      @NonNull RecyclerView contactsList, @NonNull EditText etSearch,
      @NonNull ImageView newConversationBackBtn, @NonNull ImageView newConversationConfirm,
      @NonNull TextView noContactsPlaceholder, @NonNull TextView noContactsPlaceholder2,
      @NonNull TextView recyclerHeading, @NonNull LinearLayout suggestionsHolder,
      @NonNull TextView suggestionsLabel, @NonNull HorizontalScrollView suggestionsScrollview) {
    this.rootView = rootView;
    this.clTopSearch = clTopSearch;
    this.constraintLayout2 = constraintLayout2;
    this.contactsList = contactsList;
    this.etSearch = etSearch;
    this.newConversationBackBtn = newConversationBackBtn;
    this.newConversationConfirm = newConversationConfirm;
    this.noContactsPlaceholder = noContactsPlaceholder;
    this.noContactsPlaceholder2 = noContactsPlaceholder2;
    this.recyclerHeading = recyclerHeading;
    this.suggestionsHolder = suggestionsHolder;
    this.suggestionsLabel = suggestionsLabel;
    this.suggestionsScrollview = suggestionsScrollview;
  }

  /**
   * The override narrows ViewBinding's View return type to ConstraintLayout, so callers get
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means LayoutInflater has no parent to build layout params from, so the
   * layout root's own layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityNewConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_new_conversation, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups search beneath root, so attaching first does not change which views are found.
    return bind(root);
  }

  /**
   * The views are checked in a fixed order, and the first missing id stops the search, so only
   * that id is reported even if later ones are also absent.
   */
  @NonNull
  public static ActivityNewConversationBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break skips the return and lands on the throw with id still set. For example, if et_search
    // is absent, the first three views are found, id equals R.id.et_search at the break, and the
    // exception names that resource.
    missingId: {
      id = R.id.cl_top_search;
      CardView clTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (clTopSearch == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.contacts_list;
      RecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
      if (contactsList == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.new_conversation_backBtn;
      ImageView newConversationBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (newConversationBackBtn == null) {
        break missingId;
      }

      id = R.id.new_conversation_confirm;
      ImageView newConversationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (newConversationConfirm == null) {
        break missingId;
      }

      id = R.id.no_contacts_placeholder;
      TextView noContactsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (noContactsPlaceholder == null) {
        break missingId;
      }

      id = R.id.no_contacts_placeholder_2;
      TextView noContactsPlaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (noContactsPlaceholder2 == null) {
        break missingId;
      }

      id = R.id.recycler_heading;
      TextView recyclerHeading = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHeading == null) {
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

      // rootView must really be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException even when all children exist.
      return new ActivityNewConversationBinding((ConstraintLayout) rootView, clTopSearch,
          constraintLayout2, contactsList, etSearch, newConversationBackBtn, newConversationConfirm,
          noContactsPlaceholder, noContactsPlaceholder2, recyclerHeading, suggestionsHolder,
          suggestionsLabel, suggestionsScrollview);
    }
    // Only reached on the failure path, so the resource name is resolved just for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
