/*
 * Gives typed access to the views of the fragment_app_setting layout, so calling code can reach
 * each setting row, icon, label, divider and the switch without repeated id lookups. Both inflate
 * overloads build the view tree from R.layout.fragment_app_setting and pass its root to bind. bind
 * can also be called directly on a tree that was inflated elsewhere. bind finds each required
 * child by id and passes the results to the private constructor, which stores them in final
 * fields. A binding is only created when every listed view is found, so no field is ever null;
 * otherwise bind throws and names the first id it could not find.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

/**
 * Implementing ViewBinding lets code that accepts any binding call getRoot without knowing this
 * class. Apart from getRoot and the static factories, the class only holds references: it sets no
 * listeners and reads or writes no view state.
 */
public final class FragmentAppSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that was passed to bind,
   * cast to ConstraintLayout, so the top element of the layout must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below pairs with one id looked up in bind, in the same order as the
   * constructor parameters. The field names are the ids in camelCase, so account_header becomes
   * accountHeader. A field's declared type must be compatible with the view class the layout uses
   * under that id; otherwise bind fails with a ClassCastException instead of returning.
   */
  @NonNull
  public final TextView accountHeader;

  @NonNull
  public final TextView appSettingsHeader;

  @NonNull
  public final ConstraintLayout backupSetting;

  /**
   * The banner container and its close image are plain references. Nothing here reacts to a tap on
   * btnCloseXmasBanner or hides bannerXmas, so any such behaviour must be wired by whoever holds
   * the binding.
   */
  @NonNull
  public final ConstraintLayout bannerXmas;

  @NonNull
  public final ImageView btnCloseXmasBanner;

  @NonNull
  public final TextView callSettingsHeader;

  @NonNull
  public final ConstraintLayout callerIdSetting;

  /**
   * card1 to card4 come from ids card_1 to card_4. The underscore before the digit is dropped in
   * the field name, which matters when searching the layout for the matching id.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card4;

  @NonNull
  public final ConstraintLayout checkUpdateSetting;

  @NonNull
  public final ConstraintLayout countryRegionSetting;

  @NonNull
  public final ConstraintLayout deleteAccountSetting;

  @NonNull
  public final ConstraintLayout doNotDisturbSetting;

  @NonNull
  public final ConstraintLayout feedbackSetting;

  /**
   * forw1 through forw9 are nine separate ImageView fields looked up under ids of the same names.
   * The binding treats them identically and does not group them into an array or list.
   */
  @NonNull
  public final ImageView forw1;

  @NonNull
  public final ImageView forw2;

  @NonNull
  public final ImageView forw3;

  @NonNull
  public final ImageView forw4;

  @NonNull
  public final ImageView forw5;

  @NonNull
  public final ImageView forw6;

  @NonNull
  public final ImageView forw7;

  @NonNull
  public final ImageView forw8;

  @NonNull
  public final ImageView forw9;

  @NonNull
  public final ImageView imvTheme;

  @NonNull
  public final ImageView ivBackupSetting;

  @NonNull
  public final ImageView ivCheckUpdateSetting;

  @NonNull
  public final ImageView ivCountryRegionSetting;

  @NonNull
  public final ImageView ivDeleteAccount;

  @NonNull
  public final ImageView ivDoNotDisturbSetting;

  @NonNull
  public final ImageView ivFeedbackSetting;

  @NonNull
  public final ImageView ivLanguage1;

  @NonNull
  public final ImageView ivShareAppSetting;

  @NonNull
  public final ImageView ivSoundsNotification;

  /**
   * The lowercase 'c' follows the id ivcaller_id_setting that bind looks up, unlike the other iv
   * fields. Keep the spelling as is when referring to this view.
   */
  @NonNull
  public final ImageView ivcallerIdSetting;

  @NonNull
  public final ConstraintLayout languageSetting;

  /**
   * line1 to line7 are typed as plain View, so only View methods are available on them without a
   * cast. bind accepts any view class under those ids.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final ConstraintLayout shareAppSetting;

  @NonNull
  public final ConstraintLayout soundsNotificationSetting;

  @NonNull
  public final TextView supportHeader;

  /**
   * The only SwitchCompat in the binding. Its checked state comes from the layout or from later
   * code, since this class never touches it.
   */
  @NonNull
  public final SwitchCompat switchDoNotDisturbSetting;

  @NonNull
  public final ConstraintLayout themesSetting;

  @NonNull
  public final TextView tvBackupSetting;

  @NonNull
  public final TextView tvCallerIdSetting;

  @NonNull
  public final TextView tvCheckUpdateSetting;

  @NonNull
  public final TextView tvCountryRegionSetting;

  /**
   * Distinct from tvCountryRegionSetting: the two TextViews come from ids
   * tv_country_region_setting and tv_country_region_setting1. The pairs tvLanguage1/tvLanguage1tv
   * and tvCallerIdSetting/tvTvCallerIdSetting1 are likewise separate views.
   */
  @NonNull
  public final TextView tvCountryRegionSetting1;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvFeedbackSetting;

  @NonNull
  public final TextView tvIvDoNotDisturbSetting;

  @NonNull
  public final TextView tvLanguage1;

  @NonNull
  public final TextView tvLanguage1tv;

  @NonNull
  public final TextView tvShareAppSetting;

  @NonNull
  public final TextView tvSoundsNotification;

  @NonNull
  public final TextView tvTvCallerIdSetting1;

  /**
   * Private, so a binding can only be obtained through bind, directly or via inflate; that is what
   * keeps every field non-null. The call to this constructor in bind must pass the arguments in
   * exactly this order. Many neighbouring parameters share a type, such as TextView or ImageView,
   * so swapping two of them would still compile and leave fields pointing at the wrong views.
   */
  private FragmentAppSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountHeader, @NonNull TextView appSettingsHeader,
      @NonNull ConstraintLayout backupSetting, @NonNull ConstraintLayout bannerXmas,
      @NonNull ImageView btnCloseXmasBanner, @NonNull TextView callSettingsHeader,
      @NonNull ConstraintLayout callerIdSetting, @NonNull CardView card1, @NonNull CardView card2,
      @NonNull CardView card3, @NonNull CardView card4,
      @NonNull ConstraintLayout checkUpdateSetting, @NonNull ConstraintLayout countryRegionSetting,
      @NonNull ConstraintLayout deleteAccountSetting, @NonNull ConstraintLayout doNotDisturbSetting,
      @NonNull ConstraintLayout feedbackSetting, @NonNull ImageView forw1,
      @NonNull ImageView forw2, @NonNull ImageView forw3, @NonNull ImageView forw4,
      @NonNull ImageView forw5, @NonNull ImageView forw6, @NonNull ImageView forw7,
      @NonNull ImageView forw8, @NonNull ImageView forw9, @NonNull ImageView imvTheme,
      @NonNull ImageView ivBackupSetting, @NonNull ImageView ivCheckUpdateSetting,
      @NonNull ImageView ivCountryRegionSetting, @NonNull ImageView ivDeleteAccount,
      @NonNull ImageView ivDoNotDisturbSetting, @NonNull ImageView ivFeedbackSetting,
      @NonNull ImageView ivLanguage1, @NonNull ImageView ivShareAppSetting,
      @NonNull ImageView ivSoundsNotification, @NonNull ImageView ivcallerIdSetting,
      @NonNull ConstraintLayout languageSetting, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull View line6,
      @NonNull View line7, @NonNull ConstraintLayout shareAppSetting,
      @NonNull ConstraintLayout soundsNotificationSetting, @NonNull TextView supportHeader,
      @NonNull SwitchCompat switchDoNotDisturbSetting, @NonNull ConstraintLayout themesSetting,
      @NonNull TextView tvBackupSetting, @NonNull TextView tvCallerIdSetting,
      @NonNull TextView tvCheckUpdateSetting, @NonNull TextView tvCountryRegionSetting,
      @NonNull TextView tvCountryRegionSetting1, @NonNull TextView tvDeleteAccount,
      @NonNull TextView tvFeedbackSetting, @NonNull TextView tvIvDoNotDisturbSetting,
      @NonNull TextView tvLanguage1, @NonNull TextView tvLanguage1tv,
      @NonNull TextView tvShareAppSetting, @NonNull TextView tvSoundsNotification,
      @NonNull TextView tvTvCallerIdSetting1) {
    // Plain assignments with no checks. The non-null guarantee rests entirely on bind having
    // tested each lookup first.
    this.rootView = rootView;
    this.accountHeader = accountHeader;
    this.appSettingsHeader = appSettingsHeader;
    this.backupSetting = backupSetting;
    this.bannerXmas = bannerXmas;
    this.btnCloseXmasBanner = btnCloseXmasBanner;
    this.callSettingsHeader = callSettingsHeader;
    this.callerIdSetting = callerIdSetting;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.checkUpdateSetting = checkUpdateSetting;
    this.countryRegionSetting = countryRegionSetting;
    this.deleteAccountSetting = deleteAccountSetting;
    this.doNotDisturbSetting = doNotDisturbSetting;
    this.feedbackSetting = feedbackSetting;
    this.forw1 = forw1;
    this.forw2 = forw2;
    this.forw3 = forw3;
    this.forw4 = forw4;
    this.forw5 = forw5;
    this.forw6 = forw6;
    this.forw7 = forw7;
    this.forw8 = forw8;
    this.forw9 = forw9;
    this.imvTheme = imvTheme;
    this.ivBackupSetting = ivBackupSetting;
    this.ivCheckUpdateSetting = ivCheckUpdateSetting;
    this.ivCountryRegionSetting = ivCountryRegionSetting;
    this.ivDeleteAccount = ivDeleteAccount;
    this.ivDoNotDisturbSetting = ivDoNotDisturbSetting;
    this.ivFeedbackSetting = ivFeedbackSetting;
    this.ivLanguage1 = ivLanguage1;
    this.ivShareAppSetting = ivShareAppSetting;
    this.ivSoundsNotification = ivSoundsNotification;
    this.ivcallerIdSetting = ivcallerIdSetting;
    this.languageSetting = languageSetting;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.shareAppSetting = shareAppSetting;
    this.soundsNotificationSetting = soundsNotificationSetting;
    this.supportHeader = supportHeader;
    this.switchDoNotDisturbSetting = switchDoNotDisturbSetting;
    this.themesSetting = themesSetting;
    this.tvBackupSetting = tvBackupSetting;
    this.tvCallerIdSetting = tvCallerIdSetting;
    this.tvCheckUpdateSetting = tvCheckUpdateSetting;
    this.tvCountryRegionSetting = tvCountryRegionSetting;
    this.tvCountryRegionSetting1 = tvCountryRegionSetting1;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvFeedbackSetting = tvFeedbackSetting;
    this.tvIvDoNotDisturbSetting = tvIvDoNotDisturbSetting;
    this.tvLanguage1 = tvLanguage1;
    this.tvLanguage1tv = tvLanguage1tv;
    this.tvShareAppSetting = tvShareAppSetting;
    this.tvSoundsNotification = tvSoundsNotification;
    this.tvTvCallerIdSetting1 = tvTvCallerIdSetting1;
  }

  /**
   * Returns the same root object on every call, narrowed to ConstraintLayout from the View
   * declared by ViewBinding. Every public field refers to a view inside this root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and never attaches. With a null parent the inflater has
   * no parent to build LayoutParams from, so the layout_ width and height attributes on the root
   * are not applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used to build the root's LayoutParams. attachToParent decides only whether the
   * new root is added to it. When attachToParent is true the parent must be non-null, because
   * addView is called on it.
   */
  @NonNull
  public static FragmentAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed as the attach flag so that the inflater returns the new root itself
    // rather than the parent. bind needs that root to search its children and to cast it.
    View root = inflater.inflate(R.layout.fragment_app_setting, parent, false);
    // Attaching is done here by hand, after inflation and before bind runs, so the root joins the
    // parent with the LayoutParams the inflater built from it.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and the failure handling are delegated to bind, so both inflate overloads throw
    // in the same cases bind does.
    return bind(root);
  }

  /**
   * rootView is the top of the tree to search, normally a view inflated from fragment_app_setting.
   * Called on an unrelated view, bind throws a NullPointerException naming the first id it cannot
   * find. If every id is present but the root is not a ConstraintLayout, the cast in the
   * constructor call throws a ClassCastException instead.
   */
  @NonNull
  public static FragmentAppSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The only way out of this block without returning is a break, so everything after the block
    // is the failure path. Because lookups run in a fixed order, if both account_header and line3
    // are missing, only account_header is reported.
    missingId: {
      // id is set before each lookup, so at a break it still holds the id whose lookup just
      // returned null.
      id = R.id.account_header;
      // findChildViewById searches the views beneath rootView and returns the generic view type.
      // Assigning the result to a TextView local checks its class at this point, so a wrong view
      // type fails here with a ClassCastException rather than breaking out.
      TextView accountHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountHeader == null) {
        break missingId;
      }

      id = R.id.app_settings_header;
      TextView appSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsHeader == null) {
        break missingId;
      }

      id = R.id.backup_setting;
      ConstraintLayout backupSetting = ViewBindings.findChildViewById(rootView, id);
      if (backupSetting == null) {
        break missingId;
      }

      id = R.id.bannerXmas;
      ConstraintLayout bannerXmas = ViewBindings.findChildViewById(rootView, id);
      if (bannerXmas == null) {
        break missingId;
      }

      id = R.id.btnCloseXmasBanner;
      ImageView btnCloseXmasBanner = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseXmasBanner == null) {
        break missingId;
      }

      id = R.id.call_settings_header;
      TextView callSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (callSettingsHeader == null) {
        break missingId;
      }

      id = R.id.caller_id_setting;
      ConstraintLayout callerIdSetting = ViewBindings.findChildViewById(rootView, id);
      if (callerIdSetting == null) {
        break missingId;
      }

      id = R.id.card_1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card_2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card_3;
      CardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card_4;
      CardView card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.check_update_setting;
      ConstraintLayout checkUpdateSetting = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdateSetting == null) {
        break missingId;
      }

      id = R.id.country_region_setting;
      ConstraintLayout countryRegionSetting = ViewBindings.findChildViewById(rootView, id);
      if (countryRegionSetting == null) {
        break missingId;
      }

      id = R.id.delete_account_setting;
      ConstraintLayout deleteAccountSetting = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSetting == null) {
        break missingId;
      }

      id = R.id.do_not_disturb_setting;
      ConstraintLayout doNotDisturbSetting = ViewBindings.findChildViewById(rootView, id);
      if (doNotDisturbSetting == null) {
        break missingId;
      }

      id = R.id.feedback_setting;
      ConstraintLayout feedbackSetting = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSetting == null) {
        break missingId;
      }

      // The nine forw lookups follow the same pattern. The first missing one stops the search, so
      // a layout lacking forw4 and forw8 reports only forw4.
      id = R.id.forw1;
      ImageView forw1 = ViewBindings.findChildViewById(rootView, id);
      if (forw1 == null) {
        break missingId;
      }

      id = R.id.forw2;
      ImageView forw2 = ViewBindings.findChildViewById(rootView, id);
      if (forw2 == null) {
        break missingId;
      }

      id = R.id.forw3;
      ImageView forw3 = ViewBindings.findChildViewById(rootView, id);
      if (forw3 == null) {
        break missingId;
      }

      id = R.id.forw4;
      ImageView forw4 = ViewBindings.findChildViewById(rootView, id);
      if (forw4 == null) {
        break missingId;
      }

      id = R.id.forw5;
      ImageView forw5 = ViewBindings.findChildViewById(rootView, id);
      if (forw5 == null) {
        break missingId;
      }

      id = R.id.forw6;
      ImageView forw6 = ViewBindings.findChildViewById(rootView, id);
      if (forw6 == null) {
        break missingId;
      }

      id = R.id.forw7;
      ImageView forw7 = ViewBindings.findChildViewById(rootView, id);
      if (forw7 == null) {
        break missingId;
      }

      id = R.id.forw8;
      ImageView forw8 = ViewBindings.findChildViewById(rootView, id);
      if (forw8 == null) {
        break missingId;
      }

      id = R.id.forw9;
      ImageView forw9 = ViewBindings.findChildViewById(rootView, id);
      if (forw9 == null) {
        break missingId;
      }

      id = R.id.imv_theme;
      ImageView imvTheme = ViewBindings.findChildViewById(rootView, id);
      if (imvTheme == null) {
        break missingId;
      }

      id = R.id.iv_backup_setting;
      ImageView ivBackupSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivBackupSetting == null) {
        break missingId;
      }

      id = R.id.iv_check_update_setting;
      ImageView ivCheckUpdateSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckUpdateSetting == null) {
        break missingId;
      }

      id = R.id.iv_country_region_setting;
      ImageView ivCountryRegionSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryRegionSetting == null) {
        break missingId;
      }

      id = R.id.iv_delete_account;
      ImageView ivDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAccount == null) {
        break missingId;
      }

      id = R.id.iv_do_not_disturb_setting;
      ImageView ivDoNotDisturbSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivDoNotDisturbSetting == null) {
        break missingId;
      }

      id = R.id.iv_feedback_setting;
      ImageView ivFeedbackSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackSetting == null) {
        break missingId;
      }

      id = R.id.iv_language1;
      ImageView ivLanguage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage1 == null) {
        break missingId;
      }

      id = R.id.iv_share_app_setting;
      ImageView ivShareAppSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivShareAppSetting == null) {
        break missingId;
      }

      id = R.id.iv_sounds_notification;
      ImageView ivSoundsNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundsNotification == null) {
        break missingId;
      }

      id = R.id.ivcaller_id_setting;
      ImageView ivcallerIdSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivcallerIdSetting == null) {
        break missingId;
      }

      id = R.id.language_setting;
      ConstraintLayout languageSetting = ViewBindings.findChildViewById(rootView, id);
      if (languageSetting == null) {
        break missingId;
      }

      // The dividers are looked up as plain View, so no class check can fail here; only a missing
      // id stops bind.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.share_app_setting;
      ConstraintLayout shareAppSetting = ViewBindings.findChildViewById(rootView, id);
      if (shareAppSetting == null) {
        break missingId;
      }

      id = R.id.sounds_notification_setting;
      ConstraintLayout soundsNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (soundsNotificationSetting == null) {
        break missingId;
      }

      id = R.id.support_header;
      TextView supportHeader = ViewBindings.findChildViewById(rootView, id);
      if (supportHeader == null) {
        break missingId;
      }

      // Assigning to a SwitchCompat local requires the view under this id to be a SwitchCompat or
      // a subclass of it.
      id = R.id.switch_do_not_disturb_setting;
      SwitchCompat switchDoNotDisturbSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchDoNotDisturbSetting == null) {
        break missingId;
      }

      id = R.id.themes_setting;
      ConstraintLayout themesSetting = ViewBindings.findChildViewById(rootView, id);
      if (themesSetting == null) {
        break missingId;
      }

      id = R.id.tv_backup_setting;
      TextView tvBackupSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupSetting == null) {
        break missingId;
      }

      id = R.id.tv_caller_id_setting;
      TextView tvCallerIdSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerIdSetting == null) {
        break missingId;
      }

      id = R.id.tv_check_update_setting;
      TextView tvCheckUpdateSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUpdateSetting == null) {
        break missingId;
      }

      id = R.id.tv_country_region_setting;
      TextView tvCountryRegionSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryRegionSetting == null) {
        break missingId;
      }

      id = R.id.tv_country_region_setting1;
      TextView tvCountryRegionSetting1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryRegionSetting1 == null) {
        break missingId;
      }

      id = R.id.tv_delete_account;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_feedback_setting;
      TextView tvFeedbackSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackSetting == null) {
        break missingId;
      }

      id = R.id.tv_iv_do_not_disturb_setting;
      TextView tvIvDoNotDisturbSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvIvDoNotDisturbSetting == null) {
        break missingId;
      }

      id = R.id.tv_language1;
      TextView tvLanguage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage1 == null) {
        break missingId;
      }

      id = R.id.tv_language1tv;
      TextView tvLanguage1tv = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage1tv == null) {
        break missingId;
      }

      id = R.id.tv_share_app_setting;
      TextView tvShareAppSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvShareAppSetting == null) {
        break missingId;
      }

      id = R.id.tv_sounds_notification;
      TextView tvSoundsNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundsNotification == null) {
        break missingId;
      }

      // This is the last lookup; passing it means every required view was found and the
      // constructor call below will run.
      id = R.id.tv_tv_caller_id_setting1;
      TextView tvTvCallerIdSetting1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTvCallerIdSetting1 == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child lookup has succeeded, so a wrong root
      // type is reported only when the children are all present. The argument order mirrors the
      // constructor's parameter list field for field.
      return new FragmentAppSettingBinding((ConstraintLayout) rootView, accountHeader,
          appSettingsHeader, backupSetting, bannerXmas, btnCloseXmasBanner, callSettingsHeader,
          callerIdSetting, card1, card2, card3, card4, checkUpdateSetting, countryRegionSetting,
          deleteAccountSetting, doNotDisturbSetting, feedbackSetting, forw1, forw2, forw3, forw4,
          forw5, forw6, forw7, forw8, forw9, imvTheme, ivBackupSetting, ivCheckUpdateSetting,
          ivCountryRegionSetting, ivDeleteAccount, ivDoNotDisturbSetting, ivFeedbackSetting,
          ivLanguage1, ivShareAppSetting, ivSoundsNotification, ivcallerIdSetting, languageSetting,
          line1, line2, line3, line4, line5, line6, line7, shareAppSetting, soundsNotificationSetting,
          supportHeader, switchDoNotDisturbSetting, themesSetting, tvBackupSetting,
          tvCallerIdSetting, tvCheckUpdateSetting, tvCountryRegionSetting, tvCountryRegionSetting1,
          tvDeleteAccount, tvFeedbackSetting, tvIvDoNotDisturbSetting, tvLanguage1, tvLanguage1tv,
          tvShareAppSetting, tvSoundsNotification, tvTvCallerIdSetting1);
    }
    // This is reached only when a lookup returned null. getResourceName gives the full
    // "package:type/entry" form, so a missing line3 is reported as "Missing required view with ID:
    // com.prisazo.spamcallblocker.callprotect:id/line3".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither inflate overload declares it and it passes
    // straight through them to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
