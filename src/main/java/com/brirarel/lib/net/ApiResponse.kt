/*
 * Adapts the backend envelope to the library's BaseResponse, so success is judged by the code
 * alone.
 */
package com.brirarel.lib.net

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * Every backend answer: code 200 means success, data is then the payload.
 */
data class ApiResponse<T>(val code: Int, val msg: String?, val data: T?) : BaseResponse<T>() {

    override fun isSucces() = code == 200

    @Suppress("UNCHECKED_CAST")
    override fun getResponseData() = data as T

    override fun getResponseCode() = code

    /**
     * A missing msg gives an empty string, never null.
     */
    override fun getResponseMsg() = msg ?: ""
}
