/*
 * Holds typed references to the views of the activity_thread layout, so callers can reach them
 * without repeated findViewById calls. Either inflate overload builds the view tree and hands its
 * root to bind. bind resolves every required child by id, wraps the two included sub-layouts in
 * their own binding objects, and passes everything to the private constructor. bind is the only
 * path to an instance, and it stops at the first missing id, so every public field of a returned
 * binding is non-null. The root must be a CoordinatorLayout, because it is both the value of
 * getRoot and the threadCoordinator field.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;
import com.prisazo.spamcallblocker.callprotect.commons.views.MyAutoCompleteTextView;
import com.prisazo.spamcallblocker.callprotect.commons.views.MyRecyclerView;

public final class ActivityThreadBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind passes the same object for
   * threadCoordinator, so the two fields always refer to one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MyAutoCompleteTextView addContactOrNumber;

  @NonNull
  public final ImageView backBtnConversationActivity;

  @NonNull
  public final View bannerLine;

  /**
   * A nested binding for an included sub-layout rather than a plain view, so that sub-layout's
   * children are reached through this object's fields, not through this class.
   */
  @NonNull
  public final LayoutInvalidShortCodeInfoBinding cannotReplyLyt;

  @NonNull
  public final ImageView confirmInsertedNumber;

  @NonNull
  public final ImageView confirmManageContacts;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout customOptionMenuLayoutHolder;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imageViewnotification;

  @NonNull
  public final ImageView imageViewprivacy;

  @NonNull
  public final ImageView imageViewsersol;

  @NonNull
  public final ImageView imageViewstar;

  @NonNull
  public final ImageView imageViewsuggest;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ConstraintLayout menuBlockSpam;

  @NonNull
  public final ConstraintLayout menuCreateNewContact;

  @NonNull
  public final ConstraintLayout menuDeleteConversation;

  @NonNull
  public final ConstraintLayout menuMuteNotification;

  @NonNull
  public final ConstraintLayout menuUpgradePremium;

  @NonNull
  public final View messageDividerOne;

  @NonNull
  public final View messageDividerTwo;

  @NonNull
  public final ConstraintLayout messageMenuLayout;

  @NonNull
  public final LinearLayout selectedContacts;

  /**
   * Also a nested binding, built from the include found under send_lyt; its children are reached
   * through it, not through this class.
   */
  @NonNull
  public final LayoutThreadSendMessageHolderBinding sendLyt;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final RelativeLayout threadAddContacts;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is always the same
   * CoordinatorLayout as rootView.
   */
  @NonNull
  public final CoordinatorLayout threadCoordinator;

  @NonNull
  public final ConstraintLayout threadHolder;

  @NonNull
  public final MyRecyclerView threadMessagesList;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvToggleSpam;

  @NonNull
  public final TextView userPhoneNumberTv;

  @NonNull
  public final TextView usernameTv;

  /**
   * Private, so bind is the only way an instance is made, and bind supplies a non-null value for
   * every parameter; the constructor itself checks nothing and only stores the references.
   */
  private ActivityThreadBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MyAutoCompleteTextView addContactOrNumber,
      @NonNull ImageView backBtnConversationActivity, @NonNull View bannerLine,
      @NonNull LayoutInvalidShortCodeInfoBinding cannotReplyLyt,
      @NonNull ImageView confirmInsertedNumber, @NonNull ImageView confirmManageContacts,
      @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout customOptionMenuLayoutHolder, @NonNull FrameLayout frAds,
      @NonNull ImageView imageViewnotification, @NonNull ImageView imageViewprivacy,
      @NonNull ImageView imageViewsersol, @NonNull ImageView imageViewstar,
      @NonNull ImageView imageViewsuggest, @NonNull ImageView ivMenu, @NonNull ImageView ivMic,
      @NonNull ConstraintLayout menuBlockSpam, @NonNull ConstraintLayout menuCreateNewContact,
      @NonNull ConstraintLayout menuDeleteConversation,
      @NonNull ConstraintLayout menuMuteNotification,
      @NonNull ConstraintLayout menuUpgradePremium, @NonNull View messageDividerOne,
      @NonNull View messageDividerTwo, @NonNull ConstraintLayout messageMenuLayout,
      @NonNull LinearLayout selectedContacts,
      @NonNull LayoutThreadSendMessageHolderBinding sendLyt, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView23,
      @NonNull RelativeLayout threadAddContacts, @NonNull CoordinatorLayout threadCoordinator,
      @NonNull ConstraintLayout threadHolder, @NonNull MyRecyclerView threadMessagesList,
      @NonNull TextView tvMute, @NonNull TextView tvToggleSpam, @NonNull TextView userPhoneNumberTv,
      @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.addContactOrNumber = addContactOrNumber;
    this.backBtnConversationActivity = backBtnConversationActivity;
    this.bannerLine = bannerLine;
    this.cannotReplyLyt = cannotReplyLyt;
    this.confirmInsertedNumber = confirmInsertedNumber;
    this.confirmManageContacts = confirmManageContacts;
    this.constraintLayout2 = constraintLayout2;
    this.customOptionMenuLayoutHolder = customOptionMenuLayoutHolder;
    this.frAds = frAds;
    this.imageViewnotification = imageViewnotification;
    this.imageViewprivacy = imageViewprivacy;
    this.imageViewsersol = imageViewsersol;
    this.imageViewstar = imageViewstar;
    this.imageViewsuggest = imageViewsuggest;
    this.ivMenu = ivMenu;
    this.ivMic = ivMic;
    this.menuBlockSpam = menuBlockSpam;
    this.menuCreateNewContact = menuCreateNewContact;
    this.menuDeleteConversation = menuDeleteConversation;
    this.menuMuteNotification = menuMuteNotification;
    this.menuUpgradePremium = menuUpgradePremium;
    this.messageDividerOne = messageDividerOne;
    this.messageDividerTwo = messageDividerTwo;
    this.messageMenuLayout = messageMenuLayout;
    this.selectedContacts = selectedContacts;
    this.sendLyt = sendLyt;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView23 = textView23;
    this.threadAddContacts = threadAddContacts;
    this.threadCoordinator = threadCoordinator;
    this.threadHolder = threadHolder;
    this.threadMessagesList = threadMessagesList;
    this.tvMute = tvMute;
    this.tvToggleSpam = tvToggleSpam;
    this.userPhoneNumberTv = userPhoneNumberTv;
    this.usernameTv = usernameTv;
  }

  /**
   * Returns the stored root without any lookup, so repeated calls are cheap and always give the
   * same object.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller decides where it goes.
   */
  @NonNull
  public static ActivityThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then added with
   * parent.addView and a null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivityThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params
    // generated from parent without adding it; the add, when asked for, happens on the next line,
    // so inflation and attachment stay separate steps.
    View root = inflater.inflate(R.layout.activity_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from a tree that is already inflated; each call repeats every lookup and
   * returns a new instance, and nothing is cached between calls.
   */
  @NonNull
  public static ActivityThreadBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out to the exception below.
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup fails and control breaks out it still holds
      // the missing id; for example, a missing tv_mute leaves id equal to R.id.tv_mute for the
      // error message.
      id = R.id.add_contact_or_number;
      // findChildViewById searches below rootView and returns null when no view carries the id;
      // the result is cast to the declared type on assignment, so a view of another type with this
      // id raises ClassCastException instead of the missing-view error.
      MyAutoCompleteTextView addContactOrNumber = ViewBindings.findChildViewById(rootView, id);
      if (addContactOrNumber == null) {
        break missingId;
      }

      id = R.id.back_btn_conversation_activity;
      ImageView backBtnConversationActivity = ViewBindings.findChildViewById(rootView, id);
      if (backBtnConversationActivity == null) {
        break missingId;
      }

      id = R.id.banner_line;
      View bannerLine = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine == null) {
        break missingId;
      }

      id = R.id.cannot_reply_lyt;
      // The include is fetched as a plain View because it is only handed to the nested binding's
      // bind; the null check still makes a missing include report cannot_reply_lyt by name.
      View cannotReplyLyt = ViewBindings.findChildViewById(rootView, id);
      if (cannotReplyLyt == null) {
        break missingId;
      }
      // Only the nested binding object is kept and later passed to the constructor; the raw
      // include view is not stored in this class.
      LayoutInvalidShortCodeInfoBinding binding_cannotReplyLyt = LayoutInvalidShortCodeInfoBinding.bind(cannotReplyLyt);

      id = R.id.confirm_inserted_number;
      ImageView confirmInsertedNumber = ViewBindings.findChildViewById(rootView, id);
      if (confirmInsertedNumber == null) {
        break missingId;
      }

      id = R.id.confirm_manage_contacts;
      ImageView confirmManageContacts = ViewBindings.findChildViewById(rootView, id);
      if (confirmManageContacts == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.custom_option_menu_layout_holder;
      ConstraintLayout customOptionMenuLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (customOptionMenuLayoutHolder == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.imageViewnotification;
      ImageView imageViewnotification = ViewBindings.findChildViewById(rootView, id);
      if (imageViewnotification == null) {
        break missingId;
      }

      id = R.id.imageViewprivacy;
      ImageView imageViewprivacy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewprivacy == null) {
        break missingId;
      }

      id = R.id.imageViewsersol;
      ImageView imageViewsersol = ViewBindings.findChildViewById(rootView, id);
      if (imageViewsersol == null) {
        break missingId;
      }

      id = R.id.imageViewstar;
      ImageView imageViewstar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewstar == null) {
        break missingId;
      }

      id = R.id.imageViewsuggest;
      ImageView imageViewsuggest = ViewBindings.findChildViewById(rootView, id);
      if (imageViewsuggest == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.menu_block_spam;
      ConstraintLayout menuBlockSpam = ViewBindings.findChildViewById(rootView, id);
      if (menuBlockSpam == null) {
        break missingId;
      }

      id = R.id.menu_create_new_contact;
      ConstraintLayout menuCreateNewContact = ViewBindings.findChildViewById(rootView, id);
      if (menuCreateNewContact == null) {
        break missingId;
      }

      id = R.id.menu_delete_conversation;
      ConstraintLayout menuDeleteConversation = ViewBindings.findChildViewById(rootView, id);
      if (menuDeleteConversation == null) {
        break missingId;
      }

      id = R.id.menu_mute_notification;
      ConstraintLayout menuMuteNotification = ViewBindings.findChildViewById(rootView, id);
      if (menuMuteNotification == null) {
        break missingId;
      }

      id = R.id.menu_upgrade_premium;
      ConstraintLayout menuUpgradePremium = ViewBindings.findChildViewById(rootView, id);
      if (menuUpgradePremium == null) {
        break missingId;
      }

      id = R.id.message_divider_one;
      View messageDividerOne = ViewBindings.findChildViewById(rootView, id);
      if (messageDividerOne == null) {
        break missingId;
      }

      id = R.id.message_divider_two;
      View messageDividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (messageDividerTwo == null) {
        break missingId;
      }

      id = R.id.message_menu_layout;
      ConstraintLayout messageMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageMenuLayout == null) {
        break missingId;
      }

      id = R.id.selected_contacts;
      LinearLayout selectedContacts = ViewBindings.findChildViewById(rootView, id);
      if (selectedContacts == null) {
        break missingId;
      }

      id = R.id.send_lyt;
      View sendLyt = ViewBindings.findChildViewById(rootView, id);
      if (sendLyt == null) {
        break missingId;
      }
      // The same pattern as cannot_reply_lyt: the send_lyt include becomes a
      // LayoutThreadSendMessageHolderBinding, and only that object reaches the constructor.
      LayoutThreadSendMessageHolderBinding binding_sendLyt = LayoutThreadSendMessageHolderBinding.bind(sendLyt);

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.thread_add_contacts;
      RelativeLayout threadAddContacts = ViewBindings.findChildViewById(rootView, id);
      if (threadAddContacts == null) {
        break missingId;
      }

      // The coordinator is the root itself, so it is cast instead of looked up, because
      // findChildViewById looks only among rootView's descendants. A root that is not a
      // CoordinatorLayout throws ClassCastException here, but only when every earlier lookup
      // succeeded; otherwise the missing-view error comes first.
      CoordinatorLayout threadCoordinator = (CoordinatorLayout) rootView;

      id = R.id.thread_holder;
      ConstraintLayout threadHolder = ViewBindings.findChildViewById(rootView, id);
      if (threadHolder == null) {
        break missingId;
      }

      id = R.id.thread_messages_list;
      MyRecyclerView threadMessagesList = ViewBindings.findChildViewById(rootView, id);
      if (threadMessagesList == null) {
        break missingId;
      }

      id = R.id.tv_mute;
      TextView tvMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.tv_toggle_spam;
      TextView tvToggleSpam = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleSpam == null) {
        break missingId;
      }

      id = R.id.user_phone_number_tv;
      TextView userPhoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneNumberTv == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast again for the rootView
      // parameter, giving the same object as threadCoordinator.
      return new ActivityThreadBinding((CoordinatorLayout) rootView, addContactOrNumber,
          backBtnConversationActivity, bannerLine, binding_cannotReplyLyt, confirmInsertedNumber,
          confirmManageContacts, constraintLayout2, customOptionMenuLayoutHolder, frAds,
          imageViewnotification, imageViewprivacy, imageViewsersol, imageViewstar, imageViewsuggest,
          ivMenu, ivMic, menuBlockSpam, menuCreateNewContact, menuDeleteConversation,
          menuMuteNotification, menuUpgradePremium, messageDividerOne, messageDividerTwo,
          messageMenuLayout, selectedContacts, binding_sendLyt, textView12, textView13, textView23,
          threadAddContacts, threadCoordinator, threadHolder, threadMessagesList, tvMute,
          tvToggleSpam, userPhoneNumberTv, usernameTv);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.prisazo.spamcallblocker.callprotect:id/tv_mute", which makes the failing id readable
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name appended, and no
    // partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
