// Stand-in for the FirstOpen SDK's entry point (com.apero.firstopen): keeps the listeners the app registers. The
// stand-in flow shows no language or onboarding screen, so no language result is ever reported.
package com.apero.firstopen

import com.apero.firstopen.template1.FlowStatusCallback
import com.apero.firstopen.template1.LanguageResult

object FirstOpenSDK {
    private var languageResultListener: LanguageResult? = null
    private var flowStatusListener: FlowStatusCallback? = null

    fun setOnLanguageResultListener(listener: LanguageResult) {
        languageResultListener = listener
    }

    fun setOnFlowStatusResultListener(listener: FlowStatusCallback) {
        flowStatusListener = listener
    }
}
