/*
 * Contract for the do-not-disturbed sender names list, fulfilled by
 * DoNotDisturbedSenderNamesDao_Impl.
 */
package com.prisazo.spamcallblocker.callprotect.dao;

import com.prisazo.spamcallblocker.callprotect.commons.msgModel.DoNotDisturbedSenderNameModel;

import java.util.List;

/** Do-not-disturbed message sender names (table do_not_disturbed_sender_names). */
public interface DoNotDisturbedSenderNamesDao {
    void insertOrUpdate(DoNotDisturbedSenderNameModel senderName);

    List<DoNotDisturbedSenderNameModel> getAll();

    /**
     * When no row has that name, the table is left unchanged.
     */
    void delete(String name);
}
