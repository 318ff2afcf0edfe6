/*
 * Lists products that can be exchanged and finishes the diamond-reward flow. initData fetches the
 * list into productAdapter, and taps on item children go to SearchProductItemChildClickListener.
 * When addDiamondResult arrives, the stored score and today's video count are updated, then a
 * dialog shows the amount gained.
 */
package com.zaltenia.module.search.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.sw.basiclib.cache.user.SpUser
import com.zaltenia.base.mvvm.BaseMvvmActivity
import com.zaltenia.module.main.product.adapter.ProductAdapter
import com.zaltenia.module.main.product.dialog.GetDiamondRewardDialog
import com.zaltenia.module.search.SearchProductItemChildClickListener
import com.zaltenia.utils.DialogHelper
import sw.app.R
import sw.app.databinding.ActivitySearchBinding

/** The products to exchange for diamonds; a product's exchange tap goes to [SearchProductItemChildClickListener]. */
class SearchActivity : BaseMvvmActivity<ActivitySearchBinding, SearchViewModel>() {
    /**
     * Lazy, so the adapter is first built when initView attaches it.
     */
    private val productAdapter by lazy { ProductAdapter() }

    override fun getLayout(): Int = R.layout.activity_search

    override fun initIntentData() {}

    override fun initData() {
        viewModel.getProductList()
    }

    override fun initView() {
        binding.rvProduct.layoutManager = LinearLayoutManager(this)
        binding.rvProduct.adapter = productAdapter
    }

    override fun initListener() {
        // The listener is given this activity. OnConfirmRewardListener reaches viewModel through
        // that owner's context.
        productAdapter.setOnItemChildClickListener(SearchProductItemChildClickListener(this, 0))
    }

    override fun initResponseListener() {
        // A null result leaves the current list. Otherwise setNewInstance makes this list the
        // adapter's data.
        viewModel.productListResult.observe(this) { it?.let { list -> productAdapter.setNewInstance(list) } }
        viewModel.addDiamondResult.observe(this) {
            it?.let { bean ->
                SpUser.setScore(bean.score)
                SpUser.setDiamondVideoTime(bean.todayCount)
                // DialogHelper commits while allowing state loss, so a result that arrives after
                // the activity saved its state still shows the dialog.
                DialogHelper.show(this, GetDiamondRewardDialog(bean.getIntegral))
            }
        }
    }

    override fun initResume() {}
}
