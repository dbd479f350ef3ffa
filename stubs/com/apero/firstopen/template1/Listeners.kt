// Stand-in for the FirstOpen SDK's listener interfaces (com.apero.firstopen.template1).
package com.apero.firstopen.template1

import com.apero.firstopen.core.data.model.FOLanguageItem
import com.apero.firstopen.template1.data.FlowStatus

interface LanguageResult {
    fun onResultLanguageSelected(languageResult: FOLanguageItem)
}

interface FlowStatusCallback {
    fun onFlowStatusFOListener(status: FlowStatus)
}
