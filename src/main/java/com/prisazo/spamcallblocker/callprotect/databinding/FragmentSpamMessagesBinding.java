/*
 * Holds typed references to the views of the fragment_spam_messages layout, so callers need not
 * look them up one by one. Either inflate overload builds the view tree and hands it to bind. bind
 * finds twenty child views by id and stops at the first absent one; only a complete set reaches
 * the private constructor. The binding never changes after construction, and getRoot returns the
 * top ConstraintLayout. A layout that lacks any of these ids, or whose root is not a
 * ConstraintLayout, fails in bind rather than yielding a partial binding.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentSpamMessagesBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardPlaceholder;

  @NonNull
  public final ConstraintLayout clSearchedConversationsList;

  @NonNull
  public final TextView conversationAddress;

  @NonNull
  public final TextView conversationBodyShort;

  @NonNull
  public final TextView conversationDate;

  /**
   * This and searchedConversationsList are both RecyclerViews, so each shows items only once an
   * adapter is attached to it.
   */
  @NonNull
  public final RecyclerView conversationsList;

  /**
   * A ConstraintLayout Group: setting its visibility applies the same visibility to every view it
   * references, so one call shows or hides all of them together.
   */
  @NonNull
  public final Group emptySpam;

  @NonNull
  public final TextView enableSmsButton;

  /**
   * Guidelines draw nothing; other views in the layout are positioned by constraining against
   * them.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imvEmptySpam;

  @NonNull
  public final TextView noConversationsPlaceholder;

  @NonNull
  public final MaterialCardView notDefaultSmsLayout;

  @NonNull
  public final CardView sampleConversationLyt;

  @NonNull
  public final TextView searchPlaceholder;

  @NonNull
  public final RecyclerView searchedConversationsList;

  @NonNull
  public final TextView tvCallerDisabled;

  @NonNull
  public final TextView tvCallerDisabledInfo;

  @NonNull
  public final ImageView unreadMsgImage;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor only stores each reference.
   */
  private FragmentSpamMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardPlaceholder, @NonNull ConstraintLayout clSearchedConversationsList,
      @NonNull TextView conversationAddress, @NonNull TextView conversationBodyShort,
      @NonNull TextView conversationDate, @NonNull RecyclerView conversationsList,
      @NonNull Group emptySpam, @NonNull TextView enableSmsButton, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull ImageView imageView4, @NonNull ImageView imvEmptySpam,
      @NonNull TextView noConversationsPlaceholder, @NonNull MaterialCardView notDefaultSmsLayout,
      @NonNull CardView sampleConversationLyt, @NonNull TextView searchPlaceholder,
      @NonNull RecyclerView searchedConversationsList, @NonNull TextView tvCallerDisabled,
      @NonNull TextView tvCallerDisabledInfo, @NonNull ImageView unreadMsgImage) {
    this.rootView = rootView;
    this.cardPlaceholder = cardPlaceholder;
    this.clSearchedConversationsList = clSearchedConversationsList;
    this.conversationAddress = conversationAddress;
    this.conversationBodyShort = conversationBodyShort;
    this.conversationDate = conversationDate;
    this.conversationsList = conversationsList;
    this.emptySpam = emptySpam;
    this.enableSmsButton = enableSmsButton;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imageView4 = imageView4;
    this.imvEmptySpam = imvEmptySpam;
    this.noConversationsPlaceholder = noConversationsPlaceholder;
    this.notDefaultSmsLayout = notDefaultSmsLayout;
    this.sampleConversationLyt = sampleConversationLyt;
    this.searchPlaceholder = searchPlaceholder;
    this.searchedConversationsList = searchedConversationsList;
    this.tvCallerDisabled = tvCallerDisabled;
    this.tvCallerDisabledInfo = tvCallerDisabledInfo;
    this.unreadMsgImage = unreadMsgImage;
  }

  /**
   * Returns the same root instance on every call; apart from the view references, the binding
   * holds no state.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to resolve the root's layout attributes
   * against, and the root is left detached.
   */
  @NonNull
  public static FragmentSpamMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static FragmentSpamMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent's type without
    // attaching, so the returned view is the layout's own root; inflating with true would return
    // parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_spam_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and builds the binding only when all are
   * present. rootView must be the root of fragment_spam_messages, or the cast at construction
   * throws ClassCastException.
   */
  @NonNull
  public static FragmentSpamMessagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping construction and falling through
    // to the error path with id still set to the absent view.
    missingId: {
      id = R.id.card_placeholder;
      // findChildViewById searches the root's descendants, and this assignment casts the result to
      // ImageView; a view with this id but another class throws ClassCastException here, not the
      // NullPointerException used for absence.
      ImageView cardPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (cardPlaceholder == null) {
        break missingId;
      }

      id = R.id.cl_searched_conversations_list;
      ConstraintLayout clSearchedConversationsList = ViewBindings.findChildViewById(rootView, id);
      if (clSearchedConversationsList == null) {
        break missingId;
      }

      id = R.id.conversation_address;
      TextView conversationAddress = ViewBindings.findChildViewById(rootView, id);
      if (conversationAddress == null) {
        break missingId;
      }

      id = R.id.conversation_body_short;
      TextView conversationBodyShort = ViewBindings.findChildViewById(rootView, id);
      if (conversationBodyShort == null) {
        break missingId;
      }

      id = R.id.conversation_date;
      TextView conversationDate = ViewBindings.findChildViewById(rootView, id);
      if (conversationDate == null) {
        break missingId;
      }

      id = R.id.conversations_list;
      RecyclerView conversationsList = ViewBindings.findChildViewById(rootView, id);
      if (conversationsList == null) {
        break missingId;
      }

      id = R.id.empty_spam;
      Group emptySpam = ViewBindings.findChildViewById(rootView, id);
      if (emptySpam == null) {
        break missingId;
      }

      id = R.id.enable_sms_button;
      TextView enableSmsButton = ViewBindings.findChildViewById(rootView, id);
      if (enableSmsButton == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imv_empty_spam;
      ImageView imvEmptySpam = ViewBindings.findChildViewById(rootView, id);
      if (imvEmptySpam == null) {
        break missingId;
      }

      id = R.id.no_conversations_placeholder;
      TextView noConversationsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (noConversationsPlaceholder == null) {
        break missingId;
      }

      id = R.id.not_default_sms_layout;
      // The view under this id must be a MaterialCardView; a plain CardView would fail the cast
      // even though sampleConversationLyt accepts one.
      MaterialCardView notDefaultSmsLayout = ViewBindings.findChildViewById(rootView, id);
      if (notDefaultSmsLayout == null) {
        break missingId;
      }

      id = R.id.sample_conversation_lyt;
      CardView sampleConversationLyt = ViewBindings.findChildViewById(rootView, id);
      if (sampleConversationLyt == null) {
        break missingId;
      }

      id = R.id.search_placeholder;
      TextView searchPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (searchPlaceholder == null) {
        break missingId;
      }

      id = R.id.searched_conversations_list;
      RecyclerView searchedConversationsList = ViewBindings.findChildViewById(rootView, id);
      if (searchedConversationsList == null) {
        break missingId;
      }

      id = R.id.tv_caller_disabled;
      TextView tvCallerDisabled = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerDisabled == null) {
        break missingId;
      }

      id = R.id.tv_caller_disabled_info;
      TextView tvCallerDisabledInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerDisabledInfo == null) {
        break missingId;
      }

      id = R.id.unread_msg_image;
      ImageView unreadMsgImage = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgImage == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast to ConstraintLayout,
      // matching the type getRoot promises.
      return new FragmentSpamMessagesBinding((ConstraintLayout) rootView, cardPlaceholder,
          clSearchedConversationsList, conversationAddress, conversationBodyShort, conversationDate,
          conversationsList, emptySpam, enableSmsButton, guideline4, guideline5, imageView4,
          imvEmptySpam, noConversationsPlaceholder, notDefaultSmsLayout, sampleConversationLyt,
          searchPlaceholder, searchedConversationsList, tvCallerDisabled, tvCallerDisabledInfo,
          unreadMsgImage);
    }
    // getResourceName yields the full name, for example
    // "com.prisazo.spamcallblocker.callprotect:id/card_placeholder" when card_placeholder is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException. For instance, if only conversation_address were absent,
    // card_placeholder and cl_searched_conversations_list would be found first, then id would hold
    // R.id.conversation_address and the message would end in ":id/conversation_address".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
