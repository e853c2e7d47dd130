/*
 * Builds each screen's ViewModel and binding by reflection on the concrete subclass's generic
 * arguments, then hands the screen to subclass hooks. It also keeps one loading dialog that is
 * created on first use and reused.
 */
package com.brirarel.lib.base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.brirarel.lib.R
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Screen base: the ViewModel and the binding are made from the subclass's type arguments, the
 * binding becomes the content, then onBeforeInit, initView and createObserver run in that order.
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM
    lateinit var mDatabind: DB
    private var loadingDialog: ProgressDialog? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only works when the direct superclass is BaseActivity with concrete type arguments, the
        // ViewModel at index 0 and the binding at index 1; otherwise the cast or the lookup fails
        // at startup.
        val types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        mViewModel = ViewModelProvider(this).get(types[0] as Class<VM>)
        // inflate is static, so invoke takes a null receiver; the binding type needs an inflate
        // overload with a single LayoutInflater parameter.
        mDatabind = (types[1] as Class<*>).getMethod("inflate", android.view.LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DB
        mDatabind.lifecycleOwner = this
        setContentView(mDatabind.root)
        onBeforeInit()
        // This is optional: layouts without back_textView give null and get no handler.
        findViewById<View>(R.id.back_textView)?.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        initView(savedInstanceState)
        createObserver()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    open fun onBeforeInit() = onBeforeInit(true)

    /** Status bar icons dark on light screens; false for screens with a dark top. */
    open fun onBeforeInit(darkFont: Boolean) {
        ImmersionBar.with(this).statusBarDarkFont(darkFont).init()
    }

    fun showLoading(message: String = "请求网络中...") {
        // Not cancelable, so it stays until dismissLoading; repeated calls only replace the
        // message on the same dialog.
        val dialog = loadingDialog ?: ProgressDialog(this).also {
            it.setCancelable(false)
            loadingDialog = it
        }
        dialog.setMessage(message)
        dialog.show()
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }
}
