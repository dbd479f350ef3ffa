/*
 * Contract for saving, listing and removing blocked number series, fulfilled by
 * BlockedNumberSeriesDao_Impl.
 */
package com.prisazo.spamcallblocker.callprotect.dao;

import com.prisazo.spamcallblocker.callprotect.commons.msgModel.BlockedNumberSeriesModel;

import java.util.List;

/** Blocked number series (table blocked_number_series). */
public interface BlockedNumberSeriesDao {
    /**
     * Saving the same number and prefix again replaces the row.
     */
    void insertOrUpdate(BlockedNumberSeriesModel series);

    List<BlockedNumberSeriesModel> getAll();

    void delete(BlockedNumberSeriesModel series);
}
