/*
 * One size option of a product, carrying its own price and diamond amount.
 */
package com.zaltenia.module.main.product.bean

class ProductSizeBean(val sizeId: Int, val pid: Int, val sizeName: String, val price: Double, val amount: Int)
