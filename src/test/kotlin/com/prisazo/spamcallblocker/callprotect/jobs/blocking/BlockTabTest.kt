/*
 * Opens MainActivity on its block tab, then drives the settings, spam and blocked pages through
 * their buttons and dialogs. Results are checked through the app's lookup helpers, its blocked and
 * spam databases, and, in some tests, the call screening's verdict. Each settings helper taps a
 * setting row, fills the dialog that opens and presses its block button, so every rule is added
 * the way a user would add it. Each test builds a fresh activity in openBlockTab and takes it
 * through pause, stop and destroy in close.
 */
package com.prisazo.spamcallblocker.callprotect.jobs.blocking

import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.hbb20.CountryCodePicker
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.blockedNumbersDB
import com.prisazo.spamcallblocker.callprotect.commons.isCountryCodeBlocked
import com.prisazo.spamcallblocker.callprotect.commons.isNumberBlocked
import com.prisazo.spamcallblocker.callprotect.commons.isNumberMuted
import com.prisazo.spamcallblocker.callprotect.commons.isSenderNameBlocked
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import com.prisazo.spamcallblocker.callprotect.commons.models.PhoneNumber
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.ItemClass
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.RecentModel
import com.prisazo.spamcallblocker.callprotect.commons.spamNumbersDB
import com.prisazo.spamcallblocker.callprotect.ui.activity.MainActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.UserProfileActivity
import com.prisazo.spamcallblocker.callprotect.ui.fragment.block.BlockContactsFragment
import com.prisazo.spamcallblocker.callprotect.ui.fragment.block.BlockFragment
import com.prisazo.spamcallblocker.callprotect.ui.fragment.block.SettingBlockFragment
import com.prisazo.spamcallblocker.callprotect.ui.fragment.block.SpamContactsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The block tab (MainActivity tab 3): its settings, spam and blocked pages and the dialogs they open. */
@RunWith(RobolectricTestRunner::class)
class BlockTabTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var block: BlockFragment

    @Before
    fun openBlockTab() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        // The block tab is index 3 of the main pager, the index the profile test also expects.
        block = activity.tab(3)
    }

    @After
    fun close() {
        // Ends the activity's lifecycle before the next test builds its own.
        controller.pause().stop().destroy()
    }

    private fun settings(): SettingBlockFragment = block.page(0)

    private fun blockedRows(): List<android.view.View> {
        // The blocked list lives on page 2, and its rows are read only after idle() has run.
        val list = block.page<BlockContactsFragment>(2).requireView().findViewById<RecyclerView>(R.id.blocked_contacts_list)
        idle()
        return list.rows()
    }

    private fun blockNumberFromSettings(number: String) {
        settings().tap(R.id.phone_numbers_setting)
        latestDialog().apply { type(R.id.add_blocked_number_edittext, number); tap(R.id.btnBlock) }
    }

    private fun blockSeriesFromSettings(series: String, endsWith: Boolean) {
        settings().tap(R.id.number_series_setting)
        latestDialog().apply {
            type(R.id.add_blocked_number_edittext, series)
            // Position 0 is used for starts-with and position 1 for ends-with.
            findViewById<Spinner>(R.id.spinner).setSelection(if (endsWith) 1 else 0)
            tap(R.id.btnBlock)
        }
    }

    private fun blockCountryFromSettings(nameCode: String) {
        settings().tap(R.id.countrycode_setting)
        latestDialog().apply {
            // Selects the country by its two-letter name code, such as "GB".
            findViewById<CountryCodePicker>(R.id.ccpcountryCodeTV).setCountryForNameCode(nameCode)
            tap(R.id.btnBlock)
        }
    }

    private fun blockSenderFromSettings(name: String) {
        settings().tap(R.id.message_sender_name_setting)
        latestDialog().apply { type(R.id.add_blocked_number_edittext, name); tap(R.id.btnBlock) }
    }

    /** The country code of a number, as the call screening reads it. */
    private fun countryCodeOf(number: String) = PhoneNumberUtil.getInstance().parse(number, "US").countryCode.toString()

    @Test
    fun manageBlockingInTheProfileOpensTheBlockTab() {
        // Moves to tab 0 first, so reaching tab 3 afterwards cannot pass by chance.
        activity.selectTab(0)
        idle()
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
        profile.findViewById<android.view.View>(R.id.menu_manage_blocking).performClick()
        // The menu item must close the profile screen.
        assertTrue(profile.isFinishing)

        // MainActivity is paused and resumed as if returning from the profile, and a second of
        // looper time lets delayed work run before the pager is read.
        controller.pause().resume()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(3, activity.findViewById<ViewPager2>(R.id.viewPager).currentItem)
    }

    @Test
    fun blockANumber() {
        blockNumberFromSettings("+15551234567")

        assertTrue(activity.isNumberBlocked("+1 555 123 4567"))
        // A number one digit away from the stored one must stay unblocked.
        assertFalse(activity.isNumberBlocked("+15551234568"))
    }

    @Test
    fun blockANumberSeries() {
        blockSeriesFromSettings("+9180", endsWith = false)
        blockSeriesFromSettings("000", endsWith = true)

        assertTrue(activity.isNumberBlocked("+918012345678"))
        assertTrue(activity.isNumberBlocked("+33123456000"))
        // "+9190…" neither starts with +9180 nor ends with 000, so it passes both series.
        assertFalse(activity.isNumberBlocked("+919012345678"))
    }

    @Test
    fun blockACountryCode() {
        blockCountryFromSettings("GB")
        blockCountryFromSettings("IN")

        assertTrue(activity.isCountryCodeBlocked(countryCodeOf("+442071234567")))
        assertTrue(activity.isCountryCodeBlocked(countryCodeOf("+919812345678")))
        assertFalse(activity.isCountryCodeBlocked(countryCodeOf("+15551234567")))
        // Blocking GB through the dialog must also make the screening refuse a +44 call.
        assertTrue(screeningRefuses("+442079460958"))
        assertFalse(screeningRefuses("+16502530000"))
    }

    @Test
    fun blockAMessageSenderName() {
        blockSenderFromSettings("PROMO")

        // Stored as "PROMO", yet "promo" matches.
        assertTrue(activity.isSenderNameBlocked("promo"))
        assertFalse(activity.isSenderNameBlocked("BANK"))
    }

    @Test
    fun blockAContactAndPickItAgainToUnblock() {
        val number = PhoneNumber("+1 555 987 6543", 2, "", "+15559876543")
        // Contacts are supplied to the view model directly, not through a contacts provider.
        activity.appViewModel.contactsList.value =
            arrayListOf(MyContact(1, 1, "Ann", "", arrayListOf(number), arrayListOf(), arrayListOf()))
        // The blocked page is brought up before the add buttons are tapped; the spam test below
        // does the same with page 1 and gets a spam entry instead.
        block.page<BlockContactsFragment>(2)

        repeat(2) {
            block.tap(R.id.fab_add_user)
            block.tap(R.id.fab_contacts)
            latestDialog().findViewById<RecyclerView>(R.id.contactsList).rows().single().performClick()
            idle()
            // The first pick (it == 0) must block the number, and picking the same contact again
            // must unblock it.
            assertEquals(it == 0, activity.isNumberBlocked("+15559876543"))
        }
    }

    @Test
    fun onTheSpamPageAPickedContactIsMarkedSpamNotBlocked() {
        val number = PhoneNumber("+1 555 987 6543", 2, "", "+15559876543")
        activity.appViewModel.contactsList.value =
            arrayListOf(MyContact(1, 1, "Ann", "", arrayListOf(number), arrayListOf(), arrayListOf()))
        block.page<SpamContactsFragment>(1)

        block.tap(R.id.fab_add_user)
        block.tap(R.id.fab_contacts)
        latestDialog().findViewById<RecyclerView>(R.id.contactsList).rows().single().performClick()
        idle()

        assertEquals(listOf("Ann"), activity.spamNumbersDB.getAll().map { it.user_name })
        assertTrue(activity.isNumberMuted("+15559876543"))
        // Marked as spam and muted, but not added to the blocked list.
        assertFalse(activity.isNumberBlocked("+15559876543"))
    }

    @Test
    fun blockARecentCaller() {
        val call = RecentModel(1, "+15553334444", "Bob", "", 0, 10, 1, arrayListOf(), 0)
        activity.appViewModel.recentList.value = arrayListOf(ItemClass(ItemClass.LayoutRecentCall, call, null))
        block.page<BlockContactsFragment>(2)

        block.tap(R.id.fab_add_user)
        block.tap(R.id.fab_from_call_history)
        latestDialog().findViewById<RecyclerView>(R.id.recentList).rows().single().performClick()
        idle()

        assertTrue(activity.isNumberBlocked("+15553334444"))
    }

    @Test
    fun theBlockedListShowsEachKindAndUnblocksIt() {
        blockNumberFromSettings("+15551234567")
        blockSenderFromSettings("PROMO")
        blockSeriesFromSettings("+9180", endsWith = false)
        blockCountryFromSettings("GB")

        var rows = emptyList<android.view.View>()
        // Rows are read again on each poll until all four entries show.
        awaitTrue { rows = blockedRows(); rows.size == 4 }
        assertEquals("+15551234567", rows[0].text(R.id.blocked_username))
        assertTrue(rows[1].text(R.id.blocked_username).endsWith("(PROMO)"))
        assertTrue(rows[2].text(R.id.blocked_username).endsWith("(+9180)"))
        // The order is number, sender, series, country; each label after the first ends with its
        // value in parentheses, and GB shows as (+44).
        assertTrue(rows[3].text(R.id.blocked_username).endsWith("(+44)"))

        // Always deletes the first row and reads the list again each time, since every delete
        // changes it.
        repeat(4) { blockedRows().first().findViewById<android.view.View>(R.id.delete_this_block).performClick() }

        awaitTrue { blockedRows().isEmpty() }
        assertFalse(activity.isNumberBlocked("+15551234567"))
        assertFalse(activity.isSenderNameBlocked("PROMO"))
        assertFalse(activity.isNumberBlocked("+918012345678"))
        // The country is checked as "44", without the plus sign.
        assertFalse(activity.isCountryCodeBlocked("44"))
    }

    @Test
    fun theSettingsSwitchesSetWhatTheScreeningReads() {
        val page = settings()
        listOf(
            R.id.switch_numbers_not_contacts_setting, R.id.switch_private_hidden_numbers_setting,
            R.id.switch_block_international_calls_setting, R.id.switch_block_top_spammer_setting
        ).forEach { page.requireView().findViewById<SwitchCompat>(it).isChecked = true }

        activity.baseConfig.apply {
            // Each switch must set its baseConfig flag as soon as it is checked.
            assertTrue(blockUnknownNumbers && privateHiddenNumbers && blockInternationalCalls && blockTopSpammers)
        }
        // With unknown numbers blocked, a number outside contacts is refused.
        assertTrue("a number not in contacts is refused", screeningRefuses("+16502530000"))
        page.requireView().findViewById<SwitchCompat>(R.id.switch_numbers_not_contacts_setting).isChecked = false
        assertFalse(activity.baseConfig.blockUnknownNumbers)
        page.requireView().findViewById<SwitchCompat>(R.id.switch_block_international_calls_setting).isChecked = false
        // With the unknown and international switches off, the two switches still on do not refuse
        // this number.
        assertFalse(screeningRefuses("+16502530000"))
    }

    @Test
    fun aSpamNumberIsListedMutedAndRemoved() {
        val spam: SpamContactsFragment = block.page(1)
        block.tap(R.id.fab_add_user)
        block.tap(R.id.fab_enter_number)
        (latestDialog() as AlertDialog).apply {
            type(R.id.add_spam_number_edittext, "+1 555 000 1111")
            getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        idle()

        // The spaced "+1 555 000 1111" is found by its compact form.
        assertTrue(activity.isNumberMuted("+15550001111"))
        val list = spam.requireView().findViewById<RecyclerView>(R.id.spam_contacts_list)
        awaitTrue { list.rows().size == 1 }
        assertEquals("+15550001111", list.rows()[0].text(R.id.spam_contact_number))

        list.rows()[0].findViewById<android.view.View>(R.id.delete_this_spam).performClick()
        awaitTrue { activity.spamNumbersDB.getAll().isEmpty() }
        assertFalse(activity.isNumberMuted("+15550001111"))
    }

    @Test
    fun theBlockIconOfAnAlreadyBlockedSpamNumberBlocksNoOtherNumber() {
        blockNumberFromSettings("+15550002222")
        val spam: SpamContactsFragment = block.page(1)
        val list = spam.requireView().findViewById<RecyclerView>(R.id.spam_contacts_list)
        for ((count, number) in listOf("+1 555 000 1111", "+1 555 000 2222").withIndex()) {
            block.tap(R.id.fab_add_user)
            block.tap(R.id.fab_enter_number)
            (latestDialog() as AlertDialog).apply {
                type(R.id.add_spam_number_edittext, number)
                getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            }
            // Waits for count + 1 rows, so the second add is listed before the loop goes on.
            awaitTrue { list.rows().size == count + 1 }
        }
        val blocked = list.rows().single { it.text(R.id.spam_contact_number) == "+15550002222" }
        // Only the row for the number already blocked gets its block icon pressed.
        blocked.findViewById<android.view.View>(R.id.block_this_spam).performClick()
        idle()

        assertFalse("the other spam number stays unblocked", activity.isNumberBlocked("+15550001111"))
    }

    @Test
    fun theDialogsRefuseEmptyInput() {
        blockNumberFromSettings("")
        blockSeriesFromSettings("", endsWith = false)
        blockSenderFromSettings("")
        assertTrue(blockedRows().isEmpty())
        // Empty number, series and sender inputs add nothing to the list or the database.
        assertTrue(activity.blockedNumbersDB.getAll().isEmpty())

        block.page<SpamContactsFragment>(1)
        block.tap(R.id.fab_add_user)
        block.tap(R.id.fab_enter_number)
        val dialog = latestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // The dialog must stay open after an empty submit.
        assertTrue("an empty spam number keeps the dialog open", dialog.isShowing)
        assertTrue(activity.spamNumbersDB.getAll().isEmpty())
    }

    @Test
    fun aPatternIsStoredWithStarsAndADuplicateIsOneEntry() {
        blockNumberFromSettings("+4420.*")
        blockNumberFromSettings("+15551234567")
        blockNumberFromSettings("+15551234567")

        // ".*" is stored as "*", and the repeated number is kept once, in insertion order.
        assertEquals(listOf("+4420*", "+15551234567"), activity.blockedNumbersDB.getAll().map { it.normalize_Number })
        assertTrue(activity.isNumberBlocked("+442071234567"))
        // "+4420*" matches numbers starting +4420 but not +4430.
        assertFalse(activity.isNumberBlocked("+443071234567"))
    }
}
