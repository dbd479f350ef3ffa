// Stand-in for the FirstOpen SDK's AdUnitId (com.apero.firstopen): a pair of ad unit ids.
package com.apero.firstopen.core.ads

sealed class AdUnitId {
    class AdUnitIdDouble(val vId: String, val oldVId: String) : AdUnitId()
}
