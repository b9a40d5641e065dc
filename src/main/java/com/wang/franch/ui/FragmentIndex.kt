/*
 * Builds the home screen: a short list of purchase records and the account details, plus buttons
 * and links that open other screens. Two view models are created directly in onCreateView, so each
 * new view gets fresh instances rather than ones kept across recreation. Each view model is
 * observed with the view's lifecycle before its request is started. Its results then go into the
 * adapter and the account binding variable. The purchase list only ever asks for the first page of
 * ten records.
 */
package com.wang.franch.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.wang.franch.BR
import com.wang.franch.R
import com.wang.franch.adapter.BaseBindingAdapter
import com.wang.franch.adapter.BindingViewHolder
import com.wang.franch.bean.BoughtRecord
import com.wang.franch.databinding.FragmentIndexBinding
import com.wang.franch.viewmodel.BusinessViewModel
import com.wang.franch.viewmodel.UserViewModel

class FragmentIndex : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentIndexBinding.inflate(inflater, container, false)
        binding.rvBoughtRecords.layoutManager = LinearLayoutManager(context)
        // Only the record is bound to each row; unlike the paged records list, no fragment is
        // passed to the layout, so rows here have no click handler.
        val adapter = object : BaseBindingAdapter<BoughtRecord>(
            R.layout.item_bought_record_simple,
            arrayListOf()
        ) {
            override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                holder.binding.setVariable(BR.item, getItem(position))
                holder.binding.executePendingBindings()
            }
        }
        binding.rvBoughtRecords.adapter = adapter
        val purchaseViewModel = BusinessViewModel()
        // Each emission replaces the whole list rather than appending, which fits the single page
        // that is requested.
        purchaseViewModel.purchaseRecord.observe(viewLifecycleOwner) {
            adapter.updateData(it)
        }
        // Page 1 with a limit of 10, the only request made, so the list never grows past what this
        // one call returns.
        purchaseViewModel.getPurchaseList(1, 10)
        val accountViewModel = UserViewModel()
        accountViewModel.account.observe(viewLifecycleOwner) {
            // The layout reads the account fields through this binding variable, so no view is set
            // by hand.
            binding.account = it
        }
        accountViewModel.getAccountInfo()
        // 收款
        binding.btnReceive.setOnClickListener {
            startActivity(Intent(context, ActivityAmountSetting::class.java))
        }
        binding.tvReceiveRecord.setOnClickListener {
            startActivity(Intent(context, ActivityReceiveRecord::class.java))
        }
        // 发货
        binding.btnDeliver.setOnClickListener {
            startActivity(Intent(context, ActivityDeliverRecord::class.java))
        }
        // 扫码
        binding.btnScan.setOnClickListener {
            startActivity(Intent(context, ActivityImageView::class.java))
        }

        // The more link opens the full record screen behind the ten-record preview above.
        binding.tvMore.setOnClickListener {
            startActivity(Intent(context, ActivityBoughtRecord::class.java))
        }
        return binding.root
    }

}
