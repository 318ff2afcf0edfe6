/*
 * Retrofit endpoints for the product exchange: a POST that sends only the token to list products,
 * and a form POST that sends one encrypted data field to add diamonds.
 */
package com.zaltenia.module.main.product

import com.zaltenia.constant.HttpConstant
import com.zaltenia.http.bean.CommonResult
import com.zaltenia.module.main.product.bean.AddDiamondBean
import com.zaltenia.module.main.product.bean.ProductBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface ProductService {
    @POST(HttpConstant.GET_HIGH_PRICE_PRODUCT)
    suspend fun getProductList(@Header("token") token: String): CommonResult<ArrayList<ProductBean>>

    /** [body] is SwRsaUtil's encrypted payload. */
    @FormUrlEncoded
    @POST(HttpConstant.ADD_DIAMOND)
    suspend fun addDiamond(@Header("token") token: String, @Field("data") body: String): CommonResult<AddDiamondBean>
}
