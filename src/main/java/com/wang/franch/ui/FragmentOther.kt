/*
 * Shows one paged, filterable list of records in a pull-to-refresh view, where the constructor's
 * type picks which content the server is asked for. Each load goes through fetchData, which builds
 * the page, size and filter parameters and hands them to HomeViewModel.getOtherList; the callback
 * replaces the rows on a refresh or appends them on a load-more. A change to filterText or
 * filterTime, a pull-down, or an "update" event on EventBus restarts from page 1, while a pull-up
 * asks for the next page. Rows can be deleted after confirmation or opened as a full-size image.
 */
package com.wang.franch.ui

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.wang.franch.R
import com.wang.franch.adapter.LoadmoreAdapter
import com.wang.franch.adapter.OtherListAdapter
import com.wang.franch.base.ActivityBase
import com.wang.franch.base.AppBase
import com.wang.franch.bean.OtherRecord
import com.wang.franch.databinding.FragmentBxBinding
import com.wang.franch.viewmodel.HomeViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentOther(var type: Int,var viewModel: HomeViewModel) : Fragment(),OnRefreshLoadMoreListener,
    LoadmoreAdapter.OnLoadMoreListener {
    lateinit var binding: FragmentBxBinding
    lateinit var adapter: OtherListAdapter

    private var mNextRequestPage: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // EventBus rejects a second registration of the same subscriber, and onCreateView can run
        // again for this instance when its view is recreated, so it registers only once;
        // unregistering happens in onDestroy, not when the view goes.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        binding = FragmentBxBinding.inflate(inflater, container, false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        setObserve()
        initAdapter()
        binding.refreshLayout.post { binding.refreshLayout.RefreshKernelImpl().setState(RefreshState.Refreshing) }
        return binding.root
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop with the view; any new filter
     * value reloads from page 1.
     */
    private fun setObserve() {
        viewModel.filterText.observe(
            viewLifecycleOwner,
            Observer {
                fetchData(true)
            })
        viewModel.filterTime.observe(
            viewLifecycleOwner,
            Observer {
                fetchData(true)
            })
    }

    private fun initAdapter() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The first callback deletes a row: a confirm dialog, then a progress dialog while
        // viewModel.delete runs; on success the row is removed from the adapter without reloading,
        // otherwise the host activity, cast to ActivityBase, shows the message. The second opens
        // the row's image full screen.
        adapter = OtherListAdapter({
            AlertDialog.Builder(requireActivity())
                .setTitle(getString(R.string.tips))
                .setMessage("确定删除Confirmer la suppression")
                .setCancelable(false)
                .setNegativeButton(getString(R.string.cancel)) { dialog1, _ -> dialog1.dismiss() }
                .setPositiveButton(getString(R.string.confirm)) { dialog1, _ ->
                    dialog1.dismiss()
                    dialog = ProgressDialog.show(requireActivity(), "", getString(R.string.delete))
                    viewModel.delete(it.id ?: "") { isSuccess, message ->
                        dialog.dismiss()
                        if (isSuccess) {
                            adapter.remove(it)
                        } else (requireActivity() as ActivityBase).showSnackbar(binding.root, message)

                    }
                }.create().show()
        },{
            val intent = Intent(context, ActivityBigImag::class.java)
            intent.putExtra("title","发票")
            intent.putExtra("url",it.imgFileUrl)
            startActivity(intent)
        })
        binding.recyclerView.adapter = adapter
    }

    /**
     * 加载指定页数据
     *
     */
    private fun fetchData(isRefresh: Boolean) {
        if (isRefresh && !binding.refreshLayout.isRefreshing) { //不是刷新时显示加载动画
            binding.refreshLayout.RefreshKernelImpl().setState(RefreshState.Refreshing);
        }
        // Worked example: after two pages a load-more asks for page 3, and a refresh at any point
        // goes back to page 1.
        mNextRequestPage = if (isRefresh) {
            1
        } else {
            mNextRequestPage + 1
        }
        var params = mutableMapOf<String, Any>(
            "page" to mNextRequestPage,
            "limit" to 10,
        )
        // The month filter is sent only when filterTime is non-empty and differs from the
        // R.string.all label; choosing that label sends no createMonthDate.
        if (viewModel.filterTime.value?.let { it.isNotEmpty() &&  it != AppBase.app.getString(R.string.all)} == true) params["createMonthDate"] = viewModel.filterTime.value?.trim()!!
        if (viewModel.filterText.value?.let { it.isNotEmpty() } == true) params["multipleFiledCondition"] =
            viewModel.filterText.value?.trim()!!


        // Type 2 asks for contentType 3 with invoiceReimbursementStatus 0, type 3 for contentType
        // 2; any other type sends no content filter.
        when (type) {
            2 -> {
                params["contentType"] = 3
                params["invoiceReimbursementStatus"] = 0
            }

            3 -> {
                params["contentType"] = 2
            }
        }

        // Both indicators are stopped whatever the outcome. A refresh replaces the rows and a
        // load-more appends its page, only on success, so a failed request keeps the current rows;
        // a failed load-more gives its page back, to be asked for again.
        viewModel.getOtherList(params, isRefresh) { success, hasData, data ->
            stopRefresh()
            if (success) if (isRefresh) adapter.setList(data) else adapter.addData(data)
            if (!success && !isRefresh) mNextRequestPage -= 1
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        Log.i("zmc-test", "onRefresh: ")
        fetchData(true)

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        Log.w("zmc-test", "onLoadMore: ")
        fetchData(false)
    }

    override fun loadMore() {
    }

    private fun stopRefresh() {
        Log.d("zmc-test", "stopRefresh: ")
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    /**
     * Set only when a deletion is confirmed, and dismissed in that deletion's callback.
     */
    lateinit var dialog: ProgressDialog
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread for any String posted to the default bus; only "update", which
     * PdfReceiverActivity posts after a successful upload, reloads the list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        if (event == "update") {
            fetchData(true)
        }
    }
}
