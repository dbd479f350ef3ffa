package com.prisazo.spamcallblocker.callprotect.dao;

import com.prisazo.spamcallblocker.callprotect.commons.msgModel.SpamConversation;

import java.util.List;

/** Conversations filed as spam (table spam_conversations). */
public interface SpamConversationsDao {
    long insertOrUpdate(SpamConversation conversation);

    List<SpamConversation> getAll();

    /** text is a LIKE pattern such as "%word%", matched against title and phone number. */
    List<SpamConversation> getConversationsWithText(String text);

    void deleteThreadId(long threadId);

    void deleteAll();
}
