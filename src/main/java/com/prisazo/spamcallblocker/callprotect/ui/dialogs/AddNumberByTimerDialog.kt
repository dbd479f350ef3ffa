/*
 * Shows a bottom sheet where the user picks a duration and hands it to the caller in milliseconds.
 * The duration can come from scrolling a time picker or from tapping one of four preset tiles.
 * Each tile writes its hour and minute into the picker and highlights itself, while the picker's
 * change listener highlights whichever preset matches its current value, so the two stay in step.
 * The picker's hour and minute are the only state the Done button reads. The sheet is shown from
 * the constructor, so building the object is enough to open it.
 */
package com.prisazo.spamcallblocker.callprotect.ui.dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.toast
import com.prisazo.spamcallblocker.callprotect.databinding.DialogAddNumberByTimerBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The callback receives originalNumber, or an empty string when it is null, together with the
 * chosen duration in milliseconds. It runs at most once per Done tap and only for a non-zero
 * duration.
 */
class AddNumberByTimerDialog(val activity:Activity, val originalNumber: String? = null, val callback: (String,Long) -> Unit) {
    private val binding: DialogAddNumberByTimerBinding =
        DialogAddNumberByTimerBinding.inflate(LayoutInflater.from(activity), null, false)
    /**
     * Nullable and assigned in init; every use goes through a safe call, and it is created and
     * shown as soon as the object is built.
     */
    private var dialog: BottomSheetDialog? = null
    init {
        dialog = BottomSheetDialog(activity, R.style.CustomBottomSheetDialog)
        dialog?.setContentView(binding.root)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The sheet is shown before the picker and the click listeners are set up, but all of this
        // runs synchronously inside init, so the listeners are in place before any tap can be
        // handled.
        dialog?.show()
        // The picker starts at 00:00 in 24-hour form, so the hour field reads 0 to 23 as a length
        // of time rather than a clock time. If the user leaves it untouched, Done computes zero
        // and shows the toast.
        binding.timePicker.apply {
            setIs24HourView(true)
            setHour(0)
            setMinute(0)
            setIs24HourView(true)
        }
        // Registered after the picker is zeroed, so the initial 00:00 does not pass through it.
        // Whenever the picker lands exactly on a preset value (0:30, 1:00, 2:00 or 8:00), the
        // matching tile gets the selected background and white text and the other three are reset.
        // For example, scrolling to 2:00 highlights tv2 just as tapping it would. Any other value,
        // such as 2:15, resets all four tiles to unselected.
        binding.timePicker.setOnTimeChangedListener { _, hourOfDay, minute ->

            if(hourOfDay==0&&minute==30){
                binding.tv1.setBackgroundResource(R.drawable.bg_card_donot_disturb_timer_unsel)
                binding.tv2.setBackgroundResource(R.drawable.bg_card_donot_disturb_timer_unsel)
                binding.tv8.setBackgroundResource(R.drawable.bg_card_donot_disturb_timer_unsel)
                binding.tv30.setBackgroundResource(R.drawable.bg_card_donot_disturb_timer_sel)

                binding.tv1.setTextColor(ContextCompat.getColor(activity,R.color.black))
                binding.tv2.setTextColor(ContextCompat.getColor(activity,R.color.black))
                binding.tv8.setTextColor(ContextCompat.getColor(activity,R.color.black))
                binding.tv30.setTextColor(ContextCompat.getColor(activity,R.color.white))
            }else if(hourOfDay==1&&minute==0){
                binding.tv30.setBackgroundResource(R.drawable.bg_card_donot_disturb_timer_unsel)
                binding.tv2.setBackgroundResource(R.drawable.bg_card_donot_disturb_timer_unsel)
                binding.tv8.setBackgroundResource(R.drawable.bg_card_donot_disturb_timer_unsel)
                binding.tv1.setBackgroundResource(R.drawable.bg_card_donot_disturb_timer_sel)

                binding.tv30.setTextColor(ContextCompat.getColor(activity,R.color.black))
                binding.tv2.setTextColor(ContextCompat.getColor(activity,R.color.black))
                binding.tv8.setTextColor(ContextCompat.getColor(activity,R.color.black))
                binding.tv1.setTextColor(ContextCompat.getColor(activity,R.color.white))
            }else if(hourOfDay==2&&minute==0){
                binding.tv30.setBackgroundResource(R.drawable.bg_card_donot_disturb_timer_unsel)
                binding.tv1.setBackgroundResource(R.drawable.bg_card_donot_disturb_timer_unsel)
                binding.tv8.setBackgroundResource(R.drawable.bg_card_donot_disturb_timer_unsel)
                binding.tv2.setBackgroundResource(R.drawable.bg_card_donot_disturb_timer_sel)

                binding.tv30.setTextColor(ContextCompat.getColor(activity,R.color.black))
                binding.tv1.setTextColor(ContextCompat.getColor(activity,R.color.black))
                binding.tv8.setTextColor(ContextCompat.getColor(activity,R.color.black))
                binding.tv2.setTextColor(ContextCompat.getColor(activity,R.color.white))
            }else if(hourOfDay==8&&minute==0){
                binding.tv30.setBackgroundResource(R.drawable.bg_card_donot_disturb_timer_unsel)
                binding.tv1.setBackgroundResource(R.drawable.bg_card_donot_disturb_timer_unsel)
                binding.tv2.setBackgroundResource(R.drawable.bg_card_donot_disturb_timer_unsel)
                binding.tv8.setBackgroundResource(R.drawable.bg_card_donot_disturb_timer_sel)

                binding.tv30.setTextColor(ContextCompat.getColor(activity,R.color.black))
                binding.tv1.setTextColor(ContextCompat.getColor(activity,R.color.black))
                binding.tv2.setTextColor(ContextCompat.getColor(activity,R.color.black))
                binding.tv8.setTextColor(ContextCompat.getColor(activity,R.color.white))
            }else{
                binding.tv30.setBackgroundResource(R.drawable.bg_card_donot_disturb_timer_unsel)
                binding.tv1.setBackgroundResource(R.drawable.bg_card_donot_disturb_timer_unsel)
                binding.tv2.setBackgroundResource(R.drawable.bg_card_donot_disturb_timer_unsel)
                binding.tv8.setBackgroundResource(R.drawable.bg_card_donot_disturb_timer_unsel)

                binding.tv30.setTextColor(ContextCompat.getColor(activity,R.color.black))
                binding.tv1.setTextColor(ContextCompat.getColor(activity,R.color.black))
                binding.tv2.setTextColor(ContextCompat.getColor(activity,R.color.black))
                binding.tv8.setTextColor(ContextCompat.getColor(activity,R.color.black))
            }
        }
        // Each preset tile repeats the highlight pattern of the matching branch above and then
        // writes its value into the picker. This one sets 0 hours 30 minutes, which Done turns
        // into 1,800,000 ms.
        binding.tv30.setOnClickListener {
            binding.tv1.setBackgroundResource(R.drawable.bg_card_donot_disturb_timer_unsel)
            binding.tv2.setBackgroundResource(R.drawable.bg_card_donot_disturb_timer_unsel)
            binding.tv8.setBackgroundResource(R.drawable.bg_card_donot_disturb_timer_unsel)
            binding.tv30.setBackgroundResource(R.drawable.bg_card_donot_disturb_timer_sel)

            binding.tv1.setTextColor(ContextCompat.getColor(activity,R.color.black))
            binding.tv2.setTextColor(ContextCompat.getColor(activity,R.color.black))
            binding.tv8.setTextColor(ContextCompat.getColor(activity,R.color.black))
            binding.tv30.setTextColor(ContextCompat.getColor(activity,R.color.white))

            binding.timePicker.hour = 0
            binding.timePicker.minute = 30
        }
        binding.tv1.setOnClickListener {
            binding.tv30.setBackgroundResource(R.drawable.bg_card_donot_disturb_timer_unsel)
            binding.tv2.setBackgroundResource(R.drawable.bg_card_donot_disturb_timer_unsel)
            binding.tv8.setBackgroundResource(R.drawable.bg_card_donot_disturb_timer_unsel)
            binding.tv1.setBackgroundResource(R.drawable.bg_card_donot_disturb_timer_sel)

            binding.tv30.setTextColor(ContextCompat.getColor(activity,R.color.black))
            binding.tv2.setTextColor(ContextCompat.getColor(activity,R.color.black))
            binding.tv8.setTextColor(ContextCompat.getColor(activity,R.color.black))
            binding.tv1.setTextColor(ContextCompat.getColor(activity,R.color.white))

            // 1 hour 0 minutes, which Done turns into 3,600,000 ms.
            binding.timePicker.hour = 1
            binding.timePicker.minute = 0
        }
        binding.tv2.setOnClickListener {
            binding.tv30.setBackgroundResource(R.drawable.bg_card_donot_disturb_timer_unsel)
            binding.tv1.setBackgroundResource(R.drawable.bg_card_donot_disturb_timer_unsel)
            binding.tv8.setBackgroundResource(R.drawable.bg_card_donot_disturb_timer_unsel)
            binding.tv2.setBackgroundResource(R.drawable.bg_card_donot_disturb_timer_sel)

            binding.tv30.setTextColor(ContextCompat.getColor(activity,R.color.black))
            binding.tv1.setTextColor(ContextCompat.getColor(activity,R.color.black))
            binding.tv8.setTextColor(ContextCompat.getColor(activity,R.color.black))
            binding.tv2.setTextColor(ContextCompat.getColor(activity,R.color.white))

            // 2 hours 0 minutes, which Done turns into 7,200,000 ms.
            binding.timePicker.hour = 2
            binding.timePicker.minute = 0
        }
        binding.tv8.setOnClickListener {
            binding.tv30.setBackgroundResource(R.drawable.bg_card_donot_disturb_timer_unsel)
            binding.tv1.setBackgroundResource(R.drawable.bg_card_donot_disturb_timer_unsel)
            binding.tv2.setBackgroundResource(R.drawable.bg_card_donot_disturb_timer_unsel)
            binding.tv8.setBackgroundResource(R.drawable.bg_card_donot_disturb_timer_sel)

            binding.tv30.setTextColor(ContextCompat.getColor(activity,R.color.black))
            binding.tv1.setTextColor(ContextCompat.getColor(activity,R.color.black))
            binding.tv2.setTextColor(ContextCompat.getColor(activity,R.color.black))
            binding.tv8.setTextColor(ContextCompat.getColor(activity,R.color.white))

            // 8 hours, which Done turns into 28,800,000 ms. This is the longest preset, though the
            // picker itself allows up to 23:59.
            binding.timePicker.hour = 8
            binding.timePicker.minute = 0
        }
        binding.doneC.setOnClickListener {
            // Converts the picker's current value to milliseconds in Long arithmetic. For 2:30
            // this is 2 × 3,600,000 + 30 × 60,000 = 9,000,000. The picker is read at tap time, so
            // whatever was scrolled or tapped last wins.
            val timeInMillis =  (
                    (binding.timePicker.hour.toLong() * 60 * 60 * 1000)    // Hours to milliseconds
                            + (binding.timePicker.minute.toLong() * 60 * 1000)     // Minutes to milliseconds
            )
            // 00:00 is the only value that gives zero. In that case the callback is not called,
            // the sheet stays open and a toast asks for a duration.
            if(timeInMillis>0){
                if(originalNumber!=null){
                    callback.invoke(originalNumber,timeInMillis)
                }else{
                    callback.invoke("",timeInMillis)
                }
                // The sheet is dismissed only after the callback returns, so the callback runs
                // while the sheet is still showing.
                dialog?.dismiss()
            }else{
                activity.toast(R.string.please_select_time_duration)
            }

        }
    }

}
