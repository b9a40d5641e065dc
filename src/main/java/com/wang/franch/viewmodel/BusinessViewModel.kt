/*
 * Bridges Repository calls to LiveData for the business screens. Each method subscribes to one
 * request and, only when the response reports success, puts its data into the matching LiveData
 * the screens observe. A failed response leaves the previous value, so observers hear nothing.
 * Setting value is allowed only on the main thread, so these callbacks rely on the repository
 * delivering there.
 */
package com.wang.franch.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.wang.franch.Repository
import com.wang.franch.bean.BoughtRecord
import com.wang.franch.bean.Charge
import com.wang.franch.bean.DeliverRecord
import com.wang.franch.bean.Goods
import com.wang.franch.bean.ReceiveRecord

class BusinessViewModel : ViewModel() {
    private val charge: MutableLiveData<Charge> = MutableLiveData()
    val receiveRecord: MutableLiveData<List<ReceiveRecord>> = MutableLiveData()
    val purchaseRecord: MutableLiveData<List<BoughtRecord>> = MutableLiveData()
    val deliverRecord: MutableLiveData<List<DeliverRecord>> = MutableLiveData()
    val goods: MutableLiveData<List<Goods>> = MutableLiveData()

    /**
     * charge is exposed read-only here, while the list holders are public and writable.
     */
    fun getCharge(): LiveData<Charge> = charge

    fun getChargeCode(amount: String) {
        Repository.getChargeCode(amount).subscribe {
            if (it.isSuccessFul) charge.value = it.data
        }
    }

    fun getReceivedBillList(page: Int, limit: Int) {
        Repository.getReceivedBillList(page, limit).subscribe {
            // Paged requests post datas, the page's list, whereas single requests such as
            // getGoodsList post data.
            if (it.isSuccessFul) receiveRecord.value = it.datas
        }
    }

    fun getPurchaseList(page: Int, limit: Int) {
        Repository.getPurchaseList(page, limit).subscribe {
            if (it.isSuccessFul) purchaseRecord.value = it.datas
        }
    }

    fun getDeliverList(page: Int, limit: Int) {
        Repository.getDeliverList(page, limit).subscribe {
            if (it.isSuccessFul) deliverRecord.value = it.datas
        }
    }

    fun getGoodsList(deliverId: String?) {
        Repository.getGoodsList(deliverId).subscribe {
            if (it.isSuccessFul) goods.value = it.data
        }
    }
}
