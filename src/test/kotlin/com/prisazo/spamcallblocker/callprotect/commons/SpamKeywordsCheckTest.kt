/*
 * Loads the spam_words asset and checks that checkForSpam matches its keywords ignoring case, and
 * only as whole words or phrases.
 */
package com.prisazo.spamcallblocker.callprotect.commons

import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Filing an SMS as spam by the keyword lists of the spam_words asset, as SmsReceiver loads them. */
@RunWith(RobolectricTestRunner::class)
class SpamKeywordsCheckTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aKeywordMatchesAsAWholeWordOrPhraseInAnyCase() {
        val keywords = context.getJson("spam_words")!!

        assertTrue(checkForSpam("You are the WINNER of our draw", keywords))
        assertTrue(checkForSpam("Click Here to get it", keywords))
        // "winnerless" contains a keyword without matching it, and "clicked here" breaks the
        // phrase, so neither message is filed as spam.
        assertFalse(checkForSpam("The winnerless game ended", keywords))
        assertFalse(checkForSpam("I clicked here and there", keywords))
        // A missing asset gives null, not an exception.
        assertNull(context.getJson("no_such_asset"))
    }
}
