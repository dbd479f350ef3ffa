/*
 * Wraps one inflated instance of the fragment_all_messages layout, holding its root and 29 child
 * views in final fields so callers reach them without their own id lookups. Control runs from
 * either inflate overload into bind, which looks up every child in a fixed order and only then
 * calls the private constructor with all of them. Because bind refuses to build an object when any
 * lookup fails, every public field of a returned instance is non-null. A missing view stops
 * binding with a NullPointerException naming the first id that was not found.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;
import com.prisazo.spamcallblocker.callprotect.commons.views.MyRecyclerView;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances are immutable and can only be obtained through bind or inflate, which makes the
 * non-null annotations on the fields hold at runtime.
 */
public final class FragmentAllMessagesBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout; it stays private and is
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView appMsgLyt;

  @NonNull
  public final ImageView cardPlaceholder;

  @NonNull
  public final ConstraintLayout clSearchedConversationsList;

  @NonNull
  public final TextView conBody;

  @NonNull
  public final TextView conDate;

  @NonNull
  public final TextView conName;

  @NonNull
  public final TextView conversationAddress;

  @NonNull
  public final TextView conversationBodyShort;

  @NonNull
  public final TextView conversationDate;

  @NonNull
  public final ConstraintLayout conversationHolder;

  @NonNull
  public final ImageView conversationImage;

  /**
   * Declared with the app's own MyRecyclerView type, so the view under conversations_list must be
   * that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final MyRecyclerView conversationsList;

  @NonNull
  public final TextView enableSmsButton;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final CardView imvAvatar;

  @NonNull
  public final ImageView imvEmptyInbox;

  @NonNull
  public final ImageView imvUnreadMsg;

  @NonNull
  public final TextView noConversationsPlaceholder;

  @NonNull
  public final MaterialCardView notDefaultSmsLayout;

  @NonNull
  public final ImageView pinIndicator;

  @NonNull
  public final MaterialCardView sampleConversationLyt;

  @NonNull
  public final TextView searchPlaceholder;

  /**
   * Unlike conversationsList, this one is typed as a plain RecyclerView, so any RecyclerView
   * subclass with this id is accepted.
   */
  @NonNull
  public final RecyclerView searchedConversationsList;

  @NonNull
  public final TextView tvCallerDisabled;

  @NonNull
  public final TextView tvCallerDisabledInfo;

  @NonNull
  public final ImageView unreadMsgImage;

  /**
   * Parameters are positional and must stay in the same order as the arguments in bind's
   * constructor call; 11 of them are TextViews, so swapping two of those still compiles and
   * silently binds the wrong fields.
   */
  private FragmentAllMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView appMsgLyt, @NonNull ImageView cardPlaceholder,
      @NonNull ConstraintLayout clSearchedConversationsList, @NonNull TextView conBody,
      @NonNull TextView conDate, @NonNull TextView conName, @NonNull TextView conversationAddress,
      @NonNull TextView conversationBodyShort, @NonNull TextView conversationDate,
      @NonNull ConstraintLayout conversationHolder, @NonNull ImageView conversationImage,
      @NonNull MyRecyclerView conversationsList, @NonNull TextView enableSmsButton,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull ImageView imageView4, @NonNull CardView imvAvatar, @NonNull ImageView imvEmptyInbox,
      @NonNull ImageView imvUnreadMsg, @NonNull TextView noConversationsPlaceholder,
      @NonNull MaterialCardView notDefaultSmsLayout, @NonNull ImageView pinIndicator,
      @NonNull MaterialCardView sampleConversationLyt, @NonNull TextView searchPlaceholder,
      @NonNull RecyclerView searchedConversationsList, @NonNull TextView tvCallerDisabled,
      @NonNull TextView tvCallerDisabledInfo, @NonNull ImageView unreadMsgImage) {
    this.rootView = rootView;
    this.appMsgLyt = appMsgLyt;
    this.cardPlaceholder = cardPlaceholder;
    this.clSearchedConversationsList = clSearchedConversationsList;
    this.conBody = conBody;
    this.conDate = conDate;
    this.conName = conName;
    this.conversationAddress = conversationAddress;
    this.conversationBodyShort = conversationBodyShort;
    this.conversationDate = conversationDate;
    this.conversationHolder = conversationHolder;
    this.conversationImage = conversationImage;
    this.conversationsList = conversationsList;
    this.enableSmsButton = enableSmsButton;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.imageView4 = imageView4;
    this.imvAvatar = imvAvatar;
    this.imvEmptyInbox = imvEmptyInbox;
    this.imvUnreadMsg = imvUnreadMsg;
    this.noConversationsPlaceholder = noConversationsPlaceholder;
    this.notDefaultSmsLayout = notDefaultSmsLayout;
    this.pinIndicator = pinIndicator;
    this.sampleConversationLyt = sampleConversationLyt;
    this.searchPlaceholder = searchPlaceholder;
    this.searchedConversationsList = searchedConversationsList;
    this.tvCallerDisabled = tvCallerDisabled;
    this.tvCallerDisabledInfo = tvCallerDisabledInfo;
    this.unreadMsgImage = unreadMsgImage;
  }

  /**
   * Satisfies the ViewBinding contract with a narrowed return type, so callers get the
   * ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and has no layout params from
   * a parent until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentAllMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater.inflate returns the parent
    // instead of the inflated root when attaching, and bind needs the layout's own root. Inflating
    // against parent still lets it supply the root's layout params.
    View root = inflater.inflate(R.layout.fragment_all_messages, parent, false);
    // Attachment is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the root of fragment_all_messages. Each child is searched for among
   * rootView's descendants, and the search does not match rootView itself.
   */
  @NonNull
  public static FragmentAllMessagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from this labeled block skips the return and lands on the error path below, with id
    // still holding the id of the lookup that failed.
    missingId: {
      // Lookups run in field order and stop at the first failure. For example, if app_msg_lyt is
      // found but card_placeholder is not, id is left at R.id.card_placeholder, the message names
      // that id, and the remaining 27 lookups never run.
      id = R.id.app_msg_lyt;
      // The lookup's result type comes from the assignment target, so a view of a different class
      // under this id makes this line throw ClassCastException instead of taking the break.
      MaterialCardView appMsgLyt = ViewBindings.findChildViewById(rootView, id);
      if (appMsgLyt == null) {
        break missingId;
      }

      id = R.id.card_placeholder;
      ImageView cardPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (cardPlaceholder == null) {
        break missingId;
      }

      id = R.id.cl_searched_conversations_list;
      ConstraintLayout clSearchedConversationsList = ViewBindings.findChildViewById(rootView, id);
      if (clSearchedConversationsList == null) {
        break missingId;
      }

      id = R.id.con_body;
      TextView conBody = ViewBindings.findChildViewById(rootView, id);
      if (conBody == null) {
        break missingId;
      }

      id = R.id.con_date;
      TextView conDate = ViewBindings.findChildViewById(rootView, id);
      if (conDate == null) {
        break missingId;
      }

      id = R.id.con_name;
      TextView conName = ViewBindings.findChildViewById(rootView, id);
      if (conName == null) {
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

      id = R.id.conversation_holder;
      ConstraintLayout conversationHolder = ViewBindings.findChildViewById(rootView, id);
      if (conversationHolder == null) {
        break missingId;
      }

      id = R.id.conversation_image;
      ImageView conversationImage = ViewBindings.findChildViewById(rootView, id);
      if (conversationImage == null) {
        break missingId;
      }

      // Must match the MyRecyclerView field type; a plain RecyclerView here would fail the
      // implicit cast described above.
      id = R.id.conversations_list;
      MyRecyclerView conversationsList = ViewBindings.findChildViewById(rootView, id);
      if (conversationsList == null) {
        break missingId;
      }

      id = R.id.enable_sms_button;
      TextView enableSmsButton = ViewBindings.findChildViewById(rootView, id);
      if (enableSmsButton == null) {
        break missingId;
      }

      // Guidelines are looked up and required like any other child, so removing one from the
      // layout makes every bind fail.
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

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imv_avatar;
      CardView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.imv_empty_inbox;
      ImageView imvEmptyInbox = ViewBindings.findChildViewById(rootView, id);
      if (imvEmptyInbox == null) {
        break missingId;
      }

      id = R.id.imv_unread_msg;
      ImageView imvUnreadMsg = ViewBindings.findChildViewById(rootView, id);
      if (imvUnreadMsg == null) {
        break missingId;
      }

      id = R.id.no_conversations_placeholder;
      TextView noConversationsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (noConversationsPlaceholder == null) {
        break missingId;
      }

      id = R.id.not_default_sms_layout;
      MaterialCardView notDefaultSmsLayout = ViewBindings.findChildViewById(rootView, id);
      if (notDefaultSmsLayout == null) {
        break missingId;
      }

      id = R.id.pin_indicator;
      ImageView pinIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pinIndicator == null) {
        break missingId;
      }

      id = R.id.sample_conversation_lyt;
      MaterialCardView sampleConversationLyt = ViewBindings.findChildViewById(rootView, id);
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

      // This line is reached only after all 29 lookups succeed. The root is then cast to
      // ConstraintLayout, which throws ClassCastException if the layout's top element is some
      // other view type.
      return new FragmentAllMessagesBinding((ConstraintLayout) rootView, appMsgLyt, cardPlaceholder,
          clSearchedConversationsList, conBody, conDate, conName, conversationAddress,
          conversationBodyShort, conversationDate, conversationHolder, conversationImage,
          conversationsList, enableSmsButton, guideline4, guideline5, guideline6, imageView4,
          imvAvatar, imvEmptyInbox, imvUnreadMsg, noConversationsPlaceholder, notDefaultSmsLayout,
          pinIndicator, sampleConversationLyt, searchPlaceholder, searchedConversationsList,
          tvCallerDisabled, tvCallerDisabledInfo, unreadMsgImage);
    }
    // getResourceName turns the numeric id into a readable name in package:type/entry form, for
    // example ending in id/card_placeholder.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller either gets a binding with every field
    // set or gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
