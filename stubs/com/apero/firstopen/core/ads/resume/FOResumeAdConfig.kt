// Stand-in for the FirstOpen SDK's resume-ad config (com.apero.firstopen): which app-open ad shows on resume.
package com.apero.firstopen.core.ads.resume

class FOResumeAdConfig(val resumeAdType: FOResumeAdType, val backgroundImage: Int? = null)

sealed class FOResumeAdType {
    class AppOpenAdResume(val adUnitId: String) : FOResumeAdType()
}
