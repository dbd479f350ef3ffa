// Stand-in for the FirstOpen SDK's FOLanguageModel (com.apero.firstopen): one language offered (flag, name, code).
package com.apero.firstopen.template1.model

data class FOLanguageModel(val resFlagId: Int, val nameLanguage: String, val languageCode: String)
