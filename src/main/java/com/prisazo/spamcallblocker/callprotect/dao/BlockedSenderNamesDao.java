/*
 * Contract for the blocked sender names list, fulfilled by BlockedSenderNamesDao_Impl.
 */
package com.prisazo.spamcallblocker.callprotect.dao;

import com.prisazo.spamcallblocker.callprotect.commons.msgModel.BlockedSenderNameModel;

import java.util.List;

/** Blocked message sender names (table blocked_sender_names). */
public interface BlockedSenderNamesDao {
    /**
     * A name already stored is replaced, leaving one row.
     */
    void insertOrUpdate(BlockedSenderNameModel senderName);

    List<BlockedSenderNameModel> getAll();

    void delete(String name);
}
