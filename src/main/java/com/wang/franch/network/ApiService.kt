/*
 * Declares the server's endpoints for Retrofit. Each method names one relative path and sends its
 * input as form fields, query parameters or multipart parts. It returns an RxJava Observable of a
 * BaseResponse or BasePageResponse wrapper, so nothing is sent until that Observable is
 * subscribed. The paged list calls take page and limit, and the map-taking calls send whatever
 * keys the caller puts in the map.
 */
package com.wang.franch.network

import com.wang.franch.bean.Account
import com.wang.franch.bean.BoughtRecord
import com.wang.franch.bean.Charge
import com.wang.franch.bean.DeliverRecord
import com.wang.franch.bean.Goods
import com.wang.franch.bean.OtherRecord
import com.wang.franch.bean.ReceiveRecord
import com.wang.franch.bean.User
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiService {
    @FormUrlEncoded
    @POST("user/login")
    fun login(@Field("username") username: String, @Field("password") password: String): Observable<BaseResponse<User>>

    @FormUrlEncoded
    @POST("user/changePass")
    fun changePass(@Field("oldPassword") oldPassword: String, @Field("newPassword") newPassword: String): Observable<BaseResponse<String?>>

    @GET("user/account")
    fun getAccountInfo(): Observable<BaseResponse<Account>>

    @FormUrlEncoded
    @POST("user/sendCode")
    fun sendCode(@Field("email") email: String): Observable<BaseResponse<Any?>>

    @FormUrlEncoded
    @POST("user/resetPsw")
    fun resetPsw(@Field("email") email: String, @Field("code") code: String, @Field("password") password: String): Observable<BaseResponse<Any?>>

    @FormUrlEncoded
    @POST("user/register")
    fun register(
        @Field("name") name: String, @Field("number") number: String, @Field("email") email: String,
        @Field("code") code: String, @Field("password") password: String
    ): Observable<BaseResponse<Any?>>

    @GET("record/consumerList")
    fun getConsumerList(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BasePageResponse<List<BoughtRecord>>>

    @GET("record/purchaseList")
    fun getPurchaseList(@Query("page") page: Int, @Query("limit") limit: Int): Observable<BasePageResponse<List<BoughtRecord>>>

    @GET("document/list")
    fun getOtherList(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BasePageResponse<List<OtherRecord>>>

    /**
     * The caller builds every part, including the file part, and they are sent in list order.
     */
    @Multipart
    @POST("document/upload")
    fun uploadReceipt(@Part parts: List<MultipartBody.Part>): Observable<BaseResponse<Any?>>

    @FormUrlEncoded
    @POST("document/delete")
    fun delete(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse<Any?>>

    @GET("bill/receivedList")
    fun getReceivedBillList(@Query("page") page: Int, @Query("limit") limit: Int): Observable<BasePageResponse<List<ReceiveRecord>>>

    /**
     * The amount travels as text, so an empty string is still posted as an empty field.
     */
    @FormUrlEncoded
    @POST("bill/chargeCode")
    fun getChargeCode(@Field("amount") amount: String): Observable<BaseResponse<Charge>>

    @GET("deliver/list")
    fun getDeliverList(@Query("page") page: Int, @Query("limit") limit: Int): Observable<BasePageResponse<List<DeliverRecord>>>

    @GET("deliver/goods")
    fun getGoodsList(@Query("deliverId") deliverId: String?): Observable<BaseResponse<List<Goods>>>
}
