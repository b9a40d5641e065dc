/*
 * Shows receive records in a paged list: a load-more adapter feeds a recycler view, the view model
 * is asked for page 1 with ten items, and each load-more callback requests the next page. One
 * observer handles every result, replacing the list while the page counter is 1 and appending
 * otherwise.
 */
package com.wang.franch.ui

import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.wang.franch.BR
import com.wang.franch.R
import com.wang.franch.adapter.BindingViewHolder
import com.wang.franch.adapter.LoadmoreAdapter
import com.wang.franch.base.ActivityBase
import com.wang.franch.bean.ReceiveRecord
import com.wang.franch.databinding.ActivityReceiveRecordBinding
import com.wang.franch.viewmodel.BusinessViewModel

class ActivityReceiveRecord : ActivityBase(), LoadmoreAdapter.OnLoadMoreListener {
    private lateinit var viewModel: BusinessViewModel
    /**
     * Page sent with each request; it starts at 1 and only ever increases.
     */
    private var page = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityReceiveRecordBinding.inflate(layoutInflater)
        binding.toolbarInfo = toolbarInfo()?.apply {
            centerText = getString(R.string.receive_record)
        }
        binding.rvReceiveRecords.layoutManager = LinearLayoutManager(this)
        binding.rvReceiveRecords.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        val data = mutableListOf<ReceiveRecord>()

        val adapter = object :
            LoadmoreAdapter<ReceiveRecord>(R.layout.item_receive_record, data) {
            override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                // Sets this position's record as the row layout's item variable, then runs pending
                // bindings at once so the row is current before drawing.
                holder.binding.setVariable(BR.item, getItem(position))
                holder.binding.executePendingBindings()

            }
        }

        adapter.setLoadmoreListener(this)
        binding.rvReceiveRecords.adapter = adapter
        setContentView(binding.root)
        viewModel = BusinessViewModel()
        viewModel.receiveRecord.observe(this) {
            if (page == 1) adapter.updateData(it)else adapter.loadMore(it)
        }

        viewModel.getReceivedBillList(page,10)
    }

    override fun loadMore() {
        // Raised before requesting so the observer appends the result instead of replacing the
        // list.
        page++
        viewModel.getReceivedBillList(page,10)
    }
}
