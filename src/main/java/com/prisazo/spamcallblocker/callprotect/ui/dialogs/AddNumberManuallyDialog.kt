/*
 * Shows a bottom sheet where the user types a phone number and then taps one of three mode tiles:
 * permanently, counter or timer. Each tile both selects the mode and submits. The chosen mode goes
 * to the callback as the string resource id of its label, together with the text exactly as typed.
 * The last mode tapped is stored in the base config's manuallyDontDisturbSelectedOption, which is
 * read when the sheet opens to highlight that tile again. The sheet is created and shown from the
 * constructor.
 */
package com.prisazo.spamcallblocker.callprotect.ui.dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.getBaseConfig
import com.prisazo.spamcallblocker.callprotect.commons.toast
import com.prisazo.spamcallblocker.callprotect.databinding.DialogAddNumberManuallyBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The callback's Int is R.string.permanently, R.string.counter or R.string.timer, and its String
 * is the entered number. It is called at most once, on a tile tap while the field is non-empty.
 */
class AddNumberManuallyDialog(val activity:Activity, val originalNumber: String? = null, val callback: (Int,String) -> Unit) {
    private val binding: DialogAddNumberManuallyBinding =
        DialogAddNumberManuallyBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog: BottomSheetDialog? = null
    init {
        if(originalNumber!=null){
            // Pre-fills the field with an existing number; when originalNumber is null, the field
            // keeps the text from the layout.
            binding.addBlockedNumberEdittext.setText(originalNumber)
        }
        dialog = BottomSheetDialog(activity, R.style.CustomBottomSheetDialog)
        dialog?.setContentView(binding.root)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.show()
        // The stored option is compared against string resource ids. Any value that is neither
        // permanently nor timer, including one that was never set, falls to the last branch and
        // highlights counter.
        val mSelectedDontDisturb = activity.getBaseConfig().manuallyDontDisturbSelectedOption
        if (mSelectedDontDisturb == R.string.permanently) {
            binding.counterC.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
            binding.timerC.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
            binding.permanentlyC.setBackgroundResource(R.drawable.bg_card_donot_disturb_blue)
            binding.cText.setTextColor(ContextCompat.getColor(activity, R.color.black))
            binding.tText.setTextColor(ContextCompat.getColor(activity, R.color.black))
            binding.pText.setTextColor(ContextCompat.getColor(activity, R.color.white))
        } else if (mSelectedDontDisturb == R.string.timer) {
            binding.permanentlyC.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
            binding.counterC.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
            binding.timerC.setBackgroundResource(R.drawable.bg_card_donot_disturb_blue)
            binding.pText.setTextColor(ContextCompat.getColor(activity, R.color.black))
            binding.cText.setTextColor(ContextCompat.getColor(activity, R.color.black))
            binding.tText.setTextColor(ContextCompat.getColor(activity, R.color.white))
        } else {
            binding.permanentlyC.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
            binding.timerC.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
            binding.counterC.setBackgroundResource(R.drawable.bg_card_donot_disturb_blue)
            binding.pText.setTextColor(ContextCompat.getColor(activity, R.color.black))
            binding.tText.setTextColor(ContextCompat.getColor(activity, R.color.black))
            binding.cText.setTextColor(ContextCompat.getColor(activity, R.color.white))
        }
        binding.permanentlyC.setOnClickListener {
            // The option is saved before the text is checked, so tapping a tile with an empty
            // field still changes which tile is highlighted the next time the sheet opens.
            activity.getBaseConfig().manuallyDontDisturbSelectedOption = R.string.permanently
            binding.counterC.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
            binding.timerC.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
            binding.permanentlyC.setBackgroundResource(R.drawable.bg_card_donot_disturb_blue)
            binding.cText.setTextColor(ContextCompat.getColor(activity, R.color.black))
            binding.tText.setTextColor(ContextCompat.getColor(activity, R.color.black))
            binding.pText.setTextColor(ContextCompat.getColor(activity, R.color.white))
            // Only an empty field is rejected; the text is not trimmed or checked as a phone
            // number, so a single space passes. On rejection the sheet stays open with this tile
            // highlighted.
            if(binding.addBlockedNumberEdittext.text.toString().length==0){
                activity.toast(R.string.enter_your_phone_number)
            }else{
                callback.invoke(R.string.permanently,binding.addBlockedNumberEdittext.text.toString())
                dialog?.dismiss()
            }
        }

        binding.counterC.setOnClickListener {
            // Same sequence as the permanently tile: save the option, highlight this tile, then
            // submit with R.string.counter if the field is non-empty.
            activity.getBaseConfig().manuallyDontDisturbSelectedOption = R.string.counter
            binding.permanentlyC.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
            binding.timerC.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
            binding.counterC.setBackgroundResource(R.drawable.bg_card_donot_disturb_blue)
            binding.pText.setTextColor(ContextCompat.getColor(activity, R.color.black))
            binding.tText.setTextColor(ContextCompat.getColor(activity, R.color.black))
            binding.cText.setTextColor(ContextCompat.getColor(activity, R.color.white))
            if(binding.addBlockedNumberEdittext.text.toString().length==0){
                activity.toast(R.string.enter_your_phone_number)
            }else{
                callback.invoke(R.string.counter,binding.addBlockedNumberEdittext.text.toString())
                dialog?.dismiss()
            }
        }

        binding.timerC.setOnClickListener {
            // Same sequence again, submitting with R.string.timer when the field is non-empty.
            activity.getBaseConfig().manuallyDontDisturbSelectedOption = R.string.timer
            binding.permanentlyC.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
            binding.counterC.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
            binding.timerC.setBackgroundResource(R.drawable.bg_card_donot_disturb_blue)
            binding.pText.setTextColor(ContextCompat.getColor(activity, R.color.black))
            binding.cText.setTextColor(ContextCompat.getColor(activity, R.color.black))
            binding.tText.setTextColor(ContextCompat.getColor(activity, R.color.white))
            if(binding.addBlockedNumberEdittext.text.toString().length==0){
                activity.toast(R.string.enter_your_phone_number)
            }else{
                callback.invoke(R.string.timer,binding.addBlockedNumberEdittext.text.toString())
                dialog?.dismiss()
            }
        }
        // Closes the sheet without calling the callback; any option saved by an earlier tile tap
        // in this sheet stays saved.
        binding.cancelC.setOnClickListener {
            dialog?.dismiss()
        }

    }

}
