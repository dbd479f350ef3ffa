package com.prisazo.spamcallblocker.callprotect.dao;

import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Message;

import java.util.List;

/** Messages kept by the app (table messages). */
public interface MessagesDao {
    void insertOrUpdate(Message message);

    void insertMessages(Message... messages);

    /** text is a LIKE pattern such as "%word%", matched against the body. */
    List<Message> getMessagesWithText(String text);

    List<Message> getThreadMessages(long threadId);

    List<Message> getScheduledThreadMessages(long threadId);

    void deleteThreadMessages(long threadId);

    void deleteAll();
}
