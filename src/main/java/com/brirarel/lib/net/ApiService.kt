/*
 * Declares the app's HTTP endpoints as Retrofit suspend functions covering launch config, SMS
 * codes, login and account, messages, friends, location reports, goods and orders, and user
 * events. Every call wraps its payload in ApiResponse, and paged lists come back as BaseListData.
 * Each path starts with "/", so Retrofit resolves it against the host root of the base URL and
 * drops any path segment the base URL carries. Free-form request bodies are passed as maps, and
 * their encoding depends on the converter configured on the Retrofit instance.
 */
package com.brirarel.lib.net

import com.brirarel.lib.entity.AppInitConfig
import com.brirarel.lib.entity.FriendEntity
import com.brirarel.lib.entity.LocationEntity
import com.brirarel.lib.entity.LogoutEntity
import com.brirarel.lib.entity.MessageEntity
import com.brirarel.lib.entity.OrderPayEntity
import com.brirarel.lib.entity.OrderStatusEntity
import com.brirarel.lib.entity.UserInfoEntity
import com.brirarel.lib.entity.VipInfoBean

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Retrofit creates implementations at runtime, and every method must be called from a coroutine.
 */
interface ApiService {

    /**
     * oaid and imei are always sent as query parameters, and ua defaults to "Android Device" when
     * the caller omits it.
     */
    @GET(APP_INIT_URL)
    suspend fun appConfig(
        @Query("oaid") oaId: String,
        @Query("imei") imei: String,
        @Query("ua") userAgent: String = "Android Device",
    ): ApiResponse<AppInitConfig>

    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @POST("/api/sms/send")
    suspend fun sendSms(
        @Field("phone") phone: String
    ): ApiResponse<Any>

    /**
     * 登录
     */
    @POST(USER_LOGIN)
    suspend fun login(
        @Body requestMap: Map<String, @JvmSuppressWildcards Any>,
    ): ApiResponse<LogoutEntity>

    /**
     * 登出
     */
    @POST("/api/user/logout")
    suspend fun logout(): ApiResponse<LogoutEntity>

    /**
     * 操作消息
     */
    @POST("/api/user/message")
    suspend fun operateMessage(
        @Body params: Map<String, @JvmSuppressWildcards Any>,
    ): ApiResponse<Any>

    /**
     * 分页消息列表
     */
    @GET("/api/user/message")
    suspend fun getMessageList(
        @Query("page") page: Int,
        @Query("size") size: Int = 20
    ): ApiResponse<BaseListData<MessageEntity>>

    /**
     * 个人信息
     */
    @GET("/api/user")
    suspend fun getUserInfo(): ApiResponse<UserInfoEntity>

    /**
     * 账号注销
     */
    @DELETE("/api/user")
    suspend fun closeAccount(): ApiResponse<Any>

    /**
     * 用户修改
     */
    @PUT("/api/user")
    suspend fun userEdit(
        @Body requestMap: Map<String, @JvmSuppressWildcards Any>,
    ): ApiResponse<UserInfoEntity>

    /**
     * 好友信息
     */
    @GET(FRIEND_DETAIL_URL)
    suspend fun getFriendInfo(
        @Query("inviteCode") phone: String
    ): ApiResponse<UserInfoEntity>

    /**
     * 好友发送请求
     */
    @POST("/api/friend/send")
    suspend fun addFriend(
        @Body params: Map<String, @JvmSuppressWildcards Any>,
    ): ApiResponse<Any>

    /**
     * 好友修改信息
     */
    @PUT("/api/friend")
    suspend fun updateFriendInfo(
        @Body params: Map<String, @JvmSuppressWildcards Any>,
    ): ApiResponse<Any>

    /**
     * 好友删除
     */
    @DELETE("/api/friend")
    suspend fun deleteFriend(
        @Query("friendId") friendId: Int
    ): ApiResponse<Any>

    /**
     * 分页好友列表
     */
    @GET("/api/friend")
    suspend fun getFriendList(
        @Query("page") page: Int,
        @Query("size") size: Int = 20
    ): ApiResponse<BaseListData<FriendEntity>>

    /**
     * 上报数据
     */
    @POST("/api/report")
    suspend fun reportData(
        @Body params: Map<String, @JvmSuppressWildcards Any>,
    ): ApiResponse<Any>

    /**
     * 好友追踪列表
     */
    @GET("/api/report")
    suspend fun getTrackingList(
        @Query("friendId") friendId: Long,
        @Query("queryDate") queryDate: String
    ): ApiResponse<List<LocationEntity>>

    /**
     * Returns the whole goods list in one call, with no paging parameters.
     */
    @GET("/api/goods")
    suspend fun getVipRechargeList(): ApiResponse<List<VipInfoBean>>

    @POST("/api/order")
    suspend fun getVipOrder(
        @Body requestMap: Map<String, @JvmSuppressWildcards Any>,
    ): ApiResponse<OrderPayEntity>

    /**
     * Issues the same POST to the same path with the same body type as getVipOrder, so the two
     * produce identical requests.
     */
    @POST("/api/order")
    suspend fun createVipOrder(
        @Body requestMap: Map<String, @JvmSuppressWildcards Any>,
    ): ApiResponse<OrderPayEntity>

    /**
     * 查询订单信息
     */
    @GET("/api/order/status")
    suspend fun searchOrder(
        @Query("orderId") orderId: Int
    ): ApiResponse<OrderStatusEntity>

    /**
     * 用户行为上报
     */
    @POST(USER_EVENT_URL)
    suspend fun postUserEvent(
        @Body params: Map<String, @JvmSuppressWildcards Any>,
    ): ApiResponse<Any>

    /**
     * These paths are compile-time constants, which annotation arguments require, and they can be
     * referenced outside the interface.
     */
    companion object {
        const val APP_INIT_URL = "/api/launch"
        const val USER_LOGIN = "/api/user/login"
        const val FRIEND_DETAIL_URL = "/api/friend/code"
        const val USER_EVENT_URL = "/api/user/event"
    }
}
