package com.prisazo.spamcallblocker.callprotect.dao;

import com.prisazo.spamcallblocker.callprotect.commons.models.SearchedNumberModel;

import java.util.List;

/** Numbers the user searched for (table searched_numbers). */
public interface SearchedNumbersDao {
    long insertOrIgnore(SearchedNumberModel searchedNumber);

    List<SearchedNumberModel> getAll();
}
