// Stand-in for the Android_CN_OAID library (not served by any registry): result callback of an OAID lookup.
package com.github.gzuliyujiang.oaid

interface IGetter {
    fun onOAIDGetComplete(result: String)
    fun onOAIDGetError(error: Exception)
}
