/*
 * Shows a bottom sheet where the user chooses a positive count, either by stepping with plus and
 * minus or by tapping one of four presets (3, 6, 9, 12), and then passes that count with a phone
 * number to the caller's callback. All of the work happens in the constructor, which builds and
 * shows the dialog and then wires click listeners that share the mutable counter field. The preset
 * views behave like tabs. When the counter equals a preset value, that preset gets the blue
 * background and white text and the other three get the plain background and black text; any other
 * value clears every highlight. Done calls the callback and dismisses the sheet only when the
 * counter is above zero.
 */
package com.prisazo.spamcallblocker.callprotect.ui.dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.toast
import com.prisazo.spamcallblocker.callprotect.databinding.DialogAddNumberByCounterBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Creating an instance is enough to display the sheet, because there is no separate show method.
 * The callback is called only from the Done handler, and the count it receives is always greater
 * than zero. The phone number is originalNumber, or an empty string when none was given.
 */
class AddNumberByCounterDialog(
    val activity: Activity,
    val originalNumber: String? = null,
    val callback: (phoneNumber: String, countNumber: Long) -> Unit
) {
    /**
     * This is nullable but is assigned at the start of init, so the later safe calls on it always
     * find a dialog.
     */
    private var dialog: BottomSheetDialog? = null
    /**
     * The binding is inflated with no parent and without attaching. The root is attached when
     * setContentView hands it to the dialog.
     */
    private val binding: DialogAddNumberByCounterBinding =
        DialogAddNumberByCounterBinding.inflate(LayoutInflater.from(activity), null, false)
    /**
     * All listeners read and write this value. It starts at 0, and minus never takes it below 0.
     * Presets set it to exactly 3, 6, 9 or 12, reset sets it to 0, and plus raises it with no
     * upper cap.
     */
    private var counter = 0L

    init {
        // The sheet uses the project's CustomBottomSheetDialog style.
        dialog = activity.let { BottomSheetDialog(it, R.style.CustomBottomSheetDialog) }
        dialog?.setContentView(binding.root)
        // Touching outside the sheet or pressing back closes it without calling the callback.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        // The window background is made transparent, so only the inflated layout's own background
        // shows behind the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The sheet is shown before the listeners below are attached. All of them are attached
        // within this same constructor.
        dialog?.show()

        // Plus increments the counter, shows the new number and then recomputes the preset
        // highlight. For example, 2 becomes 3 and highlights tv3, and then 3 becomes 4 and falls
        // into the branch that clears every highlight.
        binding.ivPlus.setOnClickListener {
            counter++
            binding.tvCounter.text = counter.toString()
            // Only exact matches highlight a preset, so a value between presets, such as 7, leaves
            // all four plain.
            when (counter) {
                3L -> {
                    binding.tv6.setBackgroundResource(R.drawable.bg_tabs)
                    binding.tv9.setBackgroundResource(R.drawable.bg_tabs)
                    binding.tv12.setBackgroundResource(R.drawable.bg_tabs)
                    binding.tv3.setBackgroundResource(R.drawable.bg_tabs_blue)
                    binding.tv6.setTextColor(ContextCompat.getColor(activity, R.color.black))
                    binding.tv9.setTextColor(ContextCompat.getColor(activity, R.color.black))
                    binding.tv12.setTextColor(ContextCompat.getColor(activity, R.color.black))
                    binding.tv3.setTextColor(ContextCompat.getColor(activity, R.color.white))
                }

                6L -> {
                    binding.tv3.setBackgroundResource(R.drawable.bg_tabs)
                    binding.tv9.setBackgroundResource(R.drawable.bg_tabs)
                    binding.tv12.setBackgroundResource(R.drawable.bg_tabs)
                    binding.tv6.setBackgroundResource(R.drawable.bg_tabs_blue)
                    binding.tv3.setTextColor(ContextCompat.getColor(activity, R.color.black))
                    binding.tv9.setTextColor(ContextCompat.getColor(activity, R.color.black))
                    binding.tv12.setTextColor(ContextCompat.getColor(activity, R.color.black))
                    binding.tv6.setTextColor(ContextCompat.getColor(activity, R.color.white))
                }

                9L -> {
                    binding.tv3.setBackgroundResource(R.drawable.bg_tabs)
                    binding.tv6.setBackgroundResource(R.drawable.bg_tabs)
                    binding.tv12.setBackgroundResource(R.drawable.bg_tabs)
                    binding.tv9.setBackgroundResource(R.drawable.bg_tabs_blue)
                    binding.tv3.setTextColor(ContextCompat.getColor(activity, R.color.black))
                    binding.tv6.setTextColor(ContextCompat.getColor(activity, R.color.black))
                    binding.tv12.setTextColor(ContextCompat.getColor(activity, R.color.black))
                    binding.tv9.setTextColor(ContextCompat.getColor(activity, R.color.white))
                }

                12L -> {
                    binding.tv3.setBackgroundResource(R.drawable.bg_tabs)
                    binding.tv6.setBackgroundResource(R.drawable.bg_tabs)
                    binding.tv9.setBackgroundResource(R.drawable.bg_tabs)
                    binding.tv12.setBackgroundResource(R.drawable.bg_tabs_blue)
                    binding.tv3.setTextColor(ContextCompat.getColor(activity, R.color.black))
                    binding.tv6.setTextColor(ContextCompat.getColor(activity, R.color.black))
                    binding.tv9.setTextColor(ContextCompat.getColor(activity, R.color.black))
                    binding.tv12.setTextColor(ContextCompat.getColor(activity, R.color.white))
                }

                else -> {
                    // This branch handles every value that is not a preset, and it resets all four
                    // views to the plain background with black text.
                    binding.tv3.setBackgroundResource(R.drawable.bg_tabs)
                    binding.tv6.setBackgroundResource(R.drawable.bg_tabs)
                    binding.tv9.setBackgroundResource(R.drawable.bg_tabs)
                    binding.tv12.setBackgroundResource(R.drawable.bg_tabs)
                    binding.tv3.setTextColor(ContextCompat.getColor(activity, R.color.black))
                    binding.tv6.setTextColor(ContextCompat.getColor(activity, R.color.black))
                    binding.tv9.setTextColor(ContextCompat.getColor(activity, R.color.black))
                    binding.tv12.setTextColor(ContextCompat.getColor(activity, R.color.black))
                }
            }

        }

        // Minus is guarded at zero. A tap at 0 changes nothing, including the text and highlights.
        // For example, 7 becomes 6 and highlights tv6, while 1 becomes 0 and clears all
        // highlights.
        binding.ivMinus.setOnClickListener {
            if (counter > 0) {
                counter--
                binding.tvCounter.text = counter.toString()
                // This mapping repeats the one in the plus handler, so the highlight depends only
                // on the resulting value and not on the direction the user stepped.
                when (counter) {
                    3L -> {
                        binding.tv6.setBackgroundResource(R.drawable.bg_tabs)
                        binding.tv9.setBackgroundResource(R.drawable.bg_tabs)
                        binding.tv12.setBackgroundResource(R.drawable.bg_tabs)
                        binding.tv3.setBackgroundResource(R.drawable.bg_tabs_blue)
                        binding.tv6.setTextColor(ContextCompat.getColor(activity, R.color.black))
                        binding.tv9.setTextColor(ContextCompat.getColor(activity, R.color.black))
                        binding.tv12.setTextColor(ContextCompat.getColor(activity, R.color.black))
                        binding.tv3.setTextColor(ContextCompat.getColor(activity, R.color.white))
                    }

                    6L -> {
                        binding.tv3.setBackgroundResource(R.drawable.bg_tabs)
                        binding.tv9.setBackgroundResource(R.drawable.bg_tabs)
                        binding.tv12.setBackgroundResource(R.drawable.bg_tabs)
                        binding.tv6.setBackgroundResource(R.drawable.bg_tabs_blue)
                        binding.tv3.setTextColor(ContextCompat.getColor(activity, R.color.black))
                        binding.tv9.setTextColor(ContextCompat.getColor(activity, R.color.black))
                        binding.tv12.setTextColor(ContextCompat.getColor(activity, R.color.black))
                        binding.tv6.setTextColor(ContextCompat.getColor(activity, R.color.white))
                    }

                    9L -> {
                        binding.tv3.setBackgroundResource(R.drawable.bg_tabs)
                        binding.tv6.setBackgroundResource(R.drawable.bg_tabs)
                        binding.tv12.setBackgroundResource(R.drawable.bg_tabs)
                        binding.tv9.setBackgroundResource(R.drawable.bg_tabs_blue)
                        binding.tv3.setTextColor(ContextCompat.getColor(activity, R.color.black))
                        binding.tv6.setTextColor(ContextCompat.getColor(activity, R.color.black))
                        binding.tv12.setTextColor(ContextCompat.getColor(activity, R.color.black))
                        binding.tv9.setTextColor(ContextCompat.getColor(activity, R.color.white))
                    }

                    12L -> {
                        binding.tv3.setBackgroundResource(R.drawable.bg_tabs)
                        binding.tv6.setBackgroundResource(R.drawable.bg_tabs)
                        binding.tv9.setBackgroundResource(R.drawable.bg_tabs)
                        binding.tv12.setBackgroundResource(R.drawable.bg_tabs_blue)
                        binding.tv3.setTextColor(ContextCompat.getColor(activity, R.color.black))
                        binding.tv6.setTextColor(ContextCompat.getColor(activity, R.color.black))
                        binding.tv9.setTextColor(ContextCompat.getColor(activity, R.color.black))
                        binding.tv12.setTextColor(ContextCompat.getColor(activity, R.color.white))
                    }

                    else -> {
                        // This branch is reached for 0 after stepping down from 1, and for any
                        // other non-preset value.
                        binding.tv3.setBackgroundResource(R.drawable.bg_tabs)
                        binding.tv6.setBackgroundResource(R.drawable.bg_tabs)
                        binding.tv9.setBackgroundResource(R.drawable.bg_tabs)
                        binding.tv12.setBackgroundResource(R.drawable.bg_tabs)
                        binding.tv3.setTextColor(ContextCompat.getColor(activity, R.color.black))
                        binding.tv6.setTextColor(ContextCompat.getColor(activity, R.color.black))
                        binding.tv9.setTextColor(ContextCompat.getColor(activity, R.color.black))
                        binding.tv12.setTextColor(ContextCompat.getColor(activity, R.color.black))
                    }
                }
            }
        }

        // A preset jumps straight to its value from whatever the counter held, so 10 becomes 3
        // here. It restyles all four views first and then updates the counter and text. Pressing
        // plus afterwards gives 4, which clears the highlight again.
        binding.tv3.setOnClickListener {
            binding.tv6.setBackgroundResource(R.drawable.bg_tabs)
            binding.tv9.setBackgroundResource(R.drawable.bg_tabs)
            binding.tv12.setBackgroundResource(R.drawable.bg_tabs)
            binding.tv3.setBackgroundResource(R.drawable.bg_tabs_blue)
            binding.tv6.setTextColor(ContextCompat.getColor(activity, R.color.black))
            binding.tv9.setTextColor(ContextCompat.getColor(activity, R.color.black))
            binding.tv12.setTextColor(ContextCompat.getColor(activity, R.color.black))
            binding.tv3.setTextColor(ContextCompat.getColor(activity, R.color.white))
            counter = 3
            binding.tvCounter.text = counter.toString()
        }
        // This works like the tv3 preset but selects 6. A later minus tap gives 5, which clears
        // the highlight.
        binding.tv6.setOnClickListener {
            binding.tv3.setBackgroundResource(R.drawable.bg_tabs)
            binding.tv9.setBackgroundResource(R.drawable.bg_tabs)
            binding.tv12.setBackgroundResource(R.drawable.bg_tabs)
            binding.tv6.setBackgroundResource(R.drawable.bg_tabs_blue)
            binding.tv3.setTextColor(ContextCompat.getColor(activity, R.color.black))
            binding.tv9.setTextColor(ContextCompat.getColor(activity, R.color.black))
            binding.tv12.setTextColor(ContextCompat.getColor(activity, R.color.black))
            binding.tv6.setTextColor(ContextCompat.getColor(activity, R.color.white))
            counter = 6
            binding.tvCounter.text = counter.toString()
        }
        // This works like the tv3 preset but selects 9.
        binding.tv9.setOnClickListener {
            binding.tv3.setBackgroundResource(R.drawable.bg_tabs)
            binding.tv6.setBackgroundResource(R.drawable.bg_tabs)
            binding.tv12.setBackgroundResource(R.drawable.bg_tabs)
            binding.tv9.setBackgroundResource(R.drawable.bg_tabs_blue)
            binding.tv3.setTextColor(ContextCompat.getColor(activity, R.color.black))
            binding.tv6.setTextColor(ContextCompat.getColor(activity, R.color.black))
            binding.tv12.setTextColor(ContextCompat.getColor(activity, R.color.black))
            binding.tv9.setTextColor(ContextCompat.getColor(activity, R.color.white))
            counter = 9
            binding.tvCounter.text = counter.toString()
        }
        // This works like the tv3 preset but selects 12. A later plus tap gives 13, which clears
        // the highlight.
        binding.tv12.setOnClickListener {
            binding.tv3.setBackgroundResource(R.drawable.bg_tabs)
            binding.tv6.setBackgroundResource(R.drawable.bg_tabs)
            binding.tv9.setBackgroundResource(R.drawable.bg_tabs)
            binding.tv12.setBackgroundResource(R.drawable.bg_tabs_blue)
            binding.tv3.setTextColor(ContextCompat.getColor(activity, R.color.black))
            binding.tv6.setTextColor(ContextCompat.getColor(activity, R.color.black))
            binding.tv9.setTextColor(ContextCompat.getColor(activity, R.color.black))
            binding.tv12.setTextColor(ContextCompat.getColor(activity, R.color.white))
            counter = 12
            binding.tvCounter.text = counter.toString()
        }

        // Reset returns the counter to 0 and clears every highlight. A Done tap right after this
        // shows the toast instead of calling the callback.
        binding.resetTv.setOnClickListener {
            binding.tv3.setBackgroundResource(R.drawable.bg_tabs)
            binding.tv6.setBackgroundResource(R.drawable.bg_tabs)
            binding.tv9.setBackgroundResource(R.drawable.bg_tabs)
            binding.tv12.setBackgroundResource(R.drawable.bg_tabs)
            binding.tv3.setTextColor(ContextCompat.getColor(activity, R.color.black))
            binding.tv6.setTextColor(ContextCompat.getColor(activity, R.color.black))
            binding.tv9.setTextColor(ContextCompat.getColor(activity, R.color.black))
            binding.tv12.setTextColor(ContextCompat.getColor(activity, R.color.black))
            counter = 0
            binding.tvCounter.text = counter.toString()
        }

        // A count of zero is rejected here, so the callback only ever receives values of 1 or
        // more.
        binding.doneC.setOnClickListener {
            if (counter > 0) {
                // When the dialog was opened without a number, the callback receives an empty
                // string rather than null, and the receiver has to handle that case.
                if (originalNumber != null) {
                    callback(originalNumber, counter)
                } else {
                    callback("", counter)
                }
                // The sheet is dismissed only after a successful callback. When the count is zero,
                // the dialog stays open so the user can pick a value.
                dialog?.dismiss()
            } else {
                // This shows the please_select_number_of_count message through the project's toast
                // helper, and the counter and highlights stay as they are.
                activity.toast(R.string.please_select_number_of_count)
            }
        }

    }

}
