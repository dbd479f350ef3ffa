/*
 * Contract for the do-not-disturbed series list, fulfilled by DoNotDisturbedNumberSeriesDao_Impl.
 */
package com.prisazo.spamcallblocker.callprotect.dao;

import com.prisazo.spamcallblocker.callprotect.commons.msgModel.DoNotDisturbedNumberSeriesModel;

import java.util.List;

/** Do-not-disturbed number series (table do_not_disturbed_number_series). */
public interface DoNotDisturbedNumberSeriesDao {
    void insertOrUpdate(DoNotDisturbedNumberSeriesModel series);

    List<DoNotDisturbedNumberSeriesModel> getAll();

    /**
     * Both number and prefix must match, so the other prefix of the same number stays.
     */
    void delete(DoNotDisturbedNumberSeriesModel series);
}
