package com.prisazo.spamcallblocker.callprotect

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.ads.control.ads.wrapper.ApNativeAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.prisazo.spamcallblocker.callprotect.commons.models.CountryModel
import com.prisazo.spamcallblocker.callprotect.mvvm.di.AppComponent
import com.prisazo.spamcallblocker.callprotect.mvvm.di.EntryPointInjector
import com.prisazo.spamcallblocker.callprotect.aperoAds.HideAppNotificationObserver
import dagger.hilt.android.HiltAndroidApp
import java.util.Locale

/**
 * The application: keeps the running instance for the app's static callers and answers country
 * lookups with libphonenumber's tables and the device locale.
 */
@HiltAndroidApp
class CallApp : Application() {

    /** The native ad that the number entry screen loads ahead for the profile set-up screen. */
    val nativeSetUpProfileScreen: MutableLiveData<ApNativeAd?> = MutableLiveData()

    /** The country of the device locale, or null when the locale names none that dials. */
    val defaultCountry: CountryModel?
        @JvmName("defaultCountryOfLocale") get() = countryOfRegion(Locale.getDefault().country)

    fun getDefaultCountry(): CountryModel? = defaultCountry

    /** The injection component: HiltSingletonModule's singletons and the view model factories. */
    lateinit var component: AppComponent

    override fun onCreate() {
        super.onCreate()
        instance = this
        // The splash reads remote config before any screen that sets its defaults.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        component = AppComponent(this)
        registerActivityLifecycleCallbacks(EntryPointInjector(component))
        ProcessLifecycleOwner.get().lifecycle.addObserver(HideAppNotificationObserver(this))
    }

    /** ISO 3166 two-letter region of a numeric dial code (44 gives "GB"), or null if unknown. */
    fun getISO2FromCountryCode(countryCode: Int): String? =
        PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(countryCode)
            .takeIf { it != UNKNOWN_REGION }

    /** Dial code of a region with its plus sign ("GB" gives "+44"), or null if unknown. */
    fun getCountryCodeFromISO2(iso2: String): String? = getCountryISD(iso2)?.let { "+$it" }

    /** Dial code digits of a region ("GB" gives "44"), or null if unknown. */
    fun getCountryISD(iso2: String): String? =
        PhoneNumberUtil.getInstance().getCountryCodeForRegion(iso2.uppercase(Locale.ROOT))
            .takeIf { it != 0 }?.toString()

    /** The region's name in the device language ("GB" gives "United Kingdom"), or null if unknown. */
    fun getCountryNameFromISO(iso2: String): String? {
        val region = iso2.uppercase(Locale.ROOT)
        if (region !in PhoneNumberUtil.getInstance().supportedRegions) return null
        return Locale("", region).getDisplayCountry(Locale.getDefault()).takeIf { it.isNotEmpty() }
    }

    /** The country of a dial code written with its plus sign ("+44"), or null if unknown. */
    fun findCountryByDialCode(dialCode: String): CountryModel? =
        dialCode.removePrefix("+").toIntOrNull()?.let { getISO2FromCountryCode(it) }?.let { countryOfRegion(it) }

    private fun countryOfRegion(iso2: String): CountryModel? {
        val dialCode = getCountryCodeFromISO2(iso2) ?: return null
        return CountryModel(iso2.uppercase(Locale.ROOT), dialCode, getCountryNameFromISO(iso2) ?: return null)
    }

    fun getCountryFromIsoCode(isoCode: String?): String? = isoCode?.let { getCountryNameFromISO(it) }

    companion object {
        private const val UNKNOWN_REGION = "ZZ"

        @JvmField
        var instance: CallApp? = null

        @JvmStatic
        fun getInstance(): CallApp? = instance

        /** True while any of the app's activities is started. */
        @JvmStatic
        fun isAppInForeground(): Boolean =
            ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }
}
