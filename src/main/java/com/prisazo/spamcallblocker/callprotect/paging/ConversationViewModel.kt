package com.prisazo.spamcallblocker.callprotect.paging

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The view model that ConversationViewModel_Factory builds; no screen asks it for anything yet. */
@HiltViewModel
class ConversationViewModel @Inject constructor(application: Application) : AndroidViewModel(application)
