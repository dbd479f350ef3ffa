/*
 * Declares reads and writes for the do-not-disturb list. There are two insert forms, one returning
 * a long, deletes by entity, by number or of everything, a full list, a LiveData list and a lookup
 * by number and thread.
 */
package com.prisazo.spamcallblocker.callprotect.dao.serverCall;

import androidx.lifecycle.LiveData;

import com.prisazo.spamcallblocker.callprotect.commons.msgModel.DoNotDisturbedMessageNumber;

import java.util.List;

/** The do-not-disturb list (table message_do_not_disturbed_numbers). */
public interface DoNotDisturbedMessageNumberDao {
    void insertOrUpdate(DoNotDisturbedMessageNumber doNotDisturbedNumber);

    long insertOrIgnore(DoNotDisturbedMessageNumber doNotDisturbedNumber);

    void delete(DoNotDisturbedMessageNumber doNotDisturbedNumber);

    void delete(String number);

    void deleteAll();

    List<DoNotDisturbedMessageNumber> getAll();

    LiveData<List<DoNotDisturbedMessageNumber>> getAllLive();

    DoNotDisturbedMessageNumber getNumberData(String number, long thread);
}
