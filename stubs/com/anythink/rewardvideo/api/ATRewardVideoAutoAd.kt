// Stand-in for the AnyThink (TopOn) SDK (not served): auto-loaded reward ads; tests fill [ready].
package com.anythink.rewardvideo.api

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdStatusInfo

object ATRewardVideoAutoAd {
    /** Ready ad per placement id (empty: nothing loaded). */
    @JvmField
    val ready = HashMap<String, ATAdInfo>()

    /**
     * Status comes only from ready, with nothing loaded, while the real SDK reports ads it has
     * actually loaded.
     */
    @JvmStatic
    fun checkAdStatus(placementId: String) = ATAdStatusInfo(ready[placementId])
}
