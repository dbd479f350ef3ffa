/*
 * Checks the cache of the server's answers to number searches. A second insert for the same number
 * keeps a single row, and a lookup by phone number returns the stored answer, or null for a number
 * never stored.
 */
package com.prisazo.spamcallblocker.callprotect.dao.serverCall

import com.prisazo.spamcallblocker.callprotect.commons.getServerResponseDB
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The cache of the server's number-search answers, through the decompiled ServerResponseDao_Impl. */
@RunWith(RobolectricTestRunner::class)
class ServerResponseCacheTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun anAnswerIsCachedOncePerNumberAndFoundByIt() {
        val dao = context.getServerResponseDB()
        val answer = ServerNumberResponseModel("+15551234567", true, false, "found", null, null, null)

        val id = dao.insertOrIgnore(answer)
        // Reuses the first row's id with a changed message; insertOrIgnore leaves the stored
        // "found" in place.
        dao.insertOrIgnore(answer.copy(id = id, message = "second"))

        assertEquals(1, dao.all.size)
        val cached = dao.getResponseByPhoneNumber("+15551234567")
        assertEquals("found", cached?.message)
        assertNull(cached?.user_result)
        // An unknown number gives null rather than throwing.
        assertNull(dao.getResponseByPhoneNumber("+15550000000"))
    }
}
