/*
 * Exercises the number, series, sender-name and do-not-disturb lists through the context
 * extensions and top-level functions that screening uses. Each test adds entries and then checks
 * the matching rules. Blocked numbers match across formats and wildcards, and series match by the
 * start or end of the digits. Sender names match whole and ignoring case, and do-not-disturb
 * entries match by timer or by counter.
 */
package com.prisazo.spamcallblocker.callprotect.commons

import com.prisazo.spamcallblocker.callprotect.commons.msgModel.BlockedNumberSeriesModel
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.DoNotDisturbedMessageNumber
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Prefix
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The block and do-not-disturb lists that calls and messages are checked against. */
@RunWith(RobolectricTestRunner::class)
class BlockListsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aBlockedNumberIsBlockedInAnyFormatAndOthersAreNot() {
        // The stored number matches whatever its formatting: both "+15551234567" and the national
        // "(555) 123-4567" hit it, while a last digit of 8 does not.
        context.addBlockedNumber("+1 555 123 4567")
        // AddBlockedNumberDialog stores "123.*" as the pattern "123*"
        context.addBlockedNumber("+4420*")

        assertTrue(isNumberBlocked(context, "+15551234567"))
        assertTrue(context.isNumberBlocked("(555) 123-4567"))
        // The trailing * matches any digits after +4420, so +4420… is blocked and +4430… is not.
        assertTrue(context.isNumberBlocked("+442071234567"))
        assertFalse(context.isNumberBlocked("+15551234568"))
        assertFalse(context.isNumberBlocked("+443071234567"))

        // Deleting takes the same written form that was used to add the number.
        context.deleteBlockedNumber("+1 555 123 4567")
        assertFalse(context.isNumberBlocked("+15551234567"))
    }

    @Test
    fun aNumberInABlockedSeriesIsBlocked() {
        // The empty callbacks ignore completion, and the test reads the store directly afterwards.
        context.addToBlockedNumberSeries(BlockedNumberSeriesModel("+9180", Prefix.STARTSWITH)) {}
        context.addToBlockedNumberSeries(BlockedNumberSeriesModel("000", Prefix.ENDSWITH)) {}

        assertEquals(2, context.getAllBlockedNumberSeries().size)
        // Spaces in the dialled number do not stop "+9180" from matching its start.
        // "+919012345678" starts with +9190 and is not blocked.
        assertTrue(context.isNumberBlocked("+91 80 1234 5678"))
        assertTrue(context.isNumberBlocked("+33123456000"))
        assertFalse(context.isNumberBlocked("+919012345678"))
        assertFalse("a starts-with series does not match inside a number", context.isNumberBlocked("+1918012345"))
    }

    @Test
    fun aBlockedSenderNameIsMatchedWholeIgnoringCase() {
        var stored = false
        // The test relies on the callback having run by the time this call returns.
        context.addToBlockMessageSenderName("PROMO") { stored = true }

        assertTrue(stored)
        assertTrue(context.isSenderNameBlocked("promo"))
        assertFalse(context.isSenderNameBlocked("PROMOTIONS"))
        // A blocked name is not also placed on the do-not-disturb list.
        assertFalse(context.isSenderNameDoNotDisturbed("PROMO"))
    }

    @Test
    fun aTimedDoNotDisturbEntryRunsOut() {
        val now = System.currentTimeMillis()
        // The first timer began 30 s ago with a 60 000 ms span, so 30 s remain; the second began
        // 61 s ago and ran out 1 s ago. The Counter entry has a span of 0 and still counts as
        // active.
        addDoNotDisturbedNumber(context, DoNotDisturbedMessageNumber("+15550001111", "", -1, "Timer", now - 30_000, 60_000, 0, 0))
        addDoNotDisturbedNumber(context, DoNotDisturbedMessageNumber("+15550002222", "", -1, "Timer", now - 61_000, 60_000, 0, 0))
        addDoNotDisturbedNumber(context, DoNotDisturbedMessageNumber("+15550003333", "", -1, "Counter", now, 0, 3, 2))

        // A number given without its +1 still finds the entry stored with it.
        assertTrue(context.isNumberDoNotDisturbed("5550001111"))
        assertFalse(context.isNumberDoNotDisturbed("+15550002222"))
        assertTrue(context.isNumberDoNotDisturbed("+15550003333"))
        assertFalse(context.isNumberDoNotDisturbed("+15550004444"))
        assertEquals("Counter", context.getDoNotDisturb("+15550003333")?.doNotDisturbType)
    }
}
