/*
 * Shows a paged list of purchase records in a data-binding RecyclerView inside a refresh layout,
 * loading them through HomeViewModel.getConsumerList. Pull-to-refresh, a change of either filter
 * LiveData and an "update" string posted on EventBus all reload from page 1 and replace the list.
 * Load-more asks for the next page and appends it. fetchData builds each request from the shared
 * page counter and both filters, and its callback stops both refresh animations before it updates
 * the adapter. The fragment registers with EventBus when its view is built and unregisters in
 * onDestroy.
 */
package com.wang.franch.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.wang.franch.BR
import com.wang.franch.R
import com.wang.franch.adapter.BaseBindingAdapter
import com.wang.franch.adapter.BindingViewHolder
import com.wang.franch.adapter.LoadmoreAdapter
import com.wang.franch.base.AppBase
import com.wang.franch.bean.BoughtRecord
import com.wang.franch.databinding.FragmentBxBinding
import com.wang.franch.viewmodel.HomeViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The view model comes in through the constructor, so the filters and the data source are shared
 * with whatever creates this fragment.
 */
class FragmentBx(var viewModel: HomeViewModel) : Fragment(), OnRefreshLoadMoreListener, LoadmoreAdapter.OnLoadMoreListener {
    lateinit var binding: FragmentBxBinding
    lateinit var adapter: BaseBindingAdapter<BoughtRecord>
    /**
     * This is the page last requested. A refresh resets it to 1, and each load-more adds 1 before
     * the request is built and takes it back when the request fails.
     */
    private var mNextRequestPage = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The check is needed because onCreateView runs again each time the view is recreated,
        // while the instance stays registered until onDestroy, and EventBus rejects a second
        // register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        binding = FragmentBxBinding.inflate(inflater, container, false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        setObserve()
        initAdapter()
        // Posted so the refreshing state is set on a later turn of the main loop, after the view
        // returned below has been attached.
        binding.refreshLayout.post {
            binding.refreshLayout.RefreshKernelImpl().setState(RefreshState.Refreshing)
        }

        return binding.root
    }

    private fun setObserve() {
        // LiveData hands a value it already holds to a new observer, so a filter that is already
        // set also triggers a first load here.
        viewModel.filterText.observe(viewLifecycleOwner, {
            fetchData(true)
        })
        viewModel.filterTime.observe(viewLifecycleOwner, {
            fetchData(true)
        })
    }

    private fun initAdapter() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The item layout gets both the record and this fragment, so its views can call
        // viewReceipt.
        adapter = object : BaseBindingAdapter<BoughtRecord>(R.layout.item_bank_record, arrayListOf()) {
            override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                holder.binding.setVariable(BR.item, getItem(position))
                holder.binding.setVariable(BR.fragment, this@FragmentBx)
                holder.binding.executePendingBindings()
            }
        }
        binding.recyclerView.adapter = adapter

    }

    private fun fetchData(isRefresh: Boolean) {
        // The state is only switched when the layout is not already refreshing, so a reload
        // started by the pull gesture leaves the header as it is.
        if (isRefresh && !binding.refreshLayout.isRefreshing)
            binding.refreshLayout.RefreshKernelImpl().setState(RefreshState.Refreshing)
        if (isRefresh)
            mNextRequestPage = 1
        else
            mNextRequestPage += 1
        // Example: with the counter at 3, load-more sends page 4 with limit 10, and if that
        // request fails the callback puts the counter back to 3.
        val map = mutableMapOf<String, Any>()
        map["page"] = mNextRequestPage
        map["limit"] = 10
        viewModel.filterTime.value?.let {
            // The month filter is left out when it is empty or equals the "all" string resource,
            // so the request then carries no month condition; any value that is kept is sent
            // trimmed.
            if (it.isNotEmpty() && it != AppBase.app.getString(R.string.all))
                map["createMonthDate"] = it.trim()
        }
        viewModel.filterText.value?.let {
            if (it.isNotEmpty())
                map["multipleFiledCondition"] = it.trim()
        }
        // The callback's isReset flag, not isRefresh, decides whether the list is replaced or
        // extended, and only a failed load that is not a reset undoes the page step.
        viewModel.getConsumerList(map, isRefresh) { isSuccess, isReset, list ->
            stopRefresh()
            if (isSuccess) {
                if (isReset) {
                    adapter.updateData(list)
                } else {
                    adapter.addAllData(list)
                }
            } else if (!isReset) mNextRequestPage -= 1
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fetchData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fetchData(false)
    }

    override fun loadMore() {

    }

    /**
     * Both calls are made whatever was running, so one callback serves refresh and load-more
     * alike.
     */
    private fun stopRefresh() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    /**
     * This is invoked from the item layout through its binding variable fragment.
     */
    fun viewReceipt(item: BoughtRecord) {
        Log.e("viewReceipt", item.toString())
        val intent = Intent(context, ActivityBigImag::class.java)
        intent.putExtra("title","发票")
        intent.putExtra("url", item.invoiceImg)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because fetchData changes the refresh layout and the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        if (event == "update")
            fetchData(true)
    }
}
