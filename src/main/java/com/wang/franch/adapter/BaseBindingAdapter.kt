/*
 * Inflates one layout for every RecyclerView row and keeps the row items in a private list that
 * getItemCount, getItem and the update methods all share. Subclasses bind rows by overriding
 * onBindViewHolder, and each change made through updateData or addAllData redraws the whole list.
 */
package com.wang.franch.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

open class BaseBindingAdapter<T>(private val layoutId: Int, datas: List<T>) :
    RecyclerView.Adapter<BindingViewHolder>() {
    /**
     * Holds a copy, so later changes to the caller's list don't reach the adapter.
     */
    private var datas: MutableList<T> = datas.toMutableList()
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(layoutId, parent, false)
        return BindingViewHolder(view)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // 可在子类重写此方法绑定具体数据
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    fun getItem(position: Int): T = datas[position]

    fun updateData(newDatas: List<T>) {
        this.datas = newDatas.toMutableList()
        notifyDataSetChanged()
    }
    fun getData(): MutableList<T> = datas

    fun addAllData(newDatas: List<T>) {
        this.datas.addAll(newDatas)
        notifyDataSetChanged()
    }

}
