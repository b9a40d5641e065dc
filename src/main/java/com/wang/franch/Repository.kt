package com.wang.franch

import com.wang.franch.base.AppBase
import com.wang.franch.network.ApiServiceProvider
import com.wang.franch.network.BasePageResponse
import com.wang.franch.network.BaseResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody

/**
 * The backend calls. Each runs on an io thread and delivers its result on the main thread.
 */
object Repository {
    private val api get() = ApiServiceProvider.apiService

    private fun <T : Any> Observable<T>.onMainThread(): Observable<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    // A call that does not reach the server (no network, no answer) comes back as a failed
    // response, as the server's own failures do, so that the screens show it and go on.
    @Suppress("UNCHECKED_CAST")
    private fun <T> Observable<BaseResponse<T>>.onMain(): Observable<BaseResponse<T>> =
        onErrorReturn { BaseResponse(0, AppBase.app.getString(R.string.network_error), null as T) }.onMainThread()

    @Suppress("UNCHECKED_CAST")
    @JvmName("onMainPage")
    private fun <T> Observable<BasePageResponse<T>>.onMain(): Observable<BasePageResponse<T>> =
        onErrorReturn { BasePageResponse(0, AppBase.app.getString(R.string.network_error), 0, 0, null as T) }.onMainThread()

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
