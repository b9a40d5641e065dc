/*
 * Shows paged deliveries the same way as the bank records screen. loadMore raises page before
 * asking the BusinessViewModel for the next ten. The deliverRecord observer replaces the list on
 * page 1 and appends otherwise. Rows call back into the activity through their activity variable
 * to open the customs form or the PDF dialog. The dialog reports download progress through a
 * StatusCallBack that drives the base activity's loading dialog.
 */
package com.wang.franch.ui

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.jidogoon.pdfrendererview.PdfRendererView
import com.wang.franch.BR
import com.wang.franch.R
import com.wang.franch.adapter.BindingViewHolder
import com.wang.franch.adapter.LoadmoreAdapter
import com.wang.franch.base.ActivityBase
import com.wang.franch.bean.DeliverRecord
import com.wang.franch.databinding.ActivityDeliverRecordBinding
import com.wang.franch.viewmodel.BusinessViewModel

/**
 * The user's deliveries, ten a page. A row opens its customs form (ActivityFormInfo) or shows its
 * customs clearance PDF.
 */
class ActivityDeliverRecord : ActivityBase(), LoadmoreAdapter.OnLoadMoreListener {
    private lateinit var binding: ActivityDeliverRecordBinding
    private lateinit var viewModel: BusinessViewModel
    /**
     * Last page requested, read by the observer to choose between replacing and appending.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeliverRecordBinding.inflate(layoutInflater)
        binding.toolbarInfo = toolbarInfo()?.apply {
            centerText = getString(R.string.deliver_record)
        }
        binding.rvDeliverRecords.layoutManager = LinearLayoutManager(this)
        binding.rvDeliverRecords.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        val data = mutableListOf<DeliverRecord>()

        // Each row gets its record and this activity; the latter is what its form and PDF controls
        // call into.
        val adapter = object :
            LoadmoreAdapter<DeliverRecord>(R.layout.item_deliver_record, data) {
            override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                holder.binding.setVariable(BR.item, getItem(position))
                holder.binding.setVariable(BR.activity, this@ActivityDeliverRecord)
                holder.binding.executePendingBindings()
            }
        }

        adapter.setLoadmoreListener(this)
        binding.rvDeliverRecords.adapter = adapter
        setContentView(binding.root)
        viewModel = BusinessViewModel()
        viewModel.deliverRecord.observe(this) {
            // Page 1 replaces the list and any higher page is appended.
            if (page == 1) adapter.updateData(it) else adapter.loadMore(it)
        }

        // Only page 1 is asked for here; later pages come from loadMore as the list nears its end.
        viewModel.getDeliverList(page, 10)
    }

    override fun loadMore() {
        page++
        viewModel.getDeliverList(page, 10)
    }

    fun viewForm(item: DeliverRecord?) {
        val intent = Intent(this, ActivityFormInfo::class.java)
        // ActivityFormInfo reads this back with getStringExtra; when no id is passed, its goods
        // request goes out without a deliverId.
        intent.putExtra("deliverId", item?.id)
        startActivity(intent)
    }

    /**
     * Shows the delivery's customs clearance PDF. Nothing is uploaded from here, so the dialog's
     * upload and cancel controls both just close it.
     */
    fun viewPdf(item: DeliverRecord?) {
        // A new dialog for each tap. The lambdas below capture this instance, so they close the
        // one just shown, which is findable by the "PDF_VIEW" tag.
        val dialog = PdfViewDialog()
        dialog.show(
            supportFragmentManager,
            "PDF_VIEW",
            url = item?.customsClearanceFormPdf,
            uploadBlock = { dialog.dismiss() },
            dismiss = { dialog.dismiss() },
            statusListener = object : PdfRendererView.StatusCallBack {
                // Start and success bracket the base activity's loading dialog. onError also
                // dismisses it, or the indicator would stay up after a failed download.
                override fun onDownloadStart() {
                    showDialog()
                }

                override fun onDownloadSuccess() {
                    dismissDialog()
                }

                override fun onError(error: Throwable) {
                    dismissDialog()
                    // An error with no message still shows a snackbar, with empty text.
                    showSnackbar(binding.root, error.message ?: "")
                }
            }
        )
    }
}
