/*
 * Wraps a RecentCallsModel, a text string, or a text string plus a View for one list row, tagged
 * with a viewType taken from the companion constants.
 */
package com.prisazo.spamcallblocker.callprotect.paging.call.model

import android.view.View

class ItemClassRecentCalls {
    companion object {
        const val LayoutOne = 0
        const val LayoutTwo = 1
        const val LayoutThree = 2
        const val LayoutFour = 3
        const val LayoutFiveEmpty = 4
    }

    var model: RecentCallsModel? = null
    var nAdNativeAd: View? = null
    var viewType: Int = 0
    var text: String? = null

    constructor(Layout: Int, text: String?) {
        this.text = text
        viewType = Layout
    }
    /**
     * Works like the text constructor but also keeps a ready-made View in nAdNativeAd; the other
     * constructors leave that field null.
     */
    constructor(Layout: Int, text: String?, nAdNativeAd: View?) {
        this.text = text
        viewType = Layout
        this.nAdNativeAd = nAdNativeAd
    }
    /**
     * A model row leaves both text and nAdNativeAd null.
     */
    constructor(Layout: Int, model: RecentCallsModel) {
        this.model = model
        viewType = Layout
    }
}
