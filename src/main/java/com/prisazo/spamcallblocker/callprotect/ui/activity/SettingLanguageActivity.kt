/*
 * Lets the user pick the app language from a fixed list and applies the choice on confirm. The
 * adapter gets the stored language code and reports each tap through its callback. The callback
 * updates selectedLanguage and sets codeChanged. The next button saves and applies the language
 * only if a tap happened; otherwise it just closes. Applying writes baseConfig.selectedLanguage,
 * then runs changeLanguage and refreshLanguageStrings, and finishes the activity.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.apero.firstopen.template1.model.FOLanguageModel
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.changeLanguage
import com.prisazo.spamcallblocker.callprotect.commons.refreshLanguageStrings
import com.prisazo.spamcallblocker.callprotect.databinding.ActivitySettingLanguageBinding
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass
import com.prisazo.spamcallblocker.callprotect.ui.adapter.LanguagesAdapter

class SettingLanguageActivity : BaseClass<ActivitySettingLanguageBinding>() {
    private var adapter: LanguagesAdapter? = null
    override fun getViewBinding(): ActivitySettingLanguageBinding {
        return ActivitySettingLanguageBinding.inflate(layoutInflater)
    }

    /**
     * Overwritten in onCreate with the stored language before the adapter is built.
     */
    private var selectedLanguage = "en-US"
    /**
     * Any tap sets this, even a tap on the language that is already active, so choosing the
     * current language again still saves it and reapplies it.
     */
    private var codeChanged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        selectedLanguage = baseConfig.selectedLanguage.toString()
        // The adapter is given the code as it stands now. Later taps change only this activity's
        // field, through the callback.
        adapter =
            LanguagesAdapter(this@SettingLanguageActivity, this@SettingLanguageActivity.selectedLanguage) { language ->
                selectedLanguage = language.languageCode
                codeChanged = true
            }

        binding.recyclerViewLanguageList.let {
            it.layoutManager = LinearLayoutManager(
                this@SettingLanguageActivity, LinearLayoutManager.VERTICAL, false
            )
            it.adapter = adapter
        }
        // The list is built with getString, so the language names show in the current locale. It
        // is passed in after the adapter is attached to the RecyclerView.
        adapter?.setItems(getLanguageList())
        binding.ivBack.setOnClickListener { finish() }
        binding.buttonLanguageNext.setOnClickListener {
            logFirebaseAnalyticsEvent("language_choose_language_v_click")
            // An empty code makes the button do nothing, not even finish, so changeLanguage never
            // receives an empty code.
            if (selectedLanguage.isEmpty()) return@setOnClickListener
            if (codeChanged) {
                // The choice is saved before changeLanguage and refreshLanguageStrings run, and
                // the screen closes only after both calls.
                baseConfig.selectedLanguage = selectedLanguage
                changeLanguage(selectedLanguage)
                refreshLanguageStrings()
                finish()
            } else {
                finish()
            }
        }
    }

    /**
     * Seven fixed entries, each pairing a flag drawable, a display name and the code stored on
     * selection. Arabic uses this app's own resources, and the other six use the firstopen
     * library's R class.
     */
    private fun getLanguageList() = mutableListOf(
        FOLanguageModel(
            com.apero.firstopen.R.drawable.ic_language_en,
            getString(com.apero.firstopen.R.string.language_english),
            "en"
        ),
        FOLanguageModel(
            com.apero.firstopen.R.drawable.ic_language_hi,
            getString(com.apero.firstopen.R.string.language_hindi),
            "hi"
        ),
        FOLanguageModel(
            R.drawable.flag_asaudi_arabia,
            getString(R.string.arabic),
            "ar"
        ),
        FOLanguageModel(
            com.apero.firstopen.R.drawable.ic_language_indo,
            getString(com.apero.firstopen.R.string.language_indo),
            "in"
        ),
        FOLanguageModel(
            com.apero.firstopen.R.drawable.ic_language_portugal_european,
            getString(com.apero.firstopen.R.string.fo_language_portuguese_european),
            "pt"
        ),
        FOLanguageModel(
            com.apero.firstopen.R.drawable.ic_language_es,
            getString(com.apero.firstopen.R.string.language_spanish),
            "es"
        ), FOLanguageModel(
            com.apero.firstopen.R.drawable.ic_language_ja,
            getString(com.apero.firstopen.R.string.language_japan),
            "ja"
        )
    )

}
