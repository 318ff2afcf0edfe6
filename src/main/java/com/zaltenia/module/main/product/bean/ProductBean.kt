package com.zaltenia.module.main.product.bean

import java.io.Serializable

/** A product to exchange for [amount] diamonds; sizeId 0 with no sizeName means no size chosen yet. */
class ProductBean(
    var pid: Int = 0,
    var name: String? = null,
    var price: Double = 0.0,
    var amount: Int = 0,
    var sizeId: Int = 0,
    var sizeName: String? = null
) : Serializable
