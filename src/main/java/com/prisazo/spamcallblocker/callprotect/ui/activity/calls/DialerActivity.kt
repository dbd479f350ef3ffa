/*
 * Runs the dialpad screen: typed or tapped digits filter a merged list of device and private
 * contacts, and the call button or a speed-dial long press places a call. initViews loads
 * speed-dial entries, the private-contacts cursor, contacts and recents through AppViewModel, and
 * handleClicks then wires the keys and list callbacks. Every input change goes through
 * dialpadValueChanged, which either sends a secret code or runs searchFor. searchFor fills the
 * shared filtered list, which setAdapterData hands to the adapter and to updateGUi. Key touches
 * share pressedKeys for tones and a single handler for long presses, and privateCursor must be
 * opened before the first contacts emission reaches gotContacts.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.calls

import android.annotation.SuppressLint
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.control.admob.AppOpenManager
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_READ_CALL_LOG
import com.prisazo.spamcallblocker.callprotect.commons.launchAddNewContactIntent
import com.prisazo.spamcallblocker.callprotect.commons.isOreoPlus
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.getMyContactsCursor
import com.prisazo.spamcallblocker.callprotect.commons.getPhoneNumberTypeText
import com.prisazo.spamcallblocker.callprotect.commons.isDefaultDialer
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.MyContactsProvider
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.NumberDetailsHelper
import com.prisazo.spamcallblocker.callprotect.commons.callsUtil.ToneGeneratorHelper
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.RadioGroupDialog
import com.prisazo.spamcallblocker.callprotect.commons.extensions.addCharacter
import com.prisazo.spamcallblocker.callprotect.commons.extensions.getKeyEvent
import com.prisazo.spamcallblocker.callprotect.commons.extensions.value
import com.prisazo.spamcallblocker.callprotect.commons.extensions.onTextChangeListener
import com.prisazo.spamcallblocker.callprotect.commons.extensions.normalizeString
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beInvisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.getBoundingBox
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import com.prisazo.spamcallblocker.callprotect.commons.models.RadioItem
import com.prisazo.spamcallblocker.callprotect.commons.models.SpeedDial
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.ItemClass
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.RecentDetailModel
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityDialerBinding
import com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.AppViewModel
import com.prisazo.spamcallblocker.callprotect.ui.activity.ContactDetailActivity
import com.prisazo.spamcallblocker.callprotect.ui.adapter.DialerContactsAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class DialerActivity : Hilt_DialerActivity<ActivityDialerBinding>() {

    /**
     * Injected by Hilt; its item and info callbacks are attached in handleClicks.
     */
    @Inject
    lateinit var contactAdapter: DialerContactsAdapter
    /**
     * Opened once in initViews and read again on every contacts emission in gotContacts, so it
     * must be set before the observer is registered.
     */
    private var privateCursor: Cursor? = null

    /**
     * Stays null until initViews, and every use goes through ?., so tone calls made earlier do
     * nothing.
     */
    private var toneGeneratorHelper:ToneGeneratorHelper?=null

    /**
     * Holds device contacts plus private contacts. gotContacts replaces it with a fresh copy, and
     * searchFor scans it.
     */
    private var main_allContactsList= arrayListOf<MyContact>()
    /**
     * Stays empty unless call-log permission is granted and the recents observer fires; item
     * clicks use it to build a detail model.
     */
    private var recentsList= arrayListOf<ItemClass>()
    /**
     * Loaded once at creation, so speed-dial changes made elsewhere are not seen until the
     * activity is recreated.
     */
    private var speedDialValues = ArrayList<SpeedDial>()
    /**
     * Reused result buffer: each searchFor clears and refills this same instance instead of
     * allocating a new list.
     */
    private val  filtered = ArrayList<MyContact>()
    /**
     * Keys currently held down. mutableSetOf keeps insertion order, so last() is the most recently
     * pressed key still held: hold 5, then 8, release 8, and the tone for 5 resumes.
     */
    private val pressedKeys = mutableSetOf<Char>()
    /**
     * Shared by every key. Removing all of its callbacks on a new touch-down cancels a long press
     * still pending from another key.
     */
    private val longPressHandler = Handler(Looper.getMainLooper())
    private val longPressTimeout = ViewConfiguration.getLongPressTimeout().toLong()

    private val appViewModel:AppViewModel by viewModels()

    override fun getViewBinding(): ActivityDialerBinding {
        return ActivityDialerBinding.inflate(layoutInflater)
    }

    override val TAG = "DialerActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        initViews()
        handleClicks()

    }

    override fun onResume() {
        super.onResume()
        // Undoes the disableAppResume call made before launching the add-contact screen.
        AppOpenManager.getInstance().enableAppResume()
    }
    private fun initViews() {
        speedDialValues=baseConfig.getSpeedDialValues()
        privateCursor=getMyContactsCursor(false, true)
        binding.recyclerView.layoutManager =LinearLayoutManager(this)
        binding.recyclerView.adapter =contactAdapter
        // Contacts are always requested. Recents are fetched only after the read-call-log
        // permission is granted.
        appViewModel.getContacts()
        handlePermission(PERMISSION_READ_CALL_LOG){
            if (it) {
                appViewModel.getRecent(true)
            }
        }

        // Each emission rebuilds the merged list and reapplies the current input.
        appViewModel.contactsList.observe(this, { list ->
            Log.d(TAG, "initViews: Observer ${list.size}")
            gotContacts(list)
        })
        appViewModel.recentList.observe(this, { list ->
            recentsList=list
        })

        disableKeyboardPopping()
        toneGeneratorHelper=ToneGeneratorHelper(this, 150L)
    }

 @SuppressLint("ClickableViewAccessibility")
 private fun handleClicks() {
     // Looks the contact up among recents. It opens the detail screen with the recent-call model
     // when one is found, and with the bare contact otherwise.
     contactAdapter.setOnItemClickListener { contact ->
         Log.d("contactAdapter", "viewMore clicked contact: ${contact.phoneNumbers}")
         NumberDetailsHelper.getInstance(this)
                 .getRecentDetailModelForContact(this,contact,
                     recentsList,object : NumberDetailsHelper.NumberDetailObjectListener {
                         override fun onResult(recentDetailModel: RecentDetailModel?) {
                             Log.d("contactAdapter", "onResult: recentDetailModel: $recentDetailModel")
                             if (recentDetailModel != null) {
                                 startActivity(Intent(this@DialerActivity, ContactDetailActivity::class.java)
                                         .putExtra("Extra_RecentDetailModel", recentDetailModel)
                                 )
                             }else{
                                 startActivity(Intent(this@DialerActivity, ContactDetailActivity::class.java)
                                         .putExtra("Extra_ContactModel", (contact)
                                         )
                                 )
                             }
                         }
                     })
    }
     // Writes a number into the input, which fires the text listener and refilters the list. With
     // several numbers it uses the primary one, or else a dialog whose items return the normalized
     // number.
     contactAdapter.setOnInfoClickListeners { contact, view ->
         if(contact.phoneNumbers.size >1){
             val primaryNUmber=contact.phoneNumbers.firstOrNull { it.isPrimary }
             if(primaryNUmber!=null){
                 binding.etDialpadInput.setText(primaryNUmber.value)
             }else{
                 val items = arrayListOf<RadioItem>()
                 contact.phoneNumbers.forEachIndexed { index, phoneNumber ->
                     val normalizedNumber = phoneNumber.normalizedNumber
                     items.add(RadioItem(index, "$normalizedNumber (${getPhoneNumberTypeText(phoneNumber.type, phoneNumber.label)})", normalizedNumber))
                 }
                 RadioGroupDialog(this, items) {
                     binding.etDialpadInput.setText( it as String)
                 }
             }
         }else{
             binding.etDialpadInput.setText( contact.phoneNumbers.first().normalizedNumber)
         }
     }

        // Fires for programmatic setText calls as well as typing, so setting the input here always
        // re-runs the search.
        binding.etDialpadInput.onTextChangeListener { searchTerm->
            Log.d(TAG, "clickListeners:onTextChangeListener ")
            dialpadValueChanged(searchTerm)
        }
        binding.fabCall.setOnClickListener{
            logFirebaseAnalyticsEvent("call_dialer_call_button_click")
            initCall()

        }
        // A blank input does nothing; otherwise app resume is disabled while the add-contact
        // screen is open.
        binding.imvAddContact.setOnClickListener{
            val number = binding.etDialpadInput.value.trim()
            if (number.isNotEmpty()) {
                launchAddNewContactIntent(number)
                AppOpenManager.getInstance().disableAppResume()
            }
        }

        binding.dialpadInclude. let {
            setupCharClick(it.dialpad0Holder, '0')
            setupCharClick(it.dialpad1Holder,'1')
            setupCharClick(it.dialpad2Holder,'2')
            setupCharClick(it.dialpad3Holder,'3')
            setupCharClick(it.dialpad4Holder,'4')
            setupCharClick(it.dialpad5Holder,'5')
            setupCharClick(it.dialpad6Holder,'6')
            setupCharClick(it.dialpad7Holder,'7')
            setupCharClick(it.dialpad8Holder,'8')
            setupCharClick(it.dialpad9Holder,'9')
            // Star and hash get no long-press timer.
            setupCharClick(it.dialpadAsteriskHolder,'*', longClickable = false)
            setupCharClick(it.dialpadHashtagHolder,'#', longClickable = false)
        }
        binding.dialpadClearChar.setOnClickListener{
            clearChar()
        }
        // Returning true consumes the long press, so the single-character delete click does not
        // also run.
        binding.dialpadClearChar.setOnLongClickListener{
            clearInput()
            true
        }
        binding.ivBack.setOnClickListener{
            onBackPressed()
        }
    }
    @SuppressLint("ClickableViewAccessibility")
    private fun setupCharClick(view: View, char: Char, longClickable: Boolean = true) = view.apply {
        isClickable = true
        isLongClickable = true

        setOnTouchListener { _, event ->
            when (event.action) {
                // The character is typed on touch-down, not on release, and any earlier pending
                // long press is replaced by one for this key.
                MotionEvent.ACTION_DOWN -> {
                    dialpadPressed(char)
                    startDialpadTone(char)
                    if (longClickable) {
                        longPressHandler.removeCallbacksAndMessages(null)
                        longPressHandler.postDelayed({ performLongClick(char) }, longPressTimeout)
                    }
                }

                MotionEvent.ACTION_UP -> {
                    stopDialpadTone(char)
                    if (longClickable) {
                        longPressHandler.removeCallbacksAndMessages(null)
                    }
                }

                // Sliding off the key stops its tone and cancels the long press, but the typed
                // character stays in the input.
                MotionEvent.ACTION_MOVE -> {
                    // An unknown touch position counts as having left the key
                    val hasExited = event.rawX.isNaN() || event.rawY.isNaN() ||
                            !view.getBoundingBox().contains(event.rawX.roundToInt(), event.rawY.roundToInt())
                    if (hasExited) {
                        stopDialpadTone(char)
                        if (longClickable) {
                            longPressHandler.removeCallbacksAndMessages(null)
                        }
                    }
                }

                MotionEvent.ACTION_CANCEL -> {
                    stopDialpadTone(char)
                    if (longClickable) {
                        longPressHandler.removeCallbacksAndMessages(null)
                    }
                }
            }
            false
        }
    }

    /**
     * Runs after the long-press timeout. On 0 it deletes the 0 typed on touch-down and inserts
     * '+'. On another digit it removes that digit only if a speed-dial call started.
     */
    private fun performLongClick(char: Char) {
        if (char == '0') {
            clearChar()
            dialpadPressed('+')
        } else if (speedDial(char.digitToInt())) {
            // Removing the key here makes the later ACTION_UP stop return early.
            stopDialpadTone(char)
            clearChar()
        }
    }

    private fun startDialpadTone(char: Char) {
            pressedKeys.add(char)
            toneGeneratorHelper?.startTone(char)
    }

    private fun stopDialpadTone(char: Char) {
         // A second stop for the same key, such as ACTION_UP after sliding off, returns here and
         // does not restart another key's tone.
         if (!pressedKeys.remove(char)) {
             return
         }

         if (pressedKeys.isEmpty()) {
             toneGeneratorHelper?.stopTone()
         } else {
             // Continue playing the tone for the next most recent button.
            startDialpadTone(pressedKeys.last())
        }
    }

    private fun clearChar() {
        // Sends a delete key event, so the input handles it the same way as a hardware backspace.
        binding.etDialpadInput.dispatchKeyEvent(getKeyEvent(KeyEvent.KEYCODE_DEL))
    }

    private fun clearInput() {
        binding.etDialpadInput.setText("")
    }
    /**
     * Example: with an empty input, holding 3 types "3" on touch-down, so the check passes and
     * entry 3 is dialed if it is valid. Holding 3 after "1" leaves "13", and no call is placed.
     */
    private fun speedDial(id: Int): Boolean {
        // Speed dial applies only when the input holds just the digit typed on touch-down; id is
        // the digit pressed.
        if (binding.etDialpadInput.value == id.toString()) {
            // If several entries share an id, the first one wins.
            val speedDial = speedDialValues.firstOrNull { it.id == id }
            if (speedDial != null && speedDial.isValid()) {
                initCall(speedDial.number)
                return true
            }
        }
        return false
    }


        private fun dialpadPressed(char: Char) {
        binding.etDialpadInput.addCharacter(char)
    }
    private fun dialpadValueChanged(newSearchPHrase: String) {
        toggleClearButtonVisibility(newSearchPHrase)
        // The two markers take 8 characters, so a length above 8 guarantees a non-empty code. For
        // example, "*#*#123#*#*" has length 11, and substring(4, 7) gives "123".
        if (newSearchPHrase.length > 8 && newSearchPHrase.startsWith("*#*#") && newSearchPHrase.endsWith("#*#*")) {
            val secretCode = newSearchPHrase.substring(4, newSearchPHrase.length - 4)
            Log.d(TAG, "dialpadValueChanged: $secretCode")
            // On Oreo and later the code is sent only while this app is the default dialer;
            // otherwise the user is asked to make it the default and this input is not sent.
            if (isOreoPlus()) {
                if (isDefaultDialer()) {
                    getSystemService(TelephonyManager::class.java)?.sendDialerSpecialCode(secretCode)
                } else {
                    askDefaultDialerPermission() { }
                }
            } else {
                // Before Oreo the code is broadcast as the secret-code action with the code in the
                // URI host.
                Intent("android.provider.Telephony.SECRET_CODE", Uri.parse("android_secret_code://$secretCode")).apply {
                    sendBroadcast(this)
                }
            }
        } else{
            contactAdapter.textChanged(newSearchPHrase)
            // Whitespace-only input counts as empty and shows the full list, although the adapter
            // still receives the untrimmed term.
            if (newSearchPHrase.trim().isNotEmpty()) {
                Log.d(TAG, "dialpadValueChanged: not empty")
                searchFor(newSearchPHrase){
                    Log.d(TAG, "dialpadValueChanged: dialpadValueChanged"+ filtered.size)
                    setAdapterData(filtered)
                }
            } else {
                Log.d(TAG, "dialpadValueChanged: empty"+main_allContactsList.size)
                contactAdapter.updateContacts(main_allContactsList)
                updateGUi(main_allContactsList)
            }
        }

    }

    private fun toggleClearButtonVisibility(text: String) {
        if (text.isNotEmpty()) {
            binding.dialpadClearChar.beVisible()
        } else {
            binding.dialpadClearChar.beInvisible()
        }
    }

    private fun searchFor(data: String, callBack:()->Unit) {
        Log.d(TAG, "dialpadValueChanged searchFor: $data")
        filtered.clear()
        // A contact matches if one of its numbers contains the input, or if its normalized name
        // converted to keypad digits contains it, ignoring case. For example, "Ann" becomes "266",
        // so typing "26" matches.
        for (i in main_allContactsList.indices) {
            val contact = main_allContactsList[i]
            val searchedName = contact.name.normalizeString()
            val normalizedFilter = PhoneNumberUtils.convertKeypadLettersToDigits(searchedName)
            if (contact.doesContainPhoneNumber(data) || normalizedFilter.contains(data, true)) {
                Log.d(TAG, "searchFor: dialpadValueChanged " + contact.name)
                filtered.add(contact)
            }
        }
        // The callback runs synchronously after filtering, so filtered is complete when it reads
        // the list.
        callBack.invoke()

    }
    /**
     * The default reads the input at call time; speed dial passes the stored number instead. An
     * empty number places no call.
     */
    private fun initCall(number: String = binding.etDialpadInput.value) {
        if (number.isNotEmpty()) {
            Log.d(TAG, "initCall: startCallIntent")
            startCallIntent(number)
        }

    }
   private fun disableKeyboardPopping(){
        binding.etDialpadInput.showSoftInputOnFocus = false
    }
    private fun gotContacts(newContacts: ArrayList<MyContact>) {
        Log.d(TAG, "gotContacts: ${newContacts.size}")
        // Copies the list so the addAll and sort below do not change the view model's list.
        main_allContactsList = ArrayList(newContacts)
        val privateContacts = MyContactsProvider.getSimpleContacts(privateCursor)
        if (privateContacts.isNotEmpty()) {
            main_allContactsList.addAll(privateContacts)
            // Sorting happens only when private contacts were merged in, so the view model's order
            // is kept otherwise.
            main_allContactsList.sort()
        }
        setAdapterData(main_allContactsList)
        // When a dial intent pre-fills the number, or the user has already typed, the current
        // search is applied to the new list instead of being reset to the full list.
        if (!checkDialIntent() && binding.etDialpadInput.value.isEmpty()) {
            dialpadValueChanged("")
        } else if (binding.etDialpadInput.value.trim().isNotEmpty()) {
            searchFor(binding.etDialpadInput.value) { setAdapterData(filtered) }
        }
    }

    /**
     * The list is either the full merged list or the shared filtered buffer.
     */
    private fun setAdapterData(list: ArrayList<MyContact>) {
        Log.d(TAG, "setAdapterData:allContacts ${main_allContactsList.size} ")
        contactAdapter.updateContacts(list)
        Log.d(TAG, "setAdapterData:allContacts ${main_allContactsList.size} ")
        updateGUi(list)
    }

    private fun updateGUi(filtered: ArrayList<MyContact>) {
        // No results shows the add-contact button and placeholder and hides the list; any result
        // reverses all three.
        if (filtered.isEmpty()){
            binding.imvAddContact.beVisible()
            binding.dialpadPlaceholder.beVisible()
            binding.recyclerView.beGone()
        }else{
            binding.imvAddContact.beGone()
            binding.dialpadPlaceholder.beGone()
            binding.recyclerView.beVisible()
        }

    }

     private fun checkDialIntent(): Boolean {
        // Only DIAL or VIEW intents whose data contains "tel:" qualify. The data is URL-decoded
        // before the prefix is cut, so "tel:%2B123" becomes "+123".
        if ((intent?.action == Intent.ACTION_DIAL || intent?.action == Intent.ACTION_VIEW) && intent.data != null && intent.dataString?.contains("tel:") == true) {
            try {
                val number  = Uri.decode(intent.dataString).substringAfter("tel:")
                binding.etDialpadInput.setText(number)
                binding.etDialpadInput.setSelection(number.length)
            } catch (ignored: Exception) {
            }
            // Returns true even if filling the input threw, so gotContacts then skips resetting to
            // the full list.
            return true
        }
        return false
    }
}
