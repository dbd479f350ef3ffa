/*
 * Keeps the app's settings and small pieces of state in the SharedPreferences store that
 * getSharedPrefs() returns, with each value exposed as a property. Each getter reads a fixed key
 * and falls back to a default, and each setter writes it straight back, so no value is held in
 * memory apart from the construction timestamp. A few helpers build derived values on top of the
 * raw keys: speed-dial JSON is decoded with Gson and padded to nine slots, pinned threads are kept
 * as a set of ID strings, per-number SIM choices use prefixed keys, and a default date pattern is
 * mapped from the system's short date format. Because the preferences store is the only shared
 * state, separate instances read and write the same values, and no order of calls is needed.
 */
package com.prisazo.spamcallblocker.callprotect

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.text.format.DateFormat
import com.prisazo.spamcallblocker.callprotect.commons.getDefaultKeyboardHeight
import com.prisazo.spamcallblocker.callprotect.commons.getSharedPrefs
import com.prisazo.spamcallblocker.callprotect.commons.models.SpeedDial
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Conversation
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat

/**
 * Open, so subclasses can add their own settings over the same protected prefs. Most setters use
 * apply(), which updates the in-memory store at once and writes to disk in the background. Each
 * key must keep its exact text and its value type: getInt, getBoolean and the other getters throw
 * ClassCastException when the stored value has another type, so changing a property's type while
 * keeping its key breaks reads of data that is already stored.
 */
open class BaseConfig(val context: Context) {
    /**
     * Protected so that subclasses read and write the same store as the properties below.
     */
    protected val prefs: SharedPreferences = context.getSharedPrefs()
    /**
     * Seconds since the epoch, taken once when the instance is built and cut to Int. For example,
     * 5,250 ms gives 5. It is fixed for the life of the instance and only serves as the default
     * for messageTime.
     */
    val time: Int = (System.currentTimeMillis() / 1000).toInt()

    /**
     * Starts at 0 on a fresh install. Nothing here increments it, so each caller has to read it,
     * add one and assign it back.
     */
    var appRunCount: Int
        get() = prefs.getInt("app_run_count", 0)
        set(appRunCount) = prefs.edit().putInt("app_run_count", appRunCount).apply()

    /**
     * Reads as an empty string until a value is stored. The non-null assertion relies on that
     * non-null default.
     */
    var appId: String
        get() = prefs.getString("app_id", "")!!
        set(appId) = prefs.edit().putString("app_id", appId).apply()

    /**
     * Nullable. Passing null to putString removes the key, so after assigning null the getter
     * returns the empty default again, not null. The same holds for the other nullable string
     * properties that have a "" default.
     */
    var defaultCountryISO: String?
        get() = prefs.getString("default_country_iso_code_prefs", "")
        set(value) = prefs.edit().putString("default_country_iso_code_prefs", value).apply()

    var selectedLanguage: String?
        get() = prefs.getString("Language_Name", "")
        set(value) = prefs.edit().putString("Language_Name", value).apply()


    /**
     * Unset, this reads as the construction time of this instance, not the time of the read. Two
     * instances built seconds apart can therefore report different defaults.
     */
    var messageTime: Int
        get() = prefs.getInt("messageTime_prefs_mfo", time)
        set(messageTime) = prefs.edit().putInt("messageTime_prefs_mfo", messageTime).apply()

    var isMessagedOpened: Boolean
        get() = prefs.getBoolean("isMessagedOpened_prefs_mfo", false)
        set(isMessagedOpened) = prefs.edit().putBoolean("isMessagedOpened_prefs_mfo", isMessagedOpened).apply()

    /**
     * Defaults to enabled, like interSplashEnabled below, so both read as on until something
     * stores false.
     */
    var interNotiEnabled: Boolean
        get() = prefs.getBoolean("interNotiEnabled_prefs", true)
        set(interNotiEnabled) = prefs.edit().putBoolean("interNotiEnabled_prefs", interNotiEnabled).apply()


    var interSplashEnabled: Boolean
        get() = prefs.getBoolean("interSplashEnabled_prefs", true)
        set(interSplashEnabled) = prefs.edit().putBoolean("interSplashEnabled_prefs", interSplashEnabled).apply()

    /**
     * One key per number, made by joining the prefix and the number text exactly as given. Because
     * of that, "+1555" and "1555" are separate entries, and callers must pass numbers in one
     * consistent form to find them again.
     */
    fun saveUseSIMIdAtNumber(number: String, SIMId: Int) {
        prefs.edit().putInt("use_sim_id_" + number, SIMId).apply()
    }


    /**
     * Returns 0 when no SIM id has been saved for this exact number string.
     */
    fun getUseSIMIdAtNumber(number: String) = prefs.getInt("use_sim_id_" + number, 0)

    var showCharacterCounter: Boolean
        get() = prefs.getBoolean("show_character_counter", false)
        set(showCharacterCounter) = prefs.edit().putBoolean("show_character_counter", showCharacterCounter).apply()

    var sendOnEnter: Boolean
        get() = prefs.getBoolean("send_on_enter", false)
        set(sendOnEnter) = prefs.edit().putBoolean("send_on_enter", sendOnEnter).apply()

    /**
     * The default comes from getDefaultKeyboardHeight() each time the getter runs, until a
     * measured height is stored.
     */
    var keyboardHeight: Int
        get() = prefs.getInt("soft_keyboard_height", context.getDefaultKeyboardHeight())
        set(keyboardHeight) = prefs.edit().putInt("soft_keyboard_height", keyboardHeight).apply()

    var useSimpleCharacters: Boolean
        get() = prefs.getBoolean("use_simple_characters", false)
        set(useSimpleCharacters) = prefs.edit().putBoolean("use_simple_characters", useSimpleCharacters).apply()

    var enableDeliveryReports: Boolean
        get() = prefs.getBoolean("enable_delivery_reports", false)
        set(enableDeliveryReports) = prefs.edit().putBoolean("enable_delivery_reports", enableDeliveryReports).apply()

    var sendLongMessageMMS: Boolean
        get() = prefs.getBoolean("send_long_message_mms", false)
        set(sendLongMessageMMS) = prefs.edit().putBoolean("send_long_message_mms", sendLongMessageMMS).apply()

    var sendGroupMessageMMS: Boolean
        get() = prefs.getBoolean("send_group_message_mms", false)
        set(value) = prefs.edit().putBoolean("send_group_message_mms", value).apply()

    /**
     * Defaults to 1 when unset. The meaning of each value is up to the callers.
     */
    var lockScreenVisibilitySetting: Int
        get() = prefs.getInt("lock_screen_visibility", 1)
        set(lockScreenVisibilitySetting) = prefs.edit().putInt("lock_screen_visibility", lockScreenVisibilitySetting).apply()

    /**
     * 600 * 1024 is computed as an Int, 614,400, and widened to Long for the default.
     */
    var mmsFileSizeLimit: Long
        get() = prefs.getLong("mms_file_size_limit", 600 * 1024) // 600 kb
        set(mmsFileSizeLimit) = prefs.edit().putLong("mms_file_size_limit", mmsFileSizeLimit).apply()

    /**
     * Holds conversation thread IDs as decimal strings. The empty HashSet default means the
     * assertion holds when nothing is stored. The set returned is the one the preferences store
     * keeps, so the helpers below build a new set and assign it rather than changing this one.
     */
    var pinnedConversations: Set<String>
        get() = prefs.getStringSet("pinned_conversations", HashSet())!!
        set(pinnedConversations) = prefs.edit().putStringSet("pinned_conversations", pinnedConversations).apply()

    /**
     * Set union yields a new set, so IDs already pinned are not duplicated. For example, pinned
     * {"4"} plus threads 4 and 9 stores {"4", "9"}.
     */
    fun addPinnedConversations(conversations: List<Conversation>) {
        pinnedConversations = pinnedConversations + conversations.map { it.threadId.toString() }
    }

    /**
     * Set difference ignores IDs that are not pinned. Removing from an empty set stores an empty
     * set again.
     */
    fun removePinnedConversations(conversations: List<Conversation>) {
        pinnedConversations = pinnedConversations - conversations.map { it.threadId.toString() }
    }

    /**
     * The four import and export switches, SMS and MMS in each direction, all default to true.
     */
    var exportSms: Boolean
        get() = prefs.getBoolean("export_sms", true)
        set(exportSms) = prefs.edit().putBoolean("export_sms", exportSms).apply()

    var exportMms: Boolean
        get() = prefs.getBoolean("export_mms", true)
        set(exportMms) = prefs.edit().putBoolean("export_mms", exportMms).apply()

    var importSms: Boolean
        get() = prefs.getBoolean("import_sms", true)
        set(importSms) = prefs.edit().putBoolean("import_sms", importSms).apply()

    var importMms: Boolean
        get() = prefs.getBoolean("import_mms", true)
        set(importMms) = prefs.edit().putBoolean("import_mms", importMms).apply()

    var wasDbCleared: Boolean
        get() = prefs.getBoolean("was_db_cleared_2", false)
        set(wasDbCleared) = prefs.edit().putBoolean("was_db_cleared_2", wasDbCleared).apply()

    /**
     * Raw JSON array of SpeedDial entries. It is an empty string until something is saved, and
     * getSpeedDialValues parses it.
     */
    var speedDial: String
        get() = prefs.getString("speed_dial", "")!!
        set(speedDial) = prefs.edit().putString("speed_dial", speedDial).apply()

    /**
     * The TypeToken carries the generic List<SpeedDial> type, which Gson needs to build SpeedDial
     * objects, and Gson fills a List target with an ArrayList. An empty stored string makes Gson
     * return null, which the elvis replaces with an empty list. Malformed JSON throws
     * JsonSyntaxException, and nothing here catches it.
     */
    fun getSpeedDialValues(): ArrayList<SpeedDial> {
        val type = object : TypeToken<List<SpeedDial>>() {}.type
        val speedDialValues = Gson().fromJson<ArrayList<SpeedDial>>(speedDial, type)
                ?: ArrayList(1)
        // add an empty entry for every slot 1..9 that has none yet
        (1..9).filter { speedDialValues.all { speedDial -> speedDial.id != it } }.forEach { speedDialValues.add(SpeedDial(it, "", "")) }
        // After padding, every id from 1 to 9 appears at least once, and padded entries have empty
        // text fields. Stored entries stay first and the list is not sorted. For example, stored
        // [{id 3}] yields ids 3, 1, 2, 4, 5, 6, 7, 8, 9. Entries with ids outside 1..9 are kept as
        // they are.
        return speedDialValues
    }

    /**
     * Removes the label that saveCustomSIM stores under the "remember_sim_" prefix. The separate
     * "use_sim_id_" key for the same number is left in place.
     */
    fun removeCustomSIM(number: String) {
        prefs.edit().remove("remember_sim_" + number).apply()
    }

    var disableProximitySensor: Boolean
        get() = prefs.getBoolean("disable_proximity_sensor", false)
        set(disableProximitySensor) = prefs.edit().putBoolean("disable_proximity_sensor", disableProximitySensor).apply()

    /**
     * Like the other nullable strings, this reads as "" when unset.
     */
    var callPhoneNumber: String?
        get() = prefs.getString("phone_number_pref_service", "")
        set(phoneNumber) = prefs.edit().putString("phone_number_pref_service", phoneNumber).apply()

    var isContactsSynced: Boolean
        get() = prefs.getBoolean("key_isContactsSynced_app", false)
        set(savedSynced) = prefs.edit().putBoolean("key_isContactsSynced_app", savedSynced).apply()

    var isUserProfileCreated: Boolean
        get() = prefs.getBoolean("USER_isUserProfileCreated_PREFS", false)
        set(value) = prefs.edit().putBoolean("USER_isUserProfileCreated_PREFS", value).apply()

    /**
     * -1 is returned while no server ID has been stored. Callers can compare against it to tell
     * "never set" from a real ID.
     */
    var userServerId: Long
        get() = prefs.getLong("USER_SERVER_ID_PREFS", -1)
        set(value) = prefs.edit().putLong("USER_SERVER_ID_PREFS", value).apply()

    var userPhoneNumber: String?
        get() = prefs.getString("OTP_USER_PHONE_NUMBER_PREFS", "")
        set(value) = prefs.edit().putString("OTP_USER_PHONE_NUMBER_PREFS", value).apply()

    /**
     * Read back exactly as stored. Nothing here refreshes or checks the token.
     */
    var deviceToken: String?
        get() = prefs.getString("FIREBASE_DEVICE_TOKEN_PREFS", "")
        set(value) = prefs.edit().putString("FIREBASE_DEVICE_TOKEN_PREFS", value).apply()
    var isLoggedIn: Boolean
        get() = prefs.getBoolean("USER_PROVIDES_LOGGED_IN_PREFS", false)
        set(value) = prefs.edit().putBoolean("USER_PROVIDES_LOGGED_IN_PREFS", value).apply()

    /**
     * The user profile fields from here to userCountry are independent string keys. Each reads as
     * "" until set, and setting one never touches the others, so keeping a profile consistent is
     * up to the caller.
     */
    var userFirstName: String?
        get() = prefs.getString("USER_PROVIDES_FIRST_NAME_PREFS", "")
        set(value) = prefs.edit().putString("USER_PROVIDES_FIRST_NAME_PREFS", value).apply()
    var userLastName: String?
        get() = prefs.getString("USER_PROVIDED_LAST_NAME_PREFS", "")
        set(value) = prefs.edit().putString("USER_PROVIDED_LAST_NAME_PREFS", value).apply()
    var userEmailAddress: String?
        get() = prefs.getString("USER_PROVIDED_EMAIL_PREFS", "")
        set(value) = prefs.edit().putString("USER_PROVIDED_EMAIL_PREFS", value).apply()
    var userProfileUrl: String?
        get() = prefs.getString("USER_PROVIDED_PROFILE_URL_PREFS", "")
        set(value) = prefs.edit().putString("USER_PROVIDED_PROFILE_URL_PREFS", value).apply()
    var userDob: String?
        get() = prefs.getString("USER_PROVIDED_DOB_PREFS", "")
        set(value) = prefs.edit().putString("USER_PROVIDED_DOB_PREFS", value).apply()
    var userGender: String?
        get() = prefs.getString("USER_PROVIDED_GENDER_PREFS", "")
        set(value) = prefs.edit().putString("USER_PROVIDED_GENDER_PREFS", value).apply()
    var userAccountType: String?
        get() = prefs.getString("USER_PROVIDED_ACCOUNT_TYPE_PREFS", "")
        set(value) = prefs.edit().putString("USER_PROVIDED_ACCOUNT_TYPE_PREFS", value).apply()
    var userState: String?
        get() = prefs.getString("USER_PROVIDED_STATE_PREFS", "")
        set(value) = prefs.edit().putString("USER_PROVIDED_STATE_PREFS", value).apply()
    var userCity: String?
        get() = prefs.getString("USER_PROVIDED_CITY_PREFS", "")
        set(value) = prefs.edit().putString("USER_PROVIDED_CITY_PREFS", value).apply()
    var userZip: String?
        get() = prefs.getString("USER_PROVIDED_ZIP_CODE_PREFS", "")
        set(value) = prefs.edit().putString("USER_PROVIDED_ZIP_CODE_PREFS", value).apply()
    var userCountry: String?
        get() = prefs.getString("USER_PROVIDED_COUNTRY_PREFS", "")
        set(value) = prefs.edit().putString("USER_PROVIDED_COUNTRY_PREFS", value).apply()

    /**
     * Uses the same -1 default as userServerId to mean that no business profile ID has been
     * stored.
     */
    var userBusinessProfileId: Long
        get() = prefs.getLong("USER_BUSINESS_PROFILE_ID_PREFS", -1L)
        set(value) = prefs.edit().putLong("USER_BUSINESS_PROFILE_ID_PREFS", value).apply()
    /**
     * The business fields through businessCountry follow the same pattern as the user fields:
     * separate string keys that default to "". Location uses its own "...BUSINESS_..." keys, so
     * these do not share values with userState, userCity, userZip or userCountry.
     */
    var businessCompanyName: String?
        get() = prefs.getString("USER_BUSINESS_COMPANY_NAME_PREFS", "")
        set(value) = prefs.edit().putString("USER_BUSINESS_COMPANY_NAME_PREFS", value).apply()
    var businessEmail: String?
        get() = prefs.getString("USER_BUSINESS_EMAIL_PREFS", "")
        set(value) = prefs.edit().putString("USER_BUSINESS_EMAIL_PREFS", value).apply()
    var businessComDescription: String?
        get() = prefs.getString("USER_BUSINESS_COMPANY_DESCRIPTION_PREFS", "")
        set(value) = prefs.edit().putString("USER_BUSINESS_COMPANY_DESCRIPTION_PREFS", value).apply()
    var businessWebsite: String?
        get() = prefs.getString("USER_BUSINESS_WEBSITE_PREFS", "")
        set(value) = prefs.edit().putString("USER_BUSINESS_WEBSITE_PREFS", value).apply()
    var businessCategory: String?
        get() = prefs.getString("USER_BUSINESS_CATEGORY_PREFS", "")
        set(value) = prefs.edit().putString("USER_BUSINESS_CATEGORY_PREFS", value).apply()
    var businessState: String?
        get() = prefs.getString("USER_PROVIDED_BUSINESS_STATE_PREFS", "")
        set(value) = prefs.edit().putString("USER_PROVIDED_BUSINESS_STATE_PREFS", value).apply()
    var businessCity: String?
        get() = prefs.getString("USER_PROVIDED_BUSINESS_CITY_PREFS", "")
        set(value) = prefs.edit().putString("USER_PROVIDED_BUSINESS_CITY_PREFS", value).apply()
    var businessZip: String?
        get() = prefs.getString("USER_PROVIDED_BUSINESS_ZIP_CODE_PREFS", "")
        set(value) = prefs.edit().putString("USER_PROVIDED_BUSINESS_ZIP_CODE_PREFS", value).apply()
    var businessCountry: String?
        get() = prefs.getString("USER_PROVIDED_BUSINESS_COUNTRY_PREFS", "")
        set(value) = prefs.edit().putString("USER_PROVIDED_BUSINESS_COUNTRY_PREFS", value).apply()

    /**
     * The four linked-account flags default to false. Each key has to match its stored text
     * exactly, including its spelling and case.
     */
    var isFacebookAdded: Boolean
        get() = prefs.getBoolean("is_facebook_Added_PREFS", false)
        set(value) = prefs.edit().putBoolean("is_facebook_Added_PREFS", value).apply()

    var isGoogleAdded: Boolean
        get() = prefs.getBoolean("is_google_Added_PREFS", false)
        set(value) = prefs.edit().putBoolean("is_google_Added_PREFS", value).apply()

    var isTwitterAdded: Boolean
        get() = prefs.getBoolean("is_twitter_Added_PREFS", false)
        set(value) = prefs.edit().putBoolean("is_twitter_Added_PREFS", value).apply()

    var isInstagramAdded: Boolean
        get() = prefs.getBoolean("is_intagram_Added_PREFS", false)
        set(value) = prefs.edit().putBoolean("is_intagram_Added_PREFS", value).apply()

    /**
     * Defaults to false, so code that tests this flag skips the onboarding screens until true is
     * stored.
     */
    var showOnboardingScreens: Boolean
        get() = prefs.getBoolean("show_onboarding_screens_prefs", false)
        set(value) = prefs.edit().putBoolean("show_onboarding_screens_prefs", value).apply()


    var isPermissionsEnabled: Boolean
        get() = prefs.getBoolean("USER_PROVIDES_Permissions_enabled_PREFS", false)
        set(value) = prefs.edit().putBoolean("USER_PROVIDES_Permissions_enabled_PREFS", value).apply()

    var isDefaultsPermissionsEnabled: Boolean
        get() = prefs.getBoolean("USER_PROVIDES_isDefaultsPermissionsEnabled_PREFS", false)
        set(value) = prefs.edit().putBoolean("USER_PROVIDES_isDefaultsPermissionsEnabled_PREFS", value).apply()

    var isProfileSetup: Boolean
        get() = prefs.getBoolean("USER_PROVIDES_PROFILE_SETUP_PREFS", false)
        set(value) = prefs.edit().putBoolean("USER_PROVIDES_PROFILE_SETUP_PREFS", value).apply()

    var requestSmsPermission: Boolean
        get() = prefs.getBoolean("requestSmsPermission_prefs", false)
        set(value) = prefs.edit().putBoolean("requestSmsPermission_prefs", value).apply()

    /**
     * Returns the label still in its Uri-encoded form, so callers decode it before showing it. It
     * returns "" when nothing is saved, even though its type is nullable.
     */
    fun getCustomSIM(number: String) = prefs.getString("remember_sim_" + number, "")

    /**
     * Uri.encode escapes the label before storing it. For example, "SIM 1" is stored as "SIM%201",
     * and getCustomSIM returns that encoded text.
     */
    fun saveCustomSIM(number: String, SIMlabel: String) {
        prefs.edit().putString("remember_sim_" + number, Uri.encode(SIMlabel)).apply()
    }

    var showMissedCallsNotifications: Boolean
        get() = prefs.getBoolean("Show_Missed_Calls_Notifications", true)
        set(value) = prefs.edit().putBoolean("Show_Missed_Calls_Notifications", value).apply()

    /**
     * The key starts with a space that is part of the key text. The getter and setter both use it,
     * so values round-trip. The default is 1.
     */
    var callerIdScreenSize: Int
        get() = prefs.getInt(" caller_is_screen_size_prefs", 1)
        set(value) = prefs.edit().putInt(" caller_is_screen_size_prefs", value).apply()

    /**
     * The caller-ID and after-call switches default to enabled.
     */
    var showCallerId: Boolean
        get() = prefs.getBoolean("show_Caller_Id_Setting", true)
        set(value) = prefs.edit().putBoolean("show_Caller_Id_Setting", value).apply()

    var showCallerIdForContacts: Boolean
        get() = prefs.getBoolean("show_Phonebook_Contacts", true)
        set(value) = prefs.edit().putBoolean("show_Phonebook_Contacts", value).apply()

    var showAfterCallDetail: Boolean
        get() = prefs.getBoolean("Show_After_Call_Detail", true)
        set(value) = prefs.edit().putBoolean("Show_After_Call_Detail", value).apply()

    /**
     * Defaults to 2. The meaning of each position value is up to the code that reads it.
     */
    var popupPosition: Int
        get() = prefs.getInt("popup_Position", 2)
        set(value) = prefs.edit().putInt("popup_Position", value).apply()

    /**
     * The three alert switches that follow all default to true, while remindMeOfMiscalls defaults
     * to false.
     */
    var showMessageAlertNotificationSetting: Boolean
        get() = prefs.getBoolean("show_message_alert_notification", true)
        set(value) = prefs.edit().putBoolean("show_message_alert_notification", value).apply()

    var showCallAlertNotificationsSetting: Boolean
        get() = prefs.getBoolean("show_call_Alert_Setting", true)
        set(value) = prefs.edit().putBoolean("show_call_Alert_Setting", value).apply()

    var showMissedCallNotificationSetting: Boolean
        get() = prefs.getBoolean("show_MissedCall_Notification_Setting", true)
        set(value) = prefs.edit().putBoolean("show_MissedCall_Notification_Setting", value).apply()

    var remindMeOfMiscalls: Boolean
        get() = prefs.getBoolean("remind_Me_Of_Miscalls", false)
        set(value) = prefs.edit().putBoolean("remind_Me_Of_Miscalls", value).apply()

    var vibrateOnMessage: Boolean
        get() = prefs.getBoolean("vibrate_On_Message_setting", false)
        set(value) = prefs.edit().putBoolean("vibrate_On_Message_setting", value).apply()

    /**
     * The blocking switches through blockInternationalCalls all default to off, so nothing is
     * blocked by these flags until the user turns them on.
     */
    var blockTopSpammers: Boolean
        get() = prefs.getBoolean("block_top_spammers", false)
        set(value) = prefs.edit().putBoolean("block_top_spammers", value).apply()

    var privateHiddenNumbers: Boolean
        get() = prefs.getBoolean("private_hidden_numbers", false)
        set(value) = prefs.edit().putBoolean("private_hidden_numbers", value).apply()

    var blockUnknownNumbers: Boolean
        get() = prefs.getBoolean("block_unknown_numbers", false)
        set(value) = prefs.edit().putBoolean("block_unknown_numbers", value).apply()

    var blockInternationalCalls: Boolean
        get() = prefs.getBoolean("block_international_calls", false)
        set(value) = prefs.edit().putBoolean("block_international_calls", value).apply()

    /**
     * Unlike most string settings, this defaults to null, not "", so callers can tell "never
     * saved" from an empty stored list. The same holds for the do-not-disturb list below.
     */
    var blockedCountryCodesList: String?
        get() = prefs.getString("blockED_COUNTRY_CODES_LIST", null)
        set(value) = prefs.edit().putString("blockED_COUNTRY_CODES_LIST", value).apply()

    var doNotDisturbedCountryCodesList: String?
        get() = prefs.getString("do_not_disturbed_COUNTRY_CODES_LIST", null)
        set(value) = prefs.edit().putString("do_not_disturbed_COUNTRY_CODES_LIST", value).apply()

    var isDoNotDisturbEnabled: Boolean
        get() = prefs.getBoolean("is_DoNot_Disturb_mode_Enabled", false)
        set(value) = prefs.edit().putBoolean("is_DoNot_Disturb_mode_Enabled", value).apply()

    /**
     * The four statistics counters start at 0 and are plain Ints. Callers increment them with a
     * read followed by a write.
     */
    var unknownIdentifiedCount: Int
        get() = prefs.getInt("UNKNOWN_NUMBERS_IDENTIFIED_COUNT", 0)
        set(value) = prefs.edit().putInt("UNKNOWN_NUMBERS_IDENTIFIED_COUNT", value).apply()

    var messagesMovedToSpamCount: Int
        get() = prefs.getInt("MESSAGES_MOVED_TO_SPAM_COUNT", 0)
        set(value) = prefs.edit().putInt("MESSAGES_MOVED_TO_SPAM_COUNT", value).apply()

    var spamCallsIdentifiedCount: Int
        get() = prefs.getInt("SPAM_CALLS_IDENTIFIED_COUNT", 0)
        set(value) = prefs.edit().putInt("SPAM_CALLS_IDENTIFIED_COUNT", value).apply()

    var timeSavedFromSpammersCount: Int
        get() = prefs.getInt("TIME_SAVED_FROM_SPAMMERS_COUNT", 0)
        set(value) = prefs.edit().putInt("TIME_SAVED_FROM_SPAMMERS_COUNT", value).apply()

    /**
     * The default is computed from the system date pattern on every read until a format is stored.
     */
    var dateFormat: String
        get() = prefs.getString("date_format", defaultDateFormat)!!
        set(dateFormat) = prefs.edit().putString("date_format", dateFormat).apply()



    /**
     * Shares the "date_format" key with dateFormat, so assigning either overwrites the other. The
     * two differ only in the default returned while nothing is stored, which here is always "d
     * MMMM yyyy".
     */
    var dateFormatOnlyDate: String
        get() = prefs.getString("date_format", "d MMMM yyyy")!!
        set(dateFormat) = prefs.edit().putString("date_format", dateFormat).apply()

    // maps the system's short date pattern to one of the app's supported formats
    private val defaultDateFormat: String
        get() {
            // The cast assumes the platform returns a SimpleDateFormat. If it returns another
            // DateFormat, the cast throws ClassCastException.
            val format = (DateFormat.getDateFormat(context) as SimpleDateFormat).toLocalizedPattern()
            // Lowercasing and removing spaces let one table entry match several spellings of a
            // pattern. For example, "dd/MM/y" becomes "dd/mm/y" and maps to "dd/MM/yyyy", and
            // "MMMM d y" becomes "mmmmdy" and maps to "MMMM d yyyy". A pattern such as "M/d/yy"
            // becomes "m/d/yy", matches no entry and falls to "d MMMM yyyy".
            val formatLowercase = format.lowercase().replace(" ", "")
            return when (formatLowercase) {
                "dd/mm/y" -> "dd/MM/yyyy"
                "mm/dd/y" -> "MM/dd/yyyy"
                "dd-mm-y" -> "dd-MM-yyyy"
                "mm-dd-y" -> "MM-dd-yyyy"
                "y-mm-dd" -> "yyyy-MM-dd"
                "d.m.y" -> "dd.MM.yyyy"
                "mmmmdy" -> "MMMM d yyyy"
                else -> "d MMMM yyyy"
            }
        }

    /**
     * The defaults are read from color resources on each access until a color is stored.
     * accentColor falls back to the same resource as primaryColor.
     */
    var textColor: Int
        get() = prefs.getInt("text_color", context.resources.getColor(R.color.default_text_color))
        set(textColor) = prefs.edit().putInt("text_color", textColor).apply()

    var backgroundColor: Int
        get() = prefs.getInt("background_color", context.resources.getColor(R.color.default_background_color))
        set(backgroundColor) = prefs.edit().putInt("background_color", backgroundColor).apply()

    var primaryColor: Int
        get() = prefs.getInt("primary_color_2", context.resources.getColor(R.color.color_primary))
        set(primaryColor) = prefs.edit().putInt("primary_color_2", primaryColor).apply()

    var accentColor: Int
        get() = prefs.getInt("accent_color", context.resources.getColor(R.color.color_primary))
        set(accentColor) = prefs.edit().putInt("accent_color", accentColor).apply()

    /**
     * Any assignment first sets wasUseEnglishToggled to true, even when the value does not change.
     * The value itself is then written with commit(), which blocks the calling thread until the
     * write finishes. Its boolean result is discarded.
     */
    var useEnglish: Boolean
        get() = prefs.getBoolean("use_english", false)
        set(useEnglish) {
            wasUseEnglishToggled = true
            prefs.edit().putBoolean("use_english", useEnglish).commit()
        }

    var wasUseEnglishToggled: Boolean
        get() = prefs.getBoolean("was_use_english_toggled", false)
        set(wasUseEnglishToggled) = prefs.edit().putBoolean("was_use_english_toggled", wasUseEnglishToggled).apply()

    var isUsingSystemTheme: Boolean
        get() = prefs.getBoolean("is_using_system_theme", true)
        set(isUsingSystemTheme) = prefs.edit().putBoolean("is_using_system_theme", isUsingSystemTheme).apply()

    /**
     * Until a value is stored, the default follows the system's 24-hour setting at the time of
     * each read.
     */
    var use24HourFormat: Boolean
        get() = prefs.getBoolean("use_24_hour_format", DateFormat.is24HourFormat(context))
        set(use24HourFormat) = prefs.edit().putBoolean("use_24_hour_format", use24HourFormat).apply()

    var startNameWithSurname: Boolean
        get() = prefs.getBoolean("start_name_with_surname", false)
        set(startNameWithSurname) = prefs.edit().putBoolean("start_name_with_surname", startNameWithSurname).apply()


    var startShowOpenScreen: Boolean
        get() = prefs.getBoolean("startShowOpenScreen_prefs", false)
        set(startShowOpenScreen) = prefs.edit().putBoolean("startShowOpenScreen_prefs", startShowOpenScreen).apply()



    var overlayBannerAdActive: Boolean
        get() = prefs.getBoolean("overlayBannerAdActive_prefs", true)
        set(overlayBannerAdActive) = prefs.edit().putBoolean("overlayBannerAdActive_prefs", overlayBannerAdActive).apply()


    /**
     * Defaults to 7 when unset. The unit and meaning are set by the scheduling code that reads it.
     */
    var timePushNotification: Int
        get() = prefs.getInt("call_timePushNotification_prefs",  7)
        set(timePushNotification) = prefs.edit().putInt("call_timePushNotification_prefs", timePushNotification).apply()


    /**
     * The push-notification state stays in separate keys: a scheduled flag, a show flag that
     * defaults to true, a count starting at 0 and a Long alarm time that defaults to 0. Callers
     * have to keep them consistent with each other.
     */
    var isPushNotificationSet: Boolean
        get() = prefs.getBoolean("call_isPushNotificationSet_Prefs", false)
        set(isPushNotificationSet) = prefs.edit().putBoolean("call_isPushNotificationSet_Prefs", isPushNotificationSet).apply()

    var shouldShowPushNotification: Boolean
        get() = prefs.getBoolean("call_shouldShowPushNotification_Prefs", true)
        set(shouldShowPushNotification) = prefs.edit().putBoolean("call_shouldShowPushNotification_Prefs", shouldShowPushNotification).apply()

    var pushNotificationCount: Int
        get() = prefs.getInt("pushNotificationCount_prefs", 0)
        set(pushNotificationCount) = prefs.edit().putInt("pushNotificationCount_prefs", pushNotificationCount).apply()


    var pushNotificationAlarmTime: Long
        get() = prefs.getLong("pushNotificationAlarmTime_prefs", 0)
        set(pushNotificationAlarmTime) = prefs.edit().putLong("pushNotificationAlarmTime_prefs", pushNotificationAlarmTime).apply()




    /**
     * Flag and timestamp for the locked widget. The Long default of 0 on previousTimeLockedWidget
     * means no time is stored yet.
     */
    var isLockedWidgetSet: Boolean
        get() = prefs.getBoolean("call_isLockedWidgetSet", false)
        set(isLockedWidgetSet) = prefs.edit().putBoolean("call_isLockedWidgetSet", isLockedWidgetSet).apply()

    var previousTimeLockedWidget: Long
        get() = prefs.getLong("previousTimeLockedWidget_prefs", 0)
        set(previousTimeLockedWidget) = prefs.edit().putLong("previousTimeLockedWidget_prefs", previousTimeLockedWidget).apply()


    var showLockScreenWidget: Boolean
        get() = prefs.getBoolean("showLockScreenWidget_prefs", true)
        set(showLockScreenWidget) = prefs.edit().putBoolean("showLockScreenWidget_prefs", showLockScreenWidget).apply()



    var spamNotiWorkStarted: Boolean
        get() = prefs.getBoolean("spamNotiWorkStarted_prefs", false)
        set(spamNotiWorkStarted) = prefs.edit().putBoolean("spamNotiWorkStarted_prefs", spamNotiWorkStarted).apply()

    var previousTimeSpamNoti: Long
        get() = prefs.getLong("previousTimeSpamNoti_prefs", 0)
        set(previousTimeSpamNoti) = prefs.edit().putLong("previousTimeSpamNoti_prefs", previousTimeSpamNoti).apply()


    var hasAppBeenHidden: Boolean
        get() = prefs.getBoolean("app_hidden_prefs", false)
        set(hasBeenHidden) = prefs.edit().putBoolean("app_hidden_prefs", hasBeenHidden).apply()

    var dismissCount: Int
        get() = prefs.getInt("dismiss_count_prefs", 0)
        set(dismissCount) = prefs.edit().putInt("dismiss_count_prefs", dismissCount).apply()


    /**
     * The "RemoteValue" switches all default to true and are simply stored here. Whatever writes
     * them does so through these setters.
     */
    var spamNotificationRemoteValue: Boolean
        get() = prefs.getBoolean("spamNotificationRemoteValue_prefs", true)
        set(spamNotificationRemoteValue) = prefs.edit().putBoolean("spamNotificationRemoteValue_prefs", spamNotificationRemoteValue).apply()


    var notiSMSAnonyRemoteValue: Boolean
        get() = prefs.getBoolean("notiSMSAnonyRemoteValue_prefs", true)
        set(notiSMSAnonyRemoteValue) = prefs.edit().putBoolean("notiSMSAnonyRemoteValue_prefs", notiSMSAnonyRemoteValue).apply()




    /**
     * Both theme strings are "" until one is chosen, so an empty value means no stored selection.
     */
    var callScreenTheme: String?
        get() = prefs.getString("CALLER_ID_THEME_COLOR_CODE", "")
        set(callScreenTheme) = prefs.edit().putString("CALLER_ID_THEME_COLOR_CODE", callScreenTheme).apply()

    var callScreenButtonTheme: String?
        get() = prefs.getString("CALLER_ID_BUTTON_THEME_COLOR_CODE", "")
        set(callScreenButtonTheme) = prefs.edit().putString("CALLER_ID_BUTTON_THEME_COLOR_CODE", callScreenButtonTheme).apply()

    /**
     * Stores a Boolean under this key text. Reading it as another type would throw, as noted at
     * the class.
     */
    var isThemeRewarded: Boolean
        get() = prefs.getBoolean("CALLER_ID_rewardedThemesSize", false)
        set(isThemeRewarded) = prefs.edit().putBoolean("CALLER_ID_rewardedThemesSize", isThemeRewarded).apply()

    var diwaliWorkStarted: Boolean
        get() = prefs.getBoolean("diwaliWorkStarted_prefs", false)
        set(diwaliWorkStarted) = prefs.edit().putBoolean("diwaliWorkStarted_prefs", diwaliWorkStarted).apply()

    var previousTimeDiwaliWidget: Long
        get() = prefs.getLong("previousTimeDiwaliWidget_prefs", 0)
        set(previousTimeDiwaliWidget) = prefs.edit().putLong("previousTimeDiwaliWidget_prefs", previousTimeDiwaliWidget).apply()


    /**
     * JSON text for the unlocked themes, kept as a raw string. It defaults to null, not "", and
     * decoding it is up to callers.
     */
    var unlockedThemesList: String?
        get() = prefs.getString("unlockedThemesList_prefs", null)
        set(jsonTheme) = prefs.edit().putString("unlockedThemesList_prefs", jsonTheme).apply()

    var unlockedButtonThemesList: String?
        get() = prefs.getString("unlockedButtonThemesList_prefs", null)
        set(jsonButtonTheme) = prefs.edit().putString("unlockedButtonThemesList_prefs", jsonButtonTheme).apply()

    var notiHideAppRemoteValue: Boolean
        get() = prefs.getBoolean("notiHideAppRemoteValue_prefs", true)
        set(notiHideAppRemoteValue) = prefs.edit().putBoolean("notiHideAppRemoteValue_prefs", notiHideAppRemoteValue).apply()






    /**
     * The who-viewed-profile flags that follow all default to false.
     */
    var isWhoViewedProfileActive: Boolean
        get() = prefs.getBoolean("isWhoViewedProfileActive_prefs", false)
        set(isWhoViewedProfileActive) = prefs.edit().putBoolean("isWhoViewedProfileActive_prefs", isWhoViewedProfileActive).apply()

    var isWhoViewedActived: Boolean
        get() = prefs.getBoolean("isWhoViewedActived_prefs", false)
        set(isWhoViewedActived) = prefs.edit().putBoolean("isWhoViewedActived_prefs", isWhoViewedActived).apply()

    var isProfileNotiScheduled: Boolean
        get() = prefs.getBoolean("isNotificationScheduled_PREFS", false)
        set(isProfileNotiScheduled) = prefs.edit().putBoolean("isNotificationScheduled_PREFS", isProfileNotiScheduled).apply()


    /**
     * The list index starts at 0 and the delay at 4. The status-bar pair below uses 0 and 5.
     */
    var notificationListIndex: Int
        get() = prefs.getInt("notificationListIndex_PREFS", 0)
        set(notificationListIndex) = prefs.edit().putInt("notificationListIndex_PREFS", notificationListIndex).apply()

    var profileNotiTime: Int
        get() = prefs.getInt("profileNotiTime_PREFS", 4)
        set(profileNotiTime) = prefs.edit().putInt("profileNotiTime_PREFS", profileNotiTime).apply()



    var previousTimeProfileViewNoti: Long
        get() = prefs.getLong("previousTimeProfileViewNoti_prefs", 0)
        set(previousTimeProfileViewNoti) = prefs.edit().putLong("previousTimeProfileViewNoti_prefs", previousTimeProfileViewNoti).apply()



    /**
     * Starts at 1, not 0, as does profileStatusBarNotiCount.
     */
    var profileLockScreenNotiCount: Int
        get() = prefs.getInt("profileLockScreenNotiCount_prefs", 1)
        set(profileLockScreenNotiCount) = prefs.edit().putInt("profileLockScreenNotiCount_prefs", profileLockScreenNotiCount).apply()



    var notiProfileViewLockScrRemoteValue: Boolean
        get() = prefs.getBoolean("notiProfileViewLockScrRemoteValue_prefs", true)
        set(notiProfileViewLockScrRemoteValue) = prefs.edit().putBoolean("notiProfileViewLockScrRemoteValue_prefs", notiProfileViewLockScrRemoteValue).apply()



    var notiProfileViewStatusBarRemoteValue: Boolean
        get() = prefs.getBoolean("notiProfileViewStatusBarRemoteValue_prefs", true)
        set(notiProfileViewStatusBarRemoteValue) = prefs.edit().putBoolean("notiProfileViewStatusBarRemoteValue_prefs", notiProfileViewStatusBarRemoteValue).apply()



    var isProfileStatusBarNotiScheduled: Boolean
        get() = prefs.getBoolean("isProfileStatusBarNotiScheduled_PREFS", false)
        set(isProfileStatusBarNotiScheduled) = prefs.edit().putBoolean("isProfileStatusBarNotiScheduled_PREFS", isProfileStatusBarNotiScheduled).apply()



    var profileNotiStatusBarTime: Int
        get() = prefs.getInt("profileNotiStatusBarTime_PREFS", 5)
        set(profileNotiStatusBarTime) = prefs.edit().putInt("profileNotiStatusBarTime_PREFS", profileNotiStatusBarTime).apply()



    var previousTimeProfileViewStatusBarNoti: Long
        get() = prefs.getLong("previousTimeProfileViewStatusBarNoti_prefs", 0)
        set(previousTimeProfileViewStatusBarNoti) = prefs.edit().putLong("previousTimeProfileViewStatusBarNoti_prefs", previousTimeProfileViewStatusBarNoti).apply()



    var profileStatusBarNotiCount: Int
        get() = prefs.getInt("profileStatusBarNotiCount_prefs", 1)
        set(profileStatusBarNotiCount) = prefs.edit().putInt("profileStatusBarNotiCount_prefs", profileStatusBarNotiCount).apply()



    var notificationStatusBarListIndex: Int
        get() = prefs.getInt("notificationStatusBarListIndex_PREFS", 0)
        set(notificationStatusBarListIndex) = prefs.edit().putInt("notificationStatusBarListIndex_PREFS", notificationStatusBarListIndex).apply()


    /**
     * Stored as free text and reads as "" until set. Any date comparison has to parse it.
     */
    var lastNotificationDate: String?
        get() = prefs.getString("lastNotificationDate_prefs", "")
        set(lastNotificationDate) = prefs.edit().putString("lastNotificationDate_prefs", lastNotificationDate).apply()

    var isNotiProfileLockScreenClicked: Boolean
        get() = prefs.getBoolean("isNotiProfileLockScreenClicked_PREFS", false)
        set(isNotiProfileLockScreenClicked) = prefs.edit().putBoolean("isNotiProfileLockScreenClicked_PREFS", isNotiProfileLockScreenClicked).apply()



    /**
     * A Long counter starting at 0.
     */
    var profileViewsCount: Long
        get() = prefs.getLong("profileViewsCount_PREFS", 0)
        set(profileViewsCount) = prefs.edit().putLong("profileViewsCount_PREFS", profileViewsCount).apply()


    /**
     * Timestamp and flags for the Xmas widget and notifications. They follow the same pattern as
     * the other widget keys: a Long time defaulting to 0 and boolean switches.
     */
    var previousTimeXmasWidget: Long
        get() = prefs.getLong("previousTimeXmasWidget_prefs", 0)
        set(previousTimeXmasWidget) = prefs.edit().putLong("previousTimeXmasWidget_prefs", previousTimeXmasWidget).apply()


    var isXmasLockScrWidgetClicked: Boolean
        get() = prefs.getBoolean("isXmasLockScrWidgetClicked_PREFS", false)
        set(isXmasLockScrWidgetClicked) = prefs.edit().putBoolean("isXmasLockScrWidgetClicked_PREFS", isXmasLockScrWidgetClicked).apply()


    var notiXmasLockScrRemoteValue: Boolean
        get() = prefs.getBoolean("notiXmasLockScrRemoteValue_prefs", true)
        set(notiXmasLockScrRemoteValue) = prefs.edit().putBoolean("notiXmasLockScrRemoteValue_prefs", notiXmasLockScrRemoteValue).apply()


    var christmasNotiStarted: Boolean
        get() = prefs.getBoolean("christmasNotiStarted_prefs", false)
        set(christmasNotiStarted) = prefs.edit().putBoolean("christmasNotiStarted_prefs", christmasNotiStarted).apply()

    var ratingDone: Boolean
        get() = prefs.getBoolean("callerId_RATING_DONE_PREFS", false)
        set(ratingDone) = prefs.edit().putBoolean("callerId_RATING_DONE_PREFS", ratingDone).apply()

    /**
     * The rating-prompt counters both start at 1. ratingDone and shouldOpenRatingAfterCall start
     * false.
     */
    var ratingCloseCount: Int
        get() = prefs.getInt("callerId_ratingConfig_prefs", 1)
        set(ratingCloseCount) = prefs.edit().putInt("callerId_ratingConfig_prefs", ratingCloseCount).apply()


    var shouldOpenRatingAfterCall: Boolean
        get() = prefs.getBoolean("shouldOpenRatingAfterCall_PREFS", false)
        set(shouldOpenRatingAfterCall) = prefs.edit().putBoolean("shouldOpenRatingAfterCall_PREFS", shouldOpenRatingAfterCall).apply()


    var ratingBlockCloseCount: Int
        get() = prefs.getInt("callerId_ratingBlockCloseCount_prefs", 1)
        set(ratingBlockCloseCount) = prefs.edit().putInt("callerId_ratingBlockCloseCount_prefs", ratingBlockCloseCount).apply()

    /**
     * The default is a string resource identifier stored as an Int, not the text of that string.
     */
    var manuallyDontDisturbSelectedOption: Int
        get() = prefs.getInt("manuallyDontDisturbSelectedOption_prefs", R.string.counter)
        set(manuallyDontDisturbSelectedOption) = prefs.edit().putInt("manuallyDontDisturbSelectedOption_prefs", manuallyDontDisturbSelectedOption).apply()

    /**
     * Defaults to "medium_above" until a remote value is stored.
     */
    var splashLayoutSelectionRemote: String?
        get() = prefs.getString("splashLayoutSelectionRemote_prefs", "medium_above")
        set(splashLayoutSelectionRemote) = prefs.edit().putString("splashLayoutSelectionRemote_prefs", splashLayoutSelectionRemote).apply()
    /**
     * All three keys go through one editor, so they are applied together, and readers never see
     * one layout value updated without the others.
     */
    fun setLayoutsValues(setLayoutAdsLfo: String, setLayoutAdsOb: String, setLayoutAdsFullScreen: String) {
        prefs.edit()
            .putString("lfoLayout_prefs", setLayoutAdsLfo)
            .putString("oBLayout_prefs", setLayoutAdsOb)
            .putString("nativeFullScreen_prefs", setLayoutAdsFullScreen)
            .apply()
    }

    /**
     * Each getter passes a fallback to getString and repeats it after the elvis, so the result is
     * non-null even if the platform returns null. Unset values read as "full_layout_admob",
     * "full_layout_admob" and "meta_only".
     */
    fun getLayoutAdsLfo(): String {
        return prefs.getString("lfoLayout_prefs", "full_layout_admob") ?: "full_layout_admob"
    }
    fun getLayoutAdsOb(): String {
        return prefs.getString("oBLayout_prefs", "full_layout_admob") ?: "full_layout_admob"
    }
    fun getLayoutAdsNativeFullScreen(): String {
        return prefs.getString("nativeFullScreen_prefs", "meta_only") ?: "meta_only"
    }

    companion object {
        /**
         * Returns a new instance on every call. Since all state lives in the preferences store,
         * these instances agree on every value except their own construction time.
         */
        fun newInstance(context: Context) = BaseConfig(context)
    }
}
