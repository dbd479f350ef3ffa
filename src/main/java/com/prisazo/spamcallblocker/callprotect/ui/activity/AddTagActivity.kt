/*
 * Lets a signed-in user attach a text tag to a phone number and submit it to the server as a name
 * suggestion. The number and its country code come from the companion fields. The add button stays
 * dimmed and unclickable until the tag field has text, and it is disabled again while a request is
 * in flight. A successful reply shows the server's message and closes the screen, and a failed or
 * missing reply makes the button clickable again.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.os.Bundle
import android.util.Log
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.toast
import com.prisazo.spamcallblocker.callprotect.commons.extensions.onTextChangeListener
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityAddTagBinding
import com.prisazo.spamcallblocker.callprotect.serverSide.RemoteDatabase
import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber.SuggestionModel
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass

class AddTagActivity : BaseClass<ActivityAddTagBinding>() {

    /**
     * These fields are static and shared by every instance; the click handler sends nothing while
     * either one is empty.
     */
    companion object {
        var number = ""
        var iso2 = ""
    }

    override fun getViewBinding() = ActivityAddTagBinding.inflate(layoutInflater)



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.callerIdBackBtn.setOnClickListener {
            finish()
        }

        binding.edtTag.onTextChangeListener {
            if(it.isEmpty()){
                binding.addTagBtn.setAlpha(0.5f)
                binding.addTagBtn.setClickable(false)
            }else{
                binding.addTagBtn.setAlpha(1f)
                binding.addTagBtn.setClickable(true)
            }
        }

        binding.addTagBtn.setAlpha(0.5f)
        binding.addTagBtn.setClickable(false)



        binding.addTagBtn.setOnClickListener {

            // Disabling the button right away stops a second tap from sending a duplicate
            // suggestion while the first request is pending.
            it.setClickable(false)
            it.setAlpha(0.5f)

            val tag = binding.edtTag.text.toString().trim()

            // Only signed-in users can submit a tag
            if (baseConfig.userServerId > 0) {
                // Whitespace-only text such as "  " passes the listener's emptiness check but
                // trims to empty here, so the button becomes clickable again but keeps its half
                // alpha.
                if (tag.isEmpty()) {
                    toast(getString(R.string.info_required))
                    it.setClickable(true)
                    it.setAlpha(0.5f)
                    return@setOnClickListener
                }
                Log.d("testTagg", "onCreate: number:" +number + ", iso2:" + iso2 +" , userId:" + baseConfig.userServerId)
                // When either companion value is empty, or the user has no server id, nothing is
                // sent and the button stays unclickable until the tag text changes.
                if (number.isNotEmpty() && iso2.isNotEmpty()) {


                    RemoteDatabase.addNumberSuggestion(
                        this@AddTagActivity,
                        SuggestionModel(
                            baseConfig.userServerId,
                            number,
                            iso2,
                            tag
                        )
                    ) { response ->
                        Log.d("testTagg", "response: $response")

                        if (response == null) {
                            toast(getString(R.string.somwthing_went_wrong))
                            binding.addTagBtn.setClickable(true)
                            binding.addTagBtn.setAlpha(0.5f)
                            return@addNumberSuggestion
                        }


                        // Only a true status closes the screen; a false status restores full alpha
                        // and clickability so the same tag can be sent again.
                        if (response.status) {
                            toast(response.successMessage)
                            finish()
                        } else {
                            toast(getString(R.string.somwthing_went_wrong))
                            binding.addTagBtn.setClickable(true)
                            binding.addTagBtn.setAlpha(1f)
                        }
                    }


                }
            }


        }

    }

}
