/*
 * Displays the name, size and diamond cost of a product passed in through start.
 */
package com.zaltenia.module.exchange.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.zaltenia.module.main.product.bean.ProductBean
import sw.app.R
import sw.app.databinding.ActivityEditExchangeInfoBinding

/** Shows the product being exchanged. */
class EditExchangeInfoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityEditExchangeInfoBinding>(this, R.layout.activity_edit_exchange_info)
        // The product must be stored under PRODUCT as a Serializable; a missing extra makes this
        // cast throw.
        val product = intent.getSerializableExtra(PRODUCT) as ProductBean
        binding.tvName.text = product.name
        // A null or empty sizeName shows the default label instead.
        binding.tvSize.text = "规格：${product.sizeName.orEmpty().ifEmpty { "默认" }}"
        binding.tvAmount.text = "所需钻石：${product.amount}"
    }

    companion object {
        private const val PRODUCT = "product"

        /**
         * start is the way to open this screen, since it adds the extra that onCreate needs.
         */
        fun start(activity: Activity, type: Int, product: ProductBean, s: String) {
            activity.startActivity(Intent(activity, EditExchangeInfoActivity::class.java).putExtra(PRODUCT, product))
        }
    }
}
