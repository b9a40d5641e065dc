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
        // With a null binding the row is left as it was.
        val binding = DataBindingUtil.bind<ItemOtherRecordBinding>(holder.itemView)
        val index1: String
        val index2: String
        val index4: String
        val index5: String
        val index6: String
        val mount: String
        if (binding != null) {
            val contentType = item.contentType
            val invoiceReimbursementStatus = item.invoiceReimbursementStatus

            // Every branch assigns all six values; other type and status pairs leave every field
            // empty, hiding all text.
            if (contentType == 1) { // 新上传
                index6 = getTime(item.manullyDate)
                index1 = ""
                index2 = "新上传Nouveau"
                index4 = ""
                index5 = "删除SUPPRIMER"
                mount = ""
            } else if (contentType == 2) { // 其他
                index6 = getTime(item.manullyDate)
                index1 = ""
                index2 = "其他Autre"
                index4 = item.cooperativeName ?: ""
                index5 = ""
                mount = ""
            } else if (contentType == 3 && invoiceReimbursementStatus == 0) { // 未报销
                index6 = getTime(item.manullyDate)
                index1 = "未绑定到消费记录Non sur compte bancaire"
                index2 = "未报销Non rembourser"
                index4 = item.cooperativeName ?: ""
                index5 = ""
                mount = item.mount ?: ""
            } else if (contentType == 3 && invoiceReimbursementStatus == 1) { // 已报销
                index6 = getTime(item.manullyDate)
                index1 = "绑定到消费记录Sur compte bancaire"
                index2 = "已报销Rembourser"
                index4 = item.cooperativeName ?: ""
                index5 = ""
                mount = item.mount ?: ""
            } else {
                index6 = ""
                index1 = ""
                index2 = ""
                index4 = ""
                index5 = ""
                mount = ""
            }
            // tv1 shows index2 and tv2 shows index1; an empty value hides its view.
            binding.tv1.text = index2
            binding.tv1.visibility = if (index2.isNotEmpty()) VISIBLE else GONE
            binding.tv2.text = index1
            binding.tv2.visibility = if (index1.isNotEmpty()) VISIBLE else GONE
            binding.tv3.text = index6
            binding.tv3.visibility = if (index6.isNotEmpty()) VISIBLE else GONE
            binding.tv4.text = index4
            binding.tv4.visibility = if (index4.isNotEmpty()) VISIBLE else GONE
            binding.tv5.text = index5
            binding.tv5.visibility = if (index5.isNotEmpty()) VISIBLE else GONE
            // Hidden when mount is empty even though the text would still read "€".
            binding.tv6.text = "€$mount"
            binding.tv6.visibility = if (mount.isNotEmpty()) VISIBLE else GONE

            // imgFileUrl may list several URLs split by ';'; only the first is shown. RGB_565 uses
            // half the memory of ARGB_8888 but drops alpha.
            Glide.with(binding.img.context)
                .load(item.imgFileUrl?.split(";")?.firstOrNull() ?: "")
                .format(DecodeFormat.PREFER_RGB_565) // 设置解码格式
                .into(binding.img)

            // Listeners are set on every bind so a recycled row acts on its current item.
            binding.tv5.setOnClickListener {
                delete(item)
            }
            binding.img.setOnClickListener {
                view(item)
            }
        }
    }

    /**
     * Splits after characters 2 and 4, so "150323" gives "15-03-2023". Null input, or input under
     * four characters, gives "".
     */
    private fun getTime(time: String?): String {
        var resTime = ""
        time?.let {
            try {
                val year = it.substring(4)
                val year1 = "20$year"
                val head = it.substring(2, 4)
                val last = it.substring(0, 2)
                resTime = "$last-$head-$year1"
            } catch (e: Exception) {
            }
        }
        return resTime
    }
}
