/*
 * Shows the account screen: a login/logout button, a VIP status panel and a grid of function
 * icons. initView wires the click handlers once. resetUserInfoLayout and resetFunLayout rebuild
 * the panel and the grid from UserInfoManager on every onResume, and again when the view model
 * reports an account close or a config result. Grid items carry a mipmap id as their type, so
 * resetFunLayout and onItemClick must use the same ids. Logout and account closing go through
 * SettingViewModel, whose LiveData results come back to the observers in createObserver.
 */
package com.pelnoria.shdw.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pelnoria.shdw.databinding.ActivityUserBinding
import com.brirarel.lib.R
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.entity.NormalItemEntity
import com.brirarel.lib.event.LogoutEvent
import com.brirarel.lib.ui.AppWebActivity
import com.brirarel.lib.ui.model.SettingViewModel
import com.brirarel.lib.util.H5Url
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.VipRole
import com.brirarel.lib.util.WechatUtil
import com.brirarel.lib.util.ZZDialogUtil
import com.brirarel.lib.util.ZZToast
import com.brirarel.lib.util.postEvent
import com.brirarel.verify.LoginUtil
import java.util.Calendar

class UserActivity : BaseActivity<SettingViewModel, ActivityUserBinding>(), OnItemClickListener {

    /**
     * Created once and reused; resetFunLayout replaces its whole list through setList instead of
     * editing single items.
     */
    private val funAdapter = UserFunAdapter()

    override fun createObserver() {
        // Fires after mViewModel.close, which the unregister dialog calls; both sections are
        // redrawn from UserInfoManager's current state.
        mViewModel.closeResult.observe(this) {
            resetUserInfoLayout()
            resetFunLayout()
        }
        // Besides redrawing, this posts LogoutEvent to any subscriber of that event.
        mViewModel.initConfigResult.observe(this) {
            resetUserInfoLayout()
            resetFunLayout()
            postEvent(LogoutEvent())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.titleTextView.text = "我的"
        mDatabind.titleBar.functionTextView.text = "联系我们"
        mDatabind.titleBar.functionTextView.setTextColor(ContextCompat.getColor(this, R.color.black69))
        mDatabind.titleBar.functionTextView.setOnClickListener {
            // When logged out, the contact action posts LogoutEvent instead of opening the service
            // chat; when logged in but getWxServiceInfo returns null, the tap does nothing.
            if (!UserInfoManager.isLogin()) {
                postEvent(LogoutEvent())
                return@setOnClickListener
            }
            UserInfoManager.getWxServiceInfo()?.let { serviceInfo ->
                WechatUtil.openService(this, serviceInfo["cropid"].toString(), serviceInfo["url"].toString())
            }
        }
        mDatabind.funRecyclerView.adapter = funAdapter
        funAdapter.setOnItemClickListener(this)

        mDatabind.vipInfoLayout.setOnClickListener {
            // Lifetime members get no recharge screen from this panel; every other role opens
            // AppRechargeActivity.
            if (UserInfoManager.getVipRole() == VipRole.终生会员) return@setOnClickListener
            ActivityUtils.startActivity(AppRechargeActivity::class.java)
        }
        mDatabind.companyInfoTextView.setOnLongClickListener {
            ZZToast.showInfo("渠道号：9")
            true
        }
        mDatabind.btnLogin.setOnClickListener {
            // One button serves both states: logged in, it asks for confirmation and calls
            // mViewModel.logout with the application context only from the confirm callback;
            // logged out, it starts LoginUtil's login flow.
            if(UserInfoManager.isLogin()) {
                ZZDialogUtil.showMessageDialog(this, "提示", "确定退出？", "确定", {
                    mViewModel.logout(Utils.getApp())
                }, "取消")
            } else {
                LoginUtil.startLogin()
            }

        }
    }

    private fun resetUserInfoLayout() {
        // Button text follows login state alone, while the VIP panel below follows getVipRole; the
        // two are read separately.
        mDatabind.btnLogin.text =  if(UserInfoManager.isLogin()){ "退出登录" }else { "立即登录" }

        val expireTime = UserInfoManager.getUserInfo()?.getVipExpireTime()
        // Built once and shown by the monthly and yearly branches.
        val timeStr = "${expireTime}到期"

        // Monthly and yearly roles get the same renew UI with the expiry text; 终生会员 hides the
        // arrow and open label and leaves the expiry blank; any other value shows the open prompt
        // with no expiry.
        when (val vipRole = UserInfoManager.getVipRole()) {
            VipRole.月度会员 -> {
                mDatabind.tvVipStatus.text = "月度会员"
                mDatabind.tvVipOpen.text = "立即续费"
                mDatabind.ivArrowRight.visibility = View.VISIBLE
                mDatabind.tvVipOpen.visibility = View.VISIBLE
                mDatabind.tvVipLimitTime.text = timeStr
            }

            VipRole.年度会员 -> {
                mDatabind.tvVipStatus.text = "年度会员"
                mDatabind.tvVipOpen.text = "立即续费"
                mDatabind.ivArrowRight.visibility = View.VISIBLE
                mDatabind.tvVipOpen.visibility = View.VISIBLE
                mDatabind.tvVipLimitTime.text = timeStr
            }

            VipRole.终生会员 -> {
                mDatabind.tvVipStatus.text = "终生会员"
                mDatabind.tvVipLimitTime.text = timeStr
                mDatabind.ivArrowRight.visibility = View.GONE
                mDatabind.tvVipOpen.visibility = View.GONE
                mDatabind.tvVipLimitTime.text = ""
            }

            else -> {
                mDatabind.tvVipStatus.text = "开通会员"
                mDatabind.tvVipOpen.text = "立即开通"
                mDatabind.ivArrowRight.visibility = View.VISIBLE
                mDatabind.tvVipOpen.visibility = View.VISIBLE
                mDatabind.tvVipLimitTime.text = ""
            }
        }


    }

    // An expiry more than three years away counts as a lifetime membership
    private fun isForeverVip(): Boolean {
        val c = Calendar.getInstance()
        c.add(Calendar.YEAR, 3)
        val vipEnd = UserInfoManager.getUserInfo()?.vipExpireTime ?: 0L
        return vipEnd > c.timeInMillis / 1000
    }

    /**
     * Refreshing here picks up login or VIP changes made in screens opened from this one, such as
     * the login flow or AppRechargeActivity.
     */
    override fun onResume() {
        super.onResume()
        resetFunLayout()
        resetUserInfoLayout()
    }

    private fun resetFunLayout() {
        // A config value that is missing or is not a List yields null, so no agreement icons are
        // added and the grid holds only the version and wallpaper entries.
        val agreementConfig = UserInfoManager.getInitConfig("client.app.agreement") as? List<Any?>
        val settingAgreementData = mutableListOf<SettingEntity>()
        val data = mutableListOf<NormalItemEntity>()
        agreementConfig?.forEach {
            if (it is Map<*, *>) {
                settingAgreementData.add(SettingEntity(it["name"].toString(), it["url"].toString()))
            }
        }

        // Each agreement icon appears at most once, however many matching entries exist; entries
        // that are not Maps never match.
        if (agreementConfig?.find { it is Map<*, *> && it["type"] == "privacy" } != null) {
            data.add(NormalItemEntity("", com.pelnoria.shdw.R.mipmap.icon_user_fun_privacy))
        }

        if (agreementConfig?.find { it is Map<*, *> && it["type"] == "user"} != null) {
            data.add(NormalItemEntity("", com.pelnoria.shdw.R.mipmap.icon_user_fun_agreement))
        }

        if (agreementConfig?.find { it is Map<*, *> && it["type"] == "member" } != null) {
            data.add(NormalItemEntity("", com.pelnoria.shdw.R.mipmap.icon_user_fun_vip_agreement))
        }

        if (agreementConfig?.find { it is Map<*, *> && it["type"] == "children" } != null) {
            data.add(NormalItemEntity("", com.pelnoria.shdw.R.mipmap.icon_user_fun_child_agreement))
        }

        // The order is fixed: with config entries of types privacy and user and no login, the grid
        // becomes privacy, agreement, version, wallpaper, four items.
        data.add(NormalItemEntity("", com.pelnoria.shdw.R.mipmap.icon_user_fun_version))

        // The unregister entry needs both a login and a config entry of type logout.
        if (UserInfoManager.isLogin() && agreementConfig?.find { it is Map<*, *> && it["type"] == "logout" } != null) {
            data.add(NormalItemEntity("", com.pelnoria.shdw.R.mipmap.icon_user_fun_unregister))
        }

        data.add(NormalItemEntity("", com.pelnoria.shdw.R.mipmap.icon_user_fun_set_wallpaper))

        funAdapter.setList(data)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Dispatch uses the mipmap id stored as typeId, not the position, so the changing grid
        // order does no harm; an id with no branch does nothing. Agreement pages open fixed H5Url
        // addresses, not the url read from config.
        when(funAdapter.getItem(position).typeId) {
            com.pelnoria.shdw.R.mipmap.icon_user_fun_agreement -> {
                AppWebActivity.openActivity(H5Url.用户协议, "用户协议")
            }

            com.pelnoria.shdw.R.mipmap.icon_user_fun_privacy -> {
                AppWebActivity.openActivity(H5Url.隐私政策, "隐私政策")
            }

            com.pelnoria.shdw.R.mipmap.icon_user_fun_vip_agreement -> {
                AppWebActivity.openActivity(H5Url.会员付费协议, "会员协议")
            }

            com.pelnoria.shdw.R.mipmap.icon_user_fun_child_agreement -> {
                AppWebActivity.openActivity(H5Url.儿童隐私保护协议, "儿童隐私保护协议")
            }

            com.pelnoria.shdw.R.mipmap.icon_user_fun_version -> {
                // The dialog helper can return null, and then no dialog is shown.
                ZZDialogUtil.showOnlyMessageDialog(
                    this,
                    "当前版本：${AppUtils.getAppVersionName()}",
                    "确定"
                )?.show()
            }

            com.pelnoria.shdw.R.mipmap.icon_user_fun_unregister -> {
                // Closing runs only from the confirm callback; its result reaches the closeResult
                // observer, which redraws the screen.
                ZZDialogUtil.showDeleteDialog(this, "注销账号", "确定永久注销账号？", "确定", {
                    mViewModel.close(Utils.getApp())
                }, "取消")
            }

            com.pelnoria.shdw.R.mipmap.icon_user_fun_set_wallpaper -> {
                WallpaperListActivity.openActivity()
            }
        }
    }
}
