package com.prisazo.spamcallblocker.callprotect.commons

import com.prisazo.spamcallblocker.callprotect.commons.models.SpamKeywords
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Filing an SMS as spam by the keyword lists. */
class SpamKeywordsCheckTest {
    private val keywords = SpamKeywords(
        listOf("win"), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), listOf("limited offer"), emptyList(), emptyList()
    )

    @Test
    fun aKeywordMatchesAsAWholeWordOrPhraseInAnyCase() {
        assertTrue(checkForSpam("You WIN a car!", keywords))
        assertTrue(checkForSpam("Hurry: Limited Offer today", keywords))
        assertFalse(checkForSpam("Close the window please", keywords))
        assertFalse(checkForSpam("a limited time offer", keywords))
    }
}
