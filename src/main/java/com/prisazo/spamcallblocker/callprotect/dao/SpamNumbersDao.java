/*
 * Declares access to spam_numbers: an insert, a delete by entity, a one-time list and a LiveData
 * form of the same list.
 */
package com.prisazo.spamcallblocker.callprotect.dao;

import androidx.lifecycle.LiveData;

import com.prisazo.spamcallblocker.callprotect.commons.msgModel.SpamNumber;

import java.util.List;

/** Senders marked as spam (table spam_numbers). */
public interface SpamNumbersDao {
    void insertOrUpdate(SpamNumber spamNumber);

    List<SpamNumber> getAll();

    LiveData<List<SpamNumber>> getAllLive();

    void delete(SpamNumber spamNumber);
}
