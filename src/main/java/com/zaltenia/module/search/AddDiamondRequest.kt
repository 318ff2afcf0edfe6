/*
 * Claims diamonds after a reward ad. It places the product id with the ad's cpm, showId and adn in
 * a map, encrypts the map with SwRsaUtil, and sends it with the user token through
 * ProductService.addDiamond.
 */
package com.zaltenia.module.search

import com.zaltenia.http.RetrofitUtils
import com.zaltenia.http.bean.CommonResult
import com.zaltenia.module.main.product.ProductService
import com.zaltenia.module.main.product.bean.AddDiamondBean
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.SwRewardBean
import com.sw.basiclib.utils.SwRsaUtil

suspend fun addDiamondRequest(pid: Int, swRewardBean: SwRewardBean): CommonResult<AddDiamondBean> {
    val params: HashMap<String, Any> = HashMap()
    params["pid"] = pid
    params["cpm"] = swRewardBean.cpm
    params["showId"] = swRewardBean.showId
    params["adn"] = swRewardBean.adn
    // The non-null assertion throws NullPointerException if encryption returns null.
    return RetrofitUtils.getService(ProductService::class.java).addDiamond(
        SpUser.getToken(),
        SwRsaUtil.encrypt(params)!!
    )
}
