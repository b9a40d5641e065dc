package com.wang.franch

import com.wang.franch.network.ApiServiceProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody

/**
 * The backend calls. Each runs on an io thread and delivers its result on the main thread.
 */
object Repository {
    private val api get() = ApiServiceProvider.apiService

    private fun <T : Any> Observable<T>.onMain(): Observable<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun login(username: String, password: String) = api.login(username, password).onMain()

    fun changePass(oldPassword: String, newPassword: String) = api.changePass(oldPassword, newPassword).onMain()

    fun getAccountInfo() = api.getAccountInfo().onMain()

    fun sendCode(email: String) = api.sendCode(email).onMain()

    fun resetPsw(email: String, code: String, password: String) = api.resetPsw(email, code, password).onMain()

    fun register(name: String, number: String, email: String, code: String, password: String) =
        api.register(name, number, email, code, password).onMain()

    fun getConsumerList(map: Map<String, Any>) = api.getConsumerList(map).onMain()

    fun getPurchaseList(page: Int, limit: Int) = api.getPurchaseList(page, limit).onMain()

    fun getOtherList(map: Map<String, Any>) = api.getOtherList(map).onMain()

    fun uploadReceipt(parts: List<MultipartBody.Part>) = api.uploadReceipt(parts).onMain()

    fun delete(map: Map<String, Any>) = api.delete(map).onMain()

    fun getReceivedBillList(page: Int, limit: Int) = api.getReceivedBillList(page, limit).onMain()

    fun getChargeCode(amount: String) = api.getChargeCode(amount).onMain()

    fun getDeliverList(page: Int, limit: Int) = api.getDeliverList(page, limit).onMain()

    fun getGoodsList(deliverId: String?) = api.getGoodsList(deliverId).onMain()
}
