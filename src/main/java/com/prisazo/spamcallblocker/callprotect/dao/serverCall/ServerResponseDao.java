package com.prisazo.spamcallblocker.callprotect.dao.serverCall;

import java.util.List;

/** The local cache of the server's answers to number searches (table server_response). */
public interface ServerResponseDao {
    long insertOrUpdate(ServerNumberResponseModel data);

    long insertOrIgnore(ServerNumberResponseModel data);

    void delete(long id);

    void deleteAll();

    List<ServerNumberResponseModel> getAll();

    ServerNumberResponseModel getResponseByPhoneNumber(String phoneNumber);
}
