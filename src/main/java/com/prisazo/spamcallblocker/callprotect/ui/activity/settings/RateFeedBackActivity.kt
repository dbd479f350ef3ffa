/*
 * Collects in-app feedback: the user picks a category, types a message, attaches gallery images
 * and sends everything through an email app chooser. Tapping the add-image button goes through
 * pickImageFromGallery, which stores a callback and launches the picker through pickImageLauncher;
 * the launcher's result handler runs that callback, which hands the result to showImagesInAdaptor.
 * showImagesInAdaptor decodes bitmaps off the main thread and appends them to attachmentsList, and
 * appends the matching URIs to imageUris, so the two lists stay index-aligned. The adapter's
 * remove callback deletes the same index from both lists, and the submit button sends imageUris
 * with the chosen bugType.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.settings

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_READ_MEDIA_IMAGES
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_READ_STORAGE
import com.prisazo.spamcallblocker.callprotect.commons.changeStatusBarColor
import com.prisazo.spamcallblocker.callprotect.commons.isTiramisuPlus
import com.prisazo.spamcallblocker.callprotect.commons.toast
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityRateFeedBackBinding
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass
import com.prisazo.spamcallblocker.callprotect.ui.adapter.FeedbackImagesAdapter
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RateFeedBackActivity : BaseClass<ActivityRateFeedBackBinding>() {
    /**
     * Decoded previews shown in the attachment strip; entry i always belongs to imageUris[i],
     * which is what actually gets attached to the email.
     */
    var attachmentsList: ArrayList<Bitmap> = ArrayList()
    /**
     * Category label written into the email body; it stays "others" until a category button is
     * tapped.
     */
    private var bugType = "others"
    /**
     * Replaced on every pick and run by pickImageLauncher only when the picker returns RESULT_OK
     * with data.
     */
    private var actionOnPickImage: ((ActivityResult) -> Unit)? = null
    /**
     * Guards against opening a second picker while one is open; the launcher clears it whether the
     * pick succeeds or is cancelled.
     */
    private var isPickingImages = false
    var feedbackImagesAdapter: FeedbackImagesAdapter? = null


    override fun getViewBinding(): ActivityRateFeedBackBinding {
        return ActivityRateFeedBackBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        changeStatusBarColor(this, R.color.feedback_screen_color, true)
        // Removal by position must hit both lists so bitmaps and URIs keep matching indexes; once
        // the last image is removed the upload hint is shown again.
        feedbackImagesAdapter = FeedbackImagesAdapter(this) { position ->
            attachmentsList.removeAt(position)
            imageUris.removeAt(position)
            if (attachmentsList.isEmpty()) {
                binding.tvUploadImages.beVisible()
            }
            binding.rcvAttachments.requestLayout()
        }
        binding.rcvAttachments.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rcvAttachments.setHasFixedSize(true)
        binding.rcvAttachments.isNestedScrollingEnabled = true
        binding.rcvAttachments.adapter = feedbackImagesAdapter

        handleClicks()
    }

    private fun handleClicks() {
        binding.backBtn.setOnClickListener {
            finish()
        }
        binding.btnBugsCrash.setOnClickListener {
            changeButtonSelection(0) // Update the state and colors
        }
        binding.btnSuggestions.setOnClickListener {
            changeButtonSelection(1) // Update the state and colors
        }

        binding.btnOthers.setOnClickListener {
            changeButtonSelection(2) // Update the state and colors
        }
        // An empty message does nothing and keeps the screen open; a message of only spaces still
        // counts as non-empty and is sent.
        binding.submitBtn.setOnClickListener {
            val msg = binding.edtFeedback.text.toString()
            if (msg.isNotEmpty()) {
                sendBugReportEmail(bugType, msg, imageUris)
                // The chooser is started before finish, so the email app still opens after this
                // screen closes.
                finish()
            }
        }
        binding.btnAddImage.setOnClickListener {

            pickImageFromGallery { result ->
                Log.d("updateprofileimage", "result: $result")
                Log.d("SaveBitmap", "pickImageFromGallery")
                showImagesInAdaptor(result)
            }
        }
    }

    /**
     * Filled only in showImagesInAdaptor and shrunk only by the adapter's remove callback, in step
     * with attachmentsList.
     */
    private val imageUris = ArrayList<Uri>()


    private fun sendBugReportEmail(
        bugType: String, description: String, attachmentUris: List<Uri>
    ) {
        // trimIndent strips the shared leading indentation, so the body lines start flush left in
        // the email.
        val emailBody = """
        Type: $bugType
        
        Description: $description
       
        Please find the attached screenshots for reference if any . 
    """.trimIndent()

        // Exactly one attachment uses ACTION_SEND with a single stream. Zero or two or more
        // attachments use ACTION_SEND_MULTIPLE, and with zero no stream extra is added, so the
        // email carries only the text.
        val emailIntent = if (attachmentUris.size == 1) {
            Intent(Intent.ACTION_SEND).apply {
                type = "message/rfc822"
                putExtra(
                    Intent.EXTRA_EMAIL, arrayOf("support@feedback.example")
                )
                putExtra(Intent.EXTRA_TEXT, emailBody)
                putExtra(Intent.EXTRA_STREAM, attachmentUris[0])
            }
        } else {
            Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                type = "message/rfc822"
                putExtra(
                    Intent.EXTRA_EMAIL, arrayOf("support@feedback.example")
                )
                putExtra(Intent.EXTRA_TEXT, emailBody)
                if (attachmentUris.isNotEmpty()) {
                    // Add all the attachments
                    putParcelableArrayListExtra(
                        Intent.EXTRA_STREAM, ArrayList(attachmentUris)
                    )
                }
            }
        }

        // startActivity throws ActivityNotFoundException when nothing can handle the intent, and
        // that case becomes a toast.
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail using"))
        } catch (ex: Exception) {
            toast("No email client found")
        }
    }


    /**
     * Positions 0, 1 and 2 match the order of the buttons and text views arrays below, and any
     * other value maps to "others". For example, position 1 sets bugType to "suggestions", paints
     * card 1 and its text in the selected colours and resets cards 0 and 2.
     */
    private fun changeButtonSelection(position: Int) {
        bugType = when (position) {
            0 -> "crashes and bugs"
            1 -> "suggestions"
            else -> "others"
        }
        // Define colors for selected and unselected states
        val selectedColorCard = resources.getColor(R.color.app_color, theme)
        val unselectedColorCard = Color.parseColor("#F0F2FF")
        val selectedColorTextView = resources.getColor(R.color.white, theme)
        val unselectedColorTextView = Color.parseColor("#3B385E")

        // Array of button views for easy iteration
        val buttons = arrayOf(
            binding.btnBugsCrash, binding.btnSuggestions, binding.btnOthers
        )

        // Set the background color for each button based on its position
        for (i in buttons.indices) {
            buttons[i].setCardBackgroundColor(
                if (i == position) selectedColorCard else unselectedColorCard
            )
        }

        // Array of TextView views for easy iteration
        val textViews = arrayOf(
            binding.tvBugsCrash, binding.tvSuggestions, binding.tvOthers
        )

        // Set the text color for each TextView based on its position
        for (i in textViews.indices) {
            textViews[i].setTextColor(
                if (i == position) selectedColorTextView else unselectedColorTextView
            )
        }
    }


    private fun showImagesInAdaptor(result: ActivityResult) {
        binding.rcvAttachments.beVisible()

        // Decoding runs on the IO dispatcher because opening and decoding streams blocks; every
        // view update is switched back to Main.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val clipData = result.data?.clipData
                val bitmaps = ArrayList<Bitmap>()
                val uris = ArrayList<Uri>()

                // A multi-select result arrives as clipData; a single pick arrives only as data.
                // Items with a null URI are skipped.
                if (clipData != null) {
                    // Handle multiple images
                    for (i in 0 until clipData.itemCount) {
                        val imageUri = clipData.getItemAt(i).uri
                        imageUri?.let {
                            uris.add(it)
                            val bitmap = getBitmapFromUri(it)
                            bitmaps.add(bitmap)
                        }
                    }
                } else {
                    // Handle single image
                    val imageUri = result.data?.data
                    imageUri?.let {
                        uris.add(it)
                        val bitmap = getBitmapFromUri(it)
                        bitmaps.add(bitmap)
                    }
                }

                Log.d("SaveBitmap", "bitmaps:" + bitmaps.size)

                // Save bitmaps to the list
                attachmentsList.addAll(bitmaps)
                imageUris.addAll(uris)


                withContext(Dispatchers.Main) {
                    Log.d("SaveBitmap", "bitmap saved successfully")

                    // Update your adapter with the list of Bitmap
                    feedbackImagesAdapter?.setData(this@RateFeedBackActivity, attachmentsList)
                    binding.rcvAttachments.beVisible()
                    // Scrolls to the newest attachment so the image just added is visible.
                    binding.rcvAttachments.scrollToPosition(attachmentsList.size - 1)

                    if (attachmentsList.isNotEmpty()) {
                        binding.tvUploadImages.beGone()
                    }
                }
            } catch (e: IOException) {
                withContext(Dispatchers.Main) {
                    e.printStackTrace()
                    Log.e("SaveBitmap", "Error saving bitmaps " + Unit)
                    toast("Something went wrong")
                }
            }
        }
    }


    /**
     * Returns a bitmap, or throws IOException when the stream can't be opened or BitmapFactory
     * can't decode it. use closes the stream on both paths.
     */
    @Throws(IOException::class)
    fun getBitmapFromUri(uri: Uri): Bitmap {
        val contentResolver = contentResolver
        val inputStream = contentResolver.openInputStream(uri)
        inputStream?.use {
            val bitmap = BitmapFactory.decodeStream(it)
            if (bitmap != null) return bitmap
        }

        throw IOException("Unable to open input stream for URI: $uri")
    }


    /**
     * The permission checked depends on the API level: Tiramisu (API 33) and above ask for the
     * media-images permission, and older versions ask for storage read access. The boolean is
     * passed straight through to the caller.
     */
    private fun checkStoragePermissionIsGranted(callback: (Boolean) -> Unit) {
        if (isTiramisuPlus()) {
            // Read media images permission
            handlePermission(PERMISSION_READ_MEDIA_IMAGES) { isGranted ->
                if (isGranted) {
                    callback(true) // Call the callback with true if granted
                } else {
                    callback(false) // Call the callback with false if denied
                }
            }
        } else {
            // Read storage permission
            handlePermission(PERMISSION_READ_STORAGE) { isGranted ->
                if (isGranted) {
                    callback(true) // Call the callback with true if granted
                } else {
                    callback(false) // Call the callback with false if denied
                }
            }
        }
    }

    /**
     * A second tap while the picker is open returns at once, and that tap's callback is dropped.
     */
    private fun pickImageFromGallery(callback: (ActivityResult) -> Unit) {
        if (isPickingImages) return // Prevent launching if already picking images
        isPickingImages = true

        // Store the callback to be used when the result is received
        this.actionOnPickImage = callback
        // Launch the intent using the new ActivityResultLauncher
        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
            type = "image/*"
            // The picker may or may not honour multiple selection, so showImagesInAdaptor handles
            // both the clipData form and the single-data form of the result.
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true) // Allow multiple selections if needed
            pickImageLauncher.launch(this) // Use the new intent launcher
        }
    }


    /**
     * registerForActivityResult must be called before the activity reaches STARTED. Running it as
     * a property initializer at construction meets that rule.
     */
    private val pickImageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                isPickingImages = false

                actionOnPickImage?.invoke(result)

            } else {
                // Handle cancellation
                isPickingImages = false
            }
        }
}
