/*
 * Loads the goods of one delivery once, in onCreate, and shows them in a plain list. The deliverId
 * extra goes to BusinessViewModel.getGoodsList, and each goods emission replaces the adapter's
 * data. Rows bind only their item, so nothing here handles clicks.
 */
package com.wang.franch.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.wang.franch.BR
import com.wang.franch.R
import com.wang.franch.adapter.BaseBindingAdapter
import com.wang.franch.adapter.BindingViewHolder
import com.wang.franch.base.ActivityBase
import com.wang.franch.bean.Goods
import com.wang.franch.databinding.ActivityFormInfoBinding
import com.wang.franch.viewmodel.BusinessViewModel

/**
 * The customs form of one delivery: the goods of the delivery whose id comes in the "deliverId"
 * extra.
 */
class ActivityFormInfo : ActivityBase() {
    private lateinit var viewModel: BusinessViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityFormInfoBinding.inflate(layoutInflater)
        binding.toolbarInfo = toolbarInfo()?.apply {
            centerText = getString(R.string.form_info)
        }
        binding.rvGoods.layoutManager = LinearLayoutManager(this)
        val adapter = object : BaseBindingAdapter<Goods>(R.layout.item_form_info, arrayListOf()) {
            override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                // executePendingBindings writes the item into the row now, before the row is laid
                // out.
                holder.binding.setVariable(BR.item, getItem(position))
                holder.binding.executePendingBindings()
            }
        }
        binding.rvGoods.adapter = adapter
        setContentView(binding.root)
        viewModel = BusinessViewModel()
        viewModel.goods.observe(this) {
            adapter.updateData(it)
        }

        // A missing extra gives null, which makes the same no-deliverId request that
        // ActivityDeliverGoods makes.
        viewModel.getGoodsList(intent.getStringExtra("deliverId"))
    }
}
