// Stand-in for the FirstOpen SDK's FlowStatus (com.apero.firstopen): the state its first-open flow reports.
package com.apero.firstopen.template1.data

enum class FlowStatus
