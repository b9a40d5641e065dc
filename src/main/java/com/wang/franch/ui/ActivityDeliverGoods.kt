package com.wang.franch.ui

import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.wang.franch.BR
import com.wang.franch.R
import com.wang.franch.adapter.BaseBindingAdapter
import com.wang.franch.adapter.BindingViewHolder
import com.wang.franch.base.ActivityBase
import com.wang.franch.bean.Goods
import com.wang.franch.databinding.ActivityDeliverGoodsBinding
import com.wang.franch.viewmodel.BusinessViewModel

/**
 * Lists all the user's goods; clicking a row marks it as the selected one. Nothing in the app
 * starts this screen yet, and nothing says what follows the choice, so it only keeps the
 * selection.
 */
class ActivityDeliverGoods : ActivityBase() {
    private lateinit var viewModel: BusinessViewModel
    private lateinit var adapter: BaseBindingAdapter<Goods>
    /**
     * The selected row, or -1 for none.
     */
    private var selectedPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDeliverGoodsBinding.inflate(layoutInflater)
        binding.toolbarInfo = toolbarInfo()?.apply {
            centerText = getString(R.string.choose_goods)
        }
        binding.rvGoods.layoutManager = LinearLayoutManager(this)
        binding.rvGoods.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        adapter = object : BaseBindingAdapter<Goods>(R.layout.item_goods, arrayListOf()) {
            override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                holder.binding.setVariable(BR.item, getItem(position))
                holder.binding.setVariable(BR.position, position)
                holder.binding.setVariable(BR.activity, this@ActivityDeliverGoods)
                holder.binding.setVariable(BR.selected, position == selectedPosition)
                holder.binding.executePendingBindings()
            }
        }
        binding.rvGoods.adapter = adapter
        setContentView(binding.root)
        viewModel = BusinessViewModel()
        viewModel.goods.observe(this) {
            adapter.updateData(it)
        }

        viewModel.getGoodsList(null)
    }

    /**
     * Called by a row's click through its binding; the rows rebind to show the new selection.
     */
    fun handleItemClick(item: Goods?, position: Int?) {
        selectedPosition = position ?: -1
        adapter.notifyDataSetChanged()
    }
}
