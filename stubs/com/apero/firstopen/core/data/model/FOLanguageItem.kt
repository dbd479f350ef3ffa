// Stand-in for the FirstOpen SDK's FOLanguageItem (com.apero.firstopen): the language picked on its language screen.
package com.apero.firstopen.core.data.model

class FOLanguageItem(val languageCode: String)
