/*
 * Gives typed access to the views of the item_search_result layout. inflate creates the layout and
 * passes its root to bind. bind looks up five children by id in order, uses the root itself as
 * searchResultHolder, and throws naming the first id it cannot find. Only bind calls the private
 * constructor, so each returned binding has all seven references, including the root, set and
 * fixed.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class ItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchResultDate;

  @NonNull
  public final ConstraintLayout searchResultHolder;

  @NonNull
  public final ImageView searchResultImage;

  @NonNull
  public final TextView searchResultSnippet;

  @NonNull
  public final TextView searchResultTitle;

  @NonNull
  public final TextView searchedConversationUsernameLetterTv;

  private ItemSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchResultDate, @NonNull ConstraintLayout searchResultHolder,
      @NonNull ImageView searchResultImage, @NonNull TextView searchResultSnippet,
      @NonNull TextView searchResultTitle, @NonNull TextView searchedConversationUsernameLetterTv) {
    this.rootView = rootView;
    this.searchResultDate = searchResultDate;
    this.searchResultHolder = searchResultHolder;
    this.searchResultImage = searchResultImage;
    this.searchResultSnippet = searchResultSnippet;
    this.searchResultTitle = searchResultTitle;
    this.searchedConversationUsernameLetterTv = searchedConversationUsernameLetterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false; the parent only shapes layout params, and addView below attaches.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.search_result_date;
      // The search covers only views below the root; null here breaks out with id set to
      // R.id.search_result_date.
      TextView searchResultDate = ViewBindings.findChildViewById(rootView, id);
      if (searchResultDate == null) {
        break missingId;
      }

      // Direct cast of the passed view; a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout searchResultHolder = (ConstraintLayout) rootView;

      id = R.id.search_result_image;
      ImageView searchResultImage = ViewBindings.findChildViewById(rootView, id);
      if (searchResultImage == null) {
        break missingId;
      }

      id = R.id.search_result_snippet;
      TextView searchResultSnippet = ViewBindings.findChildViewById(rootView, id);
      if (searchResultSnippet == null) {
        break missingId;
      }

      id = R.id.search_result_title;
      TextView searchResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTitle == null) {
        break missingId;
      }

      id = R.id.searched_conversation_username_letter_tv;
      TextView searchedConversationUsernameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (searchedConversationUsernameLetterTv == null) {
        break missingId;
      }

      return new ItemSearchResultBinding((ConstraintLayout) rootView, searchResultDate,
          searchResultHolder, searchResultImage, searchResultSnippet, searchResultTitle,
          searchedConversationUsernameLetterTv);
    }
    // id is the last one assigned before the break. For example, if only
    // searched_conversation_username_letter_tv is absent, every earlier lookup passes and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
