/*
 * Binds OtherRecord rows in a BaseQuickAdapter. convert picks six texts from contentType and, for
 * type 3, from invoiceReimbursementStatus, then shows each text's view only when its text is
 * non-empty. It also loads the record's first image and wires the delete and view callbacks.
 * getTime turns manullyDate into a day-month-year string. Any other combination, such as type 3
 * with a status other than 0 or 1, leaves every text empty.
 */
package com.wang.franch.adapter

import android.view.View.GONE
import android.view.View.VISIBLE

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wang.franch.R
import com.wang.franch.bean.OtherRecord
import com.wang.franch.databinding.ItemOtherRecordBinding

import androidx.databinding.DataBindingUtil

class OtherListAdapter(
    var delete: (item: OtherRecord) -> Unit,
    var view: (item: OtherRecord) -> Unit
) : BaseQuickAdapter<OtherRecord, BaseViewHolder>(R.layout.item_other_record) {
    override fun convert(holder: BaseViewHolder, item: OtherRecord) {
        // If the binding is null, the row is left as it was.
        val binding = DataBindingUtil.bind<ItemOtherRecordBinding>(holder.itemView)
        // These are vals, so every branch below must assign all six before they are used.
        val bankText: String
        val statusText: String
        val cooperativeName: String
        val deleteText: String
        val date: String
        val mount: String
        if (binding != null) {
            val contentType = item.contentType
            val invoiceReimbursementStatus = item.invoiceReimbursementStatus

            if (contentType == 1) { // 新上传
                date = getTime(item.manullyDate)
                bankText = ""
                statusText = "新上传Nouveau"
                cooperativeName = ""
                // Only newly uploaded records get delete text, so tv5, which is the delete tap
                // target, is shown only for them.
                deleteText = "删除SUPPRIMER"
                mount = ""
            } else if (contentType == 2) { // 其他
                date = getTime(item.manullyDate)
                bankText = ""
                statusText = "其他Autre"
                cooperativeName = item.cooperativeName ?: ""
                deleteText = ""
                mount = ""
            } else if (contentType == 3 && invoiceReimbursementStatus == 0) { // 未报销
                date = getTime(item.manullyDate)
                bankText = "未绑定到消费记录Non sur compte bancaire"
                statusText = "未报销Non rembourser"
                cooperativeName = item.cooperativeName ?: ""
                deleteText = ""
                mount = item.mount ?: ""
            } else if (contentType == 3 && invoiceReimbursementStatus == 1) { // 已报销
                date = getTime(item.manullyDate)
                bankText = "绑定到消费记录Sur compte bancaire"
                statusText = "已报销Rembourser"
                cooperativeName = item.cooperativeName ?: ""
                deleteText = ""
                mount = item.mount ?: ""
            } else {
                date = ""
                bankText = ""
                statusText = ""
                cooperativeName = ""
                deleteText = ""
                mount = ""
            }
            // tv1 shows the status and tv2 the bank line; an empty value hides its view.
            binding.tv1.text = statusText
            binding.tv1.visibility = if (statusText.isNotEmpty()) VISIBLE else GONE
            binding.tv2.text = bankText
            binding.tv2.visibility = if (bankText.isNotEmpty()) VISIBLE else GONE
            binding.tv3.text = date
            binding.tv3.visibility = if (date.isNotEmpty()) VISIBLE else GONE
            binding.tv4.text = cooperativeName
            binding.tv4.visibility = if (cooperativeName.isNotEmpty()) VISIBLE else GONE
            binding.tv5.text = deleteText
            binding.tv5.visibility = if (deleteText.isNotEmpty()) VISIBLE else GONE
            // The euro sign is always prefixed, but tv6 is hidden when mount is empty, so a sign
            // alone never shows.
            binding.tv6.text = "€$mount"
            binding.tv6.visibility = if (mount.isNotEmpty()) VISIBLE else GONE

            Glide.with(binding.img.context)
                .load(item.imgFileUrl?.split(";")?.firstOrNull() ?: "")
                .format(DecodeFormat.PREFER_RGB_565) // 设置解码格式
                .into(binding.img)

            // Listeners are set on every bind, so a recycled view calls back with its current
            // item.
            binding.tv5.setOnClickListener {
                delete(item)
            }
            binding.img.setOnClickListener {
                view(item)
            }
        }
    }

    /**
     * Takes the day from chars 0-1, the month from chars 2-3, and the year from char 4 onward with
     * 20 prefixed; for example, 150324 becomes 15-03-2024. A null input, or one shorter than four
     * chars, gives an empty string.
     */
    private fun getTime(time: String?): String {
        var resTime = ""
        time?.let {
            try {
                val year = it.substring(4)
                val fullYear = "20$year"
                val month = it.substring(2, 4)
                val day = it.substring(0, 2)
                resTime = "$day-$month-$fullYear"
            } catch (e: Exception) {
            }
        }
        return resTime
    }
}
