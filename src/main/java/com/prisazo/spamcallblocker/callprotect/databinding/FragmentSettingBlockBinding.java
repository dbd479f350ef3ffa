/*
 * Binds the views of the fragment_setting_block layout to typed, non-null fields, so callers can
 * use them without their own findViewById calls. A caller either inflates the layout through one
 * of the two inflate methods, which both end in bind, or hands an already inflated root to bind
 * directly. bind looks up all 36 required ids under the root in a fixed order. It builds the
 * instance only when every one is found; otherwise it throws an exception naming the first absent
 * id. An instance holds nothing but the view references, set once by the private constructor into
 * final fields.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

/**
 * Holds one reference per required view of the inflated layout. getRoot fulfils the ViewBinding
 * interface, so code typed against ViewBinding can reach the root view without knowing this class.
 */
public final class FragmentSettingBlockBinding implements ViewBinding {
  /**
   * The top-level view of the layout. It is typed as ConstraintLayout because bind casts the
   * passed root to that type, and unlike the other fields it is not looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final. Only bind calls the constructor, so each one refers to a
   * view that was found under the root, and callers need no null checks.
   */
  @NonNull
  public final ConstraintLayout blockInternationalCallsSetting;

  @NonNull
  public final ConstraintLayout blockSomeoneManualContainer;

  @NonNull
  public final ConstraintLayout blockTopSpammerSetting;

  @NonNull
  public final TextView contactsDesTv;

  @NonNull
  public final ConstraintLayout countrycodeSetting;

  @NonNull
  public final TextView internationalDesTv;

  @NonNull
  public final ImageView ivBlockInternationalCalls;

  @NonNull
  public final ImageView ivBlockTopSpammerSetting;

  @NonNull
  public final ImageView ivCountrycodeSetting;

  @NonNull
  public final ImageView ivMessageSenderName;

  @NonNull
  public final ImageView ivNumberSeries;

  @NonNull
  public final ImageView ivNumbersNotContacts;

  @NonNull
  public final ImageView ivPhoneNumbersSetting;

  @NonNull
  public final ImageView ivPrivateHidden;

  @NonNull
  public final ConstraintLayout messageSenderNameSetting;

  @NonNull
  public final ConstraintLayout numberSeriesSetting;

  @NonNull
  public final ConstraintLayout numbersNotContactsSetting;

  @NonNull
  public final ConstraintLayout phoneNumbersSetting;

  @NonNull
  public final TextView privateDesTv;

  @NonNull
  public final ConstraintLayout privateHiddenNumbersSetting;

  @NonNull
  public final TextView repotedSpamTv;

  /**
   * The four SwitchCompat fields expose the toggles directly. This class attaches no listeners and
   * reads no checked state, so whoever holds the binding must wire any behaviour onto them.
   */
  @NonNull
  public final SwitchCompat switchBlockInternationalCallsSetting;

  @NonNull
  public final SwitchCompat switchBlockTopSpammerSetting;

  @NonNull
  public final SwitchCompat switchNumbersNotContactsSetting;

  @NonNull
  public final SwitchCompat switchPrivateHiddenNumbersSetting;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView tvBlockSomeoneManualHeading;

  @NonNull
  public final TextView tvCountrycodeSetting;

  @NonNull
  public final TextView tvIvBlockInternationalCalls;

  @NonNull
  public final TextView tvIvBlockTopSpammerSetting;

  @NonNull
  public final TextView tvIvNumbersNotContacts;

  @NonNull
  public final TextView tvIvPrivateHidden;

  @NonNull
  public final TextView tvMessageSenderName;

  @NonNull
  public final TextView tvNumberSeries;

  @NonNull
  public final TextView tvPhoneNumbersSetting;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The parameter order must match the argument order at the single call in bind. Many
   * parameters share a type, so swapping two of them there would still compile but would wire the
   * wrong view to a field.
   */
  private FragmentSettingBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blockInternationalCallsSetting,
      @NonNull ConstraintLayout blockSomeoneManualContainer,
      @NonNull ConstraintLayout blockTopSpammerSetting, @NonNull TextView contactsDesTv,
      @NonNull ConstraintLayout countrycodeSetting, @NonNull TextView internationalDesTv,
      @NonNull ImageView ivBlockInternationalCalls, @NonNull ImageView ivBlockTopSpammerSetting,
      @NonNull ImageView ivCountrycodeSetting, @NonNull ImageView ivMessageSenderName,
      @NonNull ImageView ivNumberSeries, @NonNull ImageView ivNumbersNotContacts,
      @NonNull ImageView ivPhoneNumbersSetting, @NonNull ImageView ivPrivateHidden,
      @NonNull ConstraintLayout messageSenderNameSetting,
      @NonNull ConstraintLayout numberSeriesSetting,
      @NonNull ConstraintLayout numbersNotContactsSetting,
      @NonNull ConstraintLayout phoneNumbersSetting, @NonNull TextView privateDesTv,
      @NonNull ConstraintLayout privateHiddenNumbersSetting, @NonNull TextView repotedSpamTv,
      @NonNull SwitchCompat switchBlockInternationalCallsSetting,
      @NonNull SwitchCompat switchBlockTopSpammerSetting,
      @NonNull SwitchCompat switchNumbersNotContactsSetting,
      @NonNull SwitchCompat switchPrivateHiddenNumbersSetting,
      @NonNull ConstraintLayout topContainer, @NonNull TextView tvBlockSomeoneManualHeading,
      @NonNull TextView tvCountrycodeSetting, @NonNull TextView tvIvBlockInternationalCalls,
      @NonNull TextView tvIvBlockTopSpammerSetting, @NonNull TextView tvIvNumbersNotContacts,
      @NonNull TextView tvIvPrivateHidden, @NonNull TextView tvMessageSenderName,
      @NonNull TextView tvNumberSeries, @NonNull TextView tvPhoneNumbersSetting,
      @NonNull View view1) {
    // The assignments only store references; no view is configured or changed here.
    this.rootView = rootView;
    this.blockInternationalCallsSetting = blockInternationalCallsSetting;
    this.blockSomeoneManualContainer = blockSomeoneManualContainer;
    this.blockTopSpammerSetting = blockTopSpammerSetting;
    this.contactsDesTv = contactsDesTv;
    this.countrycodeSetting = countrycodeSetting;
    this.internationalDesTv = internationalDesTv;
    this.ivBlockInternationalCalls = ivBlockInternationalCalls;
    this.ivBlockTopSpammerSetting = ivBlockTopSpammerSetting;
    this.ivCountrycodeSetting = ivCountrycodeSetting;
    this.ivMessageSenderName = ivMessageSenderName;
    this.ivNumberSeries = ivNumberSeries;
    this.ivNumbersNotContacts = ivNumbersNotContacts;
    this.ivPhoneNumbersSetting = ivPhoneNumbersSetting;
    this.ivPrivateHidden = ivPrivateHidden;
    this.messageSenderNameSetting = messageSenderNameSetting;
    this.numberSeriesSetting = numberSeriesSetting;
    this.numbersNotContactsSetting = numbersNotContactsSetting;
    this.phoneNumbersSetting = phoneNumbersSetting;
    this.privateDesTv = privateDesTv;
    this.privateHiddenNumbersSetting = privateHiddenNumbersSetting;
    this.repotedSpamTv = repotedSpamTv;
    this.switchBlockInternationalCallsSetting = switchBlockInternationalCallsSetting;
    this.switchBlockTopSpammerSetting = switchBlockTopSpammerSetting;
    this.switchNumbersNotContactsSetting = switchNumbersNotContactsSetting;
    this.switchPrivateHiddenNumbersSetting = switchPrivateHiddenNumbersSetting;
    this.topContainer = topContainer;
    this.tvBlockSomeoneManualHeading = tvBlockSomeoneManualHeading;
    this.tvCountrycodeSetting = tvCountrycodeSetting;
    this.tvIvBlockInternationalCalls = tvIvBlockInternationalCalls;
    this.tvIvBlockTopSpammerSetting = tvIvBlockTopSpammerSetting;
    this.tvIvNumbersNotContacts = tvIvNumbersNotContacts;
    this.tvIvPrivateHidden = tvIvPrivateHidden;
    this.tvMessageSenderName = tvMessageSenderName;
    this.tvNumberSeries = tvNumberSeries;
    this.tvPhoneNumbersSetting = tvPhoneNumbersSetting;
    this.view1 = view1;
  }

  /**
   * Returns the same root view that bind received, so repeated calls yield one instance, the view
   * to place in or return to the host.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached,
   * so the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static FragmentSettingBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then delegates to bind. A layout edit that drops a required id
   * therefore surfaces here, as the NullPointerException thrown by bind, rather than later when a
   * field is used.
   */
  @NonNull
  public static FragmentSettingBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root from the parent's type. Attachment is left to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_setting_block, parent, false);
    // A non-null parent is required when attachToParent is true. The one-argument overload never
    // takes this branch because it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, and the lookups search only under root, so the result is
    // the same whether or not the root was attached.
    return bind(root);
  }

  /**
   * Resolves the required ids in the order the fields are declared. The first absent id stops the
   * search, so the error names only that id even when several are missing.
   */
  @NonNull
  public static FragmentSettingBlockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error below.
    int id;
    // The labeled block gives every failure one exit. A break skips the constructor call and lands
    // on the error path, with id still holding the lookup that failed.
    missingId: {
      // Example: if the layout lacked contacts_des_tv, the first three lookups would succeed and
      // the fourth would break out with id set to R.id.contacts_des_tv. The message would then end
      // with id/contacts_des_tv.
      id = R.id.block_international_calls_setting;
      ConstraintLayout blockInternationalCallsSetting = ViewBindings.findChildViewById(rootView, id);
      if (blockInternationalCallsSetting == null) {
        break missingId;
      }

      id = R.id.block_someone_manual_container;
      ConstraintLayout blockSomeoneManualContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockSomeoneManualContainer == null) {
        break missingId;
      }

      id = R.id.block_top_spammer_setting;
      ConstraintLayout blockTopSpammerSetting = ViewBindings.findChildViewById(rootView, id);
      if (blockTopSpammerSetting == null) {
        break missingId;
      }

      id = R.id.contacts_des_tv;
      TextView contactsDesTv = ViewBindings.findChildViewById(rootView, id);
      if (contactsDesTv == null) {
        break missingId;
      }

      id = R.id.countrycode_setting;
      ConstraintLayout countrycodeSetting = ViewBindings.findChildViewById(rootView, id);
      if (countrycodeSetting == null) {
        break missingId;
      }

      id = R.id.international_des_tv;
      TextView internationalDesTv = ViewBindings.findChildViewById(rootView, id);
      if (internationalDesTv == null) {
        break missingId;
      }

      id = R.id.iv_block_international_calls;
      ImageView ivBlockInternationalCalls = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockInternationalCalls == null) {
        break missingId;
      }

      id = R.id.iv_block_top_spammer_setting;
      ImageView ivBlockTopSpammerSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockTopSpammerSetting == null) {
        break missingId;
      }

      id = R.id.iv_countrycode_setting;
      ImageView ivCountrycodeSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivCountrycodeSetting == null) {
        break missingId;
      }

      id = R.id.iv_message_sender_name;
      ImageView ivMessageSenderName = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageSenderName == null) {
        break missingId;
      }

      id = R.id.iv_number_series;
      ImageView ivNumberSeries = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberSeries == null) {
        break missingId;
      }

      id = R.id.iv_numbers_not_contacts;
      ImageView ivNumbersNotContacts = ViewBindings.findChildViewById(rootView, id);
      if (ivNumbersNotContacts == null) {
        break missingId;
      }

      id = R.id.iv_phone_numbers_setting;
      ImageView ivPhoneNumbersSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneNumbersSetting == null) {
        break missingId;
      }

      id = R.id.iv_private_hidden;
      ImageView ivPrivateHidden = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateHidden == null) {
        break missingId;
      }

      id = R.id.message_sender_name_setting;
      ConstraintLayout messageSenderNameSetting = ViewBindings.findChildViewById(rootView, id);
      if (messageSenderNameSetting == null) {
        break missingId;
      }

      id = R.id.number_series_setting;
      ConstraintLayout numberSeriesSetting = ViewBindings.findChildViewById(rootView, id);
      if (numberSeriesSetting == null) {
        break missingId;
      }

      id = R.id.numbers_not_contacts_setting;
      ConstraintLayout numbersNotContactsSetting = ViewBindings.findChildViewById(rootView, id);
      if (numbersNotContactsSetting == null) {
        break missingId;
      }

      id = R.id.phone_numbers_setting;
      ConstraintLayout phoneNumbersSetting = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumbersSetting == null) {
        break missingId;
      }

      id = R.id.private_des_tv;
      TextView privateDesTv = ViewBindings.findChildViewById(rootView, id);
      if (privateDesTv == null) {
        break missingId;
      }

      id = R.id.private_hidden_numbers_setting;
      ConstraintLayout privateHiddenNumbersSetting = ViewBindings.findChildViewById(rootView, id);
      if (privateHiddenNumbersSetting == null) {
        break missingId;
      }

      id = R.id.repoted_spam_tv;
      TextView repotedSpamTv = ViewBindings.findChildViewById(rootView, id);
      if (repotedSpamTv == null) {
        break missingId;
      }

      // The switch ids are resolved like the rest. If a view of a different class sat under such
      // an id, the generic result of findChildViewById would fail its cast on assignment, throwing
      // ClassCastException here rather than returning null.
      id = R.id.switch_block_international_calls_setting;
      SwitchCompat switchBlockInternationalCallsSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchBlockInternationalCallsSetting == null) {
        break missingId;
      }

      id = R.id.switch_block_top_spammer_setting;
      SwitchCompat switchBlockTopSpammerSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchBlockTopSpammerSetting == null) {
        break missingId;
      }

      id = R.id.switch_numbers_not_contacts_setting;
      SwitchCompat switchNumbersNotContactsSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchNumbersNotContactsSetting == null) {
        break missingId;
      }

      id = R.id.switch_private_hidden_numbers_setting;
      SwitchCompat switchPrivateHiddenNumbersSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchPrivateHiddenNumbersSetting == null) {
        break missingId;
      }

      id = R.id.top_container;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_block_someone_manual_heading;
      TextView tvBlockSomeoneManualHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockSomeoneManualHeading == null) {
        break missingId;
      }

      id = R.id.tv_countrycode_setting;
      TextView tvCountrycodeSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCountrycodeSetting == null) {
        break missingId;
      }

      id = R.id.tv_iv_block_international_calls;
      TextView tvIvBlockInternationalCalls = ViewBindings.findChildViewById(rootView, id);
      if (tvIvBlockInternationalCalls == null) {
        break missingId;
      }

      id = R.id.tv_iv_block_top_spammer_setting;
      TextView tvIvBlockTopSpammerSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvIvBlockTopSpammerSetting == null) {
        break missingId;
      }

      id = R.id.tv_iv_numbers_not_contacts;
      TextView tvIvNumbersNotContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvIvNumbersNotContacts == null) {
        break missingId;
      }

      id = R.id.tv_iv_private_hidden;
      TextView tvIvPrivateHidden = ViewBindings.findChildViewById(rootView, id);
      if (tvIvPrivateHidden == null) {
        break missingId;
      }

      id = R.id.tv_message_sender_name;
      TextView tvMessageSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSenderName == null) {
        break missingId;
      }

      id = R.id.tv_number_series;
      TextView tvNumberSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberSeries == null) {
        break missingId;
      }

      id = R.id.tv_phone_numbers_setting;
      TextView tvPhoneNumbersSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumbersSetting == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor call below means all 36 ids were found.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a ConstraintLayout, even when
      // every child id exists, so bind accepts only roots of this layout's type.
      return new FragmentSettingBlockBinding((ConstraintLayout) rootView,
          blockInternationalCallsSetting, blockSomeoneManualContainer, blockTopSpammerSetting,
          contactsDesTv, countrycodeSetting, internationalDesTv, ivBlockInternationalCalls,
          ivBlockTopSpammerSetting, ivCountrycodeSetting, ivMessageSenderName, ivNumberSeries,
          ivNumbersNotContacts, ivPhoneNumbersSetting, ivPrivateHidden, messageSenderNameSetting,
          numberSeriesSetting, numbersNotContactsSetting, phoneNumbersSetting, privateDesTv,
          privateHiddenNumbersSetting, repotedSpamTv, switchBlockInternationalCallsSetting,
          switchBlockTopSpammerSetting, switchNumbersNotContactsSetting,
          switchPrivateHiddenNumbersSetting, topContainer, tvBlockSomeoneManualHeading,
          tvCountrycodeSetting, tvIvBlockInternationalCalls, tvIvBlockTopSpammerSetting,
          tvIvNumbersNotContacts, tvIvPrivateHidden, tvMessageSenderName, tvNumberSeries,
          tvPhoneNumbersSetting, view1);
    }
    // Reached only through a break. getResourceName turns the numeric value held in id into its
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers of bind and of both inflate
    // methods never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
