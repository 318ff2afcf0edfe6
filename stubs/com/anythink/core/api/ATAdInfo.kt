// Stand-in for the AnyThink (TopOn) SDK (not served): ready-ad info.
package com.anythink.core.api

class ATAdInfo(val ecpm: Double = 0.0)

class ATAdStatusInfo(private val topAdInfo: ATAdInfo?) {
    fun getATTopAdInfo(): ATAdInfo? = topAdInfo
}
