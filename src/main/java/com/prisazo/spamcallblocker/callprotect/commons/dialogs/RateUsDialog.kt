/*
 * Shows a rating prompt as soon as the object is constructed: the init block builds and shows a
 * non-cancelable AlertDialog around the inflated layout, then wires its views. Each change on the
 * rating bar swaps the animated face, heading, description and button text according to the
 * whole-star band the rating falls in. The dialog closes only through the submit button or the
 * close icon. Either one dismisses it, then tells the caller whether it was closed without
 * submitting, along with the current rating truncated to an int.
 */
package com.prisazo.spamcallblocker.callprotect.commons.dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.databinding.DialogRateUsBinding

/**
 * callback gets cancel = true from the close icon and false from submit; ratingScore is read from
 * the bar at click time, so it is 0 if no star was chosen.
 */
class RateUsDialog(
    val activity: Activity,
    val callback: (cancel : Boolean,ratingScore: Int) -> Unit,
) {
    private var ratingStar: Int = 0
    private val binding: DialogRateUsBinding =
        DialogRateUsBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog: AlertDialog? = null

    init {
        // setCancelable(false) together with setCanceledOnTouchOutside(false) keeps back presses
        // and outside taps from closing it, so every exit goes through a button handler that calls
        // the callback.
        dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .setCancelable(false)
            .create()


        dialog?.setCanceledOnTouchOutside(false)
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog?.show()

        // These initial texts equal the rating-0 branch below, so an untouched bar and one reset
        // to zero look the same.
        binding.tvHeading.text = activity.getString(R.string.rate_heading1)
        binding.tvFeedback.text = activity.getString(R.string.rate_description1)
        binding.tvRateBtn.text = activity.getString(R.string.rate_us)

        // Loading with the application context keeps the request off the activity's lifecycle; the
        // anonymous target only puts the GifDrawable into likeTumb.
        Glide.with(activity.application)
            .asGif()
            .load(R.drawable.happy_gif)
            .into(object : ImageViewTarget<GifDrawable>(binding.likeTumb) {
                override fun setResource(resource: GifDrawable?) {
                    view.setImageDrawable(resource)
                }
            })

        // The band comes from truncating the float: 3.5 becomes 3 and shows the sad face, 4.0
        // shows the smiling face and the Play label. Values outside 0 to 5 match no branch and
        // leave the previous face and text.
        binding.ratingBar.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            // Handle the rating change event
            ratingStar = rating.toInt()
            // Any change, even back to zero, recolors the submit card with app_color and makes it
            // checkable; nothing here reverts either.
            binding.submitBtn.setCardBackgroundColor( activity.resources.getColor(R.color.app_color))
            binding.submitBtn.isCheckable = true
            when {
                rating.toInt() == 0 -> {
                    Glide.with(activity.application)
                        .asGif()
                        .load(R.drawable.happy_gif)
                        .into(object : ImageViewTarget<GifDrawable>(binding.likeTumb) {
                            override fun setResource(resource: GifDrawable?) {
                                view.setImageDrawable(resource)
                            }
                        })
                    binding.tvHeading.text = activity.getString(R.string.rate_heading1)
                    binding.tvFeedback.text = activity.getString(R.string.rate_description1)
                    binding.tvRateBtn.text = activity.getString(R.string.rate_us)


                }

                (rating.toInt() == 1 || rating.toInt() == 2 || rating.toInt() == 3) -> {
                    Glide.with(activity.application)
                        .asGif()
                        .load(R.drawable.sad_gif)
                        .into(object : ImageViewTarget<GifDrawable>(binding.likeTumb) {
                            override fun setResource(resource: GifDrawable?) {
                                view.setImageDrawable(resource)
                            }
                        })
                    binding.tvHeading.text = activity.getString(R.string.rate_heading2)
                    binding.tvFeedback.text = activity.getString(R.string.rate_description2)
                    binding.tvRateBtn.text = activity.getString(R.string.rate_us)

                }

                (rating.toInt() == 4 || rating.toInt() == 5) -> {
                    Glide.with(activity.application)
                        .asGif()
                        .load(R.drawable.smiling_face_gif)
                        .into(object : ImageViewTarget<GifDrawable>(binding.likeTumb) {
                            override fun setResource(resource: GifDrawable?) {
                                view.setImageDrawable(resource)
                            }
                        })
                    binding.tvHeading.text = activity.getString(R.string.rate_heading3)
                    binding.tvFeedback.text = activity.getString(R.string.rate_description3)
                    // Only the 4–5 band switches the button text; the other bands put rate_us
                    // back.
                    binding.tvRateBtn.text = activity.getString(R.string.rate_on_google_play)

                }
            }
        }

        binding.submitBtn.setOnClickListener {

            // The dialog is dismissed before the callback runs, so the caller acts on an already
            // closed dialog.
            dialog?.dismiss()
            callback(  false,binding.ratingBar.rating.toInt())
        }
        // Runs after the listeners are attached but before any user input, so the card stays
        // non-checkable until the first rating change; the click handler does not consult this
        // flag.
        binding.submitBtn.isCheckable = false
        binding.imvClose.setOnClickListener {
            dialog?.dismiss()
            callback(  true,binding.ratingBar.rating.toInt())
        }
    }

}
