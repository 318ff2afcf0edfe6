/*
 * Serves the search screen through the base class's request wrapper with two calls: the product
 * list, and the diamond award after a rewarded video. Each one publishes its data only when the
 * answer reports success.
 */
package com.zaltenia.module.search.activity

import androidx.lifecycle.MutableLiveData
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.SwRewardBean
import com.zaltenia.base.mvvm.BaseViewModel
import com.zaltenia.http.RetrofitUtils
import com.zaltenia.module.main.product.ProductService
import com.zaltenia.module.main.product.bean.AddDiamondBean
import com.zaltenia.module.main.product.bean.ProductBean
import com.zaltenia.module.search.addDiamondRequest

class SearchViewModel : BaseViewModel() {
    val productListResult = MutableLiveData<ArrayList<ProductBean>?>()
    val addDiamondResult = MutableLiveData<AddDiamondBean?>()

    fun getProductList() = request {
        val result = RetrofitUtils.getService(ProductService::class.java).getProductList(SpUser.getToken())
        // On failure the LiveData is left untouched, so observers get nothing new.
        if (result.isSuccess()) productListResult.value = result.data
    }

    fun addDiamond(pid: Int, swRewardBean: SwRewardBean) = request {
        // The shared helper builds the award call from the product id and the ad reward.
        val result = addDiamondRequest(pid, swRewardBean)
        if (result.isSuccess()) addDiamondResult.value = result.data
    }
}
