/*
 * Drives a paged list of bank records. onCreate builds the list and adapter and asks the
 * BusinessViewModel for page 1. The adapter calls loadMore to advance page and ask again. Each
 * purchaseRecord emission either replaces or extends the adapter's data, depending on page at that
 * moment. Because page is the only state shared between the request side and the observer, it must
 * be raised before the request it describes.
 */
package com.wang.franch.ui

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.wang.franch.BR
import com.wang.franch.R
import com.wang.franch.adapter.BindingViewHolder
import com.wang.franch.adapter.LoadmoreAdapter
import com.wang.franch.base.ActivityBase
import com.wang.franch.bean.BoughtRecord
import com.wang.franch.databinding.ActivityBoughtRecordBinding
import com.wang.franch.viewmodel.BusinessViewModel

/**
 * All the user's bank records, ten a page, loading the next page as the list nears its end.
 */
class ActivityBoughtRecord : ActivityBase(), LoadmoreAdapter.OnLoadMoreListener {
    private lateinit var viewModel: BusinessViewModel
    /**
     * The page most recently requested; it starts at 1 and only grows, since nothing here sets it
     * back.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityBoughtRecordBinding.inflate(layoutInflater)
        binding.toolbarInfo = toolbarInfo()?.apply {
            centerText = getString(R.string.bought_record)
        }
        binding.rvBoughtRecords.layoutManager = LinearLayoutManager(this)
        binding.rvBoughtRecords.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        val data = mutableListOf<BoughtRecord>()

        val adapter = object :
            LoadmoreAdapter<BoughtRecord>(R.layout.item_bought_record_complex, data) {
            override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                // The row layout reads the item and activity variables. executePendingBindings
                // applies them at once, so a recycled row does not briefly show the previous
                // record.
                holder.binding.setVariable(BR.item, getItem(position))
                holder.binding.setVariable(BR.activity, this@ActivityBoughtRecord)
                holder.binding.executePendingBindings()
            }
        }

        adapter.setLoadmoreListener(this)
        binding.rvBoughtRecords.adapter = adapter
        setContentView(binding.root)
        viewModel = BusinessViewModel()
        viewModel.purchaseRecord.observe(this) {
            // Page 1 replaces the list and any higher page is appended.
            if (page == 1) adapter.updateData(it) else adapter.loadMore(it)
        }

        // Ten rows a page: page 2 asks for records 11 to 20.
        viewModel.getPurchaseList(page, 10)
    }

    override fun loadMore() {
        page++
        viewModel.getPurchaseList(page, 10)
    }

    /**
     * Called by a row's view-receipt control, which is shown only when the record has an invoice.
     */
    fun viewReceipt(item: BoughtRecord?) {
        val intent = Intent(this, ActivityBigImag::class.java)
        intent.putExtra("title", "发票")
        // When the record or its invoice is null, the extra is put as null.
        intent.putExtra("url", item?.invoice)
        startActivity(intent)
    }
}
