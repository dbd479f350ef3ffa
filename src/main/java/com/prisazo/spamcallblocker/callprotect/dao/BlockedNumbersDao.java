/*
 * Contract for the blocked numbers list, fulfilled by BlockedNumbersDao_Impl.
 */
package com.prisazo.spamcallblocker.callprotect.dao;

import androidx.lifecycle.LiveData;

import com.prisazo.spamcallblocker.callprotect.commons.msgModel.BlockedMessageNumber;

import java.util.List;

/** Blocked numbers and number patterns (table message_blocked_numbers). */
public interface BlockedNumbersDao {
    void insertOrUpdate(BlockedMessageNumber blockedNumber);

    List<BlockedMessageNumber> getAll();

    LiveData<List<BlockedMessageNumber>> getAllLive();

    /**
     * Deletes the row for that exact stored number or pattern string.
     */
    void delete(String number);
}
