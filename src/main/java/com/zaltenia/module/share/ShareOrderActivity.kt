/*
 * Shows a paged list of shared orders. ShareViewModel.getPraisies requests a page number, and its
 * getPraisiesResult LiveData feeds the observer, which either replaces or appends the adapter
 * data. The refresh listener, the load-more listener and the observer share page and isLoadMore,
 * which tell the observer whether a result is a fresh first page or one to append. A header view
 * sits above the list, and an insert ad is requested during view setup.
 */
package com.zaltenia.module.share

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.zaltenia.advertisement.AdManage
import com.zaltenia.base.mvvm.BaseMvvmActivity
import com.zaltenia.module.share.adapter.ShareOrderAdapter
import com.zaltenia.module.share.bean.ShareBean
import com.zaltenia.widget.OnFastClickListener
import sw.app.R
import sw.app.databinding.ActivityShareOrderBinding

class ShareOrderActivity : BaseMvvmActivity<ActivityShareOrderBinding, ShareViewModel>() {
    override fun getLayout(): Int {
        return R.layout.activity_share_order
    }

    override fun initIntentData() {
    }

    private val shareOrderAdapter by lazy { ShareOrderAdapter() }

    /**
     * One-based page number: it is reset to 1 on refresh and incremented before each load-more
     * request.
     */
    private var page = 1

    override fun initData() {
        viewModel.getPraisies(page)
    }

    private var ivShare : ImageView? = null

    override fun initView() {
        binding.toolbar.toolbarTitle.text = "热门晒单"
        // A one-column grid, so rows stack like a vertical list.
        binding.rvShareList.layoutManager = GridLayoutManager(this, 1)

        binding.rvShareList.adapter = shareOrderAdapter
        val head = View.inflate(this, R.layout.layout_share_head, null)
        // The header is added before any data arrives and stays above the items when data is
        // replaced.
        shareOrderAdapter.addHeaderView(head)
        ivShare = head.findViewById<ImageView>(R.id.iv_share_title)
        ivShare?.setOnClickListener {

        }

        // When getInstance returns null, the safe call skips the ad request.
        AdManage.getInstance()?.showInsertAd(this, null)

    }

    /**
     * False for the first load and for refresh, true after a load-more; the observer reads it to
     * choose between replacing and appending.
     */
    private var isLoadMore = false

    override fun initListener() {
        binding.toolbar.toolbar.setNavigationOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })

        shareOrderAdapter.loadMoreModule.setOnLoadMoreListener {
            // The flag is set before the request so the observer appends the page that comes back.
            isLoadMore = true
            page++
            viewModel.getPraisies(page)
        }

        binding.refreshLayout.setOnRefreshListener {
            page = 1
            isLoadMore = false
            viewModel.getPraisies(page)
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getPraisiesResult.observe(this) { bean ->
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            // A null result leaves the list and the load-more state unchanged.
            bean?.let {
                // An empty or null page ends loading; on a refresh or first load it also empties
                // the list.
                if (bean.list == null || bean.list.isEmpty()) {
                    if (!isLoadMore) shareOrderAdapter.setNewInstance(null)
                    shareOrderAdapter.loadMoreModule.loadMoreEnd()
                    return@observe
                }
                if (!isLoadMore) {
                    shareOrderAdapter.setNewInstance(bean.list as ArrayList<ShareBean>)
                } else {
                    shareOrderAdapter.addData(bean.list)
                }
                // A full page is taken to be 20 items: exactly 20 keeps load-more open, while any
                // other size, such as 7, marks the end.
                if (bean.list.size != 20) {
                    shareOrderAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    shareOrderAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    override fun initResume() {
    }
}
