/*
 * Wraps either a CallLogEntry or a text string for one list row, tagged with a viewType taken from
 * the companion constants.
 */
package com.prisazo.spamcallblocker.callprotect.paging.call.model

class CallLogsItemClass {
    companion object {
        const val LayoutOne = 0
        const val LayoutTwo = 1
        const val LayoutThree = 2
        const val LayoutFour = 3
        const val LayoutFiveEmpty = 4
    }

    var model: CallLogEntry? = null
    var viewType: Int = 0
    var text: String? = null

    /**
     * A text row leaves model null, and an entry row leaves text null, so readers should check
     * viewType first.
     */
    constructor(Layout: Int, text: String?) {
        this.text = text
        viewType = Layout
    }
    constructor(Layout: Int, model: CallLogEntry) {
        this.model = model
        viewType = Layout
    }
}
