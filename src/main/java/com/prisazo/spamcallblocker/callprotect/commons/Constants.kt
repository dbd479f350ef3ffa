/*
 * Collects the app's shared constants (preference keys, intent extras, request codes, sort and
 * weekday bit flags, time spans, date patterns, drawable and theme tables) along with small
 * top-level helpers built on them. Theme unlock state is kept in baseConfig as one colon-joined
 * string of positions: addUnlockedTheme and addUnlockedButtonTheme append to it, and
 * isThemeIsUnlocked and isButtonThemeIsUnlocked split it and search it. The refresh functions post
 * event objects on the default EventBus so that subscribed screens can reload.
 * ensureBackgroundThread uses isOnMainThread to decide whether to move work off the main looper,
 * and formatCallDuration turns elapsed milliseconds into an English phrase.
 */
package com.prisazo.spamcallblocker.callprotect.commons

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Looper
import android.util.Log
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.extensions.times
import com.prisazo.spamcallblocker.callprotect.commons.extensions.toArrayList
import com.prisazo.spamcallblocker.callprotect.commons.models.MyLanguageModel
import com.prisazo.spamcallblocker.callprotect.commons.models.ThemeModel
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.DefaultRequestModel
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.DefaultRequestType
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Events
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import kotlin.math.absoluteValue
import kotlin.random.Random

const val PREFS_KEY = "Prefs"
/**
 * REPLY and MARK_AS_READ append to this prefix, so their values are the package name followed by
 * "action.reply" and "action.mark_as_read".
 */
private const val PATH = "com.prisazo.spamcallblocker.callprotect.action."
const val REPLY = "${PATH}reply"
const val MARK_AS_READ = "${PATH}mark_as_read"
const val Extra_ContactModel = "Extra_ContactModel"
const val Extra_OPEN_SPAM = "Extra_OPEN_SPAM"
const val Extra_RecentDetailModel = "Extra_RecentDetailModel"
/**
 * These request codes (30, 35 to 39, 50 and 51) all differ from one another, so a code compared
 * against one of them matches only its own feature; a new code should avoid these values.
 */
const val xMassLockScreenRequestCode = 51
const val spamPermissionRequestCode = 38
const val diwaliReminderRequestCode = 37
const val profileViewsNotiRequestCode = 39
const val profileViewsStatusBarNotiRequestCode = 50
const val missCallReminderRequestCode = 36
const val unreadMsgMiscallRequestCode = 30
const val PopupPushNotificationRequestCode = 35
const val alarmPhoneNumberUniqueIdentifier = "phone_number_unique_identifier"
const val alarmRequestCodeUniqueIdentifier = "request_code_unique_identifier"
const val OverlayWindow = "OverlayWindow"
const val DISABLE_PROXIMITY_SENSOR = "disable_proximity_sensor"
const val SHOW_CALL_ALERT_SETTINGS = "show_call_Alert_Setting"
const val SHOW_PHONEBOOK_CONTACTS = "show_Phonebook_Contacts"
const val IS_DO_NOT_DISTURB_ENABLED = "is_DoNot_Disturb_mode_Enabled"
const val BLOCKED_COUNTRY_CODES_LIST = "blockED_COUNTRY_CODES_LIST"
const val DoNotDisturbed_COUNTRY_CODES_LIST = "do_not_disturbed_COUNTRY_CODES_LIST"
const val SHOW_CALLER_ID_SETTINGS = "show_Caller_Id_Setting"
const val POPUP_POSITION_SETTINGS = "popup_Position"
const val SHOW_AFTER_CALL_DETAIL = "Show_After_Call_Detail"
const val REMIND_ME_OF_MISCALLS = "remind_Me_Of_Miscalls"
const val SHOW_MISSED_CALLS_NOTIFICATIONS = "Show_Missed_Calls_Notifications"
const val BLOCK_UNKNOWN_NUMBERS = "block_unknown_numbers"
const val BLOCK_INTERNATIONAL_CALLS = "block_international_calls"
const val BLOCK_TOP_SPAMMERS = "block_top_spammers"
const val SHOW_MISSCALL_NOTIFICATION_SETTINGS = "show_MissedCall_Notification_Setting"
const val START_NAME_WITH_SURNAME = "start_name_with_surname"
const val PRIVATE_HIDDEN_NUBERS = "private_hidden_numbers"
const val DEFAULT_COUNTRY_ISO_CODE = "default_country_iso_code_prefs"
const val WAS_USE_ENGLISH_TOGGLED = "was_use_english_toggled"
const val VIBRATE_ON_MESSAGE_SETTING = "vibrate_On_Message_setting"
const val SHOW_MESSAGE_ALERT_SETTINGS = "show_message_alert_notification"
const val SHOW_ONBOARDING_SCREENS = "show_onboarding_screens_prefs"
const val MD5 = "MD5"
const val SHORT_ANIMATION_DURATION = 150L
/**
 * Alpha fractions on the 0 to 1 scale, running from NO_ALPHA at fully opaque down to LOWER_ALPHA
 * at one quarter.
 */
const val HIGHER_ALPHA = 0.75f
const val NO_ALPHA = 1f
const val MEDIUM_ALPHA = 0.5f
const val LOWER_ALPHA = 0.25f
const val SPAM_COUNTER = 3
/**
 * Sort values are bit flags meant to be combined with or and tested with and; for example
 * SORT_BY_SURNAME or SORT_DESCENDING is 512 + 1024 = 1536, and masking that with 1024 shows the
 * descending bit.
 */
const val SORT_BY_NAME = 1
const val SORT_BY_DATE_MODIFIED = 2
const val SORT_BY_SIZE = 4
const val SORT_BY_FIRST_NAME = 128
const val SORT_BY_MIDDLE_NAME = 256
const val SORT_BY_SURNAME = 512
const val SORT_BY_FULL_NAME = 65536
const val SORT_USE_NUMERIC_VALUE = 32768
const val SORT_DESCENDING = 1024
const val FIRST_GROUP_ID = 10000L
const val FILE_SIZE_NONE = -1L
/**
 * Sizes use binary units, so 100 * 1024 = 102400 bytes and 1024 * 1024 = 1048576 bytes; the L
 * suffix keeps each product a Long.
 */
const val FILE_SIZE_100_KB = 100 * 1024L
const val FILE_SIZE_300_KB = 300 * 1024L
const val FILE_SIZE_200_KB = 200 * 1024L
const val FILE_SIZE_600_KB = 600 * 1024L
const val FILE_SIZE_1_MB = 1024 * 1024L
const val FILE_SIZE_2_MB = 2048 * 1024L
const val NOTIFICATION_CHANNEL = "simple_sms_messenger"
const val NOTIFICATION_CHANNEL_VIBRATE = "simple_sms_messenger_vibrate"
const val MESSAGES_LIMIT = 50
/**
 * Each THREAD_ constant has its own value from 1 to 7, so comparing one against another tells the
 * kinds apart.
 */
const val THREAD_DATE_TIME = 1
const val THREAD_RECEIVED_MESSAGE = 2
const val THREAD_SENT_MESSAGE = 3
const val THREAD_SENT_MESSAGE_ERROR = 4
const val THREAD_SENT_MESSAGE_SENT = 5
const val THREAD_SENT_MESSAGE_SENDING = 6
const val THREAD_LOADING = 7
const val ATTACHMENT_DOCUMENT = 7
const val ATTACHMENT_MEDIA = 8
const val ATTACHMENT_VCARD = 9
const val SEARCHED_MESSAGE_ID = "searched_message_id"
const val SCHEDULED_MESSAGE_ID = "scheduled_message_id"
const val EXTRA_VCARD_URI = "vcard"
const val KEY_PHONE = "phone"
const val KEY_MAILTO = "mailto"
const val PINNED_CONVERSATIONS = "pinned_conversations"
const val THREAD_ID = "thread_id"
const val THREAD_TITLE = "thread_title"
const val THREAD_NUMBER = "thread_number"
const val THREAD_TEXT = "thread_text"
const val THREAD_ATTACHMENT_URI = "thread_attachment_uri"
const val THREAD_ATTACHMENT_URIS = "thread_attachment_uris"
const val APP_ID = "app_id"
const val APP_RUN_COUNT = "app_run_count"
const val WAS_DB_CLEARED = "was_db_cleared_2"
const val IS_USING_SYSTEM_THEME = "is_using_system_theme"
const val TEXT_COLOR = "text_color"
const val BACKGROUND_COLOR = "background_color"
const val PRIMARY_COLOR = "primary_color_2"
const val ACCENT_COLOR = "accent_color"
const val USE_ENGLISH = "use_english"
const val REMEMBER_SIM_PREFIX = "remember_sim_"
const val USE_SIM_ID_PREFIX = "use_sim_id_"
const val LAST_EXPORT_PATH = "last_export_path"
const val EXPORT_MMS = "export_mms"
const val EXPORT_SMS = "export_sms"
const val IMPORT_MMS = "import_mms"
const val IMPORT_SMS = "import_sms"
const val SEND_LONG_MESSAGE_MMS = "send_long_message_mms"
const val SEND_GROUP_MESSAGE_MMS = "send_group_message_mms"
const val USE_SIMPLE_CHARACTERS = "use_simple_characters"
const val SHOW_CHARACTER_COUNTER = "show_character_counter"
const val SEND_ON_ENTER = "send_on_enter"
const val ENABLE_DELIVERY_REPORTS = "enable_delivery_reports"
const val USE_24_HOUR_FORMAT = "use_24_hour_format"
const val CALLER_ID_SCREEN_SIZE_SETTING = " caller_is_screen_size_prefs"
const val LOCK_SCREEN_VISIBILITY = "lock_screen_visibility"
/**
 * Three distinct option values, 1 to 3.
 */
const val LOCK_SCREEN_SENDER_MESSAGE = 1
const val LOCK_SCREEN_SENDER = 2
const val LOCK_SCREEN_NOTHING = 3
const val MMS_FILE_SIZE_LIMIT = "mms_file_size_limit"
const val DATE_FORMAT = "date_format"
const val SOFT_KEYBOARD_HEIGHT = "soft_keyboard_height"
const val SPEED_DIAL = "speed_dial"
/**
 * In these patterns hh counts 01 to 12 and relies on the a marker for AM or PM, while HH counts 00
 * to 23.
 */
const val TIME_FORMAT_12 = "hh:mm a"
const val TIME_FORMAT_24 = "HH:mm"
/**
 * In these patterns MM is the month and mm would be minutes; yyyy gives a four-digit year and yy a
 * two-digit one, and MMMM spells out the month name.
 */
const val DATE_FORMAT_ONE = "dd.MM.yyyy"
const val DATE_FORMAT_TWO = "dd/MM/yyyy"
const val DATE_FORMAT_THREE = "MM/dd/yyyy"
const val DATE_FORMAT_FOUR = "yyyy-MM-dd"
const val DATE_FORMAT_FIVE = "d MMMM yyyy"
const val DATE_FORMAT_SIX = "MMMM d yyyy"
const val DATE_FORMAT_SEVEN = "MM-dd-yyyy"
const val DATE_FORMAT_EIGHT = "dd-MM-yyyy"
const val DATE_FORMAT_NINE = "yyyyMMdd"
const val DATE_FORMAT_TEN = "yyyy.MM.dd"
const val DATE_FORMAT_ELEVEN = "yy-MM-dd"
const val DATE_FORMAT_TWELVE = "yyMMdd"
const val DATE_FORMAT_THIRTEEN = "yy.MM.dd"
const val DATE_FORMAT_FOURTEEN = "yy/MM/dd"
const val EXPORT_MIME_TYPE = "application/json"
const val EXPORT_FILE_EXT = ".json"
/**
 * Activity request codes run consecutively from 42 to 49, so none of them collides with another.
 */
const val PICK_PHOTO_INTENT = 42
const val PICK_SAVE_FILE_INTENT = 43
const val CAPTURE_PHOTO_INTENT = 44
const val CAPTURE_VIDEO_INTENT = 45
const val CAPTURE_AUDIO_INTENT = 46
const val PICK_DOCUMENT_INTENT = 47
const val PICK_CONTACT_INTENT = 48
const val PICK_VIDEO_INTENT = 49
/**
 * Permission ids run consecutively from 1 to 20, giving each permission its own value.
 */
const val PERMISSION_READ_STORAGE = 1
const val PERMISSION_WRITE_STORAGE = 2
const val PERMISSION_CAMERA = 3
const val PERMISSION_RECORD_AUDIO = 4
const val PERMISSION_READ_CONTACTS = 5
const val PERMISSION_WRITE_CONTACTS = 6
const val PERMISSION_READ_CALENDAR = 7
const val PERMISSION_WRITE_CALENDAR = 8
const val PERMISSION_CALL_PHONE = 9
const val PERMISSION_READ_CALL_LOG = 10
const val PERMISSION_WRITE_CALL_LOG = 11
const val PERMISSION_GET_ACCOUNTS = 12
const val PERMISSION_READ_SMS = 13
const val PERMISSION_SEND_SMS = 14
const val PERMISSION_READ_PHONE_STATE = 15
const val PERMISSION_MEDIA_LOCATION = 16
const val PERMISSION_POST_NOTIFICATIONS = 17
const val PERMISSION_READ_MEDIA_IMAGES = 18
const val PERMISSION_READ_MEDIA_VIDEO = 19
const val PERMISSION_READ_MEDIA_AUDIO = 20


const val SMT_PRIVATE = "smt_private"
/**
 * Spans in minutes: a day is 24 * 60 = 1440, a week is 7 * 1440 = 10080, a month is fixed at 30
 * days (43200) and a year at 365 days (525600).
 */
const val DAY_MINUTES = 1440
const val HOUR_MINUTES = 60
const val WEEK_MINUTES = 10080
const val MONTH_MINUTES = 43200
const val YEAR_MINUTES = 525600

/**
 * The same spans in seconds, for example 86400 for a day and 30 * 86400 = 2592000 for a month.
 */
const val MINUTE_SECONDS = 60
const val DAY_SECONDS = 86400
const val HOUR_SECONDS = 3600
const val WEEK_SECONDS = 604800
const val MONTH_SECONDS = 2592000
const val YEAR_SECONDS = 31536000

/**
 * Each day takes one bit, from MONDAY_BIT 1 to SUNDAY_BIT 64; WEEKENDS_BIT 96 is 32 + 64,
 * WEEK_DAYS_BIT 31 is 1 + 2 + 4 + 8 + 16, and EVERY_DAY_BIT 127 sets all seven bits.
 */
const val EVERY_DAY_BIT = 127
const val MONDAY_BIT = 1
const val TUESDAY_BIT = 2
const val WEDNESDAY_BIT = 4
const val THURSDAY_BIT = 8
const val FRIDAY_BIT = 16
const val SATURDAY_BIT = 32
const val SUNDAY_BIT = 64
const val WEEKENDS_BIT = 96
const val WEEK_DAYS_BIT = 31

const val MOBILE = "MOBILE"
const val HOME = "HOME"
const val WORK = "WORK"
const val HOME_FAX = "HOME;FAX"
const val WORK_FAX = "WORK;FAX"
const val OTHER = "OTHER"
const val CELL = "CELL"
const val FAX = "FAX"
const val PAGER = "PAGER"
const val QQ = "QQ"
const val HANGOUTS = "Hangouts"
const val JABBER = "Jabber"
const val Message = "Message"
const val PREF = "PREF"
const val Miscall = "Miscall"
const val Extra_COME_FROM = "Extra_COME_FROM"
const val Extra_SHOW_INTER_AD = "Extra_SHOW_INTER_AD"
const val Extra_OverlayIncomingNumber = "Extra_OverlayIncomingNumber"
const val Extra_OverlayIncomingISo2 = "Extra_OverlayIncomingISo2"

/**
 * The hex literal exceeds Int's range and is therefore a Long; toInt keeps the low 32 bits, which
 * gives a negative ARGB Int.
 */
val DARK_GREY = 0xFF333333.toInt()

/**
 * Matches runs of Unicode combining marks, for example the accent that NFD decomposition splits
 * off "é"; removing the matches leaves the base letters.
 */
val normalizeRegex = "\\p{InCombiningDiacriticalMarks}+".toRegex()

// ARGB colors with 80% alpha used behind contact letters
val letterBackgroundColors = arrayListOf(
    0xccd32f2f, 0xccc2185b, 0xcc1976d2, 0xcc0288d1,
    0xcc0097a7, 0xcc00796b, 0xcc388e3c, 0xcc689f38, 0xccf57c00, 0xcce64a19
)

/**
 * Five drawable ids, so a caller that picks one by index must stay within 0 to 4.
 */
val contactBackgroundImagesIds = arrayListOf(
    R.drawable.ic_contact_bg_1,
    R.drawable.ic_contact_bg_2,
    R.drawable.ic_contact_bg_3,
    R.drawable.ic_contact_bg_4,
    R.drawable.ic_contact_bg_5
)


/**
 * Despite the name, this list holds color ints from Color.parseColor rather than resource ids;
 * six-digit strings parse as fully opaque, and parsing runs when the file's top-level properties
 * are initialized.
 */
val profileBackgroundSolidColorsIds = listOf<Int>(
    Color.parseColor("#0680FF"),
    Color.parseColor("#FFA72C"),
    Color.parseColor("#9966FF"),
    Color.parseColor("#FF762C"),
)

/**
 * Each version check reads Build.VERSION.SDK_INT on every call; the annotation hides lint's
 * warning for levels at or below minSdk.
 */
@SuppressLint("ObsoleteSdkInt")
fun isOreoMr1Plus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1

@SuppressLint("ObsoleteSdkInt")
fun isOreoPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

@SuppressLint("ObsoleteSdkInt")
fun isNougatMR1Plus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1

@SuppressLint("ObsoleteSdkInt")
fun isNougatPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

@SuppressLint("ObsoleteSdkInt")
fun isMarshmallowPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

@SuppressLint("ObsoleteSdkInt")
fun isPiePlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

@SuppressLint("ObsoleteSdkInt")
fun isQPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

@SuppressLint("ObsoleteSdkInt")
fun isRPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

@SuppressLint("ObsoleteSdkInt")
fun isSPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

@SuppressLint("ObsoleteSdkInt")
fun isSV2Plus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2

@SuppressLint("ObsoleteSdkInt")
fun isTiramisuPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

@SuppressLint("ObsoleteSdkInt")
fun isUpsideDownCakePlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE

/**
 * Listed occurrence numbers are the only counts at which the exit rating prompt applies.
 */
val ratingExitPopUpFrequencyList = arrayListOf(1, 2, 3, 4, 6, 9, 10)

val ratingBlockPopUpFrequencyList = arrayListOf(1, 3, 5, 9)

/**
 * Exact membership test: 6 returns true, 5 and 7 return false, and no count above 10 ever matches.
 */
fun shouldShowRatingExit(occurance: Int): Boolean {
    return ratingExitPopUpFrequencyList.contains(occurance)
}


/**
 * With list 1, 3, 5, 9, a count of 3 returns true and 4 returns false.
 */
fun shouldShowRatingBlock(occurance: Int): Boolean {
    return ratingBlockPopUpFrequencyList.contains(occurance)
}

/**
 * Seeds Random with the current UTC millisecond, takes the absolute value of one random Long, and
 * keeps its last length decimal digits; for example, ...1234567890123 gives 567890123, and leading
 * zeros in the kept digits are dropped when parsing. Calls made in the same millisecond get the
 * same seed and so return the same value.
 */
fun generateRandomId(length: Int = 9): Long {
    return Random(DateTime.now(DateTimeZone.UTC).millis).nextLong().absoluteValue.toString().takeLast(length).toLong()
}

/**
 * Each refresh function posts a new event object to the default EventBus instance; only
 * subscribers registered for that event class at that moment receive it, on the thread their
 * subscription mode selects.
 */
fun refreshMessages() {
    Log.d("test1122", "refreshMessages: constant")
    EventBus.getDefault().post(Events.RefreshMessages())
}

fun defaultSMSIsSet() {
    Log.d("test1122", "refreshMessages: constant")
    EventBus.getDefault().post(Events.DefaultSMSSet())
}

fun refreshSpamMessages() {
    Log.d("test1122", "refreshMessages: constant")
    EventBus.getDefault().post(Events.RefreshSpamMessages())
}

fun refreshBlockedNumbers() {
    Log.d("setData", "refresh blocked called")
    EventBus.getDefault().post(Events.RefreshBlockedNumbers())
}

fun refreshDoNotDisturbedNumbers() {
    Log.d("setData", "refresh doNotDisturbed called")
    EventBus.getDefault().post(Events.RefreshDoNotDisturbedNumbers())
}

fun refreshContacts() {
    Log.d("setData", "refresh blocked called")
    EventBus.getDefault().post(Events.RefreshContacts())
}

fun refreshRecentCalls() {
    Log.d("setData", "refresh refreshRecentCalls called")
    EventBus.getDefault().post(Events.RefreshRecentCalls())
}

fun refreshLanguageStrings() {
    Log.d("refreshLanguageStrings", "refreshLangaugeStrings called")
    EventBus.getDefault().post(Events.RefreshLanguageStrings())
}

/**
 * Unlike the other refresh functions, this one posts without logging.
 */
fun refreshProfileImage() {
    EventBus.getDefault().post(Events.RefreshProfileImage())
}

/**
 * These are the seven patterns that begin with the year, in the same order as their counterparts
 * in getDateFormats.
 */
fun getDateFormatsWithYear() = arrayListOf(
    DATE_FORMAT_FOUR,
    DATE_FORMAT_NINE,
    DATE_FORMAT_TEN,
    DATE_FORMAT_ELEVEN,
    DATE_FORMAT_TWELVE,
    DATE_FORMAT_THIRTEEN,
    DATE_FORMAT_FOURTEEN
)

/**
 * The same year-first patterns, plus "--MM-dd" with a literal leading dash pair and four patterns
 * that hold only month and day.
 */
fun getDateFormats() = arrayListOf(
    "--MM-dd",
    DATE_FORMAT_FOUR,
    DATE_FORMAT_NINE,
    DATE_FORMAT_TEN,
    DATE_FORMAT_ELEVEN,
    DATE_FORMAT_TWELVE,
    DATE_FORMAT_THIRTEEN,
    DATE_FORMAT_FOURTEEN,
    "MM-dd",
    "MMdd",
    "MM/dd",
    "MM.dd"
)

// Comma separated SQL placeholders, e.g. "?,?,?"
fun getQuestionMarks(size: Int) = "?,".times(size).trimEnd(',')

/**
 * Resolves six title and body pairs from string resources in the context's current locale at call
 * time; index i pairs lsn_title(i+1) with lsn_body(i+1).
 */
fun getLockScreenNotificationsList(context: Context): ArrayList<Pair<String, String>> {
    return arrayListOf(
        Pair(context.getString(R.string.lsn_title1), context.getString(R.string.lsn_body1)),
        Pair(context.getString(R.string.lsn_title2), context.getString(R.string.lsn_body2)),
        Pair(context.getString(R.string.lsn_title3), context.getString(R.string.lsn_body3)),
        Pair(context.getString(R.string.lsn_title4), context.getString(R.string.lsn_body4)),
        Pair(context.getString(R.string.lsn_title5), context.getString(R.string.lsn_body5)),
        Pair(context.getString(R.string.lsn_title6), context.getString(R.string.lsn_body6))
    )
}

/**
 * Builds the same six resource pairs as getLockScreenNotificationsList, freshly on each call.
 */
fun getStatusBarNotificationsList(context: Context): ArrayList<Pair<String, String>> {
    return arrayListOf(
        Pair(context.getString(R.string.lsn_title1), context.getString(R.string.lsn_body1)),
        Pair(context.getString(R.string.lsn_title2), context.getString(R.string.lsn_body2)),
        Pair(context.getString(R.string.lsn_title3), context.getString(R.string.lsn_body3)),
        Pair(context.getString(R.string.lsn_title4), context.getString(R.string.lsn_body4)),
        Pair(context.getString(R.string.lsn_title5), context.getString(R.string.lsn_body5)),
        Pair(context.getString(R.string.lsn_title6), context.getString(R.string.lsn_body6))
    )
}

/**
 * The names double as keys in getCallThemesBgMap, and entry i here and entry i in
 * getCallThemesListBig refer to the same numbered theme.
 */
val getCallThemesList = arrayListOf(
    ThemeModel("ic_call_theme1", R.drawable.ic_call_theme1, true),
    ThemeModel("ic_call_theme2", R.drawable.ic_call_theme2, true),
    ThemeModel("ic_call_theme3", R.drawable.ic_call_theme3, true),
    ThemeModel("ic_call_theme4", R.drawable.ic_call_theme4, true),
    ThemeModel("ic_call_theme5", R.drawable.ic_call_theme5, true),
    ThemeModel("ic_call_theme6", R.drawable.ic_call_theme6, true)
)

/**
 * These names are keys in getCallThemesBgMap as well, and their order matches
 * getXmasCallThemesListBig.
 */
val getXmasCallThemesList = arrayListOf(
    ThemeModel("ic_call_xmas_theme1", R.drawable.xmas_theme1, true),
    ThemeModel("ic_call_xmas_theme2", R.drawable.xmas_theme2, true),
    ThemeModel("ic_call_xmas_theme3", R.drawable.xmas_theme3, true),
    ThemeModel("ic_call_xmas_theme4", R.drawable.xmas_theme4, true),
    ThemeModel("ic_call_xmas_theme5", R.drawable.xmas_theme5, true)
)

/**
 * Indexes line up with getCallThemesList, so a position from that list selects the matching large
 * drawable here.
 */
val getCallThemesListBig = arrayListOf(
    R.drawable.ic_call_theme1_big,
    R.drawable.ic_call_theme2_big,
    R.drawable.ic_call_theme3_big,
    R.drawable.ic_call_theme4_big,
    R.drawable.ic_call_theme5_big,
    R.drawable.ic_call_theme6_big
)

val getXmasCallThemesListBig = arrayListOf(
    R.drawable.ic_xmas_call_theme1_big,
    R.drawable.ic_xmas_call_theme2_big,
    R.drawable.ic_xmas_call_theme3_big,
    R.drawable.ic_xmas_call_theme4_big,
    R.drawable.ic_xmas_call_theme5_big
)


/**
 * Maps each theme name from getCallThemesList and getXmasCallThemesList to its background
 * drawable; a name that is not listed yields null from get.
 */
val getCallThemesBgMap = mutableMapOf<String, Int>().apply {
    // Regular themes
    put("ic_call_theme1", R.drawable.ic_call_theme1_bg)
    put("ic_call_theme2", R.drawable.ic_call_theme2_bg)
    put("ic_call_theme3", R.drawable.ic_call_theme3_bg)
    put("ic_call_theme4", R.drawable.ic_call_theme4_bg)
    put("ic_call_theme5", R.drawable.ic_call_theme5_bg)
    put("ic_call_theme6", R.drawable.ic_call_theme6_bg)

    // X-mas themes
    put("ic_call_xmas_theme1", R.drawable.ic_xmas_call_theme1_bg)
    put("ic_call_xmas_theme2", R.drawable.ic_xmas_call_theme2_bg)
    put("ic_call_xmas_theme3", R.drawable.ic_xmas_call_theme3_bg)
    put("ic_call_xmas_theme4", R.drawable.ic_xmas_call_theme4_bg)
    put("ic_call_xmas_theme5", R.drawable.ic_xmas_call_theme5_bg)
}


/**
 * Stores unlocked positions as a colon-joined string: starting from null, unlocking 3 stores "3",
 * and unlocking 5 afterwards stores "3:5". A position that is already present is appended again,
 * which does not change the result of isThemeIsUnlocked.
 */
fun addUnlockedTheme(context: Context, position: Int) {
    if (context.baseConfig.unlockedThemesList == null) {
        val list = arrayListOf<String>().apply {
            add(position.toString())
        }
        val string = list.joinToString(":")
        context.baseConfig.unlockedThemesList = string
    } else {
        val string = context.baseConfig.unlockedThemesList
        val list = string?.split(":")?.toArrayList()?.apply {
            add(position.toString())
        }
        val ids = list?.joinToString(":")
        context.baseConfig.unlockedThemesList = ids
    }
}

/**
 * Works like addUnlockedTheme, but against unlockedButtonThemesList, so call themes and button
 * themes keep separate unlock sets.
 */
fun addUnlockedButtonTheme(context: Context, position: Int) {
    if (context.baseConfig.unlockedButtonThemesList == null) {
        val list = arrayListOf<String>().apply {
            add(position.toString())
        }
        val string = list.joinToString(":")
        context.baseConfig.unlockedButtonThemesList = string
    } else {
        val string = context.baseConfig.unlockedButtonThemesList
        val list = string?.split(":")?.toArrayList()?.apply {
            add(position.toString())
        }
        val ids = list?.joinToString(":")
        context.baseConfig.unlockedButtonThemesList = ids
    }
}

/**
 * Splits the stored string on ':' and compares whole tokens, so with "12" stored, position 1 does
 * not match; a null string means nothing is unlocked.
 */
fun isThemeIsUnlocked(context: Context, position: Int): Boolean {
    return if (context.baseConfig.unlockedThemesList != null) {
        context.baseConfig.unlockedThemesList?.split(":")?.toArrayList()
            ?.contains(position.toString())!!
    } else false
}

/**
 * Same token check as isThemeIsUnlocked, applied to the button theme list.
 */
fun isButtonThemeIsUnlocked(context: Context, position: Int): Boolean {
    return if (context.baseConfig.unlockedButtonThemesList != null) {
        context.baseConfig.unlockedButtonThemesList?.split(":")?.toArrayList()
            ?.contains(position.toString())!!
    } else false
}

/**
 * The names are keys in getCallButtonsMap, and their order matches getCallButtonsThemesListBig.
 */
val getCallButtonsThemesList = arrayListOf(
    ThemeModel("ic_call_buttons_theme1", R.drawable.ic_call_buttons_theme1, true),
    ThemeModel("ic_call_buttons_theme2", R.drawable.ic_call_buttons_theme2, true),
    ThemeModel("ic_call_buttons_theme3", R.drawable.ic_call_buttons_theme3, true)
)

val getCallButtonsThemesListBig = arrayListOf(
    R.drawable.ic_call_buttons_theme1_big,
    R.drawable.ic_call_buttons_theme2_big,
    R.drawable.ic_call_buttons_theme3_big
)


/**
 * Each value pairs the accept drawable (first) with the reject drawable (second) for that button
 * theme name.
 */
val getCallButtonsMap = mutableMapOf<String, Pair<Int, Int>>().apply {
    put(
        "ic_call_buttons_theme1", Pair(
            R.drawable.ic_call_buttons_theme1_accept,
            R.drawable.ic_call_buttons_theme1_reject
        )
    )
    put(
        "ic_call_buttons_theme2", Pair(
            R.drawable.ic_call_buttons_theme2_accept,
            R.drawable.ic_call_buttons_theme2_reject
        )
    )
    put(
        "ic_call_buttons_theme3", Pair(
            R.drawable.ic_call_buttons_theme3_accept,
            R.drawable.ic_call_buttons_theme3_reject
        )
    )
}

/**
 * Labels come in descending order: one hour, then 30, 20 and 10 minutes, resolved in the current
 * locale.
 */
fun getReminderTimes(context: Context): ArrayList<String> {
    return arrayListOf(
        context.getString(R.string.one_hour),
        context.getString(R.string.thirty_minutes),
        context.getString(R.string.twenty_minutes),
        context.getString(R.string.ten_minutes)
    )
}

/**
 * DIALER produces the caller-ID prompt; every other request type falls through to the spam-app
 * prompt, which carries SPAM_APP as its type.
 */
fun getDefaultDialerRequestTypeModel(
    context: Context,
    requestType: DefaultRequestType
): DefaultRequestModel {
    return if (requestType == DefaultRequestType.DIALER) DefaultRequestModel(
        heading = context.getString(R.string.caller_id_disabled),
        description = context.getString(R.string.set_caller_id_as_default_dialer),
        buttonText = context.getString(R.string.set_as_default),
        imageResource = R.drawable.ic_callerid_disabled,
        defaultRequestType = DefaultRequestType.DIALER
    ) else DefaultRequestModel(
        heading = context.getString(R.string.spam_app_disabled),
        description = context.getString(R.string.set_caller_id_as_default_spam_app),
        buttonText = context.getString(R.string.enable),
        imageResource = R.drawable.ic_spam_app_disabled,
        defaultRequestType = DefaultRequestType.SPAM_APP
    )
}

// Runs the callback on a new thread when called from the main thread
fun ensureBackgroundThread(callback: () -> Unit) {
    // On the main thread the callback starts on a new thread and this call returns at once; on any
    // other thread it runs inline and has finished by the time the call returns.
    if (isOnMainThread()) {
        Thread {
            callback()
        }.start()
    } else {
        callback()
    }
}

/**
 * A thread without a looper gets null from myLooper, which never equals the main looper, so such
 * threads count as off the main thread.
 */
fun isOnMainThread() = Looper.myLooper() == Looper.getMainLooper()


/**
 * The activity is used only to resolve the Arabic label; every other name is a fixed string, and
 * the second argument is the language code.
 */
fun getAppsLanguagesList(activity: Activity): List<MyLanguageModel> {
    return arrayListOf(
        MyLanguageModel("español", "es", flag = R.drawable.flag_spain),
        MyLanguageModel("English", "en", flag = R.drawable.flag_united_states),
        MyLanguageModel("hindi", "hi", flag = R.drawable.flag_india),
        MyLanguageModel("Bengali", "bn", flag = R.drawable.flag_india),
        MyLanguageModel("Marathi", "mr", flag = R.drawable.flag_india),
        MyLanguageModel("Telugu", "te", flag = R.drawable.flag_india),
        MyLanguageModel("Tamil", "ta", flag = R.drawable.flag_india),
        MyLanguageModel("Urdu", "ur", flag = R.drawable.flag_india),
        MyLanguageModel("Kannada", "kn", flag = R.drawable.flag_india),
        MyLanguageModel("Odia", "or", flag = R.drawable.flag_india),
        MyLanguageModel("Malayalam", "ml", flag = R.drawable.flag_india),
        MyLanguageModel(activity.getString(R.string.arabic), "ar", flag = R.drawable.flag_asaudi_arabia),
        MyLanguageModel("Afrikaans", "af", flag = R.drawable.flag_afrika_af),
        MyLanguageModel("Deutsch", "de", flag = R.drawable.flag_german_de),
        MyLanguageModel("French", "fr", flag = R.drawable.flag_france),
        MyLanguageModel("Indonesian", "in", flag = R.drawable.flag_indonesia),
        MyLanguageModel("Japanese", "ja", flag = R.drawable.flag_japan),
        MyLanguageModel("Korean", "ko", flag = R.drawable.flag_south_korea),
        MyLanguageModel("Portuguese", "pt", flag = R.drawable.flag_portugal_pt),
        MyLanguageModel("Russian", "ru", flag = R.drawable.flag_russia_ru),
        MyLanguageModel("Vietnamese", "vi", flag = R.drawable.flag_vietnam_vi),
        MyLanguageModel("Chinese", "zh", flag = R.drawable.flag_vietnam_vi)
    )
}

/**
 * Starts from "0 seconds" and replaces it only when a positive unit is found, so zero, sub-second
 * and negative inputs all return that default.
 */
fun formatCallDuration(timeDifferenceMillis: Long): String {
    var string = "0 seconds"
    try {
        // Integer division truncates at each step; 3725000 ms becomes 3725 s, 62 min, 1 h, with
        // remainders of 2 min and 5 s.
        val totalSeconds = timeDifferenceMillis / 1000
        val totalMinutes = totalSeconds / 60
        val totalHours = totalMinutes / 60
        val minutes = totalMinutes % 60
        val seconds = totalSeconds % 60

        // The singular form is chosen only for an exact count of 1.
        val hour = if (totalHours == 1L) "hour" else "hours"
        val minute = if (minutes == 1L) "minute" else "minutes"
        val second = if (seconds == 1L) "second" else "seconds"

        // Reports at most two units: hours with minutes ("1 hour and 2 minutes" for the example
        // above, dropping seconds), otherwise minutes with seconds (65000 ms gives "1 minute and 5
        // seconds"). In the minute branches totalHours is 0, so totalMinutes equals minutes.
        string = if (totalHours > 0 && minutes > 0) {
            "$totalHours $hour and $minutes $minute"
        } else if (totalHours > 0) {
            "$totalHours $hour"
        } else if (totalMinutes > 0 && seconds > 0) {
            "$totalMinutes $minute and $seconds $second"
        } else if (totalMinutes > 0) {
            "$totalMinutes $minute"
        } else if (totalSeconds > 0) {
            "$totalSeconds $second"
        } else {
            string
        }
    } catch (e: Exception) {
    }

    // Any exception leaves the string at its last value, which is the "0 seconds" default if
    // nothing had been assigned yet.
    return string
}
