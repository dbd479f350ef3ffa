/*
 * Maps dial-pad characters to DTMF tones and plays them on the DTMF stream, checking the ringer
 * mode on each key press.
 */
package com.prisazo.spamcallblocker.callprotect.commons.callsUtil

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator

/** Plays the DTMF tone of a dial-pad key for [durationMs], unless the ringer is silent or on vibrate. */
class ToneGeneratorHelper(context: Context, private val durationMs: Long) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * The constructor can throw a RuntimeException; a null generator then leaves every call
     * silent. Volume is 80 on the 0 to 100 scale.
     */
    private val toneGenerator: ToneGenerator? = try {
        ToneGenerator(AudioManager.STREAM_DTMF, 80)
    } catch (e: RuntimeException) {
        null
    }

    /**
     * '*' and '#' map to the S and P tones.
     */
    private val tones = mapOf(
        '0' to ToneGenerator.TONE_DTMF_0, '1' to ToneGenerator.TONE_DTMF_1, '2' to ToneGenerator.TONE_DTMF_2,
        '3' to ToneGenerator.TONE_DTMF_3, '4' to ToneGenerator.TONE_DTMF_4, '5' to ToneGenerator.TONE_DTMF_5,
        '6' to ToneGenerator.TONE_DTMF_6, '7' to ToneGenerator.TONE_DTMF_7, '8' to ToneGenerator.TONE_DTMF_8,
        '9' to ToneGenerator.TONE_DTMF_9, '*' to ToneGenerator.TONE_DTMF_S, '#' to ToneGenerator.TONE_DTMF_P
    )

    fun startTone(char: Char) {
        // Characters outside the map play nothing.
        val tone = tones[char] ?: return
        if (audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
            // durationMs is narrowed to Int for the generator.
            toneGenerator?.startTone(tone, durationMs.toInt())
        }
    }

    fun stopTone() {
        toneGenerator?.stopTone()
    }
}
