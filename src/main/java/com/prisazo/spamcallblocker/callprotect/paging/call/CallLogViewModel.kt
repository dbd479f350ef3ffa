/*
 * Provides a paged stream of call log items and two LiveData summaries that the paging source
 * fills in while it loads.
 */
package com.prisazo.spamcallblocker.callprotect.paging.call

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.prisazo.spamcallblocker.callprotect.paging.call.model.CallLogsItemClass
import com.prisazo.spamcallblocker.callprotect.paging.call.model.ContactCallsDetails
import com.prisazo.spamcallblocker.callprotect.paging.call.model.OverallCallsStats
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CallLogViewModel @Inject constructor(application: Application) : AndroidViewModel(application) {


    private val contentResolver = application.contentResolver // Get the content resolver

    private val _contactCallsDetails = MutableLiveData<Map<String, ContactCallsDetails>>()
    val contactCallsDetails: LiveData<Map<String, ContactCallsDetails>> = _contactCallsDetails

    private val _overallCallsStats = MutableLiveData<OverallCallsStats>()
    val overallCallsStats: LiveData<OverallCallsStats> = _overallCallsStats

    /**
     * The first load asks for 100 items and each later page for 50, with placeholders off.
     * cachedIn keeps loaded pages in viewModelScope, so a new collector reuses them.
     */
    val callLogsFlow: Flow<PagingData<CallLogsItemClass>> =
        Pager(PagingConfig(pageSize = 50, enablePlaceholders = false, initialLoadSize = 100))
        {
            // Each Pager generation builds a fresh source, and its callback reports the
            // per-contact map and overall stats.
            NewCallLogsPagingSource(application, contentResolver) { contactDetailsMap, overallStats ->
                    _contactCallsDetails.postValue(contactDetailsMap)
                    _overallCallsStats.postValue(overallStats)
                }
            }.flow
            .cachedIn(viewModelScope)

}
