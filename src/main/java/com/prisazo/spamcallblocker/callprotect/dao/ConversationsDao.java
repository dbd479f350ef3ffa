package com.prisazo.spamcallblocker.callprotect.dao;

import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Conversation;

import java.util.List;

/** The cached conversations list (table conversations). */
public interface ConversationsDao {
    long insertOrUpdate(Conversation conversation);

    List<Conversation> getAll();

    List<Conversation> getUnreadConversations();

    /** text is a LIKE pattern such as "%word%", matched against title and phone number. */
    List<Conversation> getConversationsWithText(String text);

    void deleteThreadId(long threadId);

    void deleteAll();
}
