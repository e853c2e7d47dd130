// Stand-in for the JetpackMvvm library (not served by any registry): request failure.
package me.hgj.jetpackmvvm.network

class AppException(val errCode: Int, val errorMsg: String?, val throwable: Throwable? = null) : Exception(errorMsg)
