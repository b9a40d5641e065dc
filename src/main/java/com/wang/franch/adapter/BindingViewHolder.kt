/*
 * Row holder that gives each inflated row view its data binding.
 */
package com.wang.franch.adapter

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The !! throws if bind returns null, so the row layout must be a data-binding layout.
     */
    val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!
}
