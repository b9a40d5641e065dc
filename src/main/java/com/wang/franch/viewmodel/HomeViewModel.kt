/*
 * Holds the home screen's two record lists, filter state, receipt upload and deletion. Each method
 * sends one request through Repository and handles the result in its subscribe block. The list
 * fetches report through a caller callback and also set message on failure. list and otherList are
 * the ViewModel's own mutable instances, and some callbacks are handed these instances directly.
 */
package com.wang.franch.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.wang.franch.R
import com.wang.franch.Repository
import com.wang.franch.base.AppBase
import com.wang.franch.bean.BoughtRecord
import com.wang.franch.bean.OtherRecord
import com.wang.franch.helper.UserHelper
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class HomeViewModel : ViewModel() {

    var list: MutableList<BoughtRecord> = mutableListOf()
    var otherList: MutableList<OtherRecord> = mutableListOf()

    val purchaseRecord: MutableLiveData<MutableList<BoughtRecord>> = MutableLiveData()
    val message: MutableLiveData<String> = MutableLiveData()
    val uploadResult: MutableLiveData<Boolean> = MutableLiveData()
    val selectIndex: MutableLiveData<Int> = MutableLiveData(0)

    val filterText: MutableLiveData<String> = MutableLiveData("")
    val filterTime: MutableLiveData<String> =
        MutableLiveData(AppBase.app.getString(R.string.all))

    /**
     * showAll is true whenever filterTime holds anything other than the localized all string, so
     * it starts false.
     */
    val showAll: LiveData<Boolean> = Transformations.map(filterTime) {
        it != AppBase.app.getString(R.string.all)
    }

    fun getConsumerList(
        map: Map<String, Any>,
        isRefresh: Boolean,
        callback: (isSuc: Boolean, isRefresh: Boolean, data: List<BoughtRecord>) -> Unit
    ) {
        Repository.getConsumerList(map).subscribe { it ->
            if (it.isSuccessFul) {
                // Every successful response replaces list completely, whatever isRefresh is;
                // isRefresh is only passed back, and the callback receives list itself.
                list.clear()
                list.addAll(it.datas)
                callback.invoke(true, isRefresh, list)
            } else {
                message.value = it.message
                callback.invoke(false, isRefresh, arrayListOf())
            }
        }
    }

    fun getOtherList(
        map: Map<String, Any>,
        isRefresh: Boolean,
        callback: (isSuc: Boolean, isRefresh: Boolean, data: List<OtherRecord>) -> Unit
    ) {
        Repository.getOtherList(map).subscribe { it ->
            if (isRefresh) {
                otherList.clear()
            }
            if (it.isSuccessFul) {
                otherList.addAll(it.datas)
                // Only the new page goes to the callback, while otherList keeps every page since
                // the last refresh.
                callback.invoke(true, isRefresh, it.datas)
            } else {
                message.value = it.message
                callback.invoke(false, isRefresh, otherList)
            }
        }
    }

    fun uploadReceipt(filepath: String) {
        val file = File(filepath)
        // Two form parts are built, the user id and the file typed application/pdf, and only the
        // resulting parts list goes to Repository.
        val parts = MultipartBody.Builder()
            .addFormDataPart("appUserId", UserHelper.getUser().appUserId)
            .addFormDataPart("file", file.name, RequestBody.create("application/pdf".toMediaTypeOrNull(), file))
            .build().parts
        Repository.uploadReceipt(parts).subscribe {
            if (!it.isSuccessFul) message.value = it.message
            // uploadResult is set on both outcomes; on failure message is set first with the
            // server's reason.
            uploadResult.value = it.isSuccessFul
        }
    }

    fun delete(id: String, callback: (isSuc: Boolean, msg: String) -> Unit) {
        val map = mutableMapOf<String, Any>(
            "id" to id
        )
        Repository.delete(map).subscribe {
            if (it.isSuccessFul) {
                // Success reports an empty message string.
                callback.invoke(true, "")
            } else {
                callback.invoke(false, it.message)
            }
        }
    }
}
